/*
 * Shared spring presets created once when the class loads. The first argument is 0.9 for the
 * bouncy presets and 1.0 for the no-bounce ones. The second runs from 300 (slow) through 700 and
 * 800 (medium) to 1400, 1600 and 3800 (fast and fastest). Every createSpring call passes null and
 * 4 as its last two arguments.
 */
package unnamed;

public final class SpringSpecs implements SpringConfig {
    public static final AudioPlaybackRequest fastBouncy;
    public static final AudioPlaybackRequest fastNoBounce;
    public static final AudioPlaybackRequest fastestNoBounce;
    public static final SpringSpecs INSTANCE = new SpringSpecs();
    public static final AudioPlaybackRequest mediumBouncy;
    public static final AudioPlaybackRequest mediumNoBounce;
    public static final AudioPlaybackRequest slowBouncy;

    static {
        mediumBouncy = AppUtils.createSpring(0.9f, 700.0f, null, 4);
        fastBouncy = AppUtils.createSpring(0.9f, 1400.0f, null, 4);
        slowBouncy = AppUtils.createSpring(0.9f, 300.0f, null, 4);
        fastNoBounce = AppUtils.createSpring(1.0f, 1600.0f, null, 4);
        fastestNoBounce = AppUtils.createSpring(1.0f, 3800.0f, null, 4);
        mediumNoBounce = AppUtils.createSpring(1.0f, 800.0f, null, 4);
    }
}
