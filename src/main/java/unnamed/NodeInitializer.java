package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A node block run by Updater.reconcile (ComposeUiNode.ApplyOnDeactivatedNodeAssertion); see NodeBlockRef. */
public interface NodeInitializer extends Function1<Object, Unit> {
}
