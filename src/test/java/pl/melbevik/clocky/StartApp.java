/*
 * Drives the app under Robolectric the way a launch from the home screen would. It starts the
 * local backend, gives the shadow account manager a Google account, and binds the billing intent
 * to an InAppBillingService built in this process. It then follows the chain of started activities
 * from the launch intent, giving each about 3 seconds of background work. Each activity still open
 * leaves a PNG of its decor view and its visible texts. The backend is stopped in finally,
 * whatever fails.
 */
package pl.melbevik.clocky;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import pl.melbevik.clocky.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): Robolectric is the device. The host's part is a com.google account
 * on it and the billing stand-in registered for Play's billing intent; then the manifest's launcher
 * activity starts through the real App, and each screen the app goes on to leaves a PNG and its
 * visible texts under target/start/. Not a test: run by name, mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The account is added before any activity starts, so the first screen already finds
            // it.
            shadowOf(AccountManager.get(app)).addAccount(new Account("user@example.com", "com.google"));
            Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
            // From here on, a bindService call with this intent connects to the binder of the
            // in-process service.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                    new ComponentName("com.android.vending", InAppBillingService.class.getName()),
                    Robolectric.setupService(InAppBillingService.class).onBind(bind));

            File dir = new File("target/start");
            dir.mkdirs();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The loop continues only while the started activity belongs to this package. A null
            // intent, or one for another package such as a browser link, ends the run. The screen
            // counter prefixes the file names, keeping them in the order the screens appeared.
            for (int screen = 1; intent != null && app.getPackageName().equals(intent.getComponent().getPackageName()); screen++) {
                Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                // Thirty rounds of 100 ms real sleep, each followed by 100 ms of looper time, give
                // about 3 seconds. That covers background work and the main-thread callbacks it
                // posts.
                for (int i = 0; i < 30; i++) {
                    // Network calls run on io threads and answer on the main looper.
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                }
                // An activity that finished during setup, such as one that only forwards, leaves
                // no files, though its next intent is still followed.
                if (!activity.isFinishing()) {
                    String name = screen + "-" + activity.getClass().getSimpleName();
                    View root = activity.getWindow().getDecorView();
                    // The bitmap takes the decor view's laid-out size; NATIVE graphics mode lets
                    // draw put real pixels into it.
                    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    root.draw(new Canvas(bitmap));
                    try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    StringBuilder texts = new StringBuilder();
                    collectTexts(root, texts);
                    Files.write(new File(dir, name + ".txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
                    System.out.println("Screen " + name + ":\n" + texts);
                }
                // Takes the next intent this activity started; null ends the loop.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            backend.stop();
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees add
        // nothing.
        if (!view.isShown()) {
            return;
        }
        // Texts are appended depth-first in child order, one non-empty text per line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
