/*
 * Single-method contract that turns a value and an s82 state into a label string.
 */
package unnamed;

public interface LabelFormatter {
    String format(Object obj, s82 state);
}
