/*
 * A one-button message dialog whose message, button label and optional title are resource ids held
 * in the arguments Bundle. onCreateView builds a full-width wrapper, inflates the shared layout
 * into it and fills the views. A button click runs the listener given through setClickListener and
 * then dismisses. setTitle writes into the existing arguments, so it must follow newInstance.
 */
package pl.melbevik.clocky.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.melbevik.clocky.R;
import pl.prisafen.lib.util.AndroidUtils;

public class MessageDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Never null, because setClickListener swaps null for the no-op listener. It is not stored in
     * the arguments, so a recreated instance starts with the no-op listener again.
     */
    private View.OnClickListener clickListener = AndroidUtils.noOpClickListener;
    /**
     * 0 hides the title view. setTitle also keeps it in the arguments Bundle, so a recreated
     * dialog reads it back.
     */
    private int titleRes;

    public MessageDialog() {
        setStyle(STYLE_NO_TITLE, R.style.Clocky_Dialog);
    }

    public static MessageDialog newInstance(final int messageRes) {
        // Every dialog built here gets button id 0.
        return createInstance(messageRes, 0);
    }

    private static MessageDialog createInstance(final int messageRes, final int buttonRes) {
        final MessageDialog fragment = new MessageDialog();
        final Bundle args = new Bundle();
        args.putInt("key_message", messageRes);
        args.putInt("key_button", buttonRes);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        RelativeLayout view = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        // With a parent passed, inflate attaches the layout to the wrapper and returns the
        // wrapper. So root is the RelativeLayout, and the lookups below search its children.
        final View root = inflater.inflate(getLayoutRes(), view);

        final Button button = (Button) root.findViewById(R.id.clocky_dialog_button);
        // A button text of 0 means the default "OK" label.
        button.setText(getButtonRes() == 0 ? android.R.string.ok : getButtonRes());
        button.setOnClickListener(this);

        final TextView message = (TextView) root.findViewById(R.id.clocky_dialog_message);
        message.setText(getMessageRes());

        TextView title = (TextView) root.findViewById(R.id.clocky_dialog_title);
        // The field is refreshed from the arguments. getInt yields 0 when setTitle was never
        // called, which hides the title.
        titleRes = getArguments().getInt("key_title");
        if (titleRes != 0) {
            title.setText(titleRes);
        } else {
            title.setVisibility(View.GONE);
        }


        return root;
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.clocky_dialog_button:
                clickListener.onClick(v);
                dismiss();
                break;
            default:
                // Only the button registers this listener, so any other id is a wiring error.
                throw new IllegalArgumentException(String.valueOf(v.getId()));
        }
    }

    public void setTitle(int titleRes) {
        this.titleRes = titleRes;
        getArguments().putInt("key_title", titleRes);
    }

    private int getMessageRes() {
        return getArguments().getInt("key_message");
    }

    private int getButtonRes() {
        return getArguments().getInt("key_button");
    }

    private int getLayoutRes() {
        return R.layout.fragment_clocky;
    }

    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener == null ? AndroidUtils.noOpClickListener : clickListener;
    }
}
