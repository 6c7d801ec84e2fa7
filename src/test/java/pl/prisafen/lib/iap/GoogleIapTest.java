/*
 * Exercises GoogleIap against an InAppBillingService run in-process under Robolectric. setUpIap
 * makes binding to Play's billing intent reach that service, starts setup and idles the main
 * looper so the setup callback records its result. buyCoins launches a purchase flow for coin.5,
 * has the service answer the buy intent that was started, and feeds that answer back through
 * handleActivityResult. The service's paid flag decides whether the answer holds a purchase. The
 * key given to GoogleIap decides whether signatures are checked, so a key from another pair must
 * fail verification.
 */
package pl.prisafen.lib.iap;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.security.KeyPairGenerator;
import java.util.Base64;

import pl.melbevik.clocky.coins.CoinPatterns;
import pl.melbevik.clocky.coins.CoinSkus;
import pl.prisafen.lib.crash.NoOpCrashReporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * GoogleIap against the billing service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoogleIapTest {

    private Application app;
    private InAppBillingService billing;
    /**
     * Written by the callback lambdas and read by the assertions once the looper has been idled.
     */
    private IapException result;
    private Inventory inventory;
    private Purchase purchase;

    @Before
    public void startBillingService() {
        app = RuntimeEnvironment.getApplication();
        // A new service for every test, so the paid flag set by one test does not carry over.
        billing = Robolectric.setupService(InAppBillingService.class);
    }

    /**
     * Registered for Play's billing intent as the host does, then made as
     * GoogleIapModule (no key) or the local-verification module (a key) makes it.
     */
    private Iap setUpIap(String key) {
        // Binding resolves only for this action and package; the shadow application returns the
        // service's binder for it.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", InAppBillingService.class.getName()), billing.onBind(bind));
        // The key is null for plain setup and a Base64 public key for local verification.
        Iap iap = new GoogleIap(app, key, NoOpCrashReporting.INSTANCE);
        iap.startSetup(r -> result = r);
        // Setup finishes through the service connection on the main looper, so idling here sets
        // result before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return iap;
    }

    private void buyCoins(Iap iap) {
        // 1001 is the request code that must come back to handleActivityResult; the last argument
        // is the developer payload for this purchase.
        iap.launchPurchaseFlow(Robolectric.setupActivity(Activity.class), "coin.5", 1001, (r, p) -> {
            result = r;
            purchase = p;
        }, "1-2-coin.5");
        // The purchase screen the buy intent started answers.
        Instrumentation.ActivityResult answer = billing.completeBuyFlow(shadowOf(app).getNextStartedActivity());
        // true means GoogleIap recognised the request code and handled the result.
        assertTrue(iap.handleActivityResult(1001, answer.getResultCode(), answer.getResultData()));
    }

    @Test
    public void setupSucceeds() {
        setUpIap(null);
        assertTrue(result.toString(), result.isSuccess());
    }

    @Test
    public void setupWithoutBillingServiceIsBillingUnavailable() {
        // Uses the two-argument constructor and registers no bind intent, so binding fails and
        // setup reports BILLING_UNAVAILABLE.
        new GoogleIap(app, NoOpCrashReporting.INSTANCE).startSetup(r -> result = r);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IapResponse.BILLING_UNAVAILABLE, result.getResponse());
    }

    @Test
    public void inventoryListsCoinSkusWithPricesAndNoPurchase() throws Exception {
        Iap iap = setUpIap(null);
        // Cleared so the loop below waits for the inventory callback, not the setup result left
        // from before.
        result = null;
        iap.queryInventoryAsync(true, CoinSkus.SKUS, (r, i, e) -> {
            result = r;
            inventory = i;
        });
        // Polls up to 500 times every 10 ms, about five seconds, idling the looper each round,
        // because the query finishes elsewhere and posts its callback to the main thread.
        for (int i = 0; i < 500 && result == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(result), result.isSuccess());
        assertEquals(CoinSkus.SKUS.size(), inventory.getAllSkuDetails().size());
        for (String sku : CoinSkus.SKUS) {
            SkuDetails details = inventory.getSkuDetails(sku);
            // Each SKU needs a dollar price string with positive micros and a description matching
            // the discount pattern; none is owned yet.
            assertTrue(details.getPrice(), details.getPrice().startsWith("$") && details.getPriceMicros() > 0);
            assertTrue(details.getDescription(), CoinPatterns.DISCOUNT_PATTERN.matcher(details.getDescription()).matches());
            assertFalse(inventory.hasPurchase(sku));
        }
    }

    @Test
    public void purchaseComesBackUnpaid() throws Exception {
        Iap iap = setUpIap(null);
        buyCoins(iap);
        // The service was not set to paid, so the flow comes back canceled, with no purchase and
        // nothing owned.
        assertEquals(IapResponse.USER_CANCELED, result.getResponse());
        assertNull(purchase);
        assertFalse(iap.queryInventory(false, null).hasPurchase("coin.5"));
    }

    @Test
    public void paidPurchaseNamesItsSkuAndIsConsumed() throws Exception {
        Iap iap = setUpIap(null);
        billing.setPaid(true);
        buyCoins(iap);
        assertTrue(result.toString(), result.isSuccess());
        assertEquals("coin.5", purchase.getSku());
        // The purchase shows as owned until it is consumed; after consume, the next inventory
        // query no longer lists it.
        assertTrue(iap.queryInventory(false, null).hasPurchase("coin.5"));

        iap.consume(purchase);
        assertFalse(iap.queryInventory(false, null).hasPurchase("coin.5"));
    }

    @Test
    public void purchaseSignedByAnotherKeyFailsVerification() throws Exception {
        // A public key from a newly generated pair, so the service's signatures cannot verify
        // against it.
        String otherKey = Base64.getEncoder().encodeToString(
                KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic().getEncoded());
        Iap iap = setUpIap(otherKey);
        billing.setPaid(true);
        buyCoins(iap);
        assertEquals(IapResponse.VERIFICATION_FAILED, result.getResponse());
        assertNull(purchase);
    }
}
