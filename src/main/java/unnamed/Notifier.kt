package unnamed

import android.content.Context

/** Per-user holder made by ProfileViewModel (the application context and the user id). */
class Notifier(@JvmField val context: Context, @JvmField val userId: Int)
