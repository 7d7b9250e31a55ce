/*
 * Semantics callback that sets a flag on the receiver through DialogTexts.setFlag. The flag is
 * true exactly when the holder's value, read at call time, equals the expected index. For example,
 * expectedIndex 2 with a holder value of 2 sets true, while a value of 3 sets false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class MatchIndexAction implements Function1 {
    public final int expectedIndex;
    public final ValueHolder source;

    public MatchIndexAction(int parameterInt, ValueHolder derivedSignatureList) {
        this.expectedIndex = parameterInt;
        this.source = derivedSignatureList;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver dialogHost = (SemanticsPropertyReceiver) obj;
        boolean bl = this.expectedIndex == ((Number) this.source.getValue()).intValue();
        DialogTexts.setFlag(dialogHost, bl);
        return Unit.INSTANCE;
    }
}
