/*
 * Three shared ju3 values built once when the class loads. defaultSpec uses 120 with do0.a, while
 * slowSpec (150) and fastSpec (120) share one af0 built from 0.4, 0, 0.6 and 1; all three pass 0
 * as the second argument.
 */
package unnamed;

public abstract class MotionSpecs2 {
    public static final ju3 defaultSpec;
    public static final ju3 fastSpec;
    public static final ju3 slowSpec;

    static {
        af0 progress = new af0(0.4f, 0.0f, 0.6f, 1.0f);
        defaultSpec = new ju3(120, 0, do0.a);
        slowSpec = new ju3(150, 0, progress);
        fastSpec = new ju3(120, 0, progress);
    }
}
