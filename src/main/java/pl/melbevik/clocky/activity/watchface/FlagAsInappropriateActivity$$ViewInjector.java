/*
 * Binds the flag screen's views into the activity's fields and wires three event handlers, each of
 * which only calls back into the target activity. inject looks up every view by id and casts it
 * where the field type needs it. It attaches a text watcher to the objection text, a debounced
 * click listener to send, and a checked-change listener to the other-objection button. inject must
 * run before the activity touches these fields, and reset leaves the handlers attached to the
 * views.
 */
package pl.melbevik.clocky.activity.watchface;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import pl.melbevik.clocky.R;

public class FlagAsInappropriateActivity$$ViewInjector<T extends FlagAsInappropriateActivity> implements butterknife.ButterKnife.Injector<T> {
    public void inject(butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each description string only appears in the error that findRequiredView throws when the
        // id is absent from source, so a missing view fails here rather than later.
        target.objectionLimitText = finder.castView(finder.findRequiredView(source, R.id.flag_as_inappropriate_objection_content_limit, "field 'mObjectionContentLimit'"), R.id.flag_as_inappropriate_objection_content_limit, "field 'mObjectionContentLimit'");
        target.objectionContainer = finder.findRequiredView(source, R.id.flag_as_inappropriate_objection_container, "field 'mObjectionContentContainer'");
        // One lookup serves both the field and the watcher, so the view is fetched once into the
        // shared local.
        view = finder.findRequiredView(source, R.id.flag_as_inappropriate_objection_content, "field 'mObjectionContent' and method 'onObjectionContentTextChanged'");
        target.objectionContent = finder.castView(view, R.id.flag_as_inappropriate_objection_content, "field 'mObjectionContent'");
        ((TextView) view).addTextChangedListener(new ObjectionContentWatcher(this, target));
        target.reasonGroup = finder.castView(finder.findRequiredView(source, R.id.flag_as_inappropriate_reason, "field 'mReason'"), R.id.flag_as_inappropriate_reason, "field 'mReason'");
        view = finder.findRequiredView(source, R.id.flag_as_inappropriate_send, "field 'mSend' and method 'onSendClick'");
        target.sendButton = finder.castView(view, R.id.flag_as_inappropriate_send, "field 'mSend'");
        view.setOnClickListener(new SendClickListener(this, target));
        target.watchFaceNameText = finder.castView(finder.findRequiredView(source, R.id.flag_as_inappropriate_watch_face_name, "field 'mWatchFaceName'"), R.id.flag_as_inappropriate_watch_face_name, "field 'mWatchFaceName'");
        target.developerText = finder.castView(finder.findRequiredView(source, R.id.flag_as_inappropriate_developer, "field 'mDeveloper'"), R.id.flag_as_inappropriate_developer, "field 'mDeveloper'");
        ((CompoundButton) finder.findRequiredView(source, R.id.flag_as_inappropriate_other_objection, "method 'onOtherObjectionCheckedChanged'")).setOnCheckedChangeListener(new OtherObjectionCheckedListener(this, target));
    }

    /**
     * Nulls all seven view fields; using them afterwards without a new inject throws
     * NullPointerException.
     */
    public void reset(T target) {
        target.objectionLimitText = null;
        target.objectionContainer = null;
        target.objectionContent = null;
        target.reasonGroup = null;
        target.sendButton = null;
        target.watchFaceNameText = null;
        target.developerText = null;
    }

    static class ObjectionContentWatcher implements TextWatcher {
        final FlagAsInappropriateActivity$$ViewInjector injector;
        final FlagAsInappropriateActivity activity;

        ObjectionContentWatcher(FlagAsInappropriateActivity$$ViewInjector injector, FlagAsInappropriateActivity activity) {
            this.injector = injector;
            this.activity = activity;
        }

        public void afterTextChanged(Editable editable) {}

        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        /**
         * Runs on every edit with the full current text, so the activity recounts the length each
         * time instead of tracking changes.
         */
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            activity.onObjectionContentTextChanged(sequence);
        }
    }

    /**
     * ButterKnife's debouncing listener drops taps that arrive before it re-enables itself after a
     * click, so a quick double tap on send calls submitFlag once.
     */
    static class SendClickListener extends butterknife.internal.DebouncingOnClickListener {
        final FlagAsInappropriateActivity$$ViewInjector injector;
        final FlagAsInappropriateActivity activity;

        SendClickListener(FlagAsInappropriateActivity$$ViewInjector injector, FlagAsInappropriateActivity activity) {
            this.injector = injector;
            this.activity = activity;
        }

        public void doClick(View view) {
            activity.submitFlag();
        }
    }

    static class OtherObjectionCheckedListener implements CompoundButton.OnCheckedChangeListener {
        final FlagAsInappropriateActivity$$ViewInjector injector;
        final FlagAsInappropriateActivity activity;

        OtherObjectionCheckedListener(FlagAsInappropriateActivity$$ViewInjector injector, FlagAsInappropriateActivity activity) {
            this.injector = injector;
            this.activity = activity;
        }

        /**
         * checked is true when the other-objection button becomes checked and false when it is
         * unchecked, which shows or hides the objection entry.
         */
        public void onCheckedChanged(CompoundButton button, boolean checked) {
            activity.setOtherObjectionVisible(checked);
        }
    }
}
