/*
 * Reads the current value of a ValueHolder in a form chosen by kind. Kinds 0 and 1 unbox it as a
 * float; kind 2 and every other kind rewrap its packed long in a new PackedValue.
 */
package unnamed;

public final class AnimatedValueLambda implements Action {
    public final int kind;
    public final ValueHolder state;

    public AnimatedValueLambda(int kind, ValueHolder state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ValueHolder state = this.state;
        float floatValue;
        // The casts depend on kind matching what the holder contains. A non-Number value in kinds
        // 0 or 1, or a non-PackedValue value in the others, throws ClassCastException.
        switch (kind) {
            case 0:
                floatValue = ((Number) state.getValue()).floatValue();
                break;
            case 1:
                floatValue = ((Number) state.getValue()).floatValue();
                break;
            case 2:
                {
                    long packed = ((PackedValue) state.getValue()).packed;
                    return new PackedValue(packed);
                }
            default:
                {
                    ConverterSpec converter = Converters.OFFSET_CONVERTER;
                    long packed = ((PackedValue) state.getValue()).packed;
                    return new PackedValue(packed);
                }
        }
        return floatValue;
    }
}
