package unnamed;

/** Three library values held together (smallest form). */
public final class qj0 {
    public final ug1 a;
    public final oi3 b;
    public final el2 c;

    public qj0(ug1 a, oi3 b, el2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
