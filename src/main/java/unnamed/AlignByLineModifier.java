package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

/** RowScope alignBy(line): the row child is placed so that its line meets the row's. */
public final class AlignByLineModifier extends DelegatingModifier {
    public AlignByLineModifier(AlignmentLine line) {
        super(RowScopeInstance.INSTANCE.alignBy(Modifier.Companion, (HorizontalAlignmentLine) line));
    }
}
