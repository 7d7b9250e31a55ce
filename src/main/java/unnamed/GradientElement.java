/*
 * Base for gradient elements holding transform, spread method, href and a child list. m adds only
 * wx2 children and throws fz2 naming any other element; f returns that same list.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public abstract class GradientElement extends dy2 implements by2 {
    public Boolean isUserSpace;
    public Matrix transform;
    public int spreadMethod;
    public List children2 = new ArrayList();
    public String href;

    @Override
    public final List f() {
        return this.children2;
    }

    @Override
    public final void m(fy2 element) throws fz2 {
        if (element instanceof wx2) {
            this.children2.add(element);
            return;
        }
        throw new fz2("Gradient elements cannot contain " + element + " elements.");
    }
}
