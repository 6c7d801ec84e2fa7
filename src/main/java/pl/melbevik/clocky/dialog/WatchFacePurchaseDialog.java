/*
 * Asks the user to confirm buying a watch face, showing its name and formatted price. newInstance
 * copies only the price and name into the arguments, and onCreate injects analytics through the
 * App object. onCreateView fills two text views from the arguments. A buy click is tracked,
 * reported to the hosting WatchFacePurchaseListener, and then the dialog dismisses.
 */
package pl.melbevik.clocky.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pl.melbevik.clocky.R;
import pl.melbevik.clocky.app.App;
import pl.melbevik.clocky.db.data.WatchFace;
import pl.melbevik.clocky.util.PriceFormatter;
import pl.prisafen.lib.analytics.Analytics;

public class WatchFacePurchaseDialog extends DialogFragment {

    @javax.inject.Inject
    Analytics analytics;

    public WatchFacePurchaseDialog() {
        setStyle(STYLE_NO_TITLE, R.style.Clocky_Dialog);
    }

    public static WatchFacePurchaseDialog newInstance(final WatchFace watchFace) {
        return createInstance(watchFace);
    }

    private static WatchFacePurchaseDialog createInstance(final WatchFace watchFace) {
        final WatchFacePurchaseDialog fragment = new WatchFacePurchaseDialog();
        final Bundle args = new Bundle();
        // Price and name are copied at creation, so later changes to the WatchFace do not reach
        // this dialog.
        args.putInt("key_extra_watch_face_price", watchFace.getPrice());
        args.putString("key_extra_watch_face_name", watchFace.getName());
        fragment.setArguments(args);

        return fragment;
    }

    private int getWatchFacePrice() {
        return getArguments().getInt("key_extra_watch_face_price");
    }

    private String getWatchFaceName() {
        return getArguments().getString("key_extra_watch_face_name");
    }

    void onBuyClick() {
        // analytics must already be injected by onCreate; the event is logged before the host is
        // notified.
        analytics.trackFragmentClick(this, "buy");
        // The hosting activity must implement WatchFacePurchaseListener, or this cast throws
        // ClassCastException.
        WatchFacePurchaseListener listener = ((WatchFacePurchaseListener) getActivity());
        listener.onPurchaseConfirmed();
        dismiss();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App clockyApplication = (App) getActivity().getApplication();
        // Fills the analytics field that onBuyClick uses.
        clockyApplication.inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_watch_face_purchase, container, false);
        butterknife.ButterKnife.inject(this, root);

        TextView price = butterknife.ButterKnife.findById(root, R.id.fragment_watch_face_purchase_price);
        price.setText(PriceFormatter.formatPlainCents(getWatchFacePrice()));

        TextView name = butterknife.ButterKnife.findById(root, R.id.fragment_watch_face_purchase_name);
        name.setText(getWatchFaceName());

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        butterknife.ButterKnife.reset(this);
    }
}
