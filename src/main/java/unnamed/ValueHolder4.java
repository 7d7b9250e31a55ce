/*
 * Abstract base holding one final value set at construction.
 */
package unnamed;

public abstract class ValueHolder4 {
    public final Object value;

    public ValueHolder4(Object obj) {
        this.value = obj;
    }
}
