/*
 * Pages the balance history into a ListView: each load runs fetchPage on an io thread and hands
 * the rows to onPageLoaded or onPageFailed. fetchPage takes the next stored rows and asks the
 * backend for older ones when storage is exhausted; on a stale first load it saves newer changes
 * first. onPageLoaded drops ids already shown, sorts and redraws. The loading and lastPage flags
 * keep onScroll to one load at a time.
 */
package pl.melbevik.clocky.activity.balance;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import butterknife.ButterKnife;
import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.base.ClockyBaseActivity;
import pl.melbevik.clocky.db.data.Balance;
import pl.melbevik.clocky.db.data.UpdateType;
import pl.melbevik.clocky.endpoint.Endpoint;
import pl.melbevik.clocky.endpoint.clocky.model.BalanceChange;
import pl.melbevik.clocky.util.ElapsedTimeUtil;
import pl.melbevik.clocky.util.PriceFormatter;
import pl.melbevik.clocky.util.error.ActivityErrorListener;
import pl.melbevik.clocky.util.error.ErrorHandler;

/**
 * The balance history: changes newest first, paged from storage. The first page also fetches the
 * changes newer than the newest stored one when the last refresh is stale; when storage runs out,
 * the next older changes come from the backend.
 */
public class BalanceActivity extends ClockyBaseActivity implements AbsListView.OnScrollListener {

    /**
     * Rows read from storage per page, and also the count asked of the backend when storage has no
     * more.
     */
    private static final int PAGE_SIZE = 20;

    @Inject Endpoint endpoint;

    private final List<Balance> balances = new ArrayList<>();
    /**
     * Row ids shown; refreshed rows are stored after the others, so paging meets them again.
     */
    private final Set<Long> shownIds = new HashSet<>();
    private ArrayAdapter<Balance> adapter;
    private ErrorHandler errorHandler;
    /**
     * Count of stored rows consumed so far; it grows only by rows read through listBalancesPage,
     * and 0 means the first page is still to load.
     */
    private int storageOffset;
    private boolean loading;
    private boolean lastPage;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_balance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorHandler = new ErrorHandler(crashReporting, new ActivityErrorListener(this));
        adapter = new BalanceAdapter(this, balances);

        ListView list = ButterKnife.findById(this, R.id.balance_list);
        list.setEmptyView(ButterKnife.findById(this, R.id.balance_empty));
        list.setAdapter(adapter);
        // loadPage sets loading before the scroll listener is attached, so an onScroll that
        // follows sees a load in flight and starts no second one.
        loadPage();
        list.setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loads when the last visible row reaches the end: for example first 12, visible 8, total
        // 20 gives 20 >= 20.
        if (!loading && !lastPage && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loadPage();
        }
    }

    private void loadPage() {
        loading = true;
        // Refreshes only on the first page, and only when ElapsedTimeUtil reports 20 seconds
        // passed since the stored BALANCE timestamp.
        final boolean refresh = storageOffset == 0
                && ElapsedTimeUtil.hasElapsed(storage.getTimestamp(UpdateType.BALANCE), 20, TimeUnit.SECONDS);
        // subscribeOn runs the fetch on an io thread; bindActivity returns the page to the
        // activity, where onPageLoaded touches the adapter.
        addDestroySubscription(rx.android.app.AppObservable.bindActivity(this, rx.Observable.create((rx.Subscriber<? super List<Balance>> subscriber) -> {
            try {
                subscriber.onNext(fetchPage(refresh));
                subscriber.onCompleted();
            } catch (IOException e) {
                subscriber.onError(e);
            }
        })).subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(this::onPageLoaded, this::onPageFailed));
    }

    /**
     * Runs on an io thread.
     */
    private List<Balance> fetchPage(boolean refresh) throws IOException {
        List<Balance> page = new ArrayList<>();
        Balance newest = storage.findNewestBalance();
        if (refresh && newest != null) {
            page.addAll(save(endpoint.listNewerBalanceChanges(newest.getChangeTime())));
        }
        List<Balance> stored = storage.listBalancesPage(storageOffset, PAGE_SIZE);
        if (stored.isEmpty()) {
            Balance oldest = storage.findOldestBalance();
            // With no stored rows Long.MAX_VALUE is the bound, so the newest PAGE_SIZE changes are
            // asked for; the page is re-read at the same offset and stays empty if the backend
            // returned nothing.
            save(endpoint.listOlderBalanceChanges(PAGE_SIZE, oldest == null ? Long.MAX_VALUE : oldest.getChangeTime()));
            stored = storage.listBalancesPage(storageOffset, PAGE_SIZE);
        }
        // Set only after every call above succeeded; an IOException skips it and leaves
        // storageOffset at 0, so the next load tries the refresh again.
        if (refresh) {
            storage.setTimestampNow(UpdateType.BALANCE);
        }
        // Advances by stored rows only: offset 0, three refreshed rows and 20 stored rows leave it
        // at 20.
        storageOffset += stored.size();
        page.addAll(stored);
        return page;
    }

    private List<Balance> save(List<BalanceChange> changes) {
        List<Balance> saved = new ArrayList<>();
        for (BalanceChange change : changes) {
            saved.add(storage.saveBalance(change));
        }
        return saved;
    }

    final void onPageLoaded(List<Balance> page) {
        loading = false;
        // A page holding refreshed rows but no stored rows is still non-empty and keeps paging
        // open.
        lastPage = page.isEmpty();
        for (Balance balance : page) {
            // Set.add returns false for an id already shown, so a row met again is not listed
            // twice.
            if (shownIds.add(balance.getId())) {
                balances.add(balance);
            }
        }
        Collections.sort(balances);
        adapter.notifyDataSetChanged();
    }

    final void onPageFailed(Throwable throwable) {
        // Clearing loading without touching lastPage lets the next scroll retry the same offset.
        loading = false;
        errorHandler.handleError(throwable);
    }

    static class BalanceAdapter extends ArrayAdapter<Balance> {

        BalanceAdapter(Context context, List<Balance> balances) {
            super(context, R.layout.list_item_balance, balances);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.list_item_balance, parent, false);
            Balance balance = getItem(position);
            ((TextView) ButterKnife.findById(view, R.id.balance_name)).setText(balance.getName());
            ((TextView) ButterKnife.findById(view, R.id.balance_change)).setText(PriceFormatter.formatCents(balance.getChange(), true));
            ((TextView) ButterKnife.findById(view, R.id.balance_balance)).setText(PriceFormatter.formatPlainCents(balance.getBalance()));
            ((TextView) ButterKnife.findById(view, R.id.balance_time)).setText(DateUtils.formatDateTime(getContext(),
                    balance.getChangeTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
            return view;
        }
    }
}
