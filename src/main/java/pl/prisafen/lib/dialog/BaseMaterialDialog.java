/*
 * Dialog fragment that shows a message from a string resource, an optional title and one positive
 * button. It reports clicks and dismissal to the hosting activity when that activity implements
 * DialogListener. Callers build it through newInstance, which stores the message id in the
 * arguments, then chain setters for the title and button label. onCreateView resolves these values
 * into strings, and onSaveInstanceState keeps the resolved strings. Subclasses change the layout
 * through getLayoutId and reuse the whole setup.
 */
package pl.prisafen.lib.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.prisafen.lib.R;
import pl.prisafen.lib.util.AndroidUtils;

public class BaseMaterialDialog extends DialogFragment
        implements View.OnClickListener {

    /**
     * Title and positive label go into saved state, while the message id travels in the fragment
     * arguments.
     */
    private static final String KEY_TITLE = "key_extra_title";
    private static final String KEY_POSITIVE = "key_extra_positive_button";
    private static final String KEY_MESSAGE = "key_extra_message";

    /**
     * Matches the positive button's view id, so onClick can compare v.getId() against it and pass
     * it straight on to the listener.
     */
    public static final int ACTION_POSITIVE = R.id.lib_dialog_material_positive;

    /**
     * For each label, the string form wins over the resource id. Each setter clears the other
     * form, so at most one of the two is set.
     */
    private String positiveText;
    private String title;
    private int positiveTextRes;
    private int titleRes;

    public static BaseMaterialDialog newInstance(int messageRes) {
        return attachArguments(new BaseMaterialDialog(), messageRes);
    }

    /**
     * Replaces any existing arguments with a fresh Bundle. The type parameter lets subclasses get
     * their own type back from the call.
     */
    static <T extends BaseMaterialDialog> T attachArguments(T instance, int messageRes) {
        Bundle args = new Bundle();
        args.putInt(KEY_MESSAGE, messageRes);

        instance.setArguments(args);
        return instance;
    }

    /**
     * Subclasses override this. Any layout returned must contain the message, positive button and
     * title ids that onCreateView looks up.
     */
    int getLayoutId() {
        return R.layout.lib_dialog_material;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.lib_MaterialDialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only resolved strings are saved, not resource ids. A label survives recreation only
        // after onCreateView has turned its id into text.
        outState.putString(KEY_TITLE, title);
        outState.putString(KEY_POSITIVE, positiveText);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Values restored here override whatever the setters left in the fields.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString(KEY_TITLE);
            positiveText = savedInstanceState.getString(KEY_POSITIVE);
        }

        // The inflated layout is wrapped in a RelativeLayout padded by the dimension resources,
        // which leaves a margin around the dialog background.
        RelativeLayout parent = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int sideMargin = getResources().getDimensionPixelSize(R.dimen.lib_dialog_margin_left_right);
        int bottomMargin = getResources().getDimensionPixelSize(R.dimen.lib_dialog_margin_top_bottom);

        parent.setLayoutParams(layoutParams);
        parent.setPadding(sideMargin, bottomMargin, sideMargin, bottomMargin);

        // attachToRoot is false so that parent's layout params are used; the view is then added by
        // hand.
        View rootView = inflater.inflate(getLayoutId(), parent, false);
        rootView.setBackgroundResource(R.drawable.lib_dialog_fragment_background);
        parent.addView(rootView);

        TextView messageTextView = rootView.findViewById(R.id.lib_dialog_material_message);
        messageTextView.setText(getMessageRes());
        AndroidUtils.enableLinks(messageTextView);
        AndroidUtils.disableUnderlineLinks(messageTextView);

        Button positiveButton = rootView.findViewById(R.id.lib_dialog_material_positive);
        positiveButton.setOnClickListener(this);
        // Precedence is explicit text, then resource, then the platform OK string. For example,
        // after setPositiveTextRes(r) positiveText is null and r is non-zero, so the label becomes
        // getString(r).
        positiveText = positiveText == null ? (positiveTextRes == 0 ? getString(android.R.string.ok) : getString(positiveTextRes)) : positiveText;

        positiveButton.setText(positiveText);

        TextView titleView = rootView.findViewById(R.id.lib_dialog_material_title);
        // The title view is hidden only when neither a string nor a resource was given.
        if (title == null && titleRes == 0) {
            titleView.setVisibility(View.GONE);
        } else {
            title = title == null ? getString(titleRes) : title;

            titleView.setText(title);
        }
        return parent;
    }


    public void onClick(View v) {
        int id = v.getId();

        // Only a listener activity gets callbacks; otherwise the click just dismisses. With a
        // listener, any id other than ACTION_POSITIVE throws IllegalArgumentException carrying
        // that id.
        if (getActivity() instanceof DialogListener) {
            if (id == ACTION_POSITIVE) {
                ((DialogListener) getActivity()).onAction(ACTION_POSITIVE, getTag());
            } else {
                throw new IllegalArgumentException(String.valueOf(id));
            }
        }
        // Dismissing runs onDismiss, so a listener sees two calls for a positive click:
        // ACTION_POSITIVE first, then 1000.
        dismiss();
    }


    /**
     * Each setter returns this for chaining and clears the competing form of the same label.
     */
    public BaseMaterialDialog setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        this.title = null;

        return this;
    }

    public BaseMaterialDialog setTitle(String title) {
        this.title = title;
        this.titleRes = 0;

        return this;
    }


    public BaseMaterialDialog setPositiveTextRes(int positiveTextRes) {
        this.positiveTextRes = positiveTextRes;
        this.positiveText = null;

        return this;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // This runs on every dismissal, including after button clicks, not only when the dialog is
        // dismissed without a button.
        if (getActivity() instanceof DialogListener) {
            // 1000 tells the listener that the dialog went away
            ((DialogListener) getActivity()).onAction(1000, getTag());
        }
        super.onDismiss(dialog);
    }

    /**
     * Requires arguments set through attachArguments. A missing key reads as 0.
     */
    private int getMessageRes() {
        return getArguments().getInt(KEY_MESSAGE);
    }
}
