package unnamed;

/** A slot table: groups as five ints each (groups), group count (b), slots (slots, slotCount). */
public final class r83 {
    public int[] groups = new int[0];
    public int b;
    public Object[] slots = new Object[0];
    public int slotCount;

    /** Opens a reader over the table. */
    public final q83 d() {
        return new q83(this);
    }
}
