/*
 * Builds one main-looper Handler when the object is first initialized and wraps it in
 * HandlerWrapper. createHandler prefers an asynchronous handler and reaches it by reflection.
 * Because runCatching wraps the init, any failure there leaves mainHandler null instead of
 * propagating.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerProvider {
    @JvmField
    val DEFAULT_VALUE: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    private var mainHandler: HandlerWrapper? = null
    init {
        mainHandler = runCatching { HandlerWrapper(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    // 创建Handler
    fun createHandler(looper: Looper): Handler {
        // On API 28 and up, createAsync is a static method, so invoke gets a null receiver.
        // Reflection errors on this path are not caught here and reach the caller.
        if (Build.VERSION.SDK_INT >= 28) {
            val createHandlerAsync = Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            )
            return createHandlerAsync.invoke(null, looper) as Handler
        }
        // Older APIs: async Handler through the hidden constructor, plain Handler if it is missing
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The true argument asks for an asynchronous handler, and the callback stays null.
            // Only NoSuchMethodException falls back to a plain Handler.
            return constructor.newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
        }
        return Handler(looper)
    }
}
