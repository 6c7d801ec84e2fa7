/*
 * Drives PurchaseActivity through Play billing against the backend from SignedInTest. Each test
 * opens the screen, waits for the SKU rows to load, taps a price, lets the bound billing service
 * answer the buy intent the app started, and feeds that answer back through onActivityResult with
 * request code 1001. Outcomes are read from the screen's cards and buttons, from the backend
 * balance and from the IAP inventory. The billing service answers unpaid unless setPaid(true) is
 * called.
 */
package pl.melbevik.clocky.activity.purchase;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.SignedIn;
import pl.melbevik.clocky.backend.BackendServer;
import pl.prisafen.lib.iap.SkuDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The coin purchase screen as the profile opens it, buying through GoogleIap.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest extends SignedInTest {

    /**
     * The SKU list fills asynchronously, so the screen is returned only after at least one row is
     * present.
     */
    private PurchaseActivity open() throws Exception {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        SignedIn.waitUntil(() -> activity.skuContainer.getChildCount() > 0);
        return activity;
    }

    /**
     * Each child of skuContainer is a row of cards, and each card holds one purchase_price button
     * whose tag is its SkuDetails; the buttons come out in display order.
     */
    private static List<Button> priceButtons(PurchaseActivity activity) {
        List<Button> buttons = new ArrayList<>();
        for (int i = 0; i < activity.skuContainer.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) activity.skuContainer.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                buttons.add((Button) row.getChildAt(j).findViewById(R.id.purchase_price));
            }
        }
        return buttons;
    }

    /**
     * Taps the SKU's price, and Play's purchase screen answers as the billing stand-in is set.
     */
    private void buy(PurchaseActivity activity, String sku) {
        // Every button whose SKU matches is clicked; if none matches, no buy intent is started and
        // getNextStartedActivity below has nothing to return.
        for (Button button : priceButtons(activity)) {
            if (((SkuDetails) button.getTag()).getSku().equals(sku)) {
                button.performClick();
            }
        }
        Instrumentation.ActivityResult answer = billing.completeBuyFlow(shadowOf(app).getNextStartedActivity());
        // Request code 1001 matches the one creditCoins passes to launchPurchaseFlow.
        activity.onActivityResult(1001, answer.getResultCode(), answer.getResultData());
    }

    private static boolean hasBalanceCard(PurchaseActivity activity) {
        // Only the first child of purchaseNotif is inspected, so this assumes a new balance card
        // is placed at index 0.
        return activity.purchaseNotif.getChildAt(0) instanceof BalanceChangeCard;
    }

    private int backendBalance() throws Exception {
        // updateAccount refreshes the stored user from the backend, so the balance read from
        // storage is the server's and not a stale local copy.
        endpoint.updateAccount();
        return storage.findUserByEmail(EMAIL).getBalance();
    }

    @Test
    public void listsTheCoinSkusWithPricesCheapestFirst() throws Exception {
        List<Button> buttons = priceButtons(open());

        // Eight SKUs sorted by price: the first card is the $0.99 pack titled "2 coins" and the
        // eighth is coin.100 at $22.99.
        assertEquals(8, buttons.size());
        assertEquals("$0.99", buttons.get(0).getText().toString());
        assertEquals("coin.100", ((SkuDetails) buttons.get(7).getTag()).getSku());
        assertEquals("$22.99", buttons.get(7).getText().toString());
        View card = (View) buttons.get(0).getParent();
        assertEquals("2 coins", ((TextView) card.findViewById(R.id.purchase_title)).getText().toString());
    }

    @Test
    public void anUnpaidPurchaseChangesNoBalance() throws Exception {
        PurchaseActivity activity = open();

        buy(activity, "coin.5");
        // Idling the main looper runs whatever the unpaid answer posted, so the assertions below
        // see its final effect.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(hasBalanceCard(activity));
        assertTrue(priceButtons(activity).get(0).isEnabled());
        assertEquals(0, backendBalance());
    }

    @Test
    public void aPaidCoin5PurchaseRaisesTheBalanceBy500CentsAndIsConsumed() throws Exception {
        PurchaseActivity activity = open();
        billing.setPaid(true);

        buy(activity, "coin.5");
        SignedIn.waitUntil(() -> hasBalanceCard(activity));

        assertEquals("+5", ((TextView) activity.purchaseNotif.getChildAt(0).findViewById(R.id.card_notif_title)).getText().toString());
        assertEquals(500, backendBalance());
        // Once the credit succeeds the purchase is consumed, so a fresh inventory query no longer
        // lists coin.5.
        assertFalse(activity.iap.queryInventory(false, null).hasPurchase("coin.5"));
    }

    @Test
    public void aPurchaseThatPlayAnswersWithAnErrorShowsTheFailedCard() throws Exception {
        PurchaseActivity activity = open();
        priceButtons(activity).get(0).performClick();
        // The buy intent is taken off the queue unanswered, and the activity gets a hand-made
        // RESULT_OK carrying RESPONSE_CODE 6 instead.
        shadowOf(app).getNextStartedActivity();

        activity.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 6));

        // The error card counts as shown when it is attached to purchaseNotif.
        assertEquals(activity.purchaseNotif, activity.errorCard.getParent());
        assertEquals(0, backendBalance());
    }

    @Test
    public void aCreditTheBackendFailsUnlocksTheScreenAndLeavesThePurchaseOwned() throws Exception {
        PurchaseActivity activity = open();
        billing.setPaid(true);
        backend.stop();

        buy(activity, "coin.5");
        // While the credit is in flight the price buttons are disabled; they are enabled again
        // only after the failed credit has been handled.
        assertFalse(priceButtons(activity).get(0).isEnabled());
        SignedIn.waitUntil(() -> priceButtons(activity).get(0).isEnabled());

        assertNull(activity.processingCard.getParent());
        // The backend never credited the coins, so the purchase is left unconsumed and still owned
        // in Play's inventory.
        assertTrue(activity.iap.queryInventory(false, null).hasPurchase("coin.5"));
        // The server is restarted because stopBackend in @After calls stop on the field again.
        backend = BackendServer.start();
    }
}
