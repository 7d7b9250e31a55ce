package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** An activity-result launcher of the chat screen (photo picker, camera, permission). */
public final class Launcher {
    public final ActivityResultLauncher inner;

    public Launcher(ActivityResultLauncher inner) {
        this.inner = inner;
    }

    public void launch(Object input) {
        this.inner.launch(input);
    }
}
