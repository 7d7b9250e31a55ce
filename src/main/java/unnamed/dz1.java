/*
 * Comparator for Comparable values in natural order (order 0) or reversed order (any other value),
 * with shared instances for both.
 */
package unnamed;

import java.util.Comparator;

public final class dz1 implements Comparator {
    public static final dz1 naturalOrder = new dz1(0);
    public static final dz1 reverseOrder = new dz1(1);
    public final int order;

    public dz1(int i) {
        this.order = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // Both operands pass the not-null parameter checks before compareTo is called.
                ComposeHelpers.checkParameterNotNull("a", comparable);
                ComposeHelpers.checkParameterNotNull("b", comparable2);
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                ComposeHelpers.checkParameterNotNull("a", comparable3);
                ComposeHelpers.checkParameterNotNull("b", comparable4);
                // Reverse order swaps the operands rather than negating the result, which stays
                // correct even when compareTo returns Integer.MIN_VALUE.
                return comparable4.compareTo(comparable3);
        }
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        switch (this.order) {
            case 0:
                return reverseOrder;
            default:
                return naturalOrder;
        }
    }
}
