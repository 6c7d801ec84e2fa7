/*
 * Opens BalanceActivity for a signed-in user whose balance changes were made on the backend
 * through the SignedInTest helpers. It waits until the list holds the expected number of rows,
 * then compares each row's displayed name, change and resulting balance. The second test checks
 * that an aged stored timestamp makes a later opening fetch again. The newer change then appears
 * on top without the older row appearing twice.
 */
package pl.melbevik.clocky.activity.balance;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.activity.SignedIn;
import pl.melbevik.clocky.activity.purchase.SignedInTest;
import pl.melbevik.clocky.db.data.UpdateType;

import static org.junit.Assert.assertEquals;

/**
 * The balance history as the profile's balance header opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest extends SignedInTest {

    private ListView open(int rows) throws Exception {
        ListView list = (ListView) Robolectric.buildActivity(BalanceActivity.class).setup().get().findViewById(R.id.balance_list);
        // The wait is for an exact count, so a duplicated row makes it time out and fail.
        SignedIn.waitUntil(() -> list.getAdapter().getCount() == rows);
        return list;
    }

    /**
     * The row's name, signed change and balance after, as shown.
     */
    private static String row(ListView list, int position) {
        // The adapter builds a fresh row view for the position, independent of what the ListView
        // has laid out.
        View row = list.getAdapter().getView(position, null, list);
        return text(row, R.id.balance_name) + " " + text(row, R.id.balance_change) + " " + text(row, R.id.balance_balance);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsAFacePurchasesChangeAboveTheCoinsBoughtBefore() throws Exception {
        creditCoins("coin.5");
        endpoint.buyWatchFace(4);

        ListView list = open(2);

        // Rows run newest first: 5 coins credited, leaving 5, then the face costing 3, leaving 2.
        assertEquals("Polar Night -3 2", row(list, 0));
        assertEquals("coin.5 +5 5", row(list, 1));
    }

    @Test
    public void aStaleHistoryGetsTheNewerChangesOnTopOnce() throws Exception {
        creditCoins("coin.5");
        open(1);
        endpoint.buyWatchFace(4);
        // As if the history was last refreshed 21 seconds ago.
        storage.setTimestamp(UpdateType.BALANCE, System.currentTimeMillis() - 21000);

        ListView list = open(2);

        assertEquals("Polar Night -3 2", row(list, 0));
        assertEquals("coin.5 +5 5", row(list, 1));
    }
}
