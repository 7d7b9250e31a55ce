package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

/**
 * The built-in plan list, used until the server catalog (/payments/alipay/catalog) has been read:
 * product ids, default prices (yuan, as text) and, for top-up packs, (title, minutes of material
 * processing and of speaking practice, AI quota multiplier of the monthly plan).
 */
public final class PlanData {
    public static final String MONTHLY = "finderkeeper.premium.monthly";
    public static final String TOPUP_SMALL = "cn.finderkeeper.iap.topup.s";

    public static final List plans = CollectionsKt.listOf(new String[]{MONTHLY, TOPUP_SMALL});

    public static final Map prices;

    public static final Map planDetails;

    static {
        LinkedHashMap priceMap = new LinkedHashMap();
        priceMap.put(MONTHLY, "30");
        priceMap.put(TOPUP_SMALL, "12");
        prices = priceMap;
        LinkedHashMap details = new LinkedHashMap();
        details.put(TOPUP_SMALL, new Triple("\u8865\u5145\u5305", 60, "1"));
        planDetails = details;
    }

    private PlanData() {
    }
}
