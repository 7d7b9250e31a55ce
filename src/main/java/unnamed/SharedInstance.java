package unnamed;

/** The shared instance held by AppHelpers.sharedInstance (no members are called). */
public final class SharedInstance {
}
