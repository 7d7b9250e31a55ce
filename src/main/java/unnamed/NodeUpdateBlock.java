package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A node block run by Updater.reconcile, as the membership card names it (values are NodeBlockRef). */
public interface NodeUpdateBlock extends Function1<Object, Unit> {
}
