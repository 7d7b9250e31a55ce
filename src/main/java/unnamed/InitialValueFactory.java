package unnamed;

import kotlin.jvm.functions.Function0;

/** Initial-value factories for rememberSaveable, chosen by kind: 23 = mutableStateOf(false). */
public final class InitialValueFactory implements Function0<Object> {
    public final int kind;

    public InitialValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return AppHelpers.createMutableState(Boolean.FALSE);
    }
}
