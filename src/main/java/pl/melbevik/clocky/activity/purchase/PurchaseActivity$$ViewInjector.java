/*
 * ButterKnife injector that looks up PurchaseActivity's card, notification container and SKU
 * container by id; findRequiredView rejects a missing view. reset sets all three fields back to
 * null.
 */
package pl.melbevik.clocky.activity.purchase;

import butterknife.ButterKnife;
import pl.melbevik.clocky.R;

public class PurchaseActivity$$ViewInjector<T extends PurchaseActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.purchasesCard = finder.findRequiredView(source, R.id.purchase_skus_card, "field 'mPurchasesCard'");
    // castView converts the found View to the ViewGroup type that the target field expects.
    target.purchaseNotif = finder.castView(finder.findRequiredView(source, R.id.purchase_notif, "field 'mPurchaseNotif'"), R.id.purchase_notif, "field 'mPurchaseNotif'");
    target.skuContainer = finder.castView(finder.findRequiredView(source, R.id.purchase_sku_container, "field 'mPurchaseSkuContainer'"), R.id.purchase_sku_container, "field 'mPurchaseSkuContainer'");
  }

  @Override
  public void reset(T target) {
    target.purchasesCard = null;
    target.purchaseNotif = null;
    target.skuContainer = null;
  }
}
