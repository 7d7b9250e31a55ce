/*
 * Static forwarder that lets Java callers raise Kotlin's index-overflow error; it holds no state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/** throwIndexOverflow = CollectionsKt.throwIndexOverflow. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
