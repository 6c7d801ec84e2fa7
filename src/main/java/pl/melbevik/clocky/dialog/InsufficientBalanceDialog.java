/*
 * Shows the user's balance next to a watch face's price and offers a buy action. newInstance
 * copies the price and the Parcelable user into the arguments Bundle, so both survive recreation.
 * onCreateView reads them back to fill two text views. A buy click tells the hosting activity
 * through InsufficientBalanceListener, then dismisses the dialog.
 */
package pl.melbevik.clocky.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.db.data.User;
import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.util.PriceFormatter;

public class InsufficientBalanceDialog extends DialogFragment {

    /**
     * Fragments need a public no-argument constructor; setting the style here means every
     * instance, including a recreated one, drops the title bar.
     */
    public InsufficientBalanceDialog() {
        setStyle(STYLE_NO_TITLE, R.style.Clocky_Dialog);
    }

    public static InsufficientBalanceDialog newInstance(final WatchFace watchFace, final User user) {
        return createInstance(watchFace, user);
    }

    private static InsufficientBalanceDialog createInstance(final WatchFace watchFace,
                                                            final User user) {
        final InsufficientBalanceDialog fragment = new InsufficientBalanceDialog();
        final Bundle args = new Bundle();
        // Only the price is kept, not the WatchFace itself.
        args.putInt("key_extra_watch_face_price", watchFace.getPrice());
        args.putParcelable("key_extra_user", user);
        fragment.setArguments(args);

        return fragment;
    }

    private int getWatchFacePrice() {
        return getArguments().getInt("key_extra_watch_face_price");
    }

    private User getUser() {
        return getArguments().getParcelable("key_extra_user");
    }

    void onBuyClick() {
        // The hosting activity must implement InsufficientBalanceListener, or this cast throws
        // ClassCastException.
        InsufficientBalanceListener listener = ((InsufficientBalanceListener) getActivity());
        listener.onBuy();
        dismiss();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_insufficient_balance, container, false);
        // Binds the buy button's clicks to onBuyClick.
        butterknife.ButterKnife.inject(this, root);

        User user = getUser();
        TextView balance = butterknife.ButterKnife.findById(root, R.id.fragment_insufficient_balance_balance);
        // Both values go through the same PriceFormatter call, so the balance and the price share
        // one format.
        balance.setText(PriceFormatter.formatPlainCents(user.getBalance()));

        TextView price = butterknife.ButterKnife.findById(root, R.id.fragment_insufficient_balance_price);
        price.setText(PriceFormatter.formatPlainCents(getWatchFacePrice()));

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        butterknife.ButterKnife.reset(this);
    }
}
