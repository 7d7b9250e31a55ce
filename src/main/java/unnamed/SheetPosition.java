package unnamed;

/** Positions of a sheet. */
public enum SheetPosition {
    Hidden,
    Expanded
}
