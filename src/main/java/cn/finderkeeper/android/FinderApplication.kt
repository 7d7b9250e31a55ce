package cn.finderkeeper.android

import android.app.Application
import unnamed.TaskHandler

class FinderApplication : Application() {
    /** The app's image loader: no memory cache, a 100 MiB disk cache (TaskHandler kind 13). */
    fun newImageLoader(): Any? = TaskHandler(13, this).invoke()
}
