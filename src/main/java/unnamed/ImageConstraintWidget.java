/*
 * Image widget that stores four CssLength anchors and the Matrix reference it is given; getType
 * always reports "image".
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageConstraintWidget extends Base implements MatrixTransformable {
    public String type;
    public Matrix imageMatrix;

    public CssLength startAnchor;
    public CssLength topAnchor;

    public CssLength bottomAnchor;
    public CssLength endAnchor;

    @Override
    public final void setImageMatrix(Matrix matrix) {
        this.imageMatrix = matrix;
    }

    @Override
    public final String getType() {
        return "image";
    }
}
