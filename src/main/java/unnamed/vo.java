package unnamed;

import androidx.compose.ui.graphics.Shape;

/** A background node: its shape (v) and the outline last made from it (A). */
public final class vo {
    public Object A;
    public Shape v;
}
