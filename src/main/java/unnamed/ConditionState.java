/*
 * Value holder that also reports whether its condition is satisfied.
 */
package unnamed;

public interface ConditionState extends ValueHolder {
    boolean isSatisfied();
}
