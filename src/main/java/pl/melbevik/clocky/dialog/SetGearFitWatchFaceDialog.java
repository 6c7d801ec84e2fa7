/*
 * Shows three instruction images and an OK button with a don't-show-again check box. onCreate
 * injects the preference and analytics fields through the App object, so both are set before any
 * click. onViewCreated loads the images with Picasso into the inflated content. OK dismisses,
 * stores the check box choice and tells the hosting GearFitListener of confirmation, while a
 * cancel reports onGearFitCancelled.
 */
package pl.melbevik.clocky.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.app.App;
import pl.melbevik.clocky.app.preference.DontShowAgainHowToSetWatchFaceGearFit;
import pl.prisafen.lib.analytics.Analytics;
import pl.prisafen.lib.preference.BooleanPreference;

public class SetGearFitWatchFaceDialog extends DialogFragment {

    /**
     * This qualified preference is only ever set to true in this class, never cleared.
     */
    @javax.inject.Inject
    @DontShowAgainHowToSetWatchFaceGearFit
    BooleanPreference dontShowAgainPreference;
    @javax.inject.Inject
    Analytics analytics;

    /**
     * Kept so savePreference can find the check box after the click.
     */
    private View content;

    public SetGearFitWatchFaceDialog() {
        setStyle(STYLE_NO_TITLE, R.style.Clocky_Dialog);
    }

    public static SetGearFitWatchFaceDialog newInstance() {
        return createInstance();
    }

    private static SetGearFitWatchFaceDialog createInstance() {
        final SetGearFitWatchFaceDialog fragment = new SetGearFitWatchFaceDialog();
        final Bundle args = new Bundle();
        // An empty Bundle is attached; nothing is read from the arguments.
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = ((App) getActivity().getApplication());
        // Fills dontShowAgainPreference and analytics; this must come before onOkClick, which uses
        // both through savePreference.
        app.inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        content = inflater.inflate(R.layout.fragment_set_gear_fit_watch_face, container, false);
        butterknife.ButterKnife.inject(this, content);

        return content;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // content is the view returned by onCreateView, so these lookups search the same tree as
        // view.
        Picasso.with(getActivity()).load(R.drawable.how_to_set_gear_fit_1).into((ImageView) butterknife.ButterKnife.findById(content, R.id.fragment_set_gear_fit_how_to_set_1));
        Picasso.with(getActivity()).load(R.drawable.how_to_set_gear_fit_2).into((ImageView) butterknife.ButterKnife.findById(content, R.id.fragment_set_gear_fit_how_to_set_2));
        Picasso.with(getActivity()).load(R.drawable.how_to_set_gear_fit_3).into((ImageView) butterknife.ButterKnife.findById(content, R.id.fragment_set_gear_fit_how_to_set_3));
    }

    void onOkClick() {
        dismiss();
        // Runs before the listener call, so a chosen preference is already stored when
        // onGearFitConfirmed runs.
        savePreference();
        GearFitListener listener = ((GearFitListener) getActivity());
        listener.onGearFitConfirmed();

    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);
        // The hosting activity must implement GearFitListener, or this cast throws
        // ClassCastException.
        GearFitListener listener = ((GearFitListener) getActivity());
        listener.onGearFitCancelled();
    }

    private void savePreference() {
        CheckBox checkBox = butterknife.ButterKnife.findById(content, R.id.fragment_set_gear_fit_watch_face_dont_show_again);
        final boolean checked = checkBox.isChecked();

        // An unchecked box leaves the preference untouched, so an earlier true is not reset here.
        if (checked) {
            dontShowAgainPreference.set(true);
            analytics.trackClick(getClass().getSimpleName(), "don't show again");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        butterknife.ButterKnife.reset(this);
    }
}
