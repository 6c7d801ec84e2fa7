/*
 * Single shared Comparator for SkuDetails that defers all ordering to
 * PurchaseActivity.compareSkus; the private constructor makes getInstance the only source, and
 * arguments of other types fail the cast.
 */
package pl.melbevik.clocky.activity.purchase;

import java.util.Comparator;

import pl.prisafen.lib.iap.SkuDetails;

final class PurchaseComparator implements Comparator
{
    private static final PurchaseComparator INSTANCE = new PurchaseComparator();

    private PurchaseComparator()
    {
    }

    public static Comparator getInstance()
    {
        return INSTANCE;
    }

    @Override
    public int compare(final Object lhs, final Object rhs)
    {
        return PurchaseActivity.compareSkus((SkuDetails) lhs, (SkuDetails) rhs);
    }
}
