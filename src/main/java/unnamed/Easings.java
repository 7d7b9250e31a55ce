package unnamed;

public abstract class Easings {
    /**
     * Created once during class initialisation and shared by every user.
     */
    public static final Easing standardEasing;

    static {
        IndexedLambda factory = new IndexedLambda(27);
        standardEasing = new Easing(factory);
    }
}
