package unnamed;

/** Options value built from flag bits. */
public class OptionsHolder {
    public final int flags;

    public OptionsHolder(int flags) {
        this.flags = flags;
    }
}
