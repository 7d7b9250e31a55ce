package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/** The system photo picker (PickVisualMedia); the int is the merged lambda kind, not used. */
public final class PhotoContract extends ActivityResultContracts.PickVisualMedia {
    public PhotoContract(int kind) {
        super();
    }
}
