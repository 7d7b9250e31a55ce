package unnamed;

/** A range of annotated text and its item (a = the item: a link). */
public final class xe {
    public final Object a;
    public final int b;
    public final int c;

    public xe(Object item, int start, int end) {
        this.a = item;
        this.b = start;
        this.c = end;
    }
}
