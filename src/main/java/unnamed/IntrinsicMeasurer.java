/*
 * Derives all four intrinsic sizes from the single measure method. Each default wraps the source
 * in a pg0 marked Min or Max and Height or Width, and builds constraints from the given dimension
 * with r90.b. It then measures through a qc1 that carries the measurable's layout direction and
 * reads one side of the result.
 */
package unnamed;

public interface IntrinsicMeasurer extends yh0 {
   public default int minIntrinsicHeight(wm1 measurable,
                                         et1 source, int width) {
      pg0 delegate = new pg0(source,
            p02.Min, q02.Height, 2);
      // The height methods put the given width into r90.b and return the result's c(). The width
      // methods pass height instead and return e().
      long constraints = r90.b(0, width, 0, 0, 13);
      return measure(
            new qc1(measurable, measurable.getLayoutDirection()),
            delegate, constraints).c();
   }

   public default int minIntrinsicWidth(wm1 measurable,
                                        et1 source, int height) {
      pg0 delegate = new pg0(source,
            p02.Min, q02.Width, 2);
      long constraints = r90.b(0, 0, 0, height, 7);
      return measure(
            new qc1(measurable, measurable.getLayoutDirection()),
            delegate, constraints).e();
   }

   public default int maxIntrinsicWidth(wm1 measurable,
                                        et1 source, int height) {
      pg0 delegate = new pg0(source,
            p02.Max, q02.Width, 2);
      long constraints = r90.b(0, 0, 0, height, 7);
      return measure(
            new qc1(measurable, measurable.getLayoutDirection()),
            delegate, constraints).e();
   }

   public default int maxIntrinsicHeight(wm1 measurable,
                                         et1 source, int width) {
      pg0 delegate = new pg0(source,
            p02.Max, q02.Height, 2);
      long constraints = r90.b(0, width, 0, 0, 13);
      return measure(
            new qc1(measurable, measurable.getLayoutDirection()),
            delegate, constraints).c();
   }

   /**
    * Implementors supply this; each default calls it once per query with the constraints it
    * builds.
    */
   kt1 measure(lt1 scope, et1 measurable, long constraints);
}
