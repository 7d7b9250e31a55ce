package unnamed;

import kotlin.jvm.functions.Function0;

/** The value a lookup falls back to, by kind (19 cached string, 20 remote string: both ""). */
public final class DefaultValueSupplier implements Function0<Object> {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return "";
    }
}
