package unnamed;

/** An int range first..last (step 1 for ranges) with public fields a and b. */
public class ib1 extends gb1 {
    public ib1(int first, int last, int step) {
        super(first, last, step);
    }

    public ib1(int first, int last) {
        super(first, last, 1);
    }
}
