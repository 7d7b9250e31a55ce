/*
 * Classifies a text range with an Android TextClassifier and caches the last result in an
 * observable state, keyed by text and range. The mutex guards only the read and the write of that
 * state. The classifyText call runs unlocked between the cache check and the store. Locales come
 * from the given list, or otherwise from the first of the app's current locales.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import java.util.Locale

class TextClassifierHelper(
    val taskContext: ScopedTask,
    val context: Context,
    val imeOptions: PlatformImeOptions,
    val locales: AppLocaleList?
) {

    var textClassifier: TextClassifier? = null
    val mutex: AsyncMutex = AsyncMutex()
    val classification: ObservableState = ResultUtils.createMutableState(null)
    val syncLock: Any = Any()

    fun localeList(): LocaleList {
        val locales = this.locales
        if (locales != null) {
            // Keeps the order of the given locales, converted to platform Locale objects.
            val list = ArrayList<Locale>(CollectionCopy.size(locales))
            for (item in locales.items as List<AppLocale>) {
                list.add(item.platformLocale)
            }
            val array = list.toTypedArray()
            return LocaleList(*array)
        }
        // Without explicit locales, only index 0 of the current locale list is used.
        return LocaleList((AppCore.defaultInstance.currentLocales().items[0] as AppLocale).platformLocale)
    }

    companion object {
        @JvmStatic
        suspend fun classify(helper: TextClassifierHelper, text: CharSequence, range: Long, classifier: TextClassifier) {
            val mutex = helper.mutex
            val state = helper.classification
            mutex.lock()
            try {
                // Nothing to do when this text and range were already classified.
                val cached = state.getValue() as CachedResult?
                if (cached != null && LongWrapper.equals(range, cached.range) && text == cached.text) {
                    return
                }
            } finally {
                // Unlocking in finally also releases the mutex on the early return above.
                mutex.unlock(null)
            }
            TextClassifierCompat.ensureAvailable()
            val result: TextClassification = classifier.classifyText(
                TextClassifierCompat.newRequestBuilder(text, LongWrapper.start(range), LongWrapper.end(range))
                    .setDefaultLocales(helper.localeList())
                    .build()
            )
            mutex.lock()
            try {
                // The result is stored with the text and range it came from, which is what the
                // cache check compares on the next call.
                state.setValue(CachedResult(text, range, result))
            } finally {
                mutex.unlock(null)
            }
        }
    }
}
