/*
 * Holds two separate EventBuffer instances, each created with the object.
 */
package unnamed;

public final class TwoSlots {
    public final EventBuffer first = new EventBuffer();
    public final EventBuffer second = new EventBuffer();
}
