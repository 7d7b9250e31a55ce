package unnamed;

import android.graphics.drawable.Drawable;

/**
 * One mapper whose behaviour depends on mode. The two states play a different role in each branch,
 * so a mode value must match the code that built it.
 */
public final class ImageStateMapper implements ValueMapper {
    public final int mode;
    public final ValueState first;
    public final ValueState second;

    public ImageStateMapper(ValueState first, ValueState second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The result is false only when the mode is Hidden and both flags are false. Any
                // one flag keeps it visible.
                return Boolean.valueOf(((VisibilityMode) obj) != VisibilityMode.Hidden || ((Boolean) this.second.getValue()).booleanValue() || ((Boolean) this.first.getValue()).booleanValue());
            case 1:
                SuccessState success = (SuccessState) obj;
                LoadResult loadResult = success.result;
                ResultMetadata metadata = loadResult.metadata;
                ValueState state = this.first;
                state.setValue(metadata);
                Drawable ret = loadResult.drawable;
                ValueState state2 = this.second;
                state2.setValue(ret);
                return NoResult.INSTANCE;
            case 2:
                EffectScope scope = (EffectScope) obj;
                ValueState state3 = this.first;
                ValueState state4 = this.second;
                StateListener listener = new StateListener(state3, state4, 1);
                // The listener is added to a shared static list, so it stays registered outside
                // this call.
                AudioFocusController.callbacks.add(listener);
                TaskHandler handler = new TaskHandler(3, listener);
                return new StateWrapper(handler, state3, state4, 2);
            default:
                PopupPosition detail = (PopupPosition) obj;
                ValueState state5 = this.first;
                // Size packs the width in the high 32 bits and the height in the low 32. For
                // example, (100L << 32) | 50 means 100 wide and 50 high. Bounds are stored only
                // while first is false and both dimensions are positive.
                if (!((Boolean) state5.getValue()).booleanValue() && ((int) (detail.getSize() >> 32)) > 0 && ((int) (detail.getSize() & 4294967295L)) > 0) {
                    BoundsRect bounds = LayoutUtils.findRoot(detail).localBounds(detail, true);
                    this.second.setValue(bounds);
                }
                return NoResult.INSTANCE;
        }
    }
}
