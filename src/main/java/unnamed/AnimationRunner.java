package unnamed;

/** create(bitmap) = a canvas drawing into the bitmap (the border cache). */
public final class AnimationRunner {
    private AnimationRunner() {
    }

    public static AndroidCanvasWrapper create(BitmapHolder image) {
        return new AndroidCanvasWrapper(image.bitmap);
    }
}
