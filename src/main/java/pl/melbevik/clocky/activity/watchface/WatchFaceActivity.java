/*
 * Shows one watch face from local storage and drives its buy, download, set, remove, rate and flag
 * actions. onCreate reads the face by id, inflates a category-specific header and binds it. It
 * then starts background loads for similar faces, for the developer (and through it the faces by
 * the same developer) and for a server refresh, each registered through addDestroySubscription.
 * updateButtons recomputes button visibility from the purchase flag, from whether a file named by
 * the face id exists in the app's files directory, and from whether the face is the one stored for
 * its category. Dialogs report back through the listener interfaces, which start downloads, save
 * ratings or close the screen.
 */
package pl.melbevik.clocky.activity.watchface;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.text.style.ImageSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.common.GooglePlayServicesUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.base.NavigationDrawerActivity;
import pl.melbevik.clocky.activity.explorer.ExplorerActivity;
import pl.melbevik.clocky.activity.explorer.ExplorerType;
import pl.melbevik.clocky.activity.purchase.PurchaseActivity;
import pl.melbevik.clocky.app.preference.DontShowAgainHowToSetWatchFaceGearFit;
import pl.melbevik.clocky.common.backend.exception.WatchFaceNotFoundException;
import pl.melbevik.clocky.db.data.Developer;
import pl.melbevik.clocky.db.data.Rating;
import pl.melbevik.clocky.db.data.User;
import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.dialog.GearFitListener;
import pl.melbevik.clocky.dialog.InsufficientBalanceDialog;
import pl.melbevik.clocky.dialog.InsufficientBalanceListener;
import pl.melbevik.clocky.dialog.MessageDialog;
import pl.melbevik.clocky.dialog.RatingDialog;
import pl.melbevik.clocky.dialog.RatingListener;
import pl.melbevik.clocky.dialog.SetGearFitWatchFaceDialog;
import pl.melbevik.clocky.dialog.WatchFacePurchaseDialog;
import pl.melbevik.clocky.dialog.WatchFacePurchaseListener;
import pl.melbevik.clocky.display.WatchFaceCategory;
import pl.melbevik.clocky.endpoint.clocky.model.BlobReference;
import pl.melbevik.clocky.endpoint.clocky.model.UserRating;
import pl.melbevik.clocky.util.ActivityHelper;
import pl.melbevik.clocky.util.BackendExceptionUtil;
import pl.melbevik.clocky.util.CardBinder;
import pl.melbevik.clocky.util.CardClickListener;
import pl.melbevik.clocky.util.ChangeBroker;
import pl.melbevik.clocky.util.CountRangeFormatter;
import pl.melbevik.clocky.util.ElapsedTimeUtil;
import pl.melbevik.clocky.util.PriceFormatter;
import pl.melbevik.clocky.util.WatchFaceEvent;
import pl.melbevik.clocky.util.error.DefaultErrorListener;
import pl.melbevik.clocky.util.error.ErrorHandler;
import pl.prisafen.lib.crash.CrashReporting;
import pl.prisafen.lib.dialog.BaseMaterialDialog;
import pl.prisafen.lib.dialog.DialogListener;
import pl.prisafen.lib.preference.BooleanPreference;
import pl.prisafen.lib.rx.ObservableHelper;
import pl.prisafen.lib.util.AndroidUtils;
import pl.prisafen.lib.j.callback.Action;

public class WatchFaceActivity extends NavigationDrawerActivity implements InsufficientBalanceListener, RatingListener,
    GearFitListener, WatchFacePurchaseListener, DialogListener
{
  // backend host followed by the blob download path
  private static final String DOWNLOAD_URL_PREFIX =
      "https://backend.example/_ah/api/".substring(0, "https://backend.example/_ah/api/".indexOf("backend.example") + "backend.example".length()) + "/download?blobKey=";

  /**
   * Created in onCreate from crashReporting and shared by every error path below, each of which
   * passes its own DefaultErrorListener overrides.
   */
  private ErrorHandler errorHandler;

  @javax.inject.Inject
  ChangeBroker changeBroker;
  @javax.inject.Inject
  com.squareup.okhttp.OkHttpClient okHttpClient;
  /**
   * Read only in onSetClick; once it is true, GEAR_FIT faces skip the how-to dialog.
   */
  @javax.inject.Inject
  @DontShowAgainHowToSetWatchFaceGearFit
  BooleanPreference dontShowAgainPreference;

  private View removeButton;
  private View progressView;

  private User currentUser;
  private WatchFace watchFace;
  private Button previewButton;
  private Button buyButton;
  private Button freeButton;
  private Button setButton;
  private CardClickListener cardClickListener;
  private View downloadProgressView;
  /**
   * Wraps downloadProgressView; both stay null until the first download inflates the stub in
   * showDownloadProgress, so hideDownloadProgress must not run before that.
   */
  private ProgressViewHolder downloadProgress;
  /**
   * Main-thread handler for the 500 ms delays that follow a removal and a download.
   */
  private Handler mHandler;

  /**
   * Filled in by WatchFaceActivity$$ViewInjector; onCreate sets its layout from the face's
   * category before inflating it.
   */
  ViewStub headerStub;

  @javax.inject.Inject
  BackendExceptionUtil backendExceptionUtil;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    cardClickListener = new CardClickListener(this);
    errorHandler = new ErrorHandler(crashReporting);
    currentUser = loadCurrentUser();
    mHandler = new Handler();

    Bundle extras = getIntent().getExtras();
    // The launching intent must carry the face id under key_extra_watch_face; the face is read
    // from local storage, not from the server.
    watchFace = storage.getWatchFaceById(extras.getLong("key_extra_watch_face"));
    WatchFaceCategory type = watchFace.getType();
    // The header layout depends on the category, so the stub gets its layout here instead of
    // fixing it in the static layout.
    headerStub.setLayoutResource(type.getFullWidthLayout());
    headerStub.inflate();

    previewButton = butterknife.ButterKnife.findById(this, R.id.watch_face_button_preview);
    buyButton = butterknife.ButterKnife.findById(this, R.id.watch_face_button_buy);
    freeButton = butterknife.ButterKnife.findById(this, R.id.watch_face_button_free);
    setButton = butterknife.ButterKnife.findById(this, R.id.watch_face_button_set);
    removeButton = butterknife.ButterKnife.findById(this, R.id.watch_face_button_remove);
    progressView = butterknife.ButterKnife.findById(this, R.id.watch_face_button_progress);

    bindWatchFace(watchFace);

    loadSimilarApps();

    setupFlagAsInappropriate();

    // bindDeveloper runs on the main thread once the developer is found locally or fetched.
    loadDeveloper(this::bindDeveloper);

    // If the server says the face no longer exists, showWatchFaceRemovedDialog runs instead of
    // onWatchFaceChanged.
    refreshWatchFace(this::onWatchFaceChanged, this::showWatchFaceRemovedDialog);
  }

  /**
   * Shows the developer, then starts the more-by-developer load and enables the email link, all
   * from one Developer result.
   */
  private void bindDeveloper(Developer developer) {
    showDeveloper(developer);
    loadMoreByDeveloper(developer);
    setupSendEmail(developer);
  }

  /**
   * Receives the face after the map step in refreshWatchFace has merged the server copy into it.
   * It rebinds the views, recomputes the buttons and dispatches a watchFaceChanged event through
   * changeBroker.
   */
  void onWatchFaceChanged(WatchFace watchFace) {
    bindWatchFace(watchFace);
    updateButtons();
    changeBroker.dispatch(WatchFaceEvent.watchFaceChanged(watchFace.getWatchFaceId()));
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_watch_face;
  }

  @Override
  protected boolean usesNavigationDrawer() {
    return true;
  }

  /**
   * Buttons are recomputed on every resume, because the face file and the category's selected face
   * live in storage and the files directory, outside this screen.
   */
  @Override
  protected void onResume() {
    super.onResume();

    updateButtons();
  }

  /**
   * Fills in the static details, both from onCreate with the stored face and after a server
   * update. Picasso shows the category placeholder while the image loads and the category error
   * image if loading fails.
   */
  private void bindWatchFace(WatchFace watchFace) {
    setTitle(watchFace.getName());

    WatchFaceCategory type = watchFace.getType();

    ImageView thumbnailView = butterknife.ButterKnife.findById(this, R.id.watch_face_thumbnail);
    TextView nameView = butterknife.ButterKnife.findById(this, R.id.watch_face_name);
    TextView typeView = butterknife.ButterKnife.findById(this, R.id.watch_face_type);
    RatingBar starsBar = butterknife.ButterKnife.findById(this, R.id.watch_face_stars);
    TextView downloadsView = butterknife.ButterKnife.findById(this, R.id.watch_face_downloads);
    TextView createTimeView = butterknife.ButterKnife.findById(this, R.id.watch_face_create_time);

    starsBar.setRating(watchFace.getRating());
    downloadsView.setText(CountRangeFormatter.formatRange(watchFace.getDownloads()));

    // getCreateTime goes into the Date constructor as epoch milliseconds and is formatted with the
    // pattern from resources.
    createTimeView.setText(
        DateFormat.format(getString(R.string.watch_face_create_time_format), new Date(watchFace.getCreateTime())));
    nameView.setText(watchFace.getName());

    typeView.setText(type.getTitle());
    com.squareup.picasso.Picasso.with(this)
        .load(watchFace.getThumbnailUrl())
        .error(type.getError())
        .placeholder(type.getPlaceholder())
        .into(thumbnailView);
  }


  /**
   * The fragment tag stops a second copy from being stacked; refreshWatchFace checks the same tag,
   * and onAction handles it.
   */
  final void showWatchFaceRemovedDialog() {
    String tag = "watch face removed";
    if (getFragmentManager().findFragmentByTag(tag) == null) {
      BaseMaterialDialog.newInstance(R.string.watch_face_watch_face_removed_message)
          .setTitleRes(R.string.watch_face_watch_face_removed_title)
          .show(getFragmentManager(), tag);
    }
  }

  void onSimilarAppsHeaderClick() {
  }

  private void showRatingDialog(int rating, String title, String description) {

    RatingDialog.newInstance(rating, title, description).show(getFragmentManager(), "rating-dialog");
  }

  /**
   * Asks the server for a newer version at most once an hour per face, based on the stored local
   * update time. Example: a face checked 20 minutes ago returns at the first guard and nothing is
   * fetched. The method also does nothing while the removed dialog is showing, so it never asks
   * for a second removal dialog.
   */
  private void refreshWatchFace(rx.functions.Action1<WatchFace> onNext, Action action) {
    if (!ElapsedTimeUtil.hasElapsed(watchFace.getLocalUpdateTime(), 1, TimeUnit.HOURS)) {
      app.log.LogRouter.info("[WatchFaceActivity] getWatchFaceAsync", "will not update, time not passed");
      return;
    }
    String dialogTag = "watch face removed";
    if (getFragmentManager().findFragmentByTag(dialogTag) != null) {
      app.log.LogRouter.info("[WatchFaceActivity] getWatchFaceAsync", "will not update, dialog displayed");
      return;
    }
    // checkForUpdate emits the server DTO only when it is newer; map then merges it into the
    // watchFace field and passes the result to onNext.
    addDestroySubscription(rx.android.app.AppObservable.bindActivity(this, rx.Observable.<pl.melbevik.clocky.endpoint.clocky.model.WatchFace>create(this::checkForUpdate)
            .map(watchFace::updateFromWatchFaceDto))
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(onNext, error -> handleLoadError(action, error))
    );
  }

  /**
   * Runs on the io thread. Example: a local update time of 100 and a server time of 120 emit the
   * server copy. Equal times emit nothing and only stamp the local check time, which restarts the
   * one-hour wait. The stream completes in both cases, and any exception from the endpoint becomes
   * onError.
   */
  final void checkForUpdate(rx.Subscriber<? super pl.melbevik.clocky.endpoint.clocky.model.WatchFace> result) {
    try {
      pl.melbevik.clocky.endpoint.clocky.model.WatchFace serverWatchFace = endpoint.getWatchFace(watchFace.getWatchFaceId());
      if (watchFace.getUpdateTime() < serverWatchFace.getUpdateTime()) { // watch face updated
        result.onNext(serverWatchFace);
      } else {
        watchFace.touchLocalUpdateTime();
      }
      result.onCompleted();
    } catch (Exception e) {
      result.onError(e);
    }
  }

  /**
   * When backendExceptionUtil unwraps the error to a not-found exception, the local check time is
   * reset to 0 so the next refresh queries the server again, and then the given action runs. Every
   * other error goes to errorHandler, with only the no-internet callback overridden to return
   * true.
   */
  void handleLoadError(Action action, Throwable error) {
    if (backendExceptionUtil.unwrap(error) instanceof WatchFaceNotFoundException) {
      watchFace.setLocalUpdateTime(0);
      action.run();
    } else {
      errorHandler.handleErrorWith(error, new DefaultErrorListener() {
        @Override
        public boolean onNoInternet() {
          return true;
        }
      });
    }
  }

  private void loadDeveloper(rx.functions.Action1<Developer> onNext) {
    addDestroySubscription(rx.android.app.AppObservable.bindActivity(this, rx.Observable.<Developer>create(this::fetchDeveloper))
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(onNext, this::handleDeveloperError)
    );
  }

  /**
   * Looks up the developer in local storage first and calls the endpoint only on a miss, saving
   * the server copy so later visits skip the network. Any Throwable, including a failed save, goes
   * to onError.
   */
  final void fetchDeveloper(rx.Subscriber<? super Developer> result) {
    try {
      Developer developer = storage.findDeveloperByAccountId(watchFace.getDeveloperAccountId());
      if (developer == null) {
        pl.melbevik.clocky.endpoint.clocky.model.Developer serverDeveloper = endpoint.getDeveloper(watchFace.getDeveloperAccountId());
        developer = storage.saveDeveloper(serverDeveloper);
      }
      result.onNext(developer);
      result.onCompleted();
    } catch (Throwable e) {
      result.onError(e);
    }
  }

  /**
   * A timeout is handled the same way as no connection, and both return true from the listener.
   */
  final void handleDeveloperError(Throwable error) {
    errorHandler.handleErrorWith(error, new DefaultErrorListener() {
      @Override
      public boolean onNoInternet() {
        return true;
      }

      @Override
      public boolean onInternetTimeout() {
        return onNoInternet();
      }
    });
  }

  /**
   * The developer header becomes visible only once a name is available to show.
   */
  void showDeveloper(Developer developer) {
    View layout = butterknife.ButterKnife.findById(this, R.id.watch_face_header_developer);
    TextView nameView = butterknife.ButterKnife.findById(this, R.id.watch_face_developer);
    nameView.setText(developer.getName());
    layout.setVisibility(View.VISIBLE);
  }

  /**
   * Tints the link's icons, then passes the same array back to setCompoundDrawables, so the tinted
   * copies replace the originals in left, top, right, bottom order.
   */
  private void setupSendEmail(final Developer developer) {
    TextView sendEmail = butterknife.ButterKnife.findById(this, R.id.watch_face_send_email);
    Drawable[] drawables = sendEmail.getCompoundDrawables();
    tintDrawables(drawables);
    sendEmail.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    sendEmail.setOnClickListener(v -> sendDeveloperEmail(developer, v));
    sendEmail.setVisibility(View.VISIBLE);
  }

  /**
   * The subject comes from a resource pattern filled with the face name and then its category
   * title.
   */
  private void sendDeveloperEmail(Developer developer, View view) {
    AndroidUtils.sendEmail(this,
        developer.getEmail(),
        String.format(getString(R.string.watch_face_email_title_pattern),
            watchFace.getName(),
            getString(watchFace.getType().getTitle())
        ), null,
        getString(R.string.watch_face_email_chooser_title));
  }

  /**
   * Only tints the flag link's icons; the view injector attaches its click handler.
   */
  private void setupFlagAsInappropriate() {
    TextView flagAsInappropriate = butterknife.ButterKnife.findById(this, R.id.watch_face_flag_as_inappropriate);
    Drawable[] drawables = flagAsInappropriate.getCompoundDrawables();
    tintDrawables(drawables);
    flagAsInappropriate.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
  }

  /**
   * mutate gives each drawable its own state, so the gray filter does not spread to other views
   * that use the same resource. Null slots (sides with no icon) are skipped, and the array is
   * changed in place.
   */
  private void tintDrawables(Drawable[] drawables) {
    for (int i = 0; i < drawables.length; i++) {
      if (drawables[i] != null) {
        Drawable drawable = drawables[i].mutate();
        drawable.setColorFilter(getResources().getColor(R.color.lib_gray_dark), PorterDuff.Mode.SRC_ATOP);
        drawables[i] = drawable;
      }
    }
  }

  /**
   * For a purchased face, buy and free are hidden. Set shows unless the face is already stored for
   * its category, remove shows only if the downloaded file exists, and the rating bar is set up.
   * For a face not yet purchased, set and remove are hidden, and either the free button or a
   * priced buy button shows.
   */
  final void updateButtons() {
    if (watchFace.isPurchased()) {
      buyButton.setVisibility(View.GONE);
      freeButton.setVisibility(View.GONE);
      setButton.setVisibility(isSetAsWatchFace() ? View.GONE : View.VISIBLE);
      removeButton.setVisibility(!getWatchFaceFile().exists() ? View.GONE : View.VISIBLE);
      setupRatingBar();

    } else {
      setButton.setVisibility(View.GONE);
      removeButton.setVisibility(View.GONE);

      if (watchFace.isFree()) {
        freeButton.setVisibility(View.VISIBLE);
        buyButton.setVisibility(View.GONE);
      } else {
        // Two leading spaces: the coin ImageSpan covers the first character (range 0 to 1), and
        // the second keeps a gap before the price.
        Spannable spannable = new SpannableString("  " + PriceFormatter.formatPlainCents(watchFace.getPrice()));
        spannable.setSpan(new ImageSpan(this, R.drawable.ic_currency_coin_small_white, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        buyButton.setText(spannable);
        buyButton.setVisibility(View.VISIBLE);
        freeButton.setVisibility(View.GONE);
      }
    }
  }

  /**
   * True when the state stored for this face's category names this face's id.
   */
  private boolean isSetAsWatchFace() {
    WatchFaceCategory type = watchFace.getType();
    return storage.getCategoryState(type).getWatchFaceId() == watchFace.getWatchFaceId();
  }

  /**
   * The file is named by the face id in the app's private files directory; its existence marks the
   * face as downloaded.
   */
  private File getWatchFaceFile() {
    return new File(getFilesDir(), String.valueOf(watchFace.getWatchFaceId()));
  }

  /**
   * setupRatingBar fills these lazily the first time a purchased face is shown.
   */
  private View ratingView;
  private RatingBar ratingBar;
  private Rating userRating;

  /**
   * Inflates the rating stub and loads the user's stored rating only once; later calls reuse both.
   * A missing rating or a rating of 0 counts as unrated and leaves the bar editable; any other
   * rating makes the bar read-only.
   */
  private void setupRatingBar() {
    // if there is no rating view, you need to inflate it
    if (ratingView == null) {
      // inflate
      ratingView = ((ViewStub) butterknife.ButterKnife.findById(this, R.id.watch_face_rating_bar)).inflate();
      ratingBar = butterknife.ButterKnife.findById(ratingView, R.id.card_rating_rating_bar);
      // get user rating
      userRating = storage.findUserWatchFaceRecord(currentUser.getAccountId(), watchFace);
    }
    // display rating
    if (userRating == null || userRating.getRating() == 0) {
      ratingBar.setRating(0);
      ratingBar.setOnRatingBarChangeListener(this::onRatingChanged);
    } else {
      showUserRating();
    }
  }

  /**
   * The fromUser check ignores changes made by setRating in code, such as the reset in
   * onRatingCancelled, so only a real tap opens the dialog.
   */
  void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    if (fromUser) { // user did it
      showRatingDialog((int) rating, null, null);
    }
  }

  /**
   * Turns the bar into an indicator that shows the saved value and hides the title. The change
   * listener is removed, and taps go to onRatingTouch instead.
   */
  private void showUserRating() {
    butterknife.ButterKnife.findById(ratingView, R.id.card_rating_title).setVisibility(View.GONE);
    ratingBar.setRating(userRating.getRating());
    ratingBar.setIsIndicator(true);
    ratingBar.setOnRatingBarChangeListener(null);
    ratingBar.setOnTouchListener(this::onRatingTouch);
  }

  /**
   * Returns true for every event, so the bar consumes all touches. Only lifting the finger opens
   * the dialog, filled in with the saved rating, title and description.
   */
  boolean onRatingTouch(View v, MotionEvent motionEvent) {
    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
      showRatingDialog(userRating.getRating(), userRating.getTitle(), userRating.getDescription());
    }
    return true;
  }

  /**
   * columnCount comes from resources and limits both the number of cards fetched and the row's
   * weight sum.
   */
  private void loadMoreByDeveloper(final Developer developer) {
    final int columnCount = getResources().getInteger(R.integer.watch_face_activity_more_by_developer_display_count);

    addDestroySubscription(rx.android.app.AppObservable.bindActivity(this, rx.Observable.<Pair<Integer, List<WatchFace>>>create(
            result -> loadMoreByDeveloperData(developer, columnCount, result)))
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(pair -> showMoreByDeveloper(developer, columnCount, pair))
    );
  }

  /**
   * The count subtracts one to leave out the face on screen; for example, five faces by this
   * developer in this category give 4. The list comes from findSimilarWatchFaces, capped at
   * columnCount entries.
   */
  void loadMoreByDeveloperData(Developer developer, int columnCount, rx.Subscriber<? super Pair<Integer, List<WatchFace>>> result) {
    WatchFaceCategory type = watchFace.getType();
    int watchFacesByDeveloperCount = storage.countWatchFaces(developer.getAccountId(), type) - 1;
    result.onNext(new Pair<Integer, List<WatchFace>>(
            watchFacesByDeveloperCount,
            storage.findSimilarWatchFaces(watchFace, columnCount, true))
    );

    result.onCompleted();
  }

  /**
   * Does nothing when the list is empty. Each card is inflated with the layout of its own
   * category, and the container's weight sum is set to columnCount. The more arrow and click are
   * enabled only when the other faces outnumber the columns: with 3 columns, a count of 5 enables
   * them and a count of 3 does not.
   */
  void showMoreByDeveloper(final Developer developer, int columnCount, Pair<Integer, List<WatchFace>> pair) {
    List<WatchFace> watchFaces = pair.second;
    if (watchFaces.size() > 0) {
      View moreButton = butterknife.ButterKnife.findById(this, R.id.watch_face_header_more_by);
      moreButton.setOnClickListener(v -> openDeveloperExplorer(developer, v));
      LinearLayout container = butterknife.ButterKnife.findById(this, R.id.watch_face_more_by_container);
      moreButton.setVisibility(View.VISIBLE);

      TextView developerName = butterknife.ButterKnife.findById(this, R.id.watch_face_more_by_developer_name);
      developerName.setText(developer.getName());
      container.setWeightSum(columnCount);
      LayoutInflater layoutInflater = getLayoutInflater();
      for (WatchFace other : watchFaces) {
        WatchFaceCategory otherType = other.getType();
        int layoutId = otherType.getCardLayout();
        View card = layoutInflater.inflate(layoutId, container, false);
        CardBinder.bind(card, other, cardClickListener, 1f);
        container.addView(card);
      }

      if (pair.first > columnCount) {
        moreButton.setClickable(true);
        moreButton.findViewById(R.id.button_more).setVisibility(View.VISIBLE);
      } else {
        moreButton.setClickable(false);
      }
    }
  }

  /**
   * Passes the developer as a string array in the order name, email, account id, and the explorer
   * opened with BY_DEVELOPER must read it in that order.
   */
  void openDeveloperExplorer(Developer developer, View view) {
    Intent intent = new Intent(this, ExplorerActivity.class);
    intent.putExtra("key_extra_explorer_type", ExplorerType.BY_DEVELOPER);
    intent.putExtra("key_extra_string_array", new String[]{
        developer.getName(),
        developer.getEmail(),
        developer.getAccountId()
    });
    startActivity(intent);
    applyTransition();
  }

  /**
   * Follows the same pattern as loadMoreByDeveloper with its own column-count resource; the header
   * is shown but left not clickable.
   */
  private void loadSimilarApps() {
    final int columnCount = getResources().getInteger(R.integer.watch_face_activity_similar_apps_display_count);

    addDestroySubscription(rx.android.app.AppObservable.bindActivity(this, rx.Observable.<Set<WatchFace>>create(result -> loadSimilarAppsData(columnCount, result)))
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(watchFaces -> showSimilarApps(columnCount, watchFaces))
    );
  }

  /**
   * Runs on the io thread and emits one set, which may be empty, before completing.
   */
  void loadSimilarAppsData(int columnCount, rx.Subscriber<? super Set<WatchFace>> result) {
    result.onNext(storage.findRelatedWatchFaces(watchFace, columnCount));
    result.onCompleted();
  }

  void showSimilarApps(int columnCount, Set<WatchFace> watchFaces) {
    if (watchFaces.size() > 0) {
      View moreButton = butterknife.ButterKnife.findById(this, R.id.watch_face_header_similar_apps);
      LinearLayout container = butterknife.ButterKnife.findById(this, R.id.watch_face_similar_apps_container);
      moreButton.setVisibility(View.VISIBLE);

      container.setWeightSum(columnCount);
      moreButton.setClickable(false);
      LayoutInflater layoutInflater = getLayoutInflater();
      for (WatchFace other : watchFaces) {
        WatchFaceCategory otherType = other.getType();
        int layoutId = otherType.getCardLayout();
        View card = layoutInflater.inflate(layoutId, container, false);
        CardBinder.bind(card, other, cardClickListener, 1f);
        container.addView(card);
      }
    }
  }

  /**
   * Compares the loaded user's balance with the price. Example: a balance of 100 and a price of
   * 150 open the insufficient-balance dialog, while 150 and 150 open the purchase dialog, whose
   * confirmation arrives in onPurchaseConfirmed.
   */
  public void onBuyClick(View v) {
    analytics.trackActivityClick(this, "Buy");

    if (currentUser.getBalance() < watchFace.getPrice()) {
      analytics.trackActivityEvent(this, "Dialog", "insufficient balance");
      // show please buy dialog
      InsufficientBalanceDialog.newInstance(watchFace, currentUser)
          .show(getFragmentManager(), "insufficient-balance");
    } else {
      // purchase dialog
      WatchFacePurchaseDialog.newInstance(watchFace)
          .show(getFragmentManager(), "purchase-watch-face");
    }
  }

  /**
   * If this face is the selected one, its category selection is cleared first so the category does
   * not point at a deleted file; then the file is deleted. After 500 ms, hideRemoveProgress
   * recomputes the buttons from the new file state and hides the progress view.
   */
  public void onRemoveClick(View v) {
    analytics.trackActivityClick(this, "Remove");

    progressView.setVisibility(View.VISIBLE);
    setButton.setVisibility(View.GONE);
    removeButton.setVisibility(View.GONE);

    // unsets if selected
    if (isSetAsWatchFace()) {
      storage.resetCategoryState(watchFace.getType());
    }

    // deletes file
    getWatchFaceFile().delete();

    mHandler.postDelayed(this::hideRemoveProgress, 500L);
  }

  final void hideRemoveProgress() {
    updateButtons();
    progressView.setVisibility(View.GONE);
  }

  /**
   * Free faces go through the same download path as purchases and are not set afterwards.
   */
  public void onFreeClick(View v) {
    analytics.trackActivityClick(this, "Free");

    startDownload(false);
  }

  // set button action handle
  public void onSetClick(View v) {
    analytics.trackActivityClick(this, "Set");

    if (!getWatchFaceFile().exists()) {
      // watch face not downloaded
      startDownload(true);
    } else if (watchFace.getType() == WatchFaceCategory.GEAR_FIT) {
      // The how-to dialog is skipped when the user has opted out or when isSamsungWmsTask reports
      // that this activity already runs in the manager's task.
      if (!dontShowAgainPreference.get() && !ActivityHelper.isSamsungWmsTask(this)) {
        SetGearFitWatchFaceDialog.newInstance()
            .show(getFragmentManager(), "how-to-set-the-watch-face");
      } else {
        onGearFitConfirmed();
      }
    } else {
      // watch face already downloaded, set it
      app.log.LogRouter.info("WatchFaceActivity.onSetClick");
      setAsWatchFace();
    }
  }

  /**
   * Records this face as its category's selection in storage and hides the set button, matching
   * what updateButtons would now show.
   */
  private void setAsWatchFace() {
    storage.updateCategoryForWatchFace(watchFace);
    setButton.setVisibility(View.GONE);
  }

  /**
   * Opens the manager app's ContentsActivity. Inside the manager's own task it reuses the existing
   * activity with SINGLE_TOP and CLEAR_TOP; otherwise it starts a fresh task. The face is recorded
   * as selected only when that activity can be resolved. If it cannot, the user is offered the
   * manager's store listing or, when even that intent cannot be resolved, just shown a message.
   */
  @Override
  public void onGearFitConfirmed() {
    Intent intent = new Intent();
    intent.setComponent(new ComponentName("com.samsung.android.wms", "com.samsung.android.wms.app.base.ContentsActivity"));

    if (ActivityHelper.isSamsungWmsTask(this)) {
      intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
          Intent.FLAG_ACTIVITY_CLEAR_TOP);
    } else {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
          Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    if (AndroidUtils.isIntentAvailable(this, intent)) {
      setAsWatchFace();
      startActivity(intent);
    } else {
      Intent installIntent = new Intent();
      installIntent.setData(Uri.parse("samsungapps://ProductDetail/com.samsung.android.wms"));
      installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      if (AndroidUtils.isIntentAvailable(this, installIntent)) {
        MessageDialog dialog = MessageDialog.newInstance(R.string.watch_face_install_gear_fit_manager_and_pair_gear_fit);
        dialog.setTitle(R.string.watch_face_gear_fit_manager_title);
        dialog.setClickListener(v -> startIntent(installIntent, v));
        dialog.show(getFragmentManager(), "install-gear-fit-manager");
        analytics.trackActivityEvent(this, MessageDialog.class.getSimpleName(), "install gear fit manager");
      } else {
        MessageDialog dialog = MessageDialog.newInstance(R.string.watch_face_install_gear_fit_manager_and_pair_gear_fit);
        dialog.setTitle(R.string.watch_face_galaxy_store_not_found_title);
        dialog.show(getFragmentManager(), "galaxy-store-not-found");
        analytics.trackActivityEvent(this, MessageDialog.class.getSimpleName(), "galaxy store not found");
      }
    }
  }

  /**
   * The view argument exists only to match the click listener's signature.
   */
  void startIntent(Intent intent, View v) {
    startActivity(intent);
  }

  @Override
  public void onGearFitCancelled() {
  }

  // preview button action handle
  public void onPreviewClick(View v) {
    app.log.LogRouter.info("WatchFaceActivity.onPreviewClick");
    throw new UnsupportedOperationException();
  }

  @Override
  public void onPurchaseConfirmed() {
    startDownload(false);
  }

  /**
   * Hides buy, free and set at once so a second download cannot be started, shows a reset progress
   * panel, then streams progress updates from the io thread. On completion scheduleSetWatchFace
   * runs with the same flag, and errors go to handleDownloadError.
   */
  private void startDownload(final boolean setAfterDownload) {
    buyButton.setVisibility(View.GONE);
    freeButton.setVisibility(View.GONE);
    setButton.setVisibility(View.GONE);

    ProgressViewHolder progressViewHolder = showDownloadProgress();

    addDestroySubscription(rx.android.app.AppObservable.bindActivity(this, rx.Observable.<DownloadProgress>create(this::downloadWatchFace))
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(progress -> updateDownloadProgress(progressViewHolder, progress), this::handleDownloadError,
                () -> scheduleSetWatchFace(setAfterDownload))
    );
  }

  /**
   * Without a purchase record nothing is downloaded and the stream fails. The purchase time is
   * copied from the record before the file is fetched.
   */
  final void downloadWatchFace(rx.Subscriber<? super DownloadProgress> result) {
    try {
      // buyWatchFace is called for free and paid faces alike and returns the blob reference that
      // the download URL is built from.
      BlobReference ref = endpoint.buyWatchFace(watchFace.getWatchFaceId());

      UserRating purchasedWatchFaceRecord = endpoint.getPurchasedWatchFace(watchFace.getWatchFaceId());
      if (purchasedWatchFaceRecord == null) { // not available
        app.log.LogRouter.error("purchasedWatchFaceRecord == null");
        result.onError(new WatchFaceDownloadException(watchFace, ref.getBlobKey(), null));
      } else {
        watchFace.setPurchaseTime(purchasedWatchFaceRecord.getPurchaseTime());
        try {
          // The URL is the prefix plus the blob key, and progress is reported in steps of at least
          // 5 percent.
          downloadFile(DOWNLOAD_URL_PREFIX + ref.getBlobKey(), 5, result::onNext);
        } catch (Throwable e) {
          // A partly written file would pass for a downloaded face.
          getWatchFaceFile().delete();
          result.onError(new WatchFaceDownloadException(watchFace, ref.getBlobKey(), e));
          return;
        }

        // Runs only after the whole file has been written, so completion, and with it the success
        // path, follows a full download.
        endpoint.updateAccount();
        result.onCompleted();
      }
    } catch (Throwable throwable) {
      // Catches failures of the endpoint calls that happen outside the file transfer.
      result.onError(throwable);
    }
  }

  /**
   * percent runs from 0 to 100; the title shows the downloaded size over the total size, both
   * formatted by Formatter.formatFileSize.
   */
  void updateDownloadProgress(ProgressViewHolder holder, DownloadProgress progress) {


    holder.progressBar.setProgress(progress.percent);
    holder.percentsText.setText(progress.percent + "%");
    holder.titleText.setText(String.format("%s/%s",
        Formatter.formatFileSize(this, progress.downloaded),
        Formatter.formatFileSize(this, progress.total)));
  }

  /**
   * Offline and timeout share one path that restores the buttons and hides the progress. Only the
   * two listed download failures get the failure dialog here. Anything else gets the default handling.
   */
  final void handleDownloadError(Throwable error) {
    errorHandler.handleErrorWith(error, new DefaultErrorListener() {
      @Override
      public boolean onNoInternet() {
        showNoInternetDialog();
        updateButtons();
        hideDownloadProgress();
        return true;
      }

      @Override
      public boolean onInternetTimeout() {
        return onNoInternet();
      }

      @Override
      public boolean onShowGooglePlayServicesDialog(int statusCode) {
        // 1001 is the request code passed for the Play services resolution dialog.
        Dialog dialog = GooglePlayServicesUtil.getErrorDialog(statusCode, WatchFaceActivity.this, 1001);
        dialog.show();
        return true;
      }

      @Override
      public boolean onOAuthRecoverableException(Intent intent) {
        // After the default handling, the user is sent back to the intro screen and this activity
        // closes.
        super.onOAuthRecoverableException(intent);
        ActivityHelper.restartToIntro(WatchFaceActivity.this);
        finish();
        return true;
      }

      @Override
      public boolean onUnhandled(CrashReporting crashReporting, Throwable e) {
        if (e instanceof WatchFaceDownloadException || e instanceof com.google.api.client.googleapis.json.GoogleJsonResponseException) {
          MessageDialog dialog = MessageDialog.newInstance(R.string.watch_face_failed_to_download);
          dialog.setTitle(R.string.watch_face_failed_to_download_title);
          dialog.show(getFragmentManager(), "failed-to-download-watch-face");
          updateButtons();
          hideDownloadProgress();
          app.log.LogRouter.logWtf(e, "");
          crashReporting.logException(e);
          return true;
        }
        return super.onUnhandled(crashReporting, e);
      }
    });
  }

  /**
   * The change event goes out at once, while the button switch waits 500 ms on the main handler.
   */
  final void scheduleSetWatchFace(boolean setAfterDownload) {
    changeBroker.dispatch(WatchFaceEvent.watchFaceChanged(watchFace.getWatchFaceId()));
    mHandler.postDelayed(() -> onDownloadFinished(setAfterDownload), 500L);
  }

  /**
   * With setAfterDownload true, onSetClick runs again and, because the file now exists, takes the
   * GEAR_FIT or plain set branch instead of downloading.
   */
  final void onDownloadFinished(boolean setAfterDownload) {
    setButton.setVisibility(View.VISIBLE);
    removeButton.setVisibility(View.VISIBLE);
    hideDownloadProgress();
    if (setAfterDownload) {
      onSetClick(null);
    }
  }

  final void showNoInternetDialog() {
    MessageDialog dialog = MessageDialog.newInstance(R.string.notif_card_error_no_internet_connection);
    dialog.show(getFragmentManager(), "no-internet-connection");
  }

  /**
   * connect is used only to read the content length; the bytes come from a second stream opened by
   * url.openStream, and the face file is opened for writing, replacing any old content. The
   * multiplication by 100 is done in long, so it cannot overflow int. Example with a total of
   * 1,000,000 and a step of 5: the first 8192-byte read gives 0 percent and no report. lastUpdate
   * takes the actual percent, so a jump to 11 is reported and the next report needs 16.
   */
  private void downloadFile(String fileUrl, int updateStepPercent, ProgressListener progressListener)
      throws IOException {

    URL url = new URL(fileUrl);
    URLConnection connection = url.openConnection();
    connection.connect();

    int total = connection.getContentLength();
    InputStream input = new BufferedInputStream(url.openStream());
    File file = getWatchFaceFile();
    OutputStream output = new FileOutputStream(file);

    byte data[] = new byte[8192];
    long downloadedTotal = 0;
    int progress;
    int lastUpdate = 0;
    int count;

    progressListener.onProgress(new DownloadProgress(0, 0, total));

    while ((count = input.read(data)) != -1) {
      downloadedTotal += count;
      output.write(data, 0, count);
      progress = (int) ((downloadedTotal * 100) / total);

      if (progress >= lastUpdate + updateStepPercent) {
        progressListener.onProgress(new DownloadProgress(progress, downloadedTotal, total));
        lastUpdate = progress;
      }
    }

    // The final report uses total for both counts, not the number of bytes actually read.
    progressListener.onProgress(new DownloadProgress(100, total, total));

    //Close all connection after doing task
    output.flush();
    // flush sits outside the try, so a flush failure reaches downloadWatchFace, which deletes the
    // file; close failures are ignored.
    try {
      output.close();
      input.close();
    } catch (Throwable e) {
      // ignore
    }
  }

  /**
   * Inflates the stub on first use and keeps the holder; each call resets the bar, the percent
   * text and the title before showing the panel.
   */
  private ProgressViewHolder showDownloadProgress() {
    if (downloadProgressView == null) {
      downloadProgressView = ((ViewStub) butterknife.ButterKnife.findById(this, R.id.watch_face_download_progress)).inflate();
      downloadProgress = new ProgressViewHolder(downloadProgressView);
    }
    downloadProgress.progressBar.setProgress(0);
    downloadProgress.percentsText.setText("");

    downloadProgress.titleText.setText(R.string.watch_face_progress_title);
    downloadProgressView.setVisibility(View.VISIBLE);
    return downloadProgress;
  }

  final void hideDownloadProgress() {
    downloadProgressView.setVisibility(View.GONE);
  }

  @Override
  public void onBuy() {
    startActivity(new Intent(this, PurchaseActivity.class));
  }

  /**
   * Only the removed-face dialog's tag is handled, and any other tag throws
   * IllegalArgumentException. When which is 1000, the removal is broadcast, the local record is
   * deleted through ObservableHelper and the screen closes.
   */
  @Override
  public void onAction(int which, String tag) {
    switch (tag) {
      case "watch face removed": {
        if (which == 1000) {
          changeBroker.dispatch(WatchFaceEvent.watchFaceRemoved(watchFace.getWatchFaceId()));
          ObservableHelper.subscribe(this::deleteWatchFace);
          finish();
        }
        break;
      }
      default:
        throw new IllegalArgumentException(tag);
    }
  }

  /**
   * The bar shows the new value at once, before the save finishes, while saveRating runs on the io
   * scheduler.
   */
  @Override
  public void onRatingSubmitted(final int rating, String title, String description) {
    addDestroySubscription(rx.android.app.AppObservable.bindActivity(this, rx.Observable.create(result -> saveRating(rating, title, description, result)))
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(this::onRatingLoaded, this::handleRatingError, this::logRatingSubmitted)
    );
    ratingBar.setRating(rating);
  }

  /**
   * Creates and saves a local Rating on the first submit and updates it on later ones, so
   * userRating is non-null from here on. onNext fires after the local save and before the server
   * call, so the bar turns read-only even if the server call fails afterwards.
   */
  void saveRating(int rating, String title, String description, rx.Subscriber result) {
    try {
      if (userRating == null) {
        userRating = new Rating(currentUser.getAccountId(), watchFace.getWatchFaceId(), rating, title, description);
        userRating.save();
      } else {
        userRating.updateRating(rating, title, description);
      }

      result.onNext(null);
      endpoint.rateWatchFace(watchFace.getWatchFaceId(), rating, description, title);
      result.onCompleted();
    } catch (Throwable e) {
      result.onError(e);
    }
  }

  final void handleRatingError(Throwable error) {
    errorHandler.handleErrorWith(error, new DefaultErrorListener() {
      @Override
      public boolean onNoInternet() {
        return true;
      }
    });
  }

  /**
   * Ignores the emitted value and only switches the bar to read-only display.
   */
  void onRatingLoaded(Object result) {
    showUserRating();
  }


  final void logRatingSubmitted() {
    app.log.LogRouter.info("[WatchFaceActivity] onSubmitSavedOnServer");
  }

  /**
   * Restores the bar to the saved rating, or 0 when there is none, which undoes the star the user
   * tapped.
   */
  @Override
  public void onRatingCancelled() {
    ratingBar.setRating(userRating == null ? 0 : userRating.getRating());
  }


  /**
   * onActivityResult matches request code 1000 to show the confirmation snackbar.
   */
  void openFlagAsInappropriate() {

    Intent intent = new Intent(this, FlagAsInappropriateActivity.class);
    intent.putExtra("key_extra_watch_face_id", watchFace.getWatchFaceId());
    startActivityForResult(intent, 1000);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 1000: {
          new com.github.mrengineer13.snackbar.SnackBar.Builder(this)
              .withMessage(getString(R.string.watch_face_snack_objection_submitted))
              .show();
          return;
        }
        default: {
          // ignore
        }
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Runs through ObservableHelper from onAction after the removed-face confirmation.
   */
  final void deleteWatchFace() {
    storage.deleteWatchFace(watchFace);
  }

}
