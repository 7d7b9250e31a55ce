/*
 * A no-argument callback whose constructor's switching value picks one of two actions. A value of
 * 0 copies the support address to the clipboard and then shows a confirmation through the host;
 * any other value opens a flow built from an UpdaterHolder.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class ContactActions(
    private val context: Context,
    private val host: MessageHost,
    private val switching: Int,
) : () -> Unit {
    override fun invoke() {
        when (switching) {
            0 -> {
                // The cast assumes the clipboard service exists and is a ClipboardManager.
                val clipboard0 = context.getSystemService("clipboard") as ClipboardManager
                clipboard0.setPrimaryClip(ClipData.newPlainText("客服邮箱", "support@mail.example"))
                FabHelpers.showMessage(host, "已复制")
            }

            else -> FlowBuilders.open(
                context,
                UpdaterHolder(
                    1,
                    host,
                    MessageHost::class.java,
                    "r1c6333509debf060200eb6bbe28db307508da67c0e3c58088393e4cf09de596d",
                    "r3ad117f33cb085a20a6e608e6674e987a77a4b528be1de50ecf29d7585745bab",
                    0,
                    2
                )
            )
        }
    }
}
