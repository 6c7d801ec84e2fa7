/*
 * Alert variant of BaseMaterialDialog that adds a negative button and uses the alert layout. The
 * base class builds the view and wires the title and positive button, then this class sets up the
 * negative button in the same tree. The base setters are overridden to go through the
 * with-prefixed methods, which call the base implementations and return this subclass type, so
 * chained calls keep access to subclass methods.
 */
package pl.prisafen.lib.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import pl.prisafen.lib.R;

public class MaterialAlertDialog extends BaseMaterialDialog
        implements View.OnClickListener {

    /**
     * Equals the negative button's view id and is passed to the listener as the cancel action.
     */
    public static final int ACTION_CANCEL = R.id.lib_dialog_alert_material_negative;

    private String negativeText;

    private int negativeTextRes;

    /**
     * Routes through withTitle, which calls BaseMaterialDialog.setTitle via super, so there is no
     * recursion back into this override.
     */
    @Override
    public BaseMaterialDialog setTitle(String title) {
        return withTitle(title);
    }

    @Override
    public BaseMaterialDialog setPositiveTextRes(int positiveTextRes) {
        return withPositiveTextRes(positiveTextRes);
    }

    @Override
    public BaseMaterialDialog setTitleRes(int titleRes) {
        return withTitleRes(titleRes);
    }

    public static MaterialAlertDialog newInstance(int messageRes) {
        return attachArguments(new MaterialAlertDialog(), messageRes);
    }

    @Override
    int getLayoutId() {
        return R.layout.lib_dialog_material_alert;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // The base returns the padded wrapper, but findViewById searches descendants, so it still
        // finds the button in the inflated layout.
        Button negativeButton = rootView.findViewById(R.id.lib_dialog_alert_material_negative);
        negativeButton.setOnClickListener(this);
        // Uses the same precedence as the positive label: explicit text, then resource, then the
        // platform cancel string.
        negativeText = negativeText == null ? (negativeTextRes == 0 ? getString(android.R.string.cancel) : getString(negativeTextRes)) : negativeText;

        negativeButton.setText(negativeText);

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("key_extra_negative_button", negativeText);
        super.onSaveInstanceState(outState);
    }

    public void onClick(View v) {
        int id = v.getId();
        // Cancel is only reported to a listener activity. Without one, the base handler dismisses
        // without any callback. For a listener, a cancel click yields ACTION_CANCEL, and then the
        // dismissal yields 1000.
        if (getActivity() instanceof DialogListener) {
            if (id == ACTION_CANCEL) {
                ((DialogListener) getActivity()).onAction(ACTION_CANCEL, getTag());
                dismiss();
            } else {
                super.onClick(v);
            }
        } else {
            super.onClick(v);
        }
    }

    /**
     * The cast holds because the base setter returns this.
     */
    public MaterialAlertDialog withTitle(String title) {
        return (MaterialAlertDialog) super.setTitle(title);
    }

    public MaterialAlertDialog withTitleRes(int titleRes) {
        return (MaterialAlertDialog) super.setTitleRes(titleRes);
    }

    public MaterialAlertDialog withPositiveTextRes(int positiveTextRes) {
        return (MaterialAlertDialog) super.setPositiveTextRes(positiveTextRes);
    }

}
