package unnamed

import androidx.compose.ui.graphics.Shape

/** A shape value under the name the screens declare it with (ShapeTokens.card). */
class ShapeToken(shape: Shape) : Shape by shape
