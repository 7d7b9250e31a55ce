package backend;

import static backend.Call.fail;
import static backend.Call.json;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Stands in for the billing service: each user's tier, quota use and entry controls, the realtime
 * speech reports, the payment catalog and orders. Orders stay unpaid: nothing here nor any setting
 * marks one paid; only a test may, through the public orders and plans.
 */
public final class Account {
    public static final String[] QUOTAS = {"llm_total_tokens", "realtime_asr_seconds", "file_asr_seconds"};
    public static final long[] FREE_LIMITS = {20_000, 600, 600};
    public static final long[] PREMIUM_LIMITS = {500_000, 18_000, 18_000};
    public static final long[] TOPUP = {200_000, 1_800, 1_800};
    /** A pending order is closed after this. */
    public static final Duration ORDER_TTL = Duration.ofMinutes(30);
    /** The account page the settings' "follow us" row opens (config.xiaohongshu_url). */
    public static final String FOLLOW_URL = "https://xhs.example/user/profile";
    static final Pattern PRODUCT = Pattern.compile("[A-Za-z0-9_.-]{1,100}");

    public final Map<Integer, Plan> plans = new LinkedHashMap<>();
    /** Orders by out_trade_no; each holds its user_id and request_id beside the fields served. */
    public final Map<String, JSONObject> orders = new LinkedHashMap<>();
    /** The catalog served: product id to price text; empty unless a test adds products. */
    public final Map<String, String> products = new LinkedHashMap<>();
    /** voice_id of each realtime speech report, by user. */
    public final Map<Integer, List<String>> voiceReports = new LinkedHashMap<>();
    /** Entry controls a test switched off for a user: served with mode "disabled". */
    public final Map<Integer, java.util.Set<String>> disabled = new LinkedHashMap<>();
    private final BackendStub stub;

    public static final class Plan {
        public String tier = "free";
        public Instant membershipExpiresAt;
        /** End of a trial (tier "trial"); the plan is free again after it. */
        public Instant trialEndsAt;
        public Instant cycleStartedAt;
        public final long[] used = new long[QUOTAS.length];
        public final long[] topup = new long[QUOTAS.length];
    }

    Account(BackendStub stub) {
        this.stub = stub;
        stub.route("GET", "/quota-status", call -> call.ok(json("success", true, "status", status(call.user.id),
                "xiaohongshu_url", FOLLOW_URL)));
        stub.route("POST", "/quota/realtime-asr/report", this::report);
        stub.open("GET", "/payments/alipay/catalog", this::catalog);
        stub.route("POST", "/payments/alipay/orders", this::order);
        stub.route("POST", "/payments/alipay/orders/([A-Za-z0-9_]{1,64})/confirm", this::confirm);
    }

    Plan plan(int userId) {
        Plan plan = plans.computeIfAbsent(userId, id -> new Plan());
        Instant now = stub.now();
        if (plan.tier.equals("premium") && !plan.membershipExpiresAt.isAfter(now)) {
            plan.tier = "free";
            plan.membershipExpiresAt = null;
            plan.cycleStartedAt = null;
        }
        if (plan.tier.equals("trial") && !plan.trialEndsAt.isAfter(now)) {
            plan.tier = "free";
            plan.trialEndsAt = null;
        }
        if (!plan.tier.equals("premium")) {
            // The free (and trial) quota starts again each calendar month.
            Instant month = stub.today().withDayOfMonth(1).atStartOfDay(BackendStub.ZONE).toInstant();
            if (!month.equals(plan.cycleStartedAt)) {
                plan.cycleStartedAt = month;
                java.util.Arrays.fill(plan.used, 0);
            }
        }
        return plan;
    }

    public long remaining(int userId, int quota) {
        Plan plan = plan(userId);
        long[] limits = plan.tier.equals("premium") ? PREMIUM_LIMITS : FREE_LIMITS;
        return Math.max(0, limits[quota] - plan.used[quota]) + plan.topup[quota];
    }

    /** Counts use, taking it from the top-up once the plan's own quota is spent. */
    void use(int userId, int quota, long amount) {
        Plan plan = plan(userId);
        long own = Math.max(0, (plan.tier.equals("premium") ? PREMIUM_LIMITS : FREE_LIMITS)[quota] - plan.used[quota]);
        plan.used[quota] += Math.min(own, amount);
        plan.topup[quota] = Math.max(0, plan.topup[quota] - Math.max(0, amount - own));
    }

    /** Answers 403 QUOTA_EXCEEDED when a quota is spent. */
    void require(int userId, int quota) {
        if (remaining(userId, quota) <= 0) {
            JSONObject body = json("detail", "额度不足", "error", "额度不足", "error_code", "QUOTA_EXCEEDED", "cta_text", "",
                    "action_button", action(plan(userId)));
            throw new Call.Fail(403, body);
        }
    }

    JSONObject status(int userId) {
        Plan plan = plan(userId);
        long[] limits = plan.tier.equals("premium") ? PREMIUM_LIMITS : FREE_LIMITS;
        JSONObject remaining = new JSONObject();
        JSONObject limit = new JSONObject();
        JSONObject premium = new JSONObject();
        JSONObject usage = new JSONObject();
        JSONObject topup = new JSONObject();
        for (int i = 0; i < QUOTAS.length; i++) {
            Call.put(remaining, QUOTAS[i], remaining(userId, i));
            Call.put(limit, QUOTAS[i], limits[i]);
            Call.put(premium, QUOTAS[i], PREMIUM_LIMITS[i]);
            Call.put(usage, QUOTAS[i] + "_used", plan.used[i]);
            Call.put(topup, QUOTAS[i], plan.topup[i]);
        }
        // A control is listed only for an entry whose quota is spent.
        JSONObject controls = new JSONObject();
        boolean tokens = remaining(userId, 0) <= 0;
        boolean voice = remaining(userId, 1) <= 0;
        boolean files = remaining(userId, 2) <= 0;
        String[] keys = {"t1_input", "t2_input", "t3_organize", "t2_voice", "speaking"};
        boolean[] spent = {tokens || files, tokens, tokens, voice, voice};
        for (int i = 0; i < keys.length; i++) {
            if (disabled.getOrDefault(userId, java.util.Set.of()).contains(keys[i])) {
                Call.put(controls, keys[i], json("mode", "disabled", "text", "暂不可用", "tap_enabled", false));
            } else if (spent[i]) {
                Call.put(controls, keys[i], json("mode", "subscribe_cta", "text", "", "tap_enabled", true, "action_button", action(plan)));
            }
        }
        Instant cycleEnd = plan.tier.equals("premium") ? plan.membershipExpiresAt
                : LocalDate.ofInstant(plan.cycleStartedAt, BackendStub.ZONE).plusMonths(1).atStartOfDay(BackendStub.ZONE).toInstant();
        return json("active_tier", plan.tier, "membership_expires_at", text(plan.membershipExpiresAt), "trial_ends_at", text(plan.trialEndsAt),
                "cycle_started_at", text(plan.cycleStartedAt), "cycle_ends_at", text(cycleEnd), "entry_controls", controls,
                "remaining", remaining, "limits", limit, "usage", usage, "premium_limits", premium, "topup_remaining", topup);
    }

    private static JSONObject action(Plan plan) {
        return json("type", plan.tier.equals("premium") ? "quota_topup" : "quota_subscription", "text", "", "tap_enabled", true);
    }

    private void report(Call call) {
        String voiceId = call.body().optString("voice_id");
        if (voiceId.isEmpty()) {
            throw fail(422, "voice_id is required");
        }
        voiceReports.computeIfAbsent(call.user.id, id -> new ArrayList<>()).add(voiceId);
        // A recognition the stand-in served is charged by the seconds of audio it received, once.
        long seconds = stub.speech.seconds(call.user.id, voiceId);
        if (seconds > 0 && java.util.Collections.frequency(voiceReports.get(call.user.id), voiceId) == 1) {
            use(call.user.id, 1, seconds);
        }
        call.ok(json("success", true, "remaining", status(call.user.id).opt("remaining")));
    }

    private void catalog(Call call) {
        List<JSONObject> items = new ArrayList<>();
        products.forEach((id, price) -> items.add(json("product_id", id, "kind", kind(id), "price", price)));
        call.ok(json("success", true, "products", Call.array(items)));
    }

    private void order(Call call) {
        JSONObject body = call.body();
        String product = body.optString("product_id");
        String requestId = body.optString("request_id");
        if (!PRODUCT.matcher(product).matches() || !Auth.ID.matcher(requestId).matches()) {
            throw fail(422, "product_id and request_id are required");
        }
        for (JSONObject order : orders.values()) {
            if (order.optInt("user_id") == call.user.id && order.optString("request_id").equals(requestId)) {
                // The same request answers with the order it made.
                call.ok(json("success", true, "order", served(order)));
                return;
            }
        }
        String number = "T" + stub.now().getEpochSecond() + "_" + stub.nextId();
        JSONObject order = json("out_trade_no", number, "product_id", product, "kind", kind(product), "state", "pending",
                "deeplink", "alipays://pay?out_trade_no=" + number, "created_at", stub.now().toString(), "user_id", call.user.id, "request_id", requestId);
        orders.put(number, order);
        call.ok(json("success", true, "order", served(order)));
    }

    private void confirm(Call call) {
        JSONObject order = orders.get(call.group(1));
        if (order == null || order.optInt("user_id") != call.user.id) {
            throw fail(404, "no such order");
        }
        call.ok(json("success", true, "order", served(order), "status", status(call.user.id)));
    }

    /** The order as served; a pending order past ORDER_TTL is closed first. */
    private JSONObject served(JSONObject order) {
        if (order.optString("state").equals("pending")
                && !Instant.parse(order.optString("created_at")).plus(ORDER_TTL).isAfter(stub.now())) {
            Call.put(order, "state", "closed");
        }
        JSONObject served = Call.copy(order);
        served.remove("user_id");
        served.remove("request_id");
        return served;
    }

    private static String kind(String product) {
        return product.contains(".premium.") ? "membership" : "topup";
    }

    private static String text(Instant instant) {
        return instant == null ? null : instant.toString();
    }
}
