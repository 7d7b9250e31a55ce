package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A layout-node block applied on every composition (ApplyOnDeactivatedNodeAssertion), as SetOps declares it. */
public interface KeyApplier extends Function1<Object, Unit> {
}
