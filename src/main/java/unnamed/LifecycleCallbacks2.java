package unnamed;

/** The base of Disposable2 and EventListener; it declares nothing. */
public interface LifecycleCallbacks2 {
}
