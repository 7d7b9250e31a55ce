/*
 * Holds a tag string equal to the simple class name of ScreenContent.
 */
package unnamed;

public final class LogTagHolder {
    public static final LogTagHolder INSTANCE = new LogTagHolder();
    public static final String TAG = ScreenContent.class.getSimpleName();
}
