package unnamed;

/** A range held as two int states. */
public class RangeHolder {
    public Object start;
    public Object end;
}
