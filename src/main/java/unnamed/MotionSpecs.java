/*
 * Builds two f50 constants at class load, one from ContentLambda3.TakePhotoButton and one from
 * PhotoButton, each with false and a fixed key.
 */
package unnamed;

public abstract class MotionSpecs {
    public static final f50 defaultSpec;
    public static final f50 alternateSpec;

    static {
        ContentLambda3 cameraButton = ContentLambda3.TakePhotoButton;
        defaultSpec = new f50(cameraButton, false, -1634192310);
        ContentLambda3 photoGallery = ContentLambda3.PhotoButton;
        alternateSpec = new f50(photoGallery, false, 228880755);
    }
}
