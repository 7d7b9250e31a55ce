package unnamed;

/** The builder the transforms of lo3 work on: the text being built (b). */
public final class kl3 {
    public ye b;

    public kl3(ye text) {
        this.b = text;
    }
}
