/*
 * Shared drawable state: newDrawable builds an mq1 around this very object, so every drawable made
 * from it reads the same fields. The copy constructor starts from the defaults and then takes each
 * value from the source; bounds get a fresh Rect, while color lists, shape and delegate stay
 * shared references.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeState extends Drawable.ConstantState {

  public ColorStateList fillColor = null;

  public ColorStateList strokeColor = null;

  public ColorStateList rippleColor = null;

  public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

  public Rect bounds = null;

  public float scale;
  public float scaleY;
  public int alpha;
  public float translationX;
  public float translationY;
  public int gravity;
  public int opacityMode;

  public Paint.Style paintStyle;

  public j63 shape;

  public uo0 delegate;

  public float parentAbsoluteElevation;

  /**
   * Starts at scale 1 on both axes, alpha 255, no translation, gravity and opacity mode 0, and
   * FILL_AND_STROKE; colors and bounds stay null until set.
   */
  public ShapeState(j63 shape) {
    this.scale = 1.0F;
    this.scaleY = 1.0F;
    this.alpha = 255;
    this.translationX = 0.0F;
    this.translationY = 0.0F;
    this.gravity = 0;
    this.opacityMode = 0;
    this.paintStyle = Paint.Style.FILL_AND_STROKE;
    this.shape = shape;
    this.delegate = null;
  }

  @Override
  public final int getChangingConfigurations() {
    // Returning 0 reports no configuration bits that this state depends on.
    return 0;
  }

  @Override
  public Drawable newDrawable() {
    mq1 drawable = new mq1(this);
    drawable.j = true;
    drawable.k = true;
    return drawable;
  }

  public ShapeState(ShapeState orig) {
    this.scale = 1.0F;
    this.scaleY = 1.0F;
    this.alpha = 255;
    this.translationX = 0.0F;
    this.translationY = 0.0F;
    this.gravity = 0;
    this.opacityMode = 0;
    this.paintStyle = Paint.Style.FILL_AND_STROKE;
    this.shape = orig.shape;
    this.delegate = orig.delegate;
    this.parentAbsoluteElevation = orig.parentAbsoluteElevation;
    this.fillColor = orig.fillColor;
    this.strokeColor = orig.strokeColor;
    this.tintMode = orig.tintMode;
    this.rippleColor = orig.rippleColor;
    this.alpha = orig.alpha;
    this.scale = orig.scale;
    this.opacityMode = orig.opacityMode;
    this.scaleY = orig.scaleY;
    this.translationX = orig.translationX;
    this.translationY = orig.translationY;
    this.gravity = orig.gravity;
    this.paintStyle = orig.paintStyle;
    // Only a non-null source Rect is copied, so a source without bounds leaves this one null as
    // well.
    if (orig.bounds != null) {
      this.bounds = new Rect(orig.bounds);
    }
  }
}
