/*
 * Fans a dispatch out to a growable list of QueuedHandler entries and prunes the entries that have
 * finished. dispatch calls every handler in order and reports whether any of them returned true.
 * removeCompleted drops each handler whose ids list has become empty.
 */
package unnamed;

public class ActionQueue {

    public final Owner queue = new Owner(new QueuedHandler[16]);
    public final EventBuffer buffer = new EventBuffer(10);

    public boolean dispatch(ChangeSet changes, NodeCoordinates coordinates, DispatchEvent event, boolean z) {
        Owner owner = this.queue;
        Object[] objArr = owner.elements;
        int i = owner.size;
        boolean z2 = false;
        for (int i2 = 0; i2 < i; i2++) {
            // The handler's dispatch is evaluated before z2, so every handler still runs after an
            // earlier one returned true; the result is a running OR.
            if (((QueuedHandler) objArr[i2]).dispatch(changes, coordinates, event, z) || z2) {
                z2 = true;
            } else {
                z2 = false;
            }
        }
        return z2;
    }

    public void removeCompleted(DispatchEvent event) {
        Owner owner = this.queue;
        // Walks backwards so that removeAt shifting later entries left never skips an unvisited
        // entry.
        for (int i = owner.size - 1; -1 < i; i--) {
            if (((QueuedHandler) owner.elements[i]).ids.size == 0) {
                owner.removeAt(i);
            }
        }
    }
}
