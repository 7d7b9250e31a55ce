package unnamed;

/**
 * A reader of a slot table: groups (b, five ints per group: key, flags with the node bit, parent,
 * size, data start), group count (c), slot count (e).
 */
public final class q83 {
    public final r83 table;
    public final int[] b;
    public final int c;
    public final int e;

    public q83(r83 table) {
        this.table = table;
        this.b = table.groups;
        this.c = table.b;
        this.e = table.slotCount;
    }

    /** Whether the group holds a node (flag bit 30 of its second int). */
    public final boolean l(int group) {
        return (b[group * 5 + 1] & 0x40000000) != 0;
    }

    /** The node of a node group: the first slot of its data. */
    public final Object n(int group) {
        return l(group) ? table.slots[t83.b(b, group)] : null;
    }

    /** The slot at index of the group's data. */
    public final Object h(int group, int index) {
        int at = t83.b(b, group) + index;
        return at < table.slots.length ? table.slots[at] : null;
    }

    /** Closes the reader. */
    public final void c() {
    }
}
