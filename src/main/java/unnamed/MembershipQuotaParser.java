/*
 * Turns a membership status JSON response into a MembershipInfo holding the tier, a validity
 * message, three quota rows, a paid-active flag and an optional renewal notice. parseQuota drives
 * the work and reads "status" only when "success" is exactly Boolean.TRUE. It relies on
 * parseInstant for timestamps, optNonNegativeLong for numbers and formatRenewalNotice for the
 * premium notice. Its boolean argument chooses between rows that show top-up balances and rows
 * that show plan limits against usage. isTrialActive repeats the success and tier checks on its
 * own.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import kotlin.Result.Failure;

public abstract class MembershipQuotaParser {
    /**
     * Renewal month counting and its date format use this fixed zone, while the validity message
     * in parseQuota uses the system default zone.
     */
    public static final ZoneId SHANGHAI_ZONE = ZoneId.of("Asia/Shanghai");
    /** Same as SHANGHAI_ZONE. */
    public static final ZoneId ZONE = SHANGHAI_ZONE;

    public static MembershipInfo parseQuota(JSONObject response, boolean isTopUpQuotaResponse) {
        JSONObject membershipRoot = response;
        // now is read once, so the expiry loop and paidActive compare against the same instant.
        Instant now = Instant.now();
        Long zero = 0L;
        JSONObject statusObject;
        if (response != null) {
            // Only a Boolean TRUE counts. A string "true" or a missing key drops the whole status,
            // and every later field then reads as absent.
            if (!Intrinsics.areEqual(response.opt("success"), Boolean.TRUE)) {
                membershipRoot = null;
            }
            if (membershipRoot != null) {
                statusObject = membershipRoot.optJSONObject("status");
            } else {
                statusObject = null;
            }
        } else {
            statusObject = null;
        }
        String activeTier;
        // A tier name other than premium, trial or free becomes null, which later marks the
        // membership inactive.
        if (statusObject == null || (activeTier = JsonExt.optString("active_tier", "", statusObject)) == null
                || !y53.L(new String[]{"premium", "trial", "free"}).contains(activeTier)) {
            activeTier = null;
        }
        JSONObject limits;
        if (statusObject != null) {
            limits = statusObject.optJSONObject("limits");
        } else {
            limits = null;
        }
        JSONObject usage;
        if (statusObject != null) {
            usage = statusObject.optJSONObject("usage");
        } else {
            usage = null;
        }
        JSONObject premiumLimits;
        if (statusObject != null) {
            premiumLimits = statusObject.optJSONObject("premium_limits");
        } else {
            premiumLimits = null;
        }
        Instant cycleStartInstant = parseInstant(statusObject != null ? JsonExt.optString("cycle_started_at", "", statusObject) : null);
        Instant cycleEndInstant = parseInstant(statusObject != null ? JsonExt.optString("cycle_ends_at", "", statusObject) : null);
        Instant expiryInstant = parseInstant(statusObject != null
                ? JsonExt.optString(Intrinsics.areEqual(activeTier, "trial") ? "trial_ends_at" : "membership_expires_at", "", statusObject) : null);
        // A paid or trial tier counts as expired once any known end date has passed
        boolean expired = false;
        if (l10.r0((Iterable) y53.L(new String[]{"trial", "premium"}), activeTier)) {
            ArrayList dates = ul.i0(new Instant[]{cycleEndInstant, expiryInstant});
            for (int index = 0; index < dates.size(); index++) {
                // A date equal to now already counts as passed, because the test is <= 0.
                if (((Instant) dates.get(index)).compareTo(now) <= 0) {
                    expired = true;
                    break;
                }
            }
        }
        boolean membershipInactive = activeTier == null || expired;
        // This flag is true whenever the membership is inactive or no limits object was sent. It
        // is passed to limitRow and it suppresses the AI ratio.
        boolean usageExceedsLimit = membershipInactive || limits == null;
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd").withZone(ZoneId.systemDefault());
        String message = "会员状态同步中";
        if (!membershipInactive) {
            // The cycle range is preferred. With only an expiry date, the start shown is one month
            // before it in the default zone. With neither, the default status text stays.
            if (cycleStartInstant != null && cycleEndInstant != null) {
                message = "当前会员有效期 " + formatter.format(cycleStartInstant) + " ~ "
                        + formatter.format(cycleEndInstant);
            } else if (expiryInstant != null) {
                message = "当前会员有效期 "
                        + formatter.format(expiryInstant.atZone(ZoneId.systemDefault()).minusMonths(1L).toInstant()) + " ~ "
                        + formatter.format(expiryInstant);
            }
        }
        JSONObject topUpRemaining;
        if (statusObject != null) {
            topUpRemaining = statusObject.optJSONObject("topup_remaining");
        } else {
            topUpRemaining = null;
        }
        List quotas;
        if (isTopUpQuotaResponse) {
            Long fileRemaining;
            // A missing or negative top-up value becomes 0 when a status object exists, but stays
            // null when the response had no usable status at all.
            if (topUpRemaining == null || (fileRemaining = optNonNegativeLong("file_asr_seconds", topUpRemaining)) == null) {
                fileRemaining = statusObject != null ? zero : null;
            }
            QuotaItem fileRow = Matrix2.remainingRow("素材处理", fileRemaining);
            Long liveRemaining;
            if (topUpRemaining == null || (liveRemaining = optNonNegativeLong("realtime_asr_seconds", topUpRemaining)) == null) {
                liveRemaining = statusObject != null ? zero : null;
            }
            QuotaItem liveRow = Matrix2.remainingRow("开口练习", liveRemaining);
            Long tokensRemaining;
            if (topUpRemaining == null || (tokensRemaining = optNonNegativeLong("llm_total_tokens", topUpRemaining)) == null) {
                tokensRemaining = statusObject != null ? zero : null;
            }
            Long topUpAmount;
            if (premiumLimits != null) {
                topUpAmount = optNonNegativeLong("llm_total_tokens", premiumLimits);
            } else {
                topUpAmount = null;
            }
            // This is the floored percentage of the premium token allowance still left from
            // top-ups. For example, 300 remaining of a 1200 allowance gives floor(25.0), so "25".
            // Without a positive allowance the text is a dash.
            String realtimeRemainingText = tokensRemaining != null && tokensRemaining.longValue() >= 0L
                    && topUpAmount != null && topUpAmount.longValue() > 0L
                    ? String.valueOf((long) Math.floor((double) tokensRemaining.longValue() / topUpAmount.longValue() * 100))
                    : "—";
            quotas = m10.d0(new QuotaItem[]{fileRow, liveRow, new QuotaItem("AI 额度", realtimeRemainingText, "%", null)});
        } else {
            // Each limits row pairs a plan limit with its matching _used counter; either is null
            // when its object is missing or its value is not a non-negative number.
            QuotaItem fileRow = Matrix2.limitRow("素材处理", limits != null ? optNonNegativeLong("file_asr_seconds", limits) : null,
                    usage != null ? optNonNegativeLong("file_asr_seconds_used", usage) : null, usageExceedsLimit);
            QuotaItem liveRow = Matrix2.limitRow("开口练习", limits != null ? optNonNegativeLong("realtime_asr_seconds", limits) : null,
                    usage != null ? optNonNegativeLong("realtime_asr_seconds_used", usage) : null, usageExceedsLimit);
            Long tokenLimit;
            if (limits != null) {
                tokenLimit = optNonNegativeLong("llm_total_tokens", limits);
            } else {
                tokenLimit = null;
            }
            Long tokensUsed;
            if (usage != null) {
                tokensUsed = optNonNegativeLong("llm_total_tokens_used", usage);
            } else {
                tokensUsed = null;
            }
            Double available;
            // The ratio is computed only for an active membership with a positive token limit. A
            // missing or negative used count is treated as 0, and overuse leaves 0 remaining. For
            // example, limit 1000 and used 250 give 750 / 1000 = 0.75, which goes to g72.r with
            // bounds 0.0 and 1.0.
            if (!usageExceedsLimit && tokenLimit != null && tokenLimit > 0L) {
                long limitValue = tokenLimit;
                long usedValue;
                if (tokensUsed == null || (usedValue = tokensUsed) < 0L) {
                    usedValue = 0L;
                }
                long remaining = limitValue - usedValue;
                available = g72.r((double) (remaining < 0L ? 0L : remaining) / tokenLimit.longValue(), 0.0, 1.0);
            } else {
                available = null;
            }
            // The ratio is multiplied by 100 and floored, so 0.756 shows as "75%".
            String usageText = available != null ? (long) Math.floor(available.doubleValue() * 100) + "%" : "—";
            Float f = available != null ? Float.valueOf((float) available.doubleValue()) : null;
            quotas = m10.d0(new QuotaItem[]{fileRow, liveRow, new QuotaItem("AI 额度", usageText, "可用", f)});
        }
        // paidActive ignores cycle_ends_at and the expired flag: a premium tier counts as paid
        // when it has no expiry date or its expiry is still in the future.
        boolean paidActive = Intrinsics.areEqual(activeTier, "premium") && (expiryInstant == null || expiryInstant.compareTo(now) > 0);
        String renewalNotice = Intrinsics.areEqual(activeTier, "premium") && !membershipInactive
                ? formatRenewalNotice(cycleEndInstant, expiryInstant) : null;
        return new MembershipInfo(activeTier, message, quotas, paidActive, renewalNotice);
    }

    /**
     * Null, and any string for which rh3.O0 is true, give null. Otherwise the text is parsed first
     * as an ISO date-time with offset. When gt2.a is non-null for that attempt, the text is parsed
     * again as a local date-time taken at UTC. If that also fails, the result is null, since every
     * Throwable is caught.
     */
    public static final Instant parseInstant(String raw) {
        String timestamp;
        Object dueAtMillis;
        if (raw != null) {
            if (rh3.O0(raw)) {
                timestamp = null;
            } else {
                timestamp = raw;
            }
            if (timestamp != null) {
                try {
                    dueAtMillis = OffsetDateTime.parse(timestamp).toInstant();
                } catch (Throwable th) {
                    dueAtMillis = u64.w(th);
                }
                if (gt2.a(dueAtMillis) != null) {
                    Object fallback;
                    try {
                        fallback = LocalDateTime.parse(timestamp).toInstant(ZoneOffset.UTC);
                    } catch (Throwable th) {
                        fallback = u64.w(th);
                    }
                    dueAtMillis = fallback instanceof Failure ? null : fallback;
                }
                return (Instant) dueAtMillis;
            }
            return null;
        }
        return null;
    }

    /**
     * Only JSON numbers count: a missing key, a numeric string such as "30" or a negative value
     * returns null. A fraction is truncated by longValue, so 12.7 gives 12.
     */
    public static final Long optNonNegativeLong(String key, JSONObject json) {
        Object localValue = json.opt(key);
        Number num = localValue instanceof Number ? (Number) localValue : null;
        if (num != null) {
            long number = num.longValue();
            Long remaining = number;
            if (number >= 0) {
                return remaining;
            }
        }
        return null;
    }

    public static final String formatRenewalNotice(Instant cycleEndInstant, Instant nextPeriodEnd) {
        if (cycleEndInstant != null && nextPeriodEnd != null && nextPeriodEnd.compareTo(cycleEndInstant.plus(Duration.ofDays(3L))) > 0) {
            ZoneId zone = SHANGHAI_ZONE;
            ZonedDateTime segmentStart = cycleEndInstant.atZone(zone);
            Instant checkDateInstant = nextPeriodEnd.minus(Duration.ofDays(3L));
            int renewalCount = 0;
            // A notice exists only when the new end lies more than three days past the cycle end.
            // The loop then steps whole months from the cycle end, in the Shanghai zone, until it
            // reaches three days before the new end, stopping at 24. For example, if the new end
            // is two months and one day after the cycle end, the check point falls two days short
            // of two months. The steps give 1 and then 2 and stop there, so without the three-day
            // slack the extra day would count as a third month.
            while (segmentStart.toInstant().compareTo(checkDateInstant) < 0 && renewalCount < 24) {
                segmentStart = segmentStart.plusMonths(1L);
                renewalCount++;
            }
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy.MM.dd").withZone(zone);
            return "已续费 " + renewalCount + " 个月，待生效有效期至 " + dtf.format(nextPeriodEnd);
        }
        return null;
    }

    /**
     * Returns true only for a successful response whose tier is trial and whose trial_ends_at
     * parses to an instant strictly after nowInstant; an unparseable end date gives false.
     */
    public static final boolean isTrialActive(JSONObject membershipRoot, Instant nowInstant) {
        Object successFlag;
        if (membershipRoot != null && Intrinsics.areEqual(membershipRoot.opt("success"), Boolean.TRUE)) {
            successFlag = membershipRoot;
        } else {
            successFlag = null;
        }
        if (successFlag != null) {
            JSONObject status = membershipRoot.optJSONObject("status");
            if (status != null && Intrinsics.areEqual(JsonExt.optString("active_tier", "", status), "trial")) {
                String trialEndRaw = JsonExt.optString("trial_ends_at", "", status);
                Instant trialEnd = parseInstant(trialEndRaw);
                return trialEnd != null && trialEnd.isAfter(nowInstant);
            }
        }
        return false;
    }

    /** Same as formatRenewalNotice. */
    public static final String renewalNote(Instant cycleEndInstant, Instant nextPeriodEnd) {
        return formatRenewalNotice(cycleEndInstant, nextPeriodEnd);
    }
}
