/*
 * Checks the callbacks MaterialAlertDialog sends to its host activity. The host implements
 * DialogListener and records each action id together with the dialog's tag. Each click shows a
 * fresh dialog tagged "ask" and runs the pending fragment transactions so the dialog exists. It
 * then presses one button and idles the main looper so queued callbacks run.
 */
package pl.prisafen.lib.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaterialAlertDialogTest {

    /** Each button reports its own action to the host, then the dismissal follows as 1000. */
    @Test
    public void buttonsReportTheirActionThenTheDismissal() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();

        click(host, MaterialAlertDialog.ACTION_POSITIVE);
        click(host, MaterialAlertDialog.ACTION_CANCEL);

        // Each button yields its own action id and then 1000 for the dismissal, both with the same
        // tag, so two clicks give four entries.
        assertEquals("[" + MaterialAlertDialog.ACTION_POSITIVE + " ask, 1000 ask, "
                + MaterialAlertDialog.ACTION_CANCEL + " ask, 1000 ask]", host.actions.toString());
    }

    private static void click(Host host, int button) {
        MaterialAlertDialog dialog = MaterialAlertDialog.newInstance(android.R.string.untitled).withTitleRes(android.R.string.dialog_alert_title);
        dialog.show(host.getFragmentManager(), "ask");
        // show only queues a fragment transaction; executing it now makes getDialog return the
        // shown dialog.
        host.getFragmentManager().executePendingTransactions();
        dialog.getDialog().findViewById(button).performClick();
        // Lets the dismissal callback queued by the click run before the next dialog is shown.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static class Host extends Activity implements DialogListener {
        final List<String> actions = new ArrayList<>();

        @Override
        public void onAction(int id, String tag) {
            actions.add(id + " " + tag);
        }
    }
}
