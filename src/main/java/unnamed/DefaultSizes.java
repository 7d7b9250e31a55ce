package unnamed;

public abstract class DefaultSizes {
    public static final int DEFAULT_FLAGS;
    public static final long DEFAULT_SIZE;

    static {
        DEFAULT_FLAGS = 0;
        // Computed once at class load. Flags start at 0.
        DEFAULT_SIZE = SizeUtils.pack(0, 0, 0, 0, 15);
    }
}
