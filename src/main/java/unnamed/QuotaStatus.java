/*
 * Serves several unrelated roles through one set of untyped fields, and the constructor used fixes
 * the role: a one-shot callback to a web page bridge, an editor over a two-file store entry, and,
 * in most of the code, a parsed membership and quota response. Each method casts ref, status and
 * tier to the types its constructor stored, so a method only works on an instance built by the
 * matching constructor. In the quota role, ref is the creation instant, status is the status
 * object of a successful response, tier is the normalized active tier and closed is the offline
 * flag.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

public final class QuotaStatus {
    public final Object ref;
    public Object status;
    public Object tier;
    public boolean closed = false;

    /**
     * In the bridge role, ref holds the bridge weakly and closed starts false, so sendCallback may
     * fire once.
     */
    public QuotaStatus(WebBridge webViewManager, String label, String callbackId) {
        this.ref = new WeakReference(webViewManager);
        this.status = label;
        this.tier = callbackId;
    }

    public QuotaStatus() {
        this.ref = new Object();
        this.status = new ArrayList();
        this.tier = new ArrayList();
        this.closed = true;
    }

    public QuotaStatus(ReferenceHolder referenceHolder, SnapshotSupplier snapshotSupplier, PolicyHolder policyHolder) {
        this.ref = referenceHolder;
        this.status = snapshotSupplier;
        this.tier = policyHolder;
        this.closed = true;
    }

    /**
     * In the editor role, closed starts false and status records, for file index 0 or 1, whether
     * acquire was called.
     */
    public QuotaStatus(StoreEditor storeEditor, StoreData storeData) {
        this.tier = storeEditor;
        this.ref = storeData;
        this.status = new boolean[2];
    }

    /**
     * True only for an enabled control that toQuotaType maps to a type.
     */
    public static boolean hasQuotaAction(EntryControl control) {
        return control.enabled && toQuotaType(control) != null;
    }

    /**
     * Only ACTIVE controls count. The action is trimmed and lower-cased with Locale.ROOT before
     * matching, so " Quota_TopUp " gives TOPUP, while a null or unknown action gives null.
     */
    public static TierType toQuotaType(EntryControl control) {
        String lowerCase = null;
        if (control.type != ControlType.ACTIVE) {
            return null;
        }
        String str = control.action;
        if (str != null) {
            CharSequence trimmed = TextHelpers.trim(str);
            if (trimmed != null) {
                lowerCase = trimmed.toString().toLowerCase(Locale.ROOT);
                ComposeHelpers.checkExpressionNotNull("toLowerCase(...)", lowerCase);
            } else {
                lowerCase = null;
            }
        }
        if (ComposeHelpers.safeEquals(lowerCase, "quota_topup")) {
            return TierType.TOPUP;
        }
        if (ComposeHelpers.safeEquals(lowerCase, "quota_subscription")) {
            return TierType.SUBSCRIPTION;
        }
        return null;
    }

    // Delivers the result to the page's JS bridge once, if the bridge is still alive.
    public final void sendCallback(JSONObject result) {
        if (!this.closed) {
            Reference reference = (WeakReference) this.ref;
            WebBridge bridge = (WebBridge) (reference == null ? null : reference.get());
            if (bridge != null) {
                // closed is set before the script runs, so any second call does nothing, even if
                // runScript throws.
                this.closed = true;
                String callbackId = (String) this.tier;
                // Single quotes are stripped from the id and the JSON because both are placed
                // inside single-quoted JavaScript string literals. An empty id or JSON becomes an
                // empty string.
                String id = TextUtils.isEmpty(callbackId) ? "" : callbackId.replace("'", "");
                String json = result.toString();
                bridge.runScript("javascript:window.AlipayJSBridge.callBackFromNativeFunc('" + id + "','"
                        + (!TextUtils.isEmpty(json) ? json.replace("'", "") : "") + "');");
            }
        }
    }

    public final void close(boolean success) {
        StoreEditor storeEditor = (StoreEditor) this.tier;
        // Locking on the store editor makes close and acquire exclusive with each other.
        synchronized (storeEditor) {
            if (this.closed) {
                // Closing a second time throws.
                throw new IllegalStateException("editor is closed");
            }
            // The edit is completed only if the store data still names this object as its current
            // editor. Otherwise the object is just marked closed.
            if (ComposeHelpers.safeEquals(((StoreData) this.ref).currentEditor, this)) {
                StoreEditor.completeEdit(storeEditor, this, success);
            }
            this.closed = true;
        }
    }

    public final EntryControl buildEntryControl(String key, boolean checkNetwork) {
        ControlType controlTypeValueOf;
        // When offline and a network check is requested, every key yields a
        // temporarily-unavailable control with a network hint and tapping off, before the response
        // is read.
        if (checkNetwork && this.closed) {
            return new EntryControl(ControlType.TEMPORARILY_UNAVAILABLE, "请检查网络", false, 8);
        }
        JSONObject s = (JSONObject) this.status;
        if (s != null) {
            JSONObject entryControls = s.optJSONObject("entry_controls");
            if (entryControls != null) {
                JSONObject control = entryControls.optJSONObject(key);
                // A missing status, a missing entry_controls or a missing key each returns EMPTY.
                if (control != null) {
                    // When isEntitled holds, the server mode is ignored and an active subscription
                    // control with the upgrade hint is returned.
                    if (isEntitled()) {
                        return new EntryControl(ControlType.ACTIVE, upgradeHint(), true, "quota_subscription");
                    }
                    String mode = SharedUtils.optString("mode", "", control);
                    // The mode is matched by hash and then confirmed with equals. subscribe_cta
                    // gives ACTIVE, disabled gives DISABLED and temporarily_unavailable gives
                    // TEMPORARILY_UNAVAILABLE. Any other mode, including an empty one, gives
                    // UNAVAILABLE.
                    int hashCode = mode.hashCode();
                    if (hashCode != -1307356897) {
                        if (hashCode != 270940796) {
                            if (hashCode == 1572395419 && mode.equals("subscribe_cta")) {
                                controlTypeValueOf = ControlType.ACTIVE;
                            } else {
                                controlTypeValueOf = ControlType.UNAVAILABLE;
                            }
                        } else if (mode.equals("disabled")) {
                            controlTypeValueOf = ControlType.DISABLED;
                        } else {
                            controlTypeValueOf = ControlType.UNAVAILABLE;
                        }
                    } else if (mode.equals("temporarily_unavailable")) {
                        controlTypeValueOf = ControlType.TEMPORARILY_UNAVAILABLE;
                    } else {
                        controlTypeValueOf = ControlType.UNAVAILABLE;
                    }
                    ControlType controlType = controlTypeValueOf;
                    String text = SharedUtils.optString("text", "", control);
                    // Missing text defaults to empty and tap_enabled defaults to true. The action
                    // is null when there is no action_button.
                    boolean tapEnabled = control.optBoolean("tap_enabled", true);
                    JSONObject actionButton = control.optJSONObject("action_button");
                    return new EntryControl(controlType, text, tapEnabled, actionButton != null ? SharedUtils.optString("type", "", actionButton) : null);
                }
                return EntryControl.EMPTY;
            }
            return EntryControl.EMPTY;
        }
        return EntryControl.EMPTY;
    }

    public final EntryControl inputControl() {
        return buildEntryControl("t1_input", true);
    }

    /**
     * Requires a status object. For the premium tier it returns true when isPremiumActive is
     * false. For the trial tier it returns true when the parsed trial_ends_at is null or not after
     * ref. Any other tier, including an empty one, gives false.
     */
    public final boolean isEntitled() {
        String str = (String) this.tier;
        if (((JSONObject) this.status) != null) {
            if (ComposeHelpers.safeEquals(str, "premium")) {
                if (isPremiumActive()) {
                    return false;
                }
            } else {
                if (!ComposeHelpers.safeEquals(str, "trial")) {
                    return false;
                }
                if (ComposeHelpers.safeEquals(str, "trial")) {
                    Instant instantParseInstant = parseInstant("trial_ends_at");
                    if (instantParseInstant != null && instantParseInstant.isAfter((Instant) this.ref)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Applies only to the premium tier. The expiry comes from membership_expires_at when that key
     * is present and non-null, and otherwise from cycle_ends_at. The membership counts as active
     * when that instant is after ref, the instant captured at construction. Example: with ref at
     * noon, an expiry one hour later gives true, and a null parse result gives false.
     */
    public final boolean isPremiumActive() {
        if (ComposeHelpers.safeEquals((String) this.tier, "premium")) {
            Instant instantParseInstant = null;
            JSONObject s = (JSONObject) this.status;
            if (s != null && !s.isNull("membership_expires_at")) {
                instantParseInstant = parseInstant("membership_expires_at");
            } else {
                Instant instantParseInstant2 = parseInstant("cycle_ends_at");
                if (instantParseInstant2 != null) {
                    instantParseInstant = instantParseInstant2;
                }
            }
            if (instantParseInstant != null && instantParseInstant.isAfter((Instant) this.ref)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A missing key reads as an empty string and a missing status as null. Both are passed to
     * MembershipQuotaParser.parseInstant.
     */
    public final Instant parseInstant(String key) {
        String value;
        JSONObject s = (JSONObject) this.status;
        if (s != null) {
            value = SharedUtils.optString(key, "", s);
        } else {
            value = null;
        }
        return MembershipQuotaParser.parseInstant(value);
    }

    /**
     * Checks in this order: a t2_voice control, then a t2_input control, then the entitled upgrade
     * control, then the token count, then the realtime seconds, and finally EMPTY.
     */
    public final EntryControl resolveQuotaControl() {
        JSONObject entryControls;
        JSONObject remaining;
        JSONObject s = (JSONObject) this.status;
        Long l = null;
        if (s != null) {
            entryControls = s.optJSONObject("entry_controls");
        } else {
            entryControls = null;
        }
        if (entryControls != null && entryControls.has("t2_voice")) {
            return buildEntryControl("t2_voice", true);
        }
        if (entryControls != null && entryControls.has("t2_input")) {
            return buildEntryControl("t2_input", true);
        }
        if (isEntitled()) {
            return new EntryControl(ControlType.ACTIVE, upgradeHint(), true, "quota_subscription");
        }
        JSONObject s2 = (JSONObject) this.status;
        if (s2 != null) {
            remaining = s2.optJSONObject("remaining");
        } else {
            remaining = null;
        }
        // Remaining values that are not numbers count as absent.
        Object tokensValue = remaining != null ? remaining.opt("llm_total_tokens") : null;
        Number number = tokensValue instanceof Number ? (Number) tokensValue : null;
        Long tokens = number != null ? Long.valueOf(number.longValue()) : null;
        // The t2_input control is returned when tokens are at or below zero, or when there is no
        // token count and the t3_organize control is blocked.
        if ((tokens != null ? tokens.longValue() <= 0 : buildEntryControl("t3_organize", true).isBlocked())) {
            return buildEntryControl("t2_input", true);
        }
        Object secondsValue = remaining != null ? remaining.opt("realtime_asr_seconds") : null;
        Number number2 = secondsValue instanceof Number ? (Number) secondsValue : null;
        if (number2 != null) {
            l = Long.valueOf(number2.longValue());
        }
        // Realtime seconds at or below zero give an active upgrade control. A missing count skips
        // this check.
        if (l != null && l.longValue() <= 0) {
            return new EntryControl(ControlType.ACTIVE, upgradeHint(), true, 8);
        }
        return EntryControl.EMPTY;
    }

    /**
     * Passes false, so the offline short-circuit is skipped and the control comes from the
     * response even when offline.
     */
    public final EntryControl speakingControl() {
        return buildEntryControl("speaking", false);
    }

    public final String resetHint() {
        Instant instantParseInstant = parseInstant("cycle_ends_at");
        if (instantParseInstant != null) {
            // The cycle end date is formatted as month and day in the device's default zone and
            // inserted into the reset message. Without a date, the shorter shortage text is used.
            String str = StringConcat.concat("额度不足，将于", DateTimeFormatter.ofPattern("M月d日").withZone(ZoneId.systemDefault()).format(instantParseInstant), "重置");
            if (str != null) {
                return str;
            }
        }
        return "额度不足";
    }

    public final String upgradeHint() {
        // Uses three levels: an active premium member gets the top-up text, a trial still running
        // at ref gets the trial text, and everyone else gets the join text.
        if (isPremiumActive()) {
            return "额度不足，立即补充";
        }
        if (ComposeHelpers.safeEquals((String) this.tier, "trial")) {
            Instant instantParseInstant = parseInstant("trial_ends_at");
            if (instantParseInstant != null && instantParseInstant.isAfter((Instant) this.ref)) {
                return "体验额度不足，开通会员继续";
            }
        }
        return "开通会员，立即解锁";
    }

    public final String resolveText(EntryControl control) {
        int ordinal = control.type.ordinal();
        String str = control.text;
        // Ordinal 2 always shows the reset hint. Ordinal 1 shows the trimmed server text, or the
        // upgrade hint when that text is empty. Other ordinals show the text unchanged.
        if (ordinal != 1) {
            if (ordinal == 2) {
                return resetHint();
            }
            return str;
        }
        String string = TextHelpers.trim(str).toString();
        if (string.length() == 0) {
            string = upgradeHint();
        }
        return string;
    }

    public final String getDisplayText() {
        EntryControl control = resolveQuotaControl();
        // DISABLED controls show the reset hint instead of their own text.
        if (control.type == ControlType.DISABLED) {
            return resetHint();
        }
        return resolveText(control);
    }

    /**
     * In the quota role, ref is fixed to the moment of construction, so every later expiry check
     * compares against construction time, not call time.
     */
    public QuotaStatus(JSONObject response, boolean offline) {
        Instant now = Instant.now();
        this.closed = offline;
        this.ref = now;
        JSONObject statusObject = null;
        if (response != null) {
            Object success = response.opt("success");
            Boolean bool = Boolean.TRUE;
            // The status object is kept only when success equals Boolean.TRUE. A string "true" or
            // a missing flag drops the whole response.
            if (!ComposeHelpers.safeEquals(success, bool)) {
                response = null;
            }
            if (response != null) {
                statusObject = response.optJSONObject("status");
            }
        }
        this.status = statusObject;
        String str = "";
        String lowerCase = null;
        if (statusObject != null) {
            String activeTier = SharedUtils.optString("active_tier", "", statusObject);
            if (activeTier != null) {
                String trimmed = TextHelpers.trim(activeTier).toString();
                if (trimmed != null) {
                    lowerCase = trimmed.toLowerCase(Locale.ROOT);
                    ComposeHelpers.checkExpressionNotNull("toLowerCase(...)", lowerCase);
                }
            }
        }
        // Example: an active_tier of " Premium " is stored as "premium". With no status the tier
        // stays empty, which matches neither premium nor trial.
        this.tier = lowerCase != null ? lowerCase : str;
    }

    public final ValueSlot acquire(int index) {
        StoreEditor storeEditor = (StoreEditor) this.tier;
        ValueSlot slot;
        synchronized (storeEditor) {
            // Throws once the editor is closed.
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            }
            ((boolean[]) this.status)[index] = true;
            Object obj = ((StoreData) this.ref).files.get(index);
            FileStore fileStore = storeEditor.fileSystem;
            ValueSlot candidate = (ValueSlot) obj;
            // Makes sure the file exists by creating it and closing the returned handle at once,
            // so the caller gets a slot backed by an existing file.
            if (!fileStore.exists(candidate)) {
                SourceUtil.closeQuietly(fileStore.create(candidate));
            }
            slot = (ValueSlot) obj;
        }
        return slot;
    }
}
