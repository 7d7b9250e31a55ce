package unnamed;

/** What a quota action button buys: a top-up pack or the subscription. */
public enum TierType {
    TOPUP,
    SUBSCRIPTION
}
