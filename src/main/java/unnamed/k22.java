package unnamed;

/** A location in a slot table: the group (a) and the slot in it (b, null for the group's node). */
public final class k22 {
    public final int a;
    public final Integer b;

    public k22(int group, Integer slot) {
        this.a = group;
        this.b = slot;
    }
}
