package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/** Visual media types of the photo picker: IMAGE_ONLY. */
public final class MediaTypes {
    public static final ActivityResultContracts.PickVisualMedia.VisualMediaType IMAGE_ONLY =
            ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;

    private MediaTypes() {
    }
}
