/*
 * Layout scope whose layout call forwards to layoutWithRulers with a null rulers argument, so
 * implementers supply only the ruler-aware variant.
 */
package unnamed;

import java.util.Map;

public interface LayoutScope extends RequestBase {
    default LayoutResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return layoutWithRulers(width, height, alignmentLines, null, placementBlock);
    }

    LayoutResult layoutWithRulers(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock);
}
