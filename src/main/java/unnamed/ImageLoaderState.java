package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

/**
 * Observable image-load state. loading and failed start false, and scale starts at 1.
 */
public final class ImageLoaderState {
    public int generation;
    public boolean dirty;
    public final MutableState bitmap = AppHelpers.createMutableState(null);
    public final MutableState loadResult = AppHelpers.createMutableState(new CropSettings());
    public final MutableState loading;
    public final MutableState errorMessage;
    public final MutableState failed;
    public float scale;

    public ImageLoaderState() {
        Boolean initial = Boolean.FALSE;
        this.loading = AppHelpers.createMutableState(initial);
        this.errorMessage = AppHelpers.createMutableState(null);
        this.failed = AppHelpers.createMutableState(initial);
        this.scale = 1.0f;
    }

    public final void reset() {
        // The counter changes on every reset, so a value captured before it no longer matches.
        this.generation++;
        this.bitmap.setValue(null);
        CropSettings loaded = new CropSettings();
        this.loadResult.setValue(loaded);
        this.setLoading(false);
        this.setError(null);
        this.failed.setValue(Boolean.FALSE);
        // dirty is cleared last, after all observable state has returned to its initial values.
        this.dirty = false;
    }

    /** The image chosen for the avatar, null before one is picked (= getBitmap()). */
    public final Bitmap selectedImage() {
        return getBitmap();
    }

    public final Bitmap getBitmap() {
        return (Bitmap) this.bitmap.getValue();
    }

    public final void setError(String msg) {
        this.errorMessage.setValue(msg);
    }

    public final void setLoading(boolean isLoading) {
        this.loading.setValue(isLoading);
    }

    /** True while the crop is being saved (the avatar page's controls are disabled meanwhile). */
    public final MutableState enabled = AppHelpers.createMutableState(Boolean.FALSE);
    /** True while a picked photo is being read (the avatar page shows only a progress indicator). */
    public final MutableState uploading = AppHelpers.createMutableState(Boolean.FALSE);
    /** A message for the avatar page, shown once as a toast; null when none. */
    public final MutableState toastMessage = AppHelpers.createMutableState(null);

    public final void showMessage(String message) {
        this.toastMessage.setValue(message);
    }

    /** the photo picker was opened for this state (CacheCleanupTask kind 19 opens it once). */
    public boolean notified;

    /** the picked photo's decode outcome (Loaded once decoded; loadThumbnail sets it). */
    public final MutableState imageState = AppHelpers.createMutableState(null);

    /** the outcome value of a decoded photo. */
    public static final class Loaded {
    }
}
