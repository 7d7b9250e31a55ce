package unnamed;

/**
 * One of the character's drawn strokes (Spring.bars): each dimension animated on its own. Spring
 * draws it by posX/posY/width/length/shift/opacity; SceneUpdate moves the same values under the
 * names x/y/width/height/skew/alpha.
 */
public final class Bar {
    public final Animatable2 opacity = new Animatable2();
    public final Animatable2 length = new Animatable2();
    public final Animatable2 width = new Animatable2();
    public final Animatable2 posX = new Animatable2();
    public final Animatable2 posY = new Animatable2();
    public final Animatable2 shift = new Animatable2();

    public final Animatable2 x = posX;
    public final Animatable2 y = posY;
    public final Animatable2 height = length;
    public final Animatable2 skew = shift;
    public final Animatable2 alpha = opacity;

    /** Fade-out in progress: its start time (s; null when none) and the width and height it started from. */
    public Double startY;
    public double startHeight;
    public double startExtraHeight;
}
