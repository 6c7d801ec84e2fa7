/*
 * Orders and purchases live only in this service object and are never persisted, so a new instance
 * owns nothing. Play's purchases outlive the app process and its binds.
 */
package com.android.vending.billing;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for Google Play's in-app billing service (version 3): the component a phone binds
 * with the action com.android.vending.billing.InAppBillingService.BIND in package
 * com.android.vending. Registering it for that intent is the host's part (a test:
 * ShadowApplication.setComponentNameAndServiceForBindServiceForIntent with the binder onBind
 * answers).
 * It sells the app's coin SKUs from its own price table, owns no purchases, and completes no
 * purchase as paid: a buy flow ends canceled (USER_CANCELED) until a test's own setPaid(true).
 * A paid flow records the purchase, its JSON data signed SHA1withRSA with this stand-in's own key;
 * getPurchases lists it until consumePurchase. The public half of that key (X.509, Base64):
 * MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAv4R43hgHPuOHTrKIf2j6jxglkPNgNvlVcn8msU32oBofyfCpj1dC
 * fhnvJS0widJr2ZwqDcULqMqlVlsxR5lU1Bv3wzO3eXxj3VhWEJM2Z1aaQi8j5x7gAj+juF9w54jDiiZARYJZ/HYSUl4U8p2d
 * WFzbun8Xtlic24zsU9dtQAIepM+heHy7bcwP7uCZ6AuHWDSLlWb7T/zzVOY+HhHrp7irLMvEyyh4J+qgJu6to8ZGv6uPVMB0
 * AMrITL1QCl1BhxF3w4z2V+KI44sSI/dXicngsD1O0ad3zdAlrNbpNQ4ufXNZUUiDnxyEEo6k0Od49Bc8ajJxhOsGHUyrBniT
 * WQIDAQAB
 */
public class InAppBillingService extends Service {

    private static final String BUY_ACTION = "com.android.vending.billing.PURCHASE";
    private static final String ORDER_ID = "ORDER_ID";
    private static final String RESPONSE_CODE = "RESPONSE_CODE";
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ITEM_UNAVAILABLE = 4;
    private static final int DEVELOPER_ERROR = 5;
    private static final int ITEM_ALREADY_OWNED = 7;
    private static final int ITEM_NOT_OWNED = 8;

    /**
     * Price in micros of a US dollar, by SKU; a SKU's number is its coin count.
     */
    private static final Map<String, Long> PRICES = new LinkedHashMap<>();

    static {
        // These are fixed US-dollar prices for every caller. Play answers with each app's own
        // catalog prices, in the buyer's currency and locale.
        PRICES.put("coin.2", 990000L);
        PRICES.put("coin.3", 1450000L);
        PRICES.put("coin.5", 1990000L);
        PRICES.put("coin.10", 3490000L);
        PRICES.put("coin.15", 4990000L);
        PRICES.put("coin.20", 5990000L);
        PRICES.put("coin.50", 12990000L);
        PRICES.put("coin.100", 22990000L);
    }

    /**
     * This stand-in's own signing key (PKCS#8, Base64), made for it alone.
     */
    private static final String PRIVATE_KEY =
            "MIIExvEYAAUHGyhdyzwW4h0DHKGTWUGFZJehppRkHvODZeZVFYG/iKgiIYv+87yEgcn/kQfCPIQD96L4+PAcgaygRufuIi/D"
            + "8KmPV9I+Vq6cBYTG9rvUjQnNjXgwsqZVGjPWgMBBM/pKF1q7aENpUREGzlHfGekGOcWhErSVL2R5F2NpaQVEDtDWpvy8vtAE"
            + "XhTyeV0TNMn5bbe4LNqgcBoS728YUh4ca1D3eWvlwQ/r4OfcO1jJZIrSNuhQ/IGC7r2dTignuUqib3XIJThg7mKc8a6stps/"
            + "q49UkQQFxjwVyJSERVVMHEgDcGVQ5gbbgoNo18bQrvEjHK7Gu0mT0GNp8ru4Iz59p1oMRWMpCHMCabXZ84n4RldtYqFT6zLh"
            + "TKsGzQTCYpHNZUYPrlRGF1IKxHmoOjLmaIZSK4EBcZTyZ+nKx+u1M9guwh6ukkmFjrQBQ09P1S5uKu18pICj35Qp0bI+C5Ki"
            + "eOLB0kG75C6F9/i6t7K1LxtPr+ytiFlyg/OrQqyeAS0TG3ZveMFibqacbPYKgWHGaVAzhAvCfG9m7jcTf3JAgMwH5mSBbFnu"
            + "cfOZhx3XFo27KrbQsRg8C6ezbPceN+Mia6EpOWEf/yDWMAU6Fm/XqGnTGoVJ1F9pJJejjRxPhrvptB2dW2/pMv93DBcrUgwc"
            + "e8h2cPc3R+OVq6H/HpDitWd0F0VmawijtKcNWmQNlHowDEHK9P8YL96Jwbqo7UNCwGpA4DJ4+SCOlVPbi2BcW+u8OEdzcS6I"
            + "kgsDQkEya66EtMNoNP9O5Bo9k0Vz5vsXf7DAZQs1rfgs4/r66zqbNMVCulE8rXxSSRXQFkppfLHb+0tscUC++Z0KoiQX3NNf"
            + "bZUwLzm1V6hMIkgt6e8N64MHqYAeurHLfjuXC/kHDk5CZI05ozeQJFHzblDSaYVFRI16lu7+sIv0kSW8bfC+48IqBKgzWJJC"
            + "R6XEHGwtvxOqnFCgPsnlIIz52JN1LMqlyUNzpA93P0NDaj08c5K88u6Kcf16wSZppGsfanB2q8COKLw72mEpXrRBpFoEzJqw"
            + "E98q23ll1aUG9rR2aklrsFJiRb7Zvzq9XbYRjRELMsTMkNGNqA0Z5AP1oZ8SLUAteeLG9Lep51UfGx1KLIQYtK+M9g4u6hzg"
            + "3/K+jLvxttR39C7mUvKsXHQc80w29b+qoxdMH7XwVy8B+1RC/5CXE9d6sjw7JFNcE2oHeKZfLDOuQAmzNKHQdjdk6qNraNs+"
            + "ey+oYIhoTq4ck4aeNBuGugVCkgDWlL++wNUgPN8NDHq6KgQjzGBofgwy3kSKP0FrHxh6pE+QAz8EIx66zqxIiyJUNzFMdyn6"
            + "xILS8O1RglOvlWX+ohkmHaephpCCn+KAqBD9Vu2pt7qF66rpPZGgCq9quiBnrceRwHIwneE3JFOBS6j3FE5fKTdH4aK8C9rk"
            + "b8BJlAjRHpDAWB9JtufaQDeCNFMul9nq4RYHjlxZo13VZDncrnmNEGcojedzJkoeb6L6ue0ute15a+D3Krpp9bTIGkeSwUnJ"
            + "Vy/rm1xSaABCF9CFCNQDwHaiWQoWyxgOtXk/OT4DIGLP6poMojjUcQij7+qkNykGUGD6FZc5BmeWrcAAWm3DdEqQ";

    /**
     * A purchase from getBuyIntent on; token, data and signature are set once it is paid.
     */
    private static final class Order {
        final String orderId = "order-" + UUID.randomUUID();
        String packageName;
        String sku;
        String developerPayload;
        String token;
        String data;
        String signature;
    }

    private final Map<String, Order> pending = new LinkedHashMap<>();
    private final Map<String, Order> owned = new LinkedHashMap<>();
    private boolean paid;
    private int buyIntents;

    private final IInAppBillingService.Stub binder = new IInAppBillingService.Stub() {
        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            // packageName is ignored here, and "subs" is unavailable. Play answers OK for "subs"
            // on devices that support subscriptions.
            return apiVersion >= 3 && "inapp".equals(type) ? OK : BILLING_UNAVAILABLE;
        }

        @Override
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
            // apiVersion, packageName and type are ignored. Play looks the SKUs up in the calling
            // app's own catalog.
            return skuDetails(skusBundle.getStringArrayList("ITEM_ID_LIST"));
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            // apiVersion and type are ignored, so a "subs" buy is handled like "inapp". Play
            // starts a subscription flow for it.
            return buyIntent(packageName, sku, developerPayload);
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            // No continuation token is ever returned, so all owned purchases come in one answer.
            // Play pages long purchase lists with a continuation token.
            return purchases(packageName);
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            return consume(purchaseToken);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * A test's own call: buy flows completed after setPaid(true) are paid.
     */
    public synchronized void setPaid(boolean paid) {
        this.paid = paid;
    }

    /**
     * What the purchase screen answers to the intent the buy intent started: canceled unless
     * paid; paid, the purchase is owned and the answer carries its data and signature.
     */
    public synchronized Instrumentation.ActivityResult completeBuyFlow(Intent buyIntent) {
        Order order = pending.remove(buyIntent.getStringExtra(ORDER_ID));
        Intent data = new Intent();
        if (order == null) {
            return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, data.putExtra(RESPONSE_CODE, DEVELOPER_ERROR));
        }
        if (!paid) {
            return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, data.putExtra(RESPONSE_CODE, USER_CANCELED));
        }
        order.token = UUID.randomUUID().toString();
        order.data = json("orderId", order.orderId, "packageName", order.packageName, "productId", order.sku,
                "purchaseTime", System.currentTimeMillis(), "purchaseState", 0,
                "developerPayload", order.developerPayload, "purchaseToken", order.token);
        order.signature = sign(order.data);
        owned.put(order.sku, order);
        data.putExtra(RESPONSE_CODE, OK)
                .putExtra("INAPP_PURCHASE_DATA", order.data)
                .putExtra("INAPP_DATA_SIGNATURE", order.signature);
        return new Instrumentation.ActivityResult(Activity.RESULT_OK, data);
    }

    private synchronized Bundle skuDetails(ArrayList<String> skus) {
        Bundle answer = new Bundle();
        if (skus == null) {
            answer.putInt(RESPONSE_CODE, DEVELOPER_ERROR);
            return answer;
        }
        // The discount is against the dearest coin in the table.
        double dearest = 0;
        for (String sku : PRICES.keySet()) {
            dearest = Math.max(dearest, (double) PRICES.get(sku) / coins(sku));
        }
        ArrayList<String> details = new ArrayList<>();
        for (String sku : skus) {
            if (PRICES.containsKey(sku)) {
                long micros = PRICES.get(sku);
                // Play returns the title and description the developer set; here both are made
                // from the table. For example, coin.100 costs 229,900 micros a coin against
                // 495,000 for coin.2 (the dearest), so round(100 - 46.4) gives 54% OFF, and coin.2
                // shows 0% OFF.
                long discount = Math.round(100 - 100.0 * micros / coins(sku) / dearest);
                details.add(json("productId", sku, "type", "inapp",
                        "price", String.format(Locale.US, "$%.2f", micros / 1e6),
                        "price_amount_micros", micros, "price_currency_code", "USD",
                        "title", coins(sku) + " coins",
                        "description", coins(sku) + " coins - " + discount + "% OFF"));
            }
        }
        answer.putInt(RESPONSE_CODE, OK);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    private synchronized Bundle buyIntent(String packageName, String sku, String developerPayload) {
        Bundle answer = new Bundle();
        if (!PRICES.containsKey(sku)) {
            answer.putInt(RESPONSE_CODE, ITEM_UNAVAILABLE);
        } else if (owned.containsKey(sku)) {
            answer.putInt(RESPONSE_CODE, ITEM_ALREADY_OWNED);
        } else {
            Order order = new Order();
            order.packageName = packageName;
            order.sku = sku;
            order.developerPayload = developerPayload;
            pending.put(order.orderId, order);
            // Play's buy intent opens its purchase screen. Here the flow's result comes only from
            // completeBuyFlow.
            Intent buy = new Intent(BUY_ACTION).setPackage("com.android.vending")
                    .putExtra(ORDER_ID, order.orderId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            answer.putInt(RESPONSE_CODE, OK);
            answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(this, ++buyIntents, buy, PendingIntent.FLAG_IMMUTABLE));
        }
        return answer;
    }

    private synchronized Bundle purchases(String packageName) {
        ArrayList<String> skus = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (Order order : owned.values()) {
            if (order.packageName.equals(packageName)) {
                skus.add(order.sku);
                data.add(order.data);
                signatures.add(order.signature);
            }
        }
        Bundle answer = new Bundle();
        answer.putInt(RESPONSE_CODE, OK);
        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return answer;
    }

    private synchronized int consume(String token) {
        for (Iterator<Order> it = owned.values().iterator(); it.hasNext(); ) {
            if (it.next().token.equals(token)) {
                it.remove();
                return OK;
            }
        }
        return ITEM_NOT_OWNED;
    }

    private static int coins(String sku) {
        return Integer.parseInt(sku.substring(sku.indexOf('.') + 1));
    }

    private static String json(Object... namesAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < namesAndValues.length; i += 2) {
                object.put((String) namesAndValues[i], namesAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return object.toString();
    }

    private static String sign(String data) {
        try {
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initSign(KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(PRIVATE_KEY, Base64.DEFAULT))));
            signature.update(data.getBytes());
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
