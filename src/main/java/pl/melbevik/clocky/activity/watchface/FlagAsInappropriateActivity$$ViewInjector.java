package pl.melbevik.clocky.activity.watchface;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import pl.melbevik.clocky.R;

public class FlagAsInappropriateActivity$$ViewInjector<T extends FlagAsInappropriateActivity> implements butterknife.ButterKnife.Injector<T> {
    /**
     * Fills the activity's view fields and attaches the watcher, the send click listener and the
     * "other" check listener. The "other" button is only looked up for its listener, not stored.
     * The string arguments name the field or method each view belongs to.
     */
    public void inject(butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.objectionLimitText = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.flag_as_inappropriate_objection_content_limit, "field 'mObjectionContentLimit'"), R.id.flag_as_inappropriate_objection_content_limit, "field 'mObjectionContentLimit'"));
        target.objectionContainer = ((View) finder.findRequiredView(source, R.id.flag_as_inappropriate_objection_container, "field 'mObjectionContentContainer'"));
        // The view is looked up once and reused, so the text watcher is attached to the same
        // EditText that objectionContent holds.
        view = (View) finder.findRequiredView(source, R.id.flag_as_inappropriate_objection_content, "field 'mObjectionContent' and method 'onObjectionContentTextChanged'");
        target.objectionContent = ((EditText) finder.castView(view, R.id.flag_as_inappropriate_objection_content, "field 'mObjectionContent'"));
        ((TextView) view).addTextChangedListener(new FlagAsInappropriateActivity$$ViewInjector$1(this, target));
        target.reasonGroup = ((RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.flag_as_inappropriate_reason, "field 'mReason'"), R.id.flag_as_inappropriate_reason, "field 'mReason'"));
        // The view is reused, so the click listener goes on the same view that is stored in
        // sendButton.
        view = (View) finder.findRequiredView(source, R.id.flag_as_inappropriate_send, "field 'mSend' and method 'onSendClick'");
        target.sendButton = ((Button) finder.castView(view, R.id.flag_as_inappropriate_send, "field 'mSend'"));
        view.setOnClickListener(new FlagAsInappropriateActivity$$ViewInjector$2(this, target));
        target.watchFaceNameText = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.flag_as_inappropriate_watch_face_name, "field 'mWatchFaceName'"), R.id.flag_as_inappropriate_watch_face_name, "field 'mWatchFaceName'"));
        target.developerText = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.flag_as_inappropriate_developer, "field 'mDeveloper'"), R.id.flag_as_inappropriate_developer, "field 'mDeveloper'"));
        ((CompoundButton) (View) finder.findRequiredView(source, R.id.flag_as_inappropriate_other_objection, "method 'onOtherObjectionCheckedChanged'")).setOnCheckedChangeListener(new FlagAsInappropriateActivity$$ViewInjector$3(this, target));
    }

    /**
     * Nulls every view field that inject set. After this, handlers that touch those fields would
     * fail on null.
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
}
