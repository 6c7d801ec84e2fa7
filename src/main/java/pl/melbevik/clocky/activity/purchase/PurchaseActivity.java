/*
 * Screen for buying coin packs through in-app billing and crediting them to the user's account on
 * the backend. Control runs from iap.startSetup in onCreate to onIapSetupFinished, and then
 * startPurchaseFlow queries the coin SKUs. onQueryInventoryFinished lays these out as price
 * buttons, two per row, and starts crediting any purchase still owned. A button click launches the
 * billing flow, and onIapPurchaseFinished hands a successful purchase to consumePurchase, which
 * credits and consumes it on an io thread. After each credit the inventory is queried again, so
 * owned purchases are worked off one at a time while cards in purchaseNotif show the loading,
 * processing and error states.
 */
package pl.melbevik.clocky.activity.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;

import javax.inject.Inject;

import butterknife.ButterKnife;
import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.base.ClockyBaseActivity;
import pl.melbevik.clocky.activity.profile.ProfileActivity;
import pl.melbevik.clocky.app.App;
import pl.melbevik.clocky.common.backend.exception.InvalidPurchaseException;
import pl.melbevik.clocky.common.text.TextUtils2;
import pl.melbevik.clocky.coins.CoinPatterns;
import pl.melbevik.clocky.coins.CoinSkus;
import pl.melbevik.clocky.db.data.UpdateType;
import pl.melbevik.clocky.db.data.User;
import pl.melbevik.clocky.endpoint.Endpoint;
import pl.melbevik.clocky.endpoint.clocky.model.BooleanValue;
import pl.melbevik.clocky.util.BackendExceptionUtil;
import pl.melbevik.clocky.util.PriceFormatter;
import pl.melbevik.clocky.util.error.ActivityErrorListener;
import pl.melbevik.clocky.util.error.ErrorHandler;
import pl.melbevik.clocky.util.error.ErrorListener;
import pl.melbevik.clocky.util.widget.card.notif.ErrorCardBuilder;
import pl.melbevik.clocky.util.widget.card.notif.InfiniteProgressCardBuilder;
import pl.melbevik.clocky.util.widget.card.notif.NotifCardView;
import pl.melbevik.clocky.util.widget.card.notif.ProgressTextCardBuilder;
import pl.prisafen.lib.connectivity.ConnectivityReceiver;
import pl.prisafen.lib.crash.CrashReporting;
import pl.prisafen.lib.iap.Iap;
import pl.prisafen.lib.iap.IapError;
import pl.prisafen.lib.iap.IapException;
import pl.prisafen.lib.iap.IapResponse;
import pl.prisafen.lib.iap.Inventory;
import pl.prisafen.lib.iap.OnIapPurchaseFinishedListener;
import pl.prisafen.lib.iap.OnIapSetupFinishedListener;
import pl.prisafen.lib.iap.OnQueryInventoryFinishedListener;
import pl.prisafen.lib.iap.Purchase;
import pl.prisafen.lib.iap.SkuDetails;
import pl.prisafen.lib.iap.google.GoogleIapException;
import pl.prisafen.lib.util.AndroidUtils;

/**
 * Buy coins from Google Play
 */
public class PurchaseActivity
		extends ClockyBaseActivity
		implements View.OnClickListener, OnIapPurchaseFinishedListener, OnIapSetupFinishedListener, OnQueryInventoryFinishedListener {
	@Inject Endpoint endpoint;
	/**
	 * The view injector sets these three fields. purchasesCard is hidden in onCreate and shown
	 * once showPurchaseItems has at least one SKU.
	 */
	View purchasesCard;
	ViewGroup purchaseNotif;
	/**
	 * Holds one row ViewGroup for every two SKUs, and each row holds the inflated SKU cards;
	 * setPurchaseButtonsEnabled depends on this two-level layout.
	 */
	ViewGroup skuContainer;
    @Inject Iap iap;
    @Inject BackendExceptionUtil backendExceptionUtil;

    /**
     * Each card field holds the latest card of its kind, so later cards can name it as a sibling
     * and onClick can hide it. showLoadingCard and showProcessingCard replace the reference each
     * time they run.
     */
    NotifCardView loadingCard;
	NotifCardView processingCard;
	NotifCardView errorCard;
    NotifCardView supportCard;

	private ErrorHandler errorHandler;
	/**
	 * Non-null only while a receiver is registered. Each unregister path sets it back to null, and
	 * the null checks rely on this to avoid unregistering twice.
	 */
	ConnectivityReceiver connectivityReceiver;

	/**
	 * Turns the errors passed to errorHandler into cards on this screen. The overrides here return
	 * true, except where onUnhandled passes the error on to ActivityErrorListener.
	 */
	private ErrorListener errorListener = new ActivityErrorListener(this) {

		@Override
		public boolean onNoInternet() {
			NotifCardView card = new ErrorCardBuilder(PurchaseActivity.this)
					.setTextRes(R.string.notif_card_error_touch_to_retry)
					.setTitleRes(R.string.notif_card_error_no_internet_connection)
					.setContainer(purchaseNotif)
					.setPosition(0)
					.setSiblings(processingCard, loadingCard)
					.setOnClickListener(this::onRetryClick)
					.build()
					.showDelayed();

			// Only one receiver is registered even if several no-internet errors arrive, and its
			// callback stays bound to the card created by the first of them.
			if (connectivityReceiver == null) {
				connectivityReceiver = ConnectivityReceiver.create(() -> onConnected(card));
				registerReceiver(connectivityReceiver, ConnectivityReceiver.connectivityFilter);
			}

			return true;
		}

		// A manual retry drops the receiver first, so a later reconnect does not start a second
		// reload.
		void onRetryClick(View v) {
			if (connectivityReceiver != null) {
				unregisterReceiver(connectivityReceiver);
				connectivityReceiver = null;
			}
			showLoadingCard();
			queryInventory();
		}

		// Runs when connectivity returns: it swaps the error card for a loading card, queries the
		// owned purchases again and then drops the one-shot receiver.
		private void onConnected(NotifCardView card) {
			showLoadingCard();
			card.hide();
			queryInventory();

			unregisterReceiver(connectivityReceiver);
			connectivityReceiver = null;
		}

		@Override
		public boolean onIAPException(IapException error) {
			// Billing-library exceptions are shown the same way as a lost connection, with a retry
			// option and an automatic reload on reconnect.
			return onNoInternet();
		}

		@Override
		public boolean onGoogleBackendError(GoogleJsonResponseException e) {
			showPurchaseFailedCard();
			return true;
		}

		@Override
		public boolean onUnhandled(CrashReporting crashReporting, Throwable throwable) {
			// addCoinsForPurchase raises PurchaseException when the backend called the purchase
			// invalid and it was consumed without credit. In that case the user is pointed to
			// support and the price buttons are unlocked again.
			if (throwable instanceof PurchaseException) {
                supportCard = new ErrorCardBuilder(PurchaseActivity.this)
                        .setTextRes(R.string.notif_card_error_contact_support)
                        .setTitleRes(R.string.notif_card_error_backend_processing_error_consumed_without_adding)
                        .setContainer(purchaseNotif)
                        .setPosition(0)
                        .setSiblings(processingCard, loadingCard, errorCard)
                        .build()
                        .show();

                setPurchaseButtonsEnabled(true);
                return true;
			}

			return super.onUnhandled(crashReporting, throwable);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // errorHandler is built before billing setup starts, because the inventory and purchase
        // callbacks report through it.
        errorHandler = new ErrorHandler(crashReporting, errorListener);

		iap.startSetup(this);

		// The SKU card stays hidden, and a loading card is shown, until the inventory query
		// returns.
		purchasesCard.setVisibility(View.GONE);
		loadingCard = new InfiniteProgressCardBuilder(this)
				.setContainer(purchaseNotif)
				.setPosition(0)
				.build()
				.show();
    }

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_purchase;
	}

	@Override
	protected void onPause() {
		super.onPause();

		if (connectivityReceiver != null) {
			unregisterReceiver(connectivityReceiver);
			connectivityReceiver = null;
		}
	}

	@Override
	public void onIapSetupFinished(IapException result) {
		// Success goes straight on to the SKU query. A failure shows a card that depends on the
		// response: billing unavailable offers no retry, ERROR offers a retry, and any other
		// response offers a retry and is also logged and reported.
		if (result.isSuccess()) {
			startPurchaseFlow();
		} else {
			switch (result.getResponse()) {
				case BILLING_UNAVAILABLE:
					new ErrorCardBuilder(this)
							.setTitleRes(R.string.notif_card_error_billing_unavailable)
							.setContainer(purchaseNotif)
							.setSiblings(loadingCard)
							.setPosition(0)
							.build()
							.showDelayed();

					analytics.trackActivityEvent(this, "ErrorCard", IapResponse.BILLING_UNAVAILABLE.name());
					break;

				case ERROR:
					new ErrorCardBuilder(this)
							.setTextRes(R.string.notif_card_error_touch_to_retry)
							.setTitleRes(R.string.notif_card_error_no_internet_connection)
							.setContainer(purchaseNotif)
							.setSiblings(loadingCard)
							.setPosition(0)
							.setOnClickListener(this::onSetupErrorClick)
							.build()
							.showDelayed();

					break;

				default:
					new ErrorCardBuilder(this)
							.setTextRes(R.string.notif_card_error_touch_to_retry_or_contact_support)
							.setTitleRes(R.string.notif_card_error_unknown_error)
							.setContainer(purchaseNotif)
							.setSiblings(loadingCard)
							.setPosition(0)
							.setOnClickListener(this::onSetupUnknownErrorClick)
							.build()
							.showDelayed();

					app.log.LogRouter.error(result.toString());
					analytics.trackActivityEvent(this, "ErrorCard", result.getResponse().name());
					crashReporting.logException(new RuntimeException(result.toString()));
			}
		}
	}

	/**
	 * Both setup retry handlers restart billing setup, which ends in onIapSetupFinished again.
	 */
	final void onSetupErrorClick(View v) {
		iap.startSetup(this);
	}

	final void onSetupUnknownErrorClick(View v) {
		iap.startSetup(this);
	}

	/**
	 * Walks the layout built by showPurchaseItems, where each child of skuContainer is a row
	 * ViewGroup and each card in a row holds a purchase_price button. Before any rows exist, the
	 * loop does nothing.
	 */
	public void setPurchaseButtonsEnabled(boolean enabled) {
		for (int i = 0; i < skuContainer.getChildCount(); i++) {
			ViewGroup skuRow = (ViewGroup) skuContainer.getChildAt(i);
			for (int j = 0; j < skuRow.getChildCount(); j++) {
				View skuCard = skuRow.getChildAt(j);
				View price = skuCard.findViewById(R.id.purchase_price);
				price.setEnabled(enabled);
			}
		}
	}

	/**
	 * priceCents is the coin amount in cents emitted by addCoinsForPurchase and formatted by
	 * PriceFormatter. The card goes to the top of the notification area.
	 */
	public void addBalanceCard(Integer priceCents) {
        BalanceChangeCard balanceChangeCard = new BalanceChangeCard(this, PriceFormatter.formatCents(priceCents, true));
        balanceChangeCard.setOnClickListener(this::onProfileClick);
        purchaseNotif.addView(balanceChangeCard, 0);
	}

    /**
     * Tapping the balance card removes it and opens ProfileActivity, bringing an existing instance
     * to the front when one is already on the back stack.
     */
    final void onProfileClick(View card) {
        analytics.trackActivityClick(this, "balance change card");
        purchaseNotif.removeView(card);
        startActivity(new Intent(this, ProfileActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		app.log.LogRouter.info("[PurchaseActivity] onActivityResult", requestCode, resultCode, AndroidUtils.bundleToString((data == null ? Bundle.EMPTY : data.getExtras())));
		// A result for which iap.handleActivityResult returns true, or one without data, goes to
		// the base class. Any other result is mapped from the response in its data; for example,
		// ITEM_ALREADY_OWNED queries again so the owned purchase gets credited.
		if (iap.handleActivityResult(requestCode, resultCode, data) || data == null) {
			super.onActivityResult(requestCode, resultCode, data);
			return;
		}

		IapResponse result = iap.getResponse(data);
		switch (result) {
			case ITEM_ALREADY_OWNED:
				queryInventory();
				return;

			case USER_CANCELED:
				app.log.LogRouter.info("[PurchaseActivity] onActivityResult", "USER CANCELED - add comment");
				analytics.trackActivityEvent(this, "IAP", "user canceled #log?");
				return;

			case NO_INTERNET_CONNECTION:
				app.log.LogRouter.warn("[PurchaseActivity] onActivityResult, NO_INTERNET_CONNECTION ----- add comment");
				return;

			default:
				super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Runs the full query with the coin SKU list. The result arrives in onQueryInventoryFinished,
	 * which both builds the SKU buttons and credits owned purchases.
	 */
	public void startPurchaseFlow() {
		showLoadingCard();
		iap.queryInventoryAsync(true, CoinSkus.SKUS, this);
	}

	@Override
	public void onQueryInventoryFinished(IapException result, Inventory inventory, IapError errorThrowable) {
		app.log.LogRouter.info("[PurchaseActivity] onQueryInventoryFinished", result, inventory, errorThrowable);

		if (result.isSuccess()) {
			List<SkuDetails> skuDetailsList = inventory.getAllSkuDetails();
			// Sorts the SKUs cheapest first before the rows are built, so the buttons fill rows in
			// price order.
			Collections.sort(skuDetailsList, PurchaseActivity::compareSkus);

			showPurchaseItems(skuDetailsList);
			// The buttons are shown first, and then any purchase still owned is credited.
			consumeOwnedPurchases(inventory);

		} else {
			switch (result.getResponse()) {
				case VERIFICATION_FAILED:
					new ErrorCardBuilder(this)
							.setTextRes(R.string.notif_card_error_touch_to_retry_or_contact_support)
							.setTitleRes(R.string.notif_card_error_signature_verification_failed)
							.setContainer(purchaseNotif)
							.setSiblings(loadingCard)
							.setPosition(0)
							.setOnClickListener(this::onVerificationFailedClick)
							.build()
							.showDelayed();

					analytics.trackActivityEvent(this, "NotifCard", "purchase verification failed");
					crashReporting.logException(new RuntimeException("Should not happen, local signature verification is disabled " + result.toString()));
					return;

				case ERROR:
					new ErrorCardBuilder(this)
							.setTextRes(R.string.notif_card_error_touch_to_retry)
							.setTitleRes(R.string.notif_card_error_no_internet_connection)
							.setContainer(purchaseNotif)
							.setSiblings(loadingCard)
							.setPosition(0)
							.setOnClickListener(this::onInventoryErrorClick)
							.build()
							.showDelayed();

					app.log.LogRouter.info("[PurchaseActivity] onQueryInventoryFinished", "ERROR", result, inventory, errorThrowable);
					return;

				default:
					new ErrorCardBuilder(this)
							.setTextRes(R.string.notif_card_error_touch_to_retry_or_contact_support)
							.setTitleRes(R.string.notif_card_error_unknown_error)
							.setContainer(purchaseNotif)
							.setSiblings(loadingCard)
							.setPosition(0)
							.setOnClickListener(this::onInventoryUnknownErrorClick)
							.build()
							.showDelayed();
					analytics.trackActivityEvent(this, "NotifCard", "unknown error");
					crashReporting.logException(new RuntimeException(result.toString()));
			}
		}
	}

	/**
	 * Orders SKUs by price in micros: 990000 against 1990000 gives -1, so the cheaper SKU comes
	 * first. Equal prices give 0 and keep their order, because Collections.sort is stable.
	 */
	static int compareSkus(SkuDetails sku1, SkuDetails sku2) {
		//noinspection IntegerBoxing
		return (sku1.getPriceMicros() == sku2.getPriceMicros() ? 0 : (sku1.getPriceMicros() < sku2.getPriceMicros() ? -1 : 1));
	}

	/**
	 * Each inventory retry reruns the whole query, including the loading card.
	 */
	final void onInventoryErrorClick(View v) {
		startPurchaseFlow();
	}

	final void onVerificationFailedClick(View v) {
		startPurchaseFlow();
	}

	final void onInventoryUnknownErrorClick(View v) {
		startPurchaseFlow();
	}

	/**
	 * Unconsumed purchases are filtered out and consumed sequentially
	 *
	 * @param inventory purchased items
	 */
	@SuppressWarnings("unchecked")
	private void consumeOwnedPurchases(Inventory inventory) {
		// Keeps only the SKUs that the inventory holds a purchase for and maps each one to its
		// Purchase. The Guava filter is a live view; the transformed result is copied into an
		// ArrayList.
		Collection<SkuDetails> purchasedItems = Collections2.filter(inventory.getAllSkuDetails(), sku -> hasPurchase(inventory, sku));
		List<Purchase> ownedPurchases = new ArrayList<>(Collections2.transform(purchasedItems, sku -> getPurchase(inventory, sku)));

		// Only the first owned purchase is credited here. When it finishes, resetAfterError
		// queries again and this method picks up the next one, until none is left.
		if (!purchasedItems.isEmpty()) {
			consumePurchase(ownedPurchases.get(0));
		}
	}

	static boolean hasPurchase(Inventory inventory, SkuDetails sku) {
		return inventory.hasPurchase(sku.getSku());
	}

	static Purchase getPurchase(Inventory inventory, SkuDetails sku) {
		return inventory.getPurchase(sku.getSku());
	}

	@Override
	public void onClick(View v) {
		// Clears leftover cards from the last attempt before a new purchase starts.
		if (errorCard != null) {
			errorCard.hide();
		}

		if (processingCard != null) {
			processingCard.hide();
		}

        if (supportCard != null) {
            supportCard.hide();
        }

		// The tag is the SkuDetails that createSkuView set on this price button.
		SkuDetails sku = (SkuDetails) v.getTag();
		analytics.trackActivityClick(this, sku.getSku());
		startPurchase(sku);
	}

	public void startPurchase(SkuDetails sku) {
		User user = loadCurrentUser();
		String skuId = sku.getSku();
		// The developer payload combines the user id, account id and SKU id through
		// TextUtils2.joinDashed. The purchase flow is launched with request code 1001 and this
		// activity as its listener.
		String extraData = TextUtils2.joinDashed(String.valueOf(user.getId()), user.getAccountId(), skuId);

		app.log.LogRouter.info("[PurchaseActivity] onPurchaseSelected", extraData.length(), extraData);
		iap.launchPurchaseFlow(this, skuId, 1001, this, extraData);
	}

	@Override
	public void onIapPurchaseFinished(IapException result, Purchase item) {
		app.log.LogRouter.info("[PurchaseActivity] onIapPurchaseFinished", result, item);

		// A successful purchase without purchase data or a signature cannot be sent to the backend
		// call, so it is reported and left unconsumed.
		if (result.isSuccess()) {
			if (item.getPurchaseData() == null || item.getSignature() == null) {
                showPurchaseFailedCard();
                crashReporting.logException(new IllegalStateException("purchaseData == null || dataSignature == null, result: "
                        + result.toString() + ", purchase: " + item));
                return;
			}

			consumePurchase(item);

		} else {
			// Cancellation and a lost connection end quietly, and ITEM_ALREADY_OWNED queries again
			// so the owned purchase is credited. Developer and unavailable-item errors are only
			// logged and reported, while verification and unknown errors also show the failure
			// card.
			switch (result.getResponse()) {
				case USER_CANCELED:
					analytics.trackActivityEvent(this, "IAP", IapResponse.USER_CANCELED.name());
					return;

				case NO_INTERNET_CONNECTION:
					return;

				case ITEM_ALREADY_OWNED:
					queryInventory();
					analytics.trackActivityEvent(this, "IAP", IapResponse.ITEM_ALREADY_OWNED.name());
					return;

				case DEVELOPER_ERROR:
					app.log.LogRouter.error("BILLING_RESPONSE_RESULT_DEVELOPER_ERROR");
					analytics.trackActivityEvent(this, "IAP", IapResponse.DEVELOPER_ERROR.name());
					crashReporting.logException(new RuntimeException("result: " + result + ", purchase: " + item));
					return;

				case ITEM_UNAVAILABLE:
					app.log.LogRouter.error("BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE, activate the item in developer console: https://play.google.com/apps/publish/");
					analytics.trackActivityEvent(this, "IAP", IapResponse.ITEM_UNAVAILABLE.name());
					crashReporting.logException(new RuntimeException("result: " + result + ", purchase: " + item));
					return;

				case VERIFICATION_FAILED:
					showPurchaseFailedCard();
					app.log.LogRouter.error("[PurchaseActivity] onIapPurchaseFinished VERIFICATION_FAILED");
					analytics.trackActivityEvent(this, "IAP", IapResponse.VERIFICATION_FAILED.name());
					crashReporting.logException(
							new RuntimeException(
									"Should not happen, IAP verification is disabled (public key is not provided to IAP) " +
											"result: " + result + ", purchase: " + item));
					return;

				case UNKNOWN_ERROR:
					showPurchaseFailedCard();
					app.log.LogRouter.error("[PurchaseActivity] onIapPurchaseFinished UNKNOWN_ERROR");
					analytics.trackActivityEvent(this, "IAP", IapResponse.UNKNOWN_ERROR.name());
					crashReporting.logException(new RuntimeException("result: " + result + ", purchase: " + item));
					return;

				default:
					// Any response not listed above shows the purchase-failed card and is reported.
					showPurchaseFailedCard();
					crashReporting.logException(new RuntimeException(String.valueOf(result.getResponse())));
			}
		}
	}

	/**
	 * Only one failure card is kept: the old one is hidden before the new one takes its place at
	 * the top.
	 */
	final void showPurchaseFailedCard() {
		if (errorCard != null) {
			errorCard.hide();
		}

		errorCard = new ErrorCardBuilder(PurchaseActivity.this)
				.setTextRes(R.string.notif_card_error_try_again_later_or_contact_support)
				.setTitleRes(R.string.notif_card_error_unable_to_process_purchase)
				.setContainer(purchaseNotif)
				.setSiblings(loadingCard, processingCard)
				.setPosition(0)
				.build()
				.show();
		analytics.trackActivityEvent(this, "ErrorCard", "unable to process purchase");
	}

	/**
	 * The previous loading card is passed as a sibling, and the field then points to the new card.
	 */
	final void showLoadingCard() {
		loadingCard = new InfiniteProgressCardBuilder(this)
				.setContainer(purchaseNotif)
				.setSiblings(loadingCard)
				.setPosition(0)
				.build()
				.show();
	}

	/**
	 * Returns true only when the backend error maps to InvalidPurchaseException. In that case the
	 * purchase is consumed without credit, and both that state and the original error are
	 * reported. A failing consume throws GoogleIapException to the caller.
	 */
	private boolean tryHandleInvalidPurchase(Purchase purchase, GoogleJsonResponseException e) throws GoogleIapException {
		if (!(backendExceptionUtil.getBackendException(e) instanceof InvalidPurchaseException)) {
			return false;
		}

		iap.consume(purchase);
		app.log.LogRouter.debug("[PurchaseActivity] Consuming purchase without adding it to the user balance");
		crashReporting.logException(new IllegalStateException("Consuming " +
                "purchase without adding it to the user balance, purchase: " + purchase));
		crashReporting.logException(e);

		return true;
	}

	/**
	 * @param purchase item to consume
	 */
	private void consumePurchase(Purchase purchase) {
		// The processing card is shown before the backend work starts, and its show listener locks
		// the price buttons.
		analytics.trackActivityEvent(this, "IAP", "consume " + purchase.getSku());

		showProcessingCard();

		// The crediting work is wrapped in Observable.create, bound to this activity with
		// AppObservable.bindActivity, and subscribed on the io scheduler.
		rx.Observable<Integer> task = rx.android.app.AppObservable.bindActivity(this, rx.Observable.<Integer>create(subscriber -> addCoinsForPurchase(purchase, subscriber)))
				.subscribeOn(rx.schedulers.Schedulers.io());

		// Success adds the balance card; completion hides the processing card and re-queries, so the
		// next owned purchase is credited. A failure unlocks the screen and goes to errorHandler.
		addDestroySubscription(task.subscribe(
				this::onCoinsAdded,
				error -> { hideProcessingCard(); errorHandler.handleError(error); },
				this::resetAfterError));
	}

	/**
	 * Called in a background worker thread
	 * Emits the added coins in cents (100 = 1 coin)
	 *
	 * @param purchase item to add coins for
	 */
	void addCoinsForPurchase(Purchase purchase, rx.Subscriber<? super Integer> callback) {
		// Every failure, including runtime errors from any step, ends in callback.onError, which
		// sends it to the error branch of consumePurchase.
		try {
			// The SKU details are fetched again for this one purchase, because its description
			// goes to the backend and its id gives the coin count.
			Inventory skuInventory = iap.queryInventory(true, Arrays.asList(purchase.getSku()));
			SkuDetails sku = skuInventory.getSkuDetails(purchase.getSku());

			BooleanValue result;
			try {
				// The backend call receives the signature, the SKU description and the purchase
				// data. A false value means no coins were added, and the purchase stays
				// unconsumed.
				result = endpoint.getSearchResults(purchase.getSignature(), sku.getDescription(), purchase.getPurchaseData());
			} catch (GoogleJsonResponseException e) {
				callback.onError(tryHandleInvalidPurchase(purchase, e) ? new PurchaseException() : e);
				return;
			}

			if (!result.getValue()) {
				callback.onError(new RuntimeException("Failed to add coins on server"));
				return;
			}

			// The purchase is consumed only after the backend confirms the credit, so a failure
			// before this point leaves it owned for the next query.
			iap.consume(purchase);

			String skuId = sku.getSku();
			Matcher matcher = CoinPatterns.COIN_PATTERN.matcher(skuId);
			if (matcher.matches()) {
				// The first group of COIN_PATTERN is the coin count, so a SKU matching with 10
				// coins emits 1000.
				int coins = Integer.parseInt(matcher.group(1)) * 100; // 100 = 1 coin
				// The account is refreshed and the profile update time is marked before the amount
				// is emitted.
				endpoint.updateAccount();
				storage.setTimestampNow(UpdateType.PROFILE);

				callback.onNext(coins);
				callback.onCompleted();

			} else {
				// A SKU that does not match COIN_PATTERN is credited as 0 only when it is a test
				// SKU; any other such SKU is reported as invalid.
				if (iap.isTestSku(skuId)) {
					callback.onNext(0);
					callback.onCompleted();
				} else {
					callback.onError(new RuntimeException("Invalid SKU: " + sku));
				}

			}
		} catch (Throwable t) {
			callback.onError(t);
		}
	}

	private void showProcessingCard() {
		// The show listener disables every price button, so no second purchase can start while
		// this one is being credited; hideProcessingCard enables them again.
		processingCard = new ProgressTextCardBuilder(this)
				.setTitleRes(R.string.purchase_processing_purchase)
				.setContainer(purchaseNotif)
				.setSiblings(loadingCard)
				.setPosition(0)
				.setShowListener(this::disablePurchaseButtons)
				.build()
				.show();
	}

	final void disablePurchaseButtons() {
		setPurchaseButtonsEnabled(false);
	}

	/**
	 * Receives the emitted cents. The completion callback runs after this one and queries the
	 * inventory again.
	 */
	final void onCoinsAdded(Integer result) {
		hideProcessingCard();
		addBalanceCard(result);
	}

	/**
	 * Reached from both the success and completion paths, so it runs twice after a successful
	 * credit, and once more on the error path.
	 */
	private void hideProcessingCard() {
		if (processingCard != null) {
			processingCard.hide();
		}

		setPurchaseButtonsEnabled(true);
	}

    final void resetAfterError() {
        hideProcessingCard();
        // The inventory is re-queried, so a purchase still owned is credited next.
        queryInventory();
    }

	/**
	 * This shorter query only feeds handleInventoryResult, which credits owned purchases without
	 * rebuilding the SKU buttons.
	 */
	final void queryInventory() {
		iap.queryInventoryAsync(this::handleInventoryResult);
	}

	/**
	 * A failed query passes its IapError to errorHandler, and the error listener then picks the
	 * card to show.
	 */
	final void handleInventoryResult(IapException result, Inventory inventory, IapError error) {
		if (result.isSuccess()) {
			consumeOwnedPurchases(inventory);
			return;
		}
		errorHandler.handleError(error);
	}

	private void showPurchaseItems(Collection<SkuDetails> skuDetails) {
		// Test SKUs are appended after the sort, so they come last.
		if (((App) getApplication()).isDebugBuild()) {
			// Adds test SKUs in debug builds
			skuDetails.addAll(iap.getTestSkuDetails());
		}

		// An empty list shows a retry card and is reported, instead of showing an empty grid.
		if (!skuDetails.isEmpty()) {
			loadingCard.hide();
			purchasesCard.setVisibility(View.VISIBLE);

			LayoutInflater inflater = getLayoutInflater();
			addSkuContainer(inflater);

			for (SkuDetails sku : skuDetails) {
				// Fills the last row until it holds two cards and then starts a new one, so five
				// SKUs give rows of 2, 2 and 1.
				ViewGroup container = (ViewGroup) skuContainer.getChildAt(skuContainer.getChildCount() - 1);

				if (container.getChildCount() >= 2) {
					container = addSkuContainer(inflater);
				}
				View itemView = createSkuView(sku, container, inflater);
				container.addView(itemView);
			}

		} else {
			new ErrorCardBuilder(this)
					.setTextRes(R.string.notif_card_error_touch_to_retry)
					.setTitleRes(R.string.notif_card_error_failed_to_fetch_iap_items)
					.setContainer(purchaseNotif)
					.setPosition(0)
					.setSiblings(loadingCard)
					.setOnClickListener(this::onSkuRetryClick)
					.build()
					.showDelayed();

			crashReporting.logException(new RuntimeException("No SKU details"));
		}
	}

	final void onSkuRetryClick(View v) {
        startPurchaseFlow();
	}

	private ViewGroup addSkuContainer(LayoutInflater inflater) {
		ViewGroup container = (ViewGroup) inflater.inflate(R.layout.purchase_item_container, skuContainer, false);
		skuContainer.addView(container);
		return container;
	}

	public View createSkuView(SkuDetails sku, ViewGroup container, LayoutInflater inflater) {
		View skuView = inflater.inflate(R.layout.purchase_item, container, false);
		// Zero width with weight 1 makes the cards in one row share its width equally.
		skuView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));

		TextView title = ButterKnife.findById(skuView, R.id.purchase_title);
		Button button = ButterKnife.findById(skuView, R.id.purchase_price);
		button.setTag(sku);
		button.setOnClickListener(this);
		TextView off = ButterKnife.findById(skuView, R.id.purchase_off);
		TextView discountTitle = ButterKnife.findById(skuView, R.id.purchase_discount_title);

		// DISCOUNT_PATTERN splits the description into a title and a discount. A discount of 0 or
		// 0.0 hides the discount views, 15 shows "15%", and a value that is not a number is
		// reported and hidden.
		Matcher matcher = CoinPatterns.DISCOUNT_PATTERN.matcher(sku.getDescription());
		if (matcher.matches()) {
			String desc = matcher.group(1);
			title.setText(desc);

			String discount = matcher.group(2);
			try {
				if (Float.compare(Float.parseFloat(discount), 0.0f) == 0) {
					hideViews(off, discountTitle);
				} else {
					discountTitle.setVisibility(View.VISIBLE);
					off.setVisibility(View.VISIBLE);

					off.setText(discount + "%");
				}
			} catch (NumberFormatException e) {
				app.log.LogRouter.error("", e);
				crashReporting.logException(e);
				hideViews(off, discountTitle);
			}

		} else {
			title.setText(sku.getDescription());
			hideViews(off, discountTitle);
		}

		button.setText(sku.getPrice());
		return skuView;
	}

	private void hideViews(View a, View b) {
		// INVISIBLE rather than GONE, so the hidden views keep their space and the cards stay
		// aligned.
		a.setVisibility(View.INVISIBLE);
		b.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the billing helper after the base class has finished its own teardown.
		iap.dispose();
	}
}
