package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/** The camera (TakePicture into a given Uri); the int is the merged lambda kind, not used. */
public final class CameraContract extends ActivityResultContracts.TakePicture {
    public CameraContract(int kind) {
        super();
    }
}
