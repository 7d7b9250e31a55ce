/*
 * Flow-collectable source whose current value can also be read directly through getValue.
 */
package unnamed;

public interface ValueState extends FlowCollectable {
    Object getValue();
}
