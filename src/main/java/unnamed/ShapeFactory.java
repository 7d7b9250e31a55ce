/*
 * Builds rectangular outlines for a layout size, with the rectangle depending on shapeType. The
 * size arrives packed, with the width's float bits in the high 32 bits and the height's in the low
 * 32. TOP_SHAPE widens the outline vertically by DEFAULT_SIZE converted to pixels above and below,
 * START_SHAPE widens it horizontally on both sides, and any other type uses a plain rectangle from
 * the origin.
 */
package unnamed;

public final class ShapeFactory implements TextStyleFactory {
   public static final ShapeFactory TOP_SHAPE = new ShapeFactory(0);
   public static final ShapeFactory START_SHAPE = new ShapeFactory(1);
   public final int shapeType;

   public ShapeFactory(int shapeType) {
      this.shapeType = shapeType;
   }

   @Override
   public String toString() {
      String typeName;
      switch (shapeType){
         // Only type 2 has its own name; the two constants, types 0 and 1, fall back to the
         // default text.
         case 2:
            typeName = "RectangleShape";
            break;
         default:
            typeName = super.toString();
      }
      return typeName;
   }

   @Override
   public final LayoutHelper createTextStyle(long layoutSize, LayoutDirection layoutDirection, Density density) {
      LayoutHelper result;
      switch (shapeType) {
         case 0:
            // Example: if DEFAULT_SIZE converts to 10 px and the size is 100 × 50, the Source gets
            // 0, -10, 100, 60.
            float verticalPx = density.toPx(DimensionConstants.DEFAULT_SIZE);
            float width = Float.intBitsToFloat((int) (layoutSize >> 32));
            float height = Float.intBitsToFloat((int) (layoutSize & 0xFFFFFFFFL));
            Source source = new Source(0.0F, -verticalPx, width, height + verticalPx);
            result = new RectOutline(source);
            break;
         case 1:
            verticalPx = density.toPx(DimensionConstants.DEFAULT_SIZE);
            // With the same numbers, this gives -10, 0, 110, 50.
            width = Float.intBitsToFloat((int) (layoutSize >> 32)) + verticalPx;
            height = Float.intBitsToFloat((int) (layoutSize & 0xFFFFFFFFL));
            source = new Source(-verticalPx, 0.0F, width, height);
            result = new RectOutline(source);
            break;
         default:
            Source outline = DelayKt.rectFromSize(0L, layoutSize);
            result = new RectOutline(outline);
      }
      return result;
   }
}
