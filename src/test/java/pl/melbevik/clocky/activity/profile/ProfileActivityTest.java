/*
 * Checks that ProfileActivity, once its backend refresh lands, shows the user's balance, name,
 * email and the faces they bought. The backend state is prepared first through SignedInTest's
 * helpers, and only then is the screen built and polled until the refreshed values appear.
 */
package pl.melbevik.clocky.activity.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.melbevik.clocky.activity.SignedIn;
import pl.melbevik.clocky.activity.purchase.SignedInTest;

import static org.junit.Assert.assertEquals;

/**
 * The profile as the drawer opens it, refreshed from the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest extends SignedInTest {

    /**
     * Walks the view tree depth-first and returns true as soon as one TextView's text equals the
     * given string; views that are neither TextView nor ViewGroup never match.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void showsTheBackendsBalanceTheUsersNameAndThePurchasedFaces() throws Exception {
        // Worked balance: coin.5 credits 5 coins, and buying face 4 for 3 coins leaves 2, which is
        // the coin text the wait below expects.
        creditCoins("coin.5");
        endpoint.buyWatchFace(4);

        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Both conditions are polled together because the list of purchased faces and the balance
        // can arrive from the backend at different times.
        SignedIn.waitUntil(() -> shows(activity.purchasedWatchFacesLayout, "Polar Night") && activity.coinsText.getText().toString().equals("2"));

        assertEquals("Coin Tester", activity.displayNameText.getText().toString());
        assertEquals(EMAIL, activity.emailText.getText().toString());
    }
}
