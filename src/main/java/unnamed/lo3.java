package unnamed;

/** A text holder: the text (b) and the transforms run over it in order (c, one-argument functions). */
public final class lo3 {
    public ye b;
    public final da3 c = new da3();
}
