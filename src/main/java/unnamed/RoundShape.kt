package unnamed

import androidx.compose.ui.graphics.Shape

/** A shape value under the name the screens declare it with (ShapeDefaults.circle). */
class RoundShape(shape: Shape) : Shape by shape
