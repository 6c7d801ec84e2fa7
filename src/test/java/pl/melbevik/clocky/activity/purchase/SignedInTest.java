/*
 * Base for tests that need a signed-in user, a running backend and a bound Play billing service.
 * Before each test, signIn starts the backend, signs in through SignedIn, takes the app graph's
 * Storage and Endpoint from an injected ClockyService, creates the server account and routes the
 * billing bind intent to an InAppBillingService built by Robolectric. creditCoins then replays a
 * full coin purchase outside the purchase screen, and stopBackend shuts the server down after each
 * test.
 */
package pl.melbevik.clocky.activity.purchase;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import pl.melbevik.clocky.activity.SignedIn;
import pl.melbevik.clocky.app.App;
import pl.melbevik.clocky.backend.BackendServer;
import pl.melbevik.clocky.db.Storage;
import pl.melbevik.clocky.endpoint.Endpoint;
import pl.melbevik.clocky.service.clocky.ClockyService;
import pl.prisafen.lib.crash.NoOpCrashReporting;
import pl.prisafen.lib.iap.GoogleIap;
import pl.prisafen.lib.iap.Iap;
import pl.prisafen.lib.iap.Purchase;

import static org.robolectric.Shadows.shadowOf;

/**
 * A user signed in as the app signs in (device account, server account, stored user) against the
 * backend stand-in, with Play's billing service stand-in bound for the billing intent as a phone
 * binds it.
 */
public abstract class SignedInTest {

    /**
     * The same address is used for the device sign-in, the server account and every storage
     * lookup, so the three stay in step.
     */
    protected static final String EMAIL = "coins@test.example";

    protected BackendServer backend;
    protected App app;
    protected Storage storage;
    protected Endpoint endpoint;
    protected InAppBillingService billing;
    private Purchase purchase;

    @Before
    public void signIn() throws Exception {
        backend = BackendServer.start();
        app = (App) RuntimeEnvironment.getApplication();
        SignedIn.as(EMAIL, "Coin Tester");
        // The service is injected only to reach the graph's Storage and Endpoint.
        ClockyService service = new ClockyService();
        app.inject(service);
        // The fields are read by name with reflection, so renaming storage or endpoint in
        // ClockyService breaks this setup.
        storage = ReflectionHelpers.getField(service, "storage");
        endpoint = ReflectionHelpers.getField(service, "endpoint");
        // The server account, as sign-in creates it.
        endpoint.addUser(EMAIL).disconnect();

        // Without this binding, GoogleIap's bind to the Play billing package would find no service
        // and billing setup could not complete.
        billing = Robolectric.setupService(InAppBillingService.class);
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        // The shadow answers bindService for this exact intent, action and package, with the
        // binder from onBind, so the app reaches the same billing instance the tests configure.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", InAppBillingService.class.getName()), billing.onBind(bind));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Coins bought as PurchaseActivity buys them, without its screen: Play's buy flow (paid by this
     * test), the backend's credit, the consume.
     */
    protected void creditCoins(String sku) throws Exception {
        // As GoogleIapModule makes it.
        Iap iap = new GoogleIap(app, NoOpCrashReporting.INSTANCE);
        // The setup result arrives through the service connection, which is delivered on the main
        // looper, hence the idle before any purchase is started.
        iap.startSetup(result -> { });
        shadowOf(Looper.getMainLooper()).idle();
        billing.setPaid(true);
        // A throwaway Activity hosts the buy flow, and the listener only stores the Purchase in
        // the purchase field, which the credit and consume steps below read.
        iap.launchPurchaseFlow(Robolectric.setupActivity(Activity.class), sku, 1001, (result, p) -> purchase = p, "extra");
        Instrumentation.ActivityResult answer = billing.completeBuyFlow(shadowOf(app).getNextStartedActivity());
        iap.handleActivityResult(1001, answer.getResultCode(), answer.getResultData());
        // Paid mode is switched off again so the test's own buy flows start unpaid unless they
        // call setPaid(true).
        billing.setPaid(false);
        // The purchase's signature, SKU and purchase data go to the backend here, which performs
        // the credit; the consume follows only after this call returns.
        endpoint.getSearchResults(purchase.getSignature(), sku, purchase.getPurchaseData());
        iap.consume(purchase);
        iap.dispose();
    }
}
