/*
 * Pairs two actions that supply a scroll value and its maximum. toString invokes both on each
 * call, so it reports their current values.
 */
package unnamed;

public final class ScrollAxisRange {

    public final Action maxValue;
    public final Action value;

    public ScrollAxisRange(Action action, Action action2) {
        this.value = action;
        this.maxValue = action2;
    }

    @Override
    public final String toString() {
        return "ScrollAxisRange(value=" + ((Number) this.value.invoke()).floatValue() + ", maxValue=" + ((Number) this.maxValue.invoke()).floatValue() + ", reverseScrolling=false)";
    }
}
