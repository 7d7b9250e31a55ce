package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

/** A picked photo as Compose draws it (ImageBitmap over the Bitmap). */
public final class BitmapImage {
    public final ImageBitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }
}
