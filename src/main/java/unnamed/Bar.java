package unnamed;

/** One of the character's drawn strokes (Spring.bars): each dimension animated on its own. */
public final class Bar {
    public final Animatable2 opacity = new Animatable2();
    public final Animatable2 length = new Animatable2();
    public final Animatable2 width = new Animatable2();
    public final Animatable2 posX = new Animatable2();
    public final Animatable2 posY = new Animatable2();
    public final Animatable2 shift = new Animatable2();
}
