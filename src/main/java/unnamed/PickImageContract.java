package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/** The photo picker contract (PickVisualMedia); the int is the merged-class kind (0). */
public final class PickImageContract extends ActivityResultContracts.PickVisualMedia {
    public PickImageContract(int kind) {
    }
}
