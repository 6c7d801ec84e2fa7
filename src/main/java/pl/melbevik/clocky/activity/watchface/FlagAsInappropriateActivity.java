/*
 * Screen for reporting a watch face. onCreate reads the id from the intent and shows the watch
 * face name and, when one is found, the developer's name. The listeners keep the send button's
 * enabled state in step with the chosen reason and the typed text. submitFlag sends the reason
 * label and the objection through the injected Endpoint, then finishes.
 */
package pl.melbevik.clocky.activity.watchface;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.base.ClockyBaseActivity;
import pl.melbevik.clocky.db.data.Developer;
import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.endpoint.Endpoint;
import pl.prisafen.lib.util.AndroidUtils;

public class FlagAsInappropriateActivity extends ClockyBaseActivity {

    @javax.inject.Inject
    Endpoint endpoint;

    TextView objectionLimitText;
    View objectionContainer;
    EditText objectionContent;

    RadioGroup reasonGroup;

    Button sendButton;

    TextView watchFaceNameText;

    TextView developerText;

    private long watchFaceId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_flag_as_inappropriate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reasonGroup.setOnCheckedChangeListener(ReasonCheckedListener.create(this));

        // A missing extra falls back to -1, which is then used as the lookup id.
        watchFaceId = getIntent().getExtras().getLong("key_extra_watch_face_id", -1);

        final WatchFace watchFace = storage.getWatchFaceById(watchFaceId);
        watchFaceNameText.setText(watchFace.getName());

        final Developer developer = storage.findDeveloperByAccountId(watchFace.getDeveloperAccountId());
        // Without a matching developer, the developer text keeps its layout value.
        if(developer != null) {
            developerText.setText(developer.getName());
        }
    }

    /**
     * The other reason requires typed text. For example, with "abc" already entered, len is 3, the
     * counter shows 3 and send is enabled. An empty field disables send until
     * onObjectionContentTextChanged sees a character.
     */
    void setOtherObjectionVisible(boolean objectionVisible) {
        if (objectionVisible) {
            objectionContainer.setVisibility(View.VISIBLE);
            final int len = objectionContent.getText().length();
            updateContentLimit(len);
            sendButton.setEnabled(len > 0);
            objectionContent.requestFocus();

            AndroidUtils.showKeyboard(this, objectionContent);
        } else {
            // Other reasons need no text, so send is re-enabled. Any typed objection stays in the
            // field.
            objectionContainer.setVisibility(View.GONE);
            AndroidUtils.hideKeyboard(this, objectionContent);
            sendButton.setEnabled(true);
        }
    }

    void onObjectionContentTextChanged(CharSequence s) {
        final int len = s.length();
        updateContentLimit(len);
        sendButton.setEnabled(len > 0);
    }

    private void updateContentLimit(int length) {
        objectionLimitText.setText(getString(R.string.flag_as_inappropriate_objection_content_limit_pattern, length));
    }

    void submitFlag() {
        final int reasonId = reasonGroup.getCheckedRadioButtonId();

        String objection = objectionContent.getText().toString();
        // The reason sent is the checked button's visible label, not its id. The objection text is
        // read even when its container is hidden.
        final RadioButton selectedReason = (RadioButton) reasonGroup.findViewById(reasonId);
        final String reason = selectedReason.getText().toString();
        endpoint.flagWatchFace(watchFaceId, reason, objection);


        // RESULT_OK is set as soon as flagWatchFace returns; no outcome is checked here.
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void onReasonChecked(RadioGroup group, int checkedId) {
        // The other-objection button is excluded because setOtherObjectionVisible decides send's
        // state from the text length.
        if(checkedId != R.id.flag_as_inappropriate_other_objection) {
            sendButton.setEnabled(true);
        }
    }

    // Lets ReasonCheckedListener reach the private handler above.
    static void dispatchReasonChecked(FlagAsInappropriateActivity activity, RadioGroup group, int checkedId) {
        activity.onReasonChecked(group, checkedId);
    }

}
