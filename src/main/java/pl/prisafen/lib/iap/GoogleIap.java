/*
 * Talks to the Play billing service over a bound AIDL interface. startSetup binds and stores the
 * service when it connects; every other call goes through that field, so setup must have finished
 * before queries, purchases or consumption. A purchase spans two calls: launchPurchaseFlow
 * remembers the listener and request code and starts the buy screen, and the activity's result
 * must then be passed to handleActivityResult, which calls the listener once and forgets it. Every
 * outcome, success included, is reported as a result built from a service code and a message.
 */
package pl.prisafen.lib.iap;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import pl.prisafen.lib.crash.CrashReporting;
import pl.prisafen.lib.iap.google.GoogleIapException;
import pl.prisafen.lib.iap.google.GooglePurchase;
import pl.prisafen.lib.iap.google.ResponseCodes;
import pl.prisafen.lib.iap.google.SignatureVerifier;

import static pl.prisafen.lib.iap.google.GoogleIapResults.ITEM_TYPE_INAPP;
import static pl.prisafen.lib.iap.google.GoogleIapResults.purchase;
import static pl.prisafen.lib.iap.google.GoogleIapResults.result;

/**
 * A client of Google Play's in-app billing service, version 3. With a key, purchases are checked
 * against their signatures here; without one that is left to the server.
 */
public class GoogleIap implements Iap {

    private static final int API_VERSION = 3;
    private static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    private static final String VENDING_PACKAGE = "com.android.vending";
    private static final String RESPONSE_CODE = "RESPONSE_CODE";
    /**
     * Fixed list shared by isTestSku and getTestSkuDetails.
     */
    private static final List<String> TEST_SKUS = Arrays.asList(
            "android.test.purchased", "android.test.canceled", "android.test.refunded", "android.test.item_unavailable");

    private final Context context;
    /**
     * Null turns off signature checking in readPurchase.
     */
    private final String base64Key;
    private final CrashReporting crashReporting;
    /**
     * Delivers results on the main thread: a failed bind and both outcomes of the worker-thread
     * inventory query.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Kept so dispose can unbind; null when no bind is in place.
     */
    private ServiceConnection connection;
    /**
     * Written by the connection callbacks and read by the inventory worker thread, hence volatile;
     * null before connection and after a disconnect or dispose.
     */
    private volatile IInAppBillingService service;
    /**
     * Set only while a purchase flow is pending; handleActivityResult ignores results when it is
     * null.
     */
    private OnIapPurchaseFinishedListener purchaseListener;
    private int purchaseRequestCode;

    public GoogleIap(Context context, CrashReporting crashReporting) {
        this(context, null, crashReporting);
    }

    public GoogleIap(Context context, String base64Key, CrashReporting crashReporting) {
        this.context = context;
        this.base64Key = base64Key;
        this.crashReporting = crashReporting;
    }

    @Override
    public void startSetup(final OnIapSetupFinishedListener listener) {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // The service is stored before the support check, which reads the field.
                service = IInAppBillingService.Stub.asInterface(binder);
                listener.onIapSetupFinished(checkBillingSupported());
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };
        Intent intent = new Intent(BIND_ACTION).setPackage(VENDING_PACKAGE);
        // When bindService refuses, no callback will ever come, so the failure is reported here,
        // posted so the listener still runs after startSetup returns.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            // Cleared so dispose does not unbind a connection that was never bound.
            connection = null;
            mainHandler.post(() -> listener.onIapSetupFinished(result(ResponseCodes.BILLING_UNAVAILABLE, "No billing service")));
        }
    }

    private IapException checkBillingSupported() {
        if (service == null) {
            return result(ResponseCodes.BILLING_UNAVAILABLE, "No billing service");
        }
        try {
            // Only in-app items are checked; any code other than OK is returned with the
            // not-supported message.
            int code = service.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP);
            return result(code, code == ResponseCodes.OK ? "Setup successful" : "In-app billing not supported");
        } catch (RemoteException e) {
            crashReporting.logException(e);
            return result(ResponseCodes.ERROR, "Remote exception during setup");
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for another request code, or one arriving with no flow pending, is left for the
        // caller to handle.
        if (purchaseListener == null || requestCode != purchaseRequestCode) {
            return false;
        }
        OnIapPurchaseFinishedListener listener = purchaseListener;
        // Cleared before any callback so a repeated result for the same code is ignored and the
        // listener is called at most once.
        purchaseListener = null;

        if (data == null) {
            listener.onIapPurchaseFinished(result(ResponseCodes.UNKNOWN_ERROR, "No data in the purchase result"), null);
            return true;
        }
        // A missing code counts as OK, so success then rests on resultCode and the presence of
        // purchase data.
        int code = data.getIntExtra(RESPONSE_CODE, ResponseCodes.OK);
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        // Both the activity and the service must report success before the purchase is read.
        if (resultCode == Activity.RESULT_OK && code == ResponseCodes.OK) {
            if (purchaseData == null) {
                listener.onIapPurchaseFinished(result(ResponseCodes.UNKNOWN_ERROR, "No purchase data in the purchase result"), null);
                return true;
            }
            try {
                // readPurchase verifies the signature when a key is set and parses the JSON;
                // either failure becomes the listener's result instead.
                Purchase purchase = readPurchase(purchaseData, data.getStringExtra("INAPP_DATA_SIGNATURE"));
                listener.onIapPurchaseFinished(result(ResponseCodes.OK, "Purchase successful"), purchase);
            } catch (IapException e) {
                listener.onIapPurchaseFinished(e, null);
            }
        } else if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
            // Canceled with no code of its own is the user backing out.
            int failure = code == ResponseCodes.OK ? ResponseCodes.USER_CANCELED : code;
            // Example: RESULT_CANCELED with no code gives USER_CANCELED (1), while RESULT_OK with
            // code 7 passes that code through.
            listener.onIapPurchaseFinished(result(failure, "Purchase not completed"), null);
        } else {
            // Any other activity result code is taken as neither a purchase nor a cancel.
            listener.onIapPurchaseFinished(result(ResponseCodes.UNKNOWN_ERROR, "Unknown purchase result code " + resultCode), null);
        }
        return true;
    }

    @Override
    public IapResponse getResponse(Intent data) {
        // Maps the intent's code to its IapResponse through the shared names; a missing code reads
        // as OK and an unlisted one as UNKNOWN_ERROR.
        return IapResponse.valueOf(ResponseCodes.getName(data.getIntExtra(RESPONSE_CODE, ResponseCodes.OK)));
    }

    @Override
    public void queryInventoryAsync(final boolean querySkuDetails, final List<String> moreSkus, final OnQueryInventoryFinishedListener listener) {
        // A plain thread per call, since queryInventory blocks on the service; both outcomes are
        // posted back to the main thread.
        new Thread(() -> {
            try {
                Inventory inventory = queryInventory(querySkuDetails, moreSkus);
                IapException result = result(ResponseCodes.OK, "Inventory refreshed");
                mainHandler.post(() -> listener.onQueryInventoryFinished(result, inventory, null));
            } catch (IapException e) {
                // Rebuilt as an IapError, keeping the response and message, because the listener's
                // error parameter takes that type.
                IapError error = new IapError(e.getResponse().name(), e.getMessage());
                mainHandler.post(() -> listener.onQueryInventoryFinished(error, null, error));
            }
        }).start();
    }

    @Override
    public void queryInventoryAsync(OnQueryInventoryFinishedListener listener) {
        queryInventoryAsync(true, null, listener);
    }

    /**
     * Owned purchases, and with querySkuDetails the details of their SKUs and of moreSkus.
     */
    @Override
    public Inventory queryInventory(boolean querySkuDetails, List<String> moreSkus) throws IapException {
        Inventory inventory = new Inventory();
        String packageName = context.getPackageName();
        try {
            // Owned in-app purchases only; checkResponse throws on a non-OK code before the lists
            // are read.
            Bundle owned = service.getPurchases(API_VERSION, packageName, ITEM_TYPE_INAPP, null);
            checkResponse(owned, "Error querying owned items");
            ArrayList<String> dataList = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatureList = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            ArrayList<String> skus = new ArrayList<>();
            // The data and signature lists are index-aligned; one failed verification or parse
            // aborts the whole query.
            for (int i = 0; i < dataList.size(); i++) {
                Purchase purchase = readPurchase(dataList.get(i), signatureList.get(i));
                inventory.addPurchase(purchase);
                skus.add(purchase.getSku());
            }
            if (!querySkuDetails) {
                return inventory;
            }
            // moreSkus is merged without duplicates, keeping the owned SKUs first; for example
            // owned [a] plus [a, b] requests [a, b].
            if (moreSkus != null) {
                for (String sku : moreSkus) {
                    if (!skus.contains(sku)) {
                        skus.add(sku);
                    }
                }
            }
            Bundle request = new Bundle();
            request.putStringArrayList("ITEM_ID_LIST", skus);
            Bundle details = service.getSkuDetails(API_VERSION, packageName, ITEM_TYPE_INAPP, request);
            checkResponse(details, "Error querying prices of items");
            // Each detail JSON must have productId, price, price_amount_micros and description; a
            // missing one throws JSONException and the query fails.
            for (String json : details.getStringArrayList("DETAILS_LIST")) {
                JSONObject object = new JSONObject(json);
                inventory.addSkuDetails(new SkuDetails(object.getString("productId"), object.getString("price"),
                        object.getLong("price_amount_micros"), object.getString("description")));
            }
        } catch (RemoteException e) {
            crashReporting.logException(e);
            // Logged, then turned into an ERROR result so callers handle only IapException.
            throw result(ResponseCodes.ERROR, "Remote exception while refreshing inventory");
        } catch (JSONException e) {
            crashReporting.logException(e);
            throw result(ResponseCodes.ERROR, "Bad SKU details while refreshing inventory");
        }
        return inventory;
    }

    /**
     * Throws with the service's own code, so a failure keeps its cause, for example 7 for an item
     * already owned; a missing code counts as OK.
     */
    private void checkResponse(Bundle answer, String message) throws IapException {
        int code = answer.getInt(RESPONSE_CODE, ResponseCodes.OK);
        if (code != ResponseCodes.OK) {
            throw result(code, message);
        }
    }

    private Purchase readPurchase(String purchaseData, String signature) throws IapException {
        // With no key the check is skipped entirely; with one, a mismatch fails before the data is
        // parsed.
        if (base64Key != null && !SignatureVerifier.verify(base64Key, purchaseData, signature)) {
            throw result(ResponseCodes.VERIFICATION_FAILED, "Signature does not match the data: " + purchaseData);
        }
        try {
            return purchase(purchaseData, signature);
        } catch (JSONException e) {
            crashReporting.logException(e);
            throw result(ResponseCodes.UNKNOWN_ERROR, "Bad purchase data: " + purchaseData);
        }
    }

    @Override
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIapPurchaseFinishedListener listener, String extraData) {
        try {
            // Asks the service for a buy intent; extraData goes to the service unchanged as the
            // developer payload.
            Bundle answer = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, ITEM_TYPE_INAPP, extraData);
            int code = answer.getInt(RESPONSE_CODE, ResponseCodes.OK);
            if (code != ResponseCodes.OK) {
                // The listener is told at once and no flow is pending, so handleActivityResult
                // will ignore this request code.
                listener.onIapPurchaseFinished(result(code, "Unable to buy " + sku), null);
                return;
            }
            PendingIntent buyIntent = answer.getParcelable("BUY_INTENT");
            // Stored before starting the intent so the result, which comes back after this method
            // returns, finds them.
            purchaseListener = listener;
            purchaseRequestCode = requestCode;
            activity.startIntentSenderForResult(buyIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (RemoteException | IntentSender.SendIntentException e) {
            // Undoes the pending flow if starting it failed after the listener was stored.
            purchaseListener = null;
            crashReporting.logException(e);
            listener.onIapPurchaseFinished(result(ResponseCodes.UNKNOWN_ERROR, "Failed to start buying " + sku), null);
        }
    }

    @Override
    public void consume(Purchase purchase) throws GoogleIapException {
        // Only a GooglePurchase carries the token the service needs; any other Purchase type
        // throws ClassCastException here.
        String token = ((GooglePurchase) purchase).getToken();
        int code;
        try {
            code = service.consumePurchase(API_VERSION, context.getPackageName(), token);
        } catch (RemoteException e) {
            crashReporting.logException(e);
            throw result(ResponseCodes.ERROR, "Remote exception while consuming " + purchase.getSku());
        }
        // A non-OK code, for example 8 for an item not owned, is thrown with the product's SKU in
        // the message.
        if (code != ResponseCodes.OK) {
            throw result(code, "Error consuming " + purchase.getSku());
        }
    }

    /**
     * The reserved product ids Google Play answers for in tests.
     */
    @Override
    public boolean isTestSku(String sku) {
        return TEST_SKUS.contains(sku);
    }

    @Override
    public Collection<? extends SkuDetails> getTestSkuDetails() {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : TEST_SKUS) {
            // Placeholder details with price "0" and 0 micros, and the SKU as description, so test
            // products can be listed.
            details.add(new SkuDetails(sku, "0", 0, sku));
        }
        return details;
    }

    /**
     * Safe after a failed setup.
     */
    @Override
    public void dispose() {
        if (connection != null) {
            // Unbinds only what startSetup bound; clearing the field makes a second dispose a
            // no-op.
            context.unbindService(connection);
            connection = null;
        }
        service = null;
        purchaseListener = null;
    }
}
