package unnamed;

/** Sheet positions. */
public enum q73 {
    Hidden,
    Expanded,
    PartiallyExpanded
}
