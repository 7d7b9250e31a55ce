package unnamed;

/** The cover shown by the player screen (ScreenRenderer default case): an image (Painter or Bitmap) or null. */
public class qa2 {
    public Object image;
}
