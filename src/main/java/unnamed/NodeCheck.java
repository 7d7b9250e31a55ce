package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A node block run on every composition of a layout node (ComposeUiNode.ApplyOnDeactivatedNodeAssertion). */
public interface NodeCheck extends Function1<Object, Unit> {
}
