package unnamed;

/** A navigation destination. */
public interface NavTarget {
    /** The destination StatefulLambda kind 13 navigates to. */
    NavTarget INSTANCE = new NavTarget() {
    };
}
