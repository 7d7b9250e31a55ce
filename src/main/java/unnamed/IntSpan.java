package unnamed;

/** first..last by step (IntSteps). */
public class IntSpan extends IntSteps {
    public IntSpan(int first, int last, int step) {
        super(first, last, step);
    }
}
