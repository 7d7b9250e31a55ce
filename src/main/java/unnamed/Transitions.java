/*
 * Static factories that build enter and exit transitions. Each method wraps one kind of data
 * (fade, slide, size change or scale) in a TransitionData and returns it as an EnterSpec or
 * ExitSpec, with the integer after the fields fixed per kind. In the mask arguments, bit 0 swaps
 * the passed animation spec for a default spring. For the vertical size changes, bit 1 picks
 * bottom instead of top.
 */
package unnamed;

public abstract class Transitions {
    /**
     * The converter pairs a forward and a backward mapping taken from NodeLambdas.
     */
    public static final ValueConverter offsetConverter = new ValueConverter(NodeLambdas.FORWARD, NodeLambdas.BACKWARD);
    public static final Spring defaultSpring = UiUtils.spring(0.0f, 400.0f, null, 5);

    static {
        UiUtils.spring(0.0f, 400.0f, null, 5);
    }

    // The visibility threshold packs 1 into both 32-bit halves of the long
    public static final Spring offsetSpring = UiUtils.spring(0.0f, 400.0f, new PackedOffset(1L & 0xffffffffL | 1L << 32), 1);
    /**
     * The size threshold uses the same packing as the offset spring, 0x0000000100000001, giving 1
     * in each half.
     */
    public static final Spring sizeSpring = UiUtils.spring(0.0f, 400.0f, new PackedSize(1L & 0xffffffffL | 1L << 32), 1);

    /**
     * With mask bit 0 set, spec is ignored and a fresh size spring is used. Bit 1 selects bottom
     * as the edge to expand from. Mask 3 therefore gives the spring and a bottomCenter clip, while
     * mask 0 keeps spec and uses topCenter.
     */
    public static EnterSpec expandVertically(TimedSpec spec, int mask) {
        AnimSpec animSpec;
        VerticalAlign bottom = UiConstants.bottom;
        VerticalAlign top = UiConstants.top;
        if ((mask & 1) != 0) {
            animSpec = UiUtils.spring(0.0f, 400.0f, new PackedSize(1L & 0xffffffffL | 1L << 32), 1);
        } else {
            animSpec = spec;
        }
        VerticalAlign expandFrom = bottom;
        if ((mask & 2) == 0) {
            expandFrom = top;
        }
        EdgeAlign clipAlign = Equality.areEqual(expandFrom, top) ? UiConstants.topCenter : Equality.areEqual(expandFrom, bottom) ? UiConstants.bottomCenter : UiConstants.center;
        SizeLambdas sizeLambda = new SizeLambdas(1, 23);
        return new EnterSpec(new TransitionData(null, null, new ChangeSizeData(clipAlign, sizeLambda, animSpec), null, null, 123));
    }

    /**
     * When bit 0 of mask is set, the passed animSpec is replaced by a default spring even if it is
     * non-null. Mask 0 keeps the caller's spec.
     */
    public static EnterSpec fadeIn(AnimSpec animSpec, int mask) {
        if ((mask & 1) != 0) {
            animSpec = UiUtils.spring(0.0f, 400.0f, null, 5);
        }
        return new EnterSpec(new TransitionData(new FadeData(animSpec), null, null, null, null, 126));
    }

    /**
     * Builds the same fade data as fadeIn, but wraps it as an exit spec.
     */
    public static ExitSpec fadeOut(AnimSpec animSpec, int mask) {
        if ((mask & 1) != 0) {
            animSpec = UiUtils.spring(0.0f, 400.0f, null, 5);
        }
        return new ExitSpec(new TransitionData(new FadeData(animSpec), null, null, null, null, 126));
    }

    /**
     * The scale is applied around the centre origin, and spec is used as given because there is no
     * mask.
     */
    public static ExitSpec scaleOut(TimedSpec spec, float scale) {
        return new ExitSpec(new TransitionData(null, null, null, new ScaleData(scale, Origins.center, spec), null, 119));
    }

    /**
     * Mirrors expandVertically for exit. Bit 0 swaps spec for the size spring, and bit 1 shrinks
     * towards the bottom instead of the top.
     */
    public static ExitSpec shrinkVertically(TimedSpec spec, int mask) {
        AnimSpec animSpec;
        VerticalAlign bottom = UiConstants.bottom;
        VerticalAlign top = UiConstants.top;
        if ((mask & 1) != 0) {
            animSpec = UiUtils.spring(0.0f, 400.0f, new PackedSize(1L & 0xffffffffL | 1L << 32), 1);
        } else {
            animSpec = spec;
        }
        VerticalAlign shrinkTowards = bottom;
        if ((mask & 2) == 0) {
            shrinkTowards = top;
        }
        EdgeAlign clipAlign = Equality.areEqual(shrinkTowards, top) ? UiConstants.topCenter : Equality.areEqual(shrinkTowards, bottom) ? UiConstants.bottomCenter : UiConstants.center;
        return new ExitSpec(new TransitionData(null, null, new ChangeSizeData(clipAlign, new SizeLambdas(1, 24), animSpec), null, null, 123));
    }

    /**
     * The caller's offset function is wrapped in OffsetLambdas tagged 1. slideOut wraps the same
     * kind of function with tag 2.
     */
    public static final EnterSpec slideIn(AnimSpec animSpec, OneArgFunction offset) {
        OffsetLambdas offsetLambda = new OffsetLambdas(1, offset);
        SlideData slide = new SlideData(animSpec, offsetLambda);
        return new EnterSpec(new TransitionData(null, slide, null, null, null, 125));
    }

    public static final ExitSpec slideOut(AnimSpec animSpec, OneArgFunction offset) {
        OffsetLambdas offsetLambda = new OffsetLambdas(2, offset);
        SlideData slide = new SlideData(animSpec, offsetLambda);
        return new ExitSpec(new TransitionData(null, slide, null, null, null, 125));
    }
}
