package unnamed;

/** The premium sheet's modifier element tied to its sheet state (kind 0); it adds nothing to the chain. */
public final class ScreenRenderer2 extends EmptyModifier {
    public final AnimationOwner sheet;
    public final int kind;

    public ScreenRenderer2(AnimationOwner sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }
}
