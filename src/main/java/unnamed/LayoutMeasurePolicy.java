package unnamed;

import java.util.List;

/**
 * Base jt1 whose methods a, c, h and j all throw IllegalStateException with the message given at
 * construction, so any call to those four fails with that text and subclasses supply only the
 * other jt1 members.
 */
public abstract class LayoutMeasurePolicy implements jt1 {
    public final String errorMessage;

    public LayoutMeasurePolicy(String str) {
        this.errorMessage = str;
    }

    @Override
    public final int a(LayoutHost density, List measurables, int i) {
        throw new IllegalStateException(this.errorMessage.toString());
    }

    @Override
    public final int c(LayoutHost density, List measurables, int i) {
        throw new IllegalStateException(this.errorMessage.toString());
    }

    @Override
    public final int h(LayoutHost density, List measurables, int i) {
        throw new IllegalStateException(this.errorMessage.toString());
    }

    @Override
    public final int j(LayoutHost density, List measurables, int i) {
        throw new IllegalStateException(this.errorMessage.toString());
    }
}
