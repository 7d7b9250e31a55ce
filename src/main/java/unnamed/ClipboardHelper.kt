/*
 * Fetches the system ClipboardManager from the context on the first request and caches it in a
 * public field for later calls.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context

class ClipboardHelper(@JvmField val context: Context) : ClipboardSource {

    @JvmField
    var clipboardManager: ClipboardManager? = null

    override fun getClipboardManager(): ClipboardManager {
        return clipboardManager ?: (context.getSystemService("clipboard") as ClipboardManager).also {
            clipboardManager = it
        }
    }
}
