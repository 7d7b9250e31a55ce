/*
 * Holds the state of a suspended SliderValueUpdater.animateValue call. q stores the resumed
 * result, sets the top bit of label and calls animateValue again with null, 0.0f and this object.
 */
package unnamed;

public final class ResumeContinuation3 extends ab0 {

    public Object result;

    public int label;

    public final SliderValueUpdater updater;

    public ResumeContinuation3(SliderValueUpdater sliderValueUpdater, ab0 continuation) {
        super(continuation);
        this.updater = sliderValueUpdater;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.updater.animateValue(null, 0.0f, this);
    }
}
