package unnamed;

/**
 * Exposes System.currentTimeMillis as an Action through the shared CURRENT_TIME instance; each
 * invoke reads the clock again and returns the result boxed as a Long.
 */
public final class CurrentTimeMillisSource extends ClassTarget implements Action {
    public static final CurrentTimeMillisSource CURRENT_TIME = new CurrentTimeMillisSource(0, System.class, "ra3b5b80f484dd2da4da010a08ff6525e730a39a25516f43b3f3f03a8a5945212", "r013916d10c2824deb8df87f3254a0fb7d946d3051512fed82da8e784446c827a", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisSource(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
