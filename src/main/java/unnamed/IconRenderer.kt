/*
 * Turns a platform Drawable or Icon into a Compose image bitmap and draws it in a fixed 24 dp
 * square.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap

/** Draws platform icons (a Drawable or an android Icon, e.g. of a text action) at 24 dp. */
class IconRenderer {
    @Composable
    fun drawDrawable(drawable: Drawable) {
        // Keyed on drawable, so the bitmap conversion runs again only when a different drawable
        // arrives, not on every recomposition.
        val bitmap = remember(drawable) { drawable.toBitmap().asImageBitmap() }
        Image(bitmap, contentDescription = null, modifier = Modifier.size(24.dp))
    }

    @Composable
    fun drawIcon(icon: Icon) {
        val context = LocalContext.current
        // loadDrawable can return null; in that case the composable returns early and draws
        // nothing.
        val drawable = remember(icon) { icon.loadDrawable(context) } ?: return
        drawDrawable(drawable)
    }
}
