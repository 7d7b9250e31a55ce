package unnamed;

/**
 * Both specs are built once when the class loads and are shared by every user. They differ only in
 * content lambda and key.
 */
public abstract class MotionSpecs {
    public static final PaddingValues defaultSpec;
    public static final PaddingValues alternateSpec;

    static {
        ContentLambda3 cameraButton = ContentLambda3.CameraButton;
        defaultSpec = new PaddingValues(cameraButton, false, -1634192310);
        ContentLambda3 photoGallery = ContentLambda3.PhotoGallery;
        alternateSpec = new PaddingValues(photoGallery, false, 228880755);
    }
}
