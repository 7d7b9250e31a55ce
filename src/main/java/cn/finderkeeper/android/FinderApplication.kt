package cn.finderkeeper.android

import android.app.Application
import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader
import unnamed.TaskHandler

/** The application: gives Coil its image loader (SingletonImageLoader.get asks for it once). */
class FinderApplication : Application(), SingletonImageLoader.Factory {
    /** The app's image loader: no memory cache, a 100 MiB disk cache, OkHttp for the network (TaskHandler kind 13). */
    override fun newImageLoader(context: Context): ImageLoader = TaskHandler(13, this).invoke() as ImageLoader
}
