/*
 * A tagged value whose kind records which constructor built it: 0 is empty, 1 holds a q82, 2 is a
 * range over an ho3, and 3 holds a Class with three ints. toString formats only kinds 0 and 2, and
 * each accessor casts data to the type used by one kind.
 */
package unnamed;

public final class SelectionInfo {
    public final int kind;

    @Override
    public String toString() {
        switch (kind) {
            case 2: {
                StringBuilder sb = new StringBuilder("SelectionInfo(id=1, range=(");
                sb.append(start).append('-').append(wr.E((ho3) data, start)).append(',')
                        .append(end).append('-').append(wr.E((ho3) data, end)).append("), prevOffset=");
                return sa3.l(sb, prevOffset, ')');
            }
            case 0:
                return "";
        }
        return super.toString();
    }

    public int start;
    public int end;
    public int prevOffset;
    public Object data;

    public SelectionInfo(q82 table) {
        this.kind = 1;
        this.data = table;
    }

    public SelectionInfo(int start, int end, int prevOffset, ho3 layout) {
        this.kind = 2;
        this.start = start;
        this.end = end;
        this.prevOffset = prevOffset;
        this.data = layout;
    }

    public SelectionInfo(int start, Class type, int prevOffset, int end) {
        this.kind = 3;
        this.start = start;
        this.data = type;
        this.prevOffset = prevOffset;
        this.end = end;
    }

    public SelectionInfo() {
        this.kind = 0;
    }

    public final q33 createSpan(int i) {
        return new q33(wr.E((ho3) this.data, i), i, 1L);
    }

    /**
     * With prevOffset 10 and end 4, the length is 6.
     */
    public final int getLength() {
        return this.prevOffset - this.end;
    }

    /**
     * The kind-1 constructor leaves end and prevOffset at 0, so unless they are set later, both
     * accessors read the q82's g and i arrays at index i.
     */
    public final int getIndexAt(int i) {
        return ((q82) this.data).g[this.end + i];
    }

    public final Object getItemAt(int i) {
        return ((q82) this.data).i[this.prevOffset + i];
    }
}
