/*
 * Measures content by asking the ValueSource for the frame at the incoming constraints' a value.
 * It then asks the RequestFactory for a result of the frame's a by b size with AlignmentCenter.a
 * and an OffsetProvider2 built from the frame and drawScope.
 */
package unnamed;

public final class OffsetDrawer extends ContinuationBase3 implements Function3 {
   public final LayoutScope3 drawScope;

   public OffsetDrawer(LayoutScope3 drawScope) {
      super(3);
      this.drawScope = drawScope;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      RequestFactory factory = (RequestFactory) o;
      Offset frame = ((ValueSource) o1).getFrameAt(((Constraints) o2).a);
      int width = frame.a;
      int height = frame.b;
      OffsetProvider2 placement = new OffsetProvider2(6, frame, this.drawScope);
      return factory.create(width, height, AlignmentCenter.a, placement);
   }
}
