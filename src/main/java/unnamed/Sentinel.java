package unnamed;

/**
 * A marker value built from an int (ConstHolder builds one when it loads).
 */
public final class Sentinel {
    public final int value;

    public Sentinel(int value) {
        this.value = value;
    }
}
