/*
 * Callback that either measures a seed list row or sets a dialog's semantics text from an
 * annotated range, depending on which invoke is called.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetAction implements Function1, kotlin.jvm.functions.Function3 {
    public final int mode;
    public final AnnotatedRange source;

    /** kind 4: the seed list row's layout block (SeedRows.measureRow). */
    public ResetAction(int i) {
        // No range is stored here, so only the three-argument invoke suits an instance built this
        // way.
        this(null, i);
    }

    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        // Casts its arguments to the measure scope and the measurable and passes the constraints
        // through unchanged.
        return SeedRows.measureRow((androidx.compose.ui.layout.MeasureScope) scope, (androidx.compose.ui.layout.Measurable) measurable, constraints);
    }

    public ResetAction(AnnotatedRange annotatedRange, int i) {
        this.mode = i;
        this.source = annotatedRange;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both mode branches set the text from source.text, so source must be non-null on this
        // path.
        int i = this.mode;
        SemanticsPropertyReceiver dialogHost = (SemanticsPropertyReceiver) obj;
        switch (i) {
            case 0:
                DialogTexts.setText(dialogHost, this.source.text);
                return Unit.INSTANCE;
            default:
                DialogTexts.setText(dialogHost, this.source.text);
                return Unit.INSTANCE;
        }
    }
}
