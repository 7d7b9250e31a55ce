/*
 * Layer transform that scales a graphics layer by how far the owner's offset controller sits below
 * its largest anchor, using an origin built from (0.5, 0). Kind 0 shrinks the layer, and any other
 * kind enlarges it by the reciprocal factor. Both kinds leave the scale at 1 once the offset
 * reaches or passes the maximum anchor.
 */
package unnamed;

public final class ProgressLambda2 implements UnaryFunction {
   public final int kind;
   public final AnimationOwner owner;

   public ProgressLambda2(AnimationOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object apply(Object target) {
      switch(this.kind) {
      case 0:
         LayerScope layer = (LayerScope)target;
         OffsetController controller = this.owner.controller;
         float offset = controller.offset.floatValue();
         float max = controller.getAnchors().maxValue();
         float factor;
         // The gap is max minus offset, clamped to zero so that offsets at or beyond the maximum
         // give no scaling.
         if (offset < max) {
            factor = max - offset;
         } else {
            factor = 0.0F;
         }

         // the layer height is packed into the low 32 bits of its size
         if (factor > 0.0F) {
            // For example, a height of 100 and a gap of 20 give 1 / (120 / 100) ≈ 0.833, so the
            // layer shrinks.
            factor = 1 / ((Float.intBitsToFloat((int)(layer.size & 4294967295L)) + factor) / Float.intBitsToFloat((int)(layer.size & 4294967295L)));
         } else {
            factor = 1.0F;
         }

         layer.setScale(factor);
         layer.setOrigin(Indicator.originOf(0.5F, 0.0F));
         break;
      default:
         LayerScope scaled = (LayerScope)target;
         OffsetController current = this.owner.controller;
         float position = current.offset.floatValue();
         float limit = current.getAnchors().maxValue();
         if (position < limit) {
            factor = limit - position;
         } else {
            factor = 0.0F;
         }

         if (factor > 0.0F) {
            // With a height of 100 and a gap of 20 this gives 120 / 100 = 1.2, the inverse of the
            // kind 0 scale.
            factor = (Float.intBitsToFloat((int)(scaled.size & 4294967295L)) + factor) / Float.intBitsToFloat((int)(scaled.size & 4294967295L));
         } else {
            factor = 1.0F;
         }

         scaled.setScale(factor);
         scaled.setOrigin(Indicator.originOf(0.5F, 0.0F));
      }

      return UnitResult.INSTANCE;
   }
}
