/*
 * Declares one measure step that takes a context, a child and a long value.
 */
package unnamed;

public interface MeasuringNode extends PolicyBase {
    MeasureResult measure(MeasureContext measureContext, ChildMeasurable childMeasurable, long j);
}
