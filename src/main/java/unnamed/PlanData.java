package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

/**
 * The built-in plan list, used until the server catalog (/payments/alipay/catalog) has been read:
 * product ids, default prices (yuan, as text) and, for top-up packs, (title, minutes of material
 * processing and of speaking practice, AI quota multiplier of the monthly plan). The top-up packs
 * come in three sizes (s, m, l); their values are chosen: the small pack is what the stand-in adds
 * for one top-up (30 minutes, 0.4 of the monthly AI quota).
 */
public final class PlanData {
    public static final String MONTHLY = "finderkeeper.premium.monthly";
    public static final String TOPUP_SMALL = "cn.finderkeeper.iap.topup.s";
    public static final String TOPUP_MEDIUM = "cn.finderkeeper.iap.topup.m";
    public static final String TOPUP_LARGE = "cn.finderkeeper.iap.topup.l";

    public static final List plans = CollectionsKt.listOf(new String[]{MONTHLY, TOPUP_SMALL, TOPUP_MEDIUM, TOPUP_LARGE});

    /** The top-up packs, smallest first (the top-up page lists them). */
    public static final List topups = CollectionsKt.listOf(new String[]{TOPUP_SMALL, TOPUP_MEDIUM, TOPUP_LARGE});

    public static final Map prices;

    public static final Map planDetails;

    static {
        LinkedHashMap priceMap = new LinkedHashMap();
        priceMap.put(MONTHLY, "30");
        priceMap.put(TOPUP_SMALL, "12");
        priceMap.put(TOPUP_MEDIUM, "39");
        priceMap.put(TOPUP_LARGE, "88");
        prices = priceMap;
        LinkedHashMap details = new LinkedHashMap();
        details.put(TOPUP_SMALL, new Triple("\u8865\u5145\u5305", 30, "0.4"));
        details.put(TOPUP_MEDIUM, new Triple("\u8865\u5145\u5305", 120, "1.6"));
        details.put(TOPUP_LARGE, new Triple("\u8865\u5145\u5305", 300, "4"));
        planDetails = details;
    }

    private PlanData() {
    }
}
