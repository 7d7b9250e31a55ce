package unnamed;

/**
 * Kind of an entry control from /quota-status entry_controls (mode). The order is relied on:
 * UNAVAILABLE (ordinal 0) is what an absent or unknown mode gives and puts no restriction on the
 * entry; ACTIVE is subscribe_cta (shows the control text or the upgrade hint); DISABLED shows the
 * quota reset hint; TEMPORARILY_UNAVAILABLE is temporarily_unavailable (or offline).
 */
public enum ControlType {
    UNAVAILABLE,
    ACTIVE,
    DISABLED,
    TEMPORARILY_UNAVAILABLE
}
