/*
 * Radio group listener that forwards each checked-change through FlagAsInappropriateActivity's
 * static dispatchReasonChecked. The handler that call reaches, onReasonChecked, is private to that
 * activity.
 */
package pl.melbevik.clocky.activity.watchface;

import android.widget.RadioGroup;

/*package*/ final class ReasonCheckedListener implements RadioGroup.OnCheckedChangeListener {

    private final FlagAsInappropriateActivity activity;

    private ReasonCheckedListener(final FlagAsInappropriateActivity activity) {
        this.activity = activity;
    }

    public static RadioGroup.OnCheckedChangeListener create(final FlagAsInappropriateActivity activity) {
        return new ReasonCheckedListener(activity);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FlagAsInappropriateActivity.dispatchReasonChecked(this.activity, group, checkedId);
    }

}
