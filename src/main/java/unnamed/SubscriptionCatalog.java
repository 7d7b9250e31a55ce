/*
 * Builds the display offer for a plan id from a price map plus fixed plan data. A price in
 * priceMap overrides the default from PlanData.prices. The monthly plan id gets a per-day price
 * text; every other id takes its title, minute count and multiplier from PlanData.planDetails.
 * DEFAULT uses the PlanData prices themselves as the map, with all three flags false, and equals
 * and hashCode cover the map and the three flags.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionCatalog {
    public static final SubscriptionCatalog DEFAULT = new SubscriptionCatalog((Map) PlanData.prices, false, false, false);
    public final boolean showBadge;
    public final boolean showDiscount;
    public final boolean showTrial;
    public final Map priceMap;

    public SubscriptionCatalog(Map priceMap, boolean z, boolean z2, boolean z3) {
        this.priceMap = priceMap;
        this.showDiscount = z;
        this.showTrial = z2;
        this.showBadge = z3;
    }

    public final PlanOffer getPlan(String str) {
        List plans = PlanData.plans;
        // A price missing from priceMap falls back to the PlanData default through
        // MapUtils.getValue.
        String customPrice = (String) this.priceMap.get(str);
        String price = customPrice == null ? (String) MapUtils.getValue(str, (Map) PlanData.prices) : customPrice;
        if (Intrinsics.areEqual(str, "finderkeeper.premium.monthly")) {
            // Price per day over a 30-day month, rounded to one decimal place
            BigDecimal perDay = new BigDecimal(price).divide(new BigDecimal(30), 1, RoundingMode.HALF_UP);
            // A zero quotient is replaced by 0 with scale 0, so it prints as "0" and not "0.0".
            BigDecimal shownPerDay = perDay.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : perDay.stripTrailingZeros();
            return new PlanOffer(str, "\u6708\u5ea6\u4f1a\u5458",
                    FloatHashing.formatPrice("\u7ea6 \u00a5", shownPerDay.toPlainString(),
                            "/\u5929 \u00b7 \u6309\u6708\u8d2d\u4e70\uff0c\u4e0d\u81ea\u52a8\u7eed\u8d39"),
                    "\u65e9\u9e1f\u4ef7", price);
        }
        // Every id other than the monthly one is looked up in planDetails; the minute count from
        // the triple appears twice in the description.
        Triple triple = (Triple) MapUtils.getValue(str, (Map) PlanData.planDetails);
        String title = (String) triple.getFirst();
        int minutes = ((Number) triple.getSecond()).intValue();
        String multiplier = (String) triple.getThird();
        // The offer built here has null in the slot that the monthly offer fills with a label
        // string.
        return new PlanOffer(str, title,
                minutes + " \u5206\u949f\u7d20\u6750\u5904\u7406 + " + minutes
                + " \u5206\u949f\u5f00\u53e3\u7ec3\u4e60\n+ " + multiplier + " \u500d\u6708\u5ea6\u4f1a\u5458 AI \u989d\u5ea6",
                null, price);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionCatalog)) {
            return false;
        }
        SubscriptionCatalog subscriptionCatalog = (SubscriptionCatalog) obj;
        return Intrinsics.areEqual(this.priceMap, subscriptionCatalog.priceMap) && this.showDiscount == subscriptionCatalog.showDiscount && this.showTrial == subscriptionCatalog.showTrial && this.showBadge == subscriptionCatalog.showBadge;
    }

    @Override
    public final int hashCode() {
        // Built from the same four fields that equals compares, so equal catalogs give equal
        // hashes.
        return Boolean.hashCode(this.showBadge) + HashUtils.combineBooleanHash(HashUtils.combineBooleanHash(this.priceMap.hashCode() * 31, 31, this.showDiscount), 31, this.showTrial);
    }
}
