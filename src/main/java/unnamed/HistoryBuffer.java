/*
 * Keeps a newest-first chain of TextFieldValue snapshots starting at head and counts the text
 * length added in length. push skips a value equal to the head's, overwrites the head in place
 * when only non-text parts differ, and otherwise prepends a new entry. Once length passes 100000,
 * push cuts the oldest entry off the chain.
 */
package unnamed;

public final class HistoryBuffer {
    public boolean dirty;
    public int length;
    public Long timestamp;
    public LocalStore head;
    public LocalStore tail;

    public final void push(TextFieldValue value) {
        this.dirty = false;
        TextFieldValue current = this.head != null ? (TextFieldValue) this.head.value : null;
        if (ComposeHelpers.safeEquals(value, current)) {
            return;
        }
        // When the text matches the head's but the values differ, the head's value is replaced
        // instead of adding an entry, so the history does not grow.
        TextFieldValue headValue = this.head != null ? (TextFieldValue) this.head.value : null;
        if (ComposeHelpers.safeEquals(value.annotatedString.text, headValue != null ? headValue.annotatedString.text : null)) {
            LocalStore localStore = this.head;
            if (localStore != null) {
                localStore.value = value;
                return;
            }
            return;
        }
        this.head = new LocalStore(23, this.head, value);
        // A new entry clears tail.
        this.tail = null;
        // For example, 99,990 plus a 20-character text gives 100,010, which is over the limit and
        // trims one entry. At most one entry goes per push, and none goes when head has no next.
        this.length = value.annotatedString.text.length() + this.length;
        if (this.length > 100000) {
            LocalStore node = this.head;
            LocalStore next = node != null ? (LocalStore) node.next : null;
            if (next != null) {
                // Walk to the second-to-last entry and drop the oldest one
                while (node != null && node.next != null && ((LocalStore) node.next).next != null) {
                    node = (LocalStore) node.next;
                }
                if (node != null) {
                    node.next = null;
                }
            }
        }
    }
}
