package unnamed;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Companion members under the names ProfileScreenKt uses (see c70). */
public final class NodeSetters {
    public static final Function0 constructor = c70.b;
    public static final NodeSetter setModifier = c70.c::invoke;
    public static final NodeSetter setCompositionLocalMap = c70.d::invoke;
    public static final NodeSetter setMeasurePolicy = c70.e::invoke;
    public static final NodeSetter setCompositeKeyHash = c70.f::invoke;
    public static final NodeInit initNode = c70.g::invoke;

    private NodeSetters() {
    }
}
