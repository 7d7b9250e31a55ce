package unnamed;

/** An animated row entry: its spec and its config. */
public final class EntryParser {
    public final RowSpec row;
    public final Object spec;
    public NodeConfig config;

    public EntryParser(RowSpec row, Object spec) {
        this.row = row;
        this.spec = spec;
    }
}
