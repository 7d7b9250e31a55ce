package unnamed;

import java.util.List;

/**
 * Membership state parsed from /quota-status: the active tier (premium, trial, free or null), the
 * validity summary line, the quota rows (QuotaItem), whether premium is paid and running, and the
 * renewal notice (null when there is none).
 */
public final class MembershipInfo {
    public final String tier;
    public final String summary;
    public final List quotas;
    public final boolean paidActive;
    public final String renewalText;

    public MembershipInfo(String tier, String summary, List quotas, boolean paidActive, String renewalText) {
        this.tier = tier;
        this.summary = summary;
        this.quotas = quotas;
        this.paidActive = paidActive;
        this.renewalText = renewalText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MembershipInfo)) {
            return false;
        }
        MembershipInfo that = (MembershipInfo) other;
        return ComposeHelpers.safeEquals(this.tier, that.tier) && this.summary.equals(that.summary)
                && this.quotas.equals(that.quotas) && this.paidActive == that.paidActive
                && ComposeHelpers.safeEquals(this.renewalText, that.renewalText);
    }

    @Override
    public int hashCode() {
        int result = this.tier == null ? 0 : this.tier.hashCode();
        result = (result * 31 + this.summary.hashCode()) * 31 + this.quotas.hashCode();
        result = result * 31 + Boolean.hashCode(this.paidActive);
        return result * 31 + (this.renewalText == null ? 0 : this.renewalText.hashCode());
    }
}
