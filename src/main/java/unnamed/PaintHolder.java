package unnamed;

import androidx.compose.ui.graphics.Path;

/** Holds the path drawn behind content (h). */
public class PaintHolder {
    public Path h;
}
