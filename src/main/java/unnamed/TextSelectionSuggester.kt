/*
 * Asks the platform classifier for a suggested selection and returns its range, storing any
 * classification that came with it, or otherwise handing the range to the helper to classify.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange

@SuppressLint("ClassVerificationFailure")
suspend fun TextClassifier.suggestSelection(text: CharSequence, selection: TextRange, helper: TextClassifierHelper): TextRange {
    val start = selection.start
    val end = selection.end
    val request = TextSelection.Request.Builder(text, start, end).setDefaultLocales(helper.defaultLocales())
    // setIncludeTextClassification exists only from API 31.
    if (Build.VERSION.SDK_INT >= 31) {
        request.setIncludeTextClassification(true)
    }
    val response = suggestSelection(request.build())
    // The range comes from the response, so it can differ from the requested selection.
    val selected = TextRange(response.selectionStartIndex, response.selectionEndIndex)
    val sdkResult = response.textClassification
    if (Build.VERSION.SDK_INT < 31 || sdkResult == null) {
        helper.classifyText(text, selected, this)
        return selected
    }
    // The mutex serializes this write with other users of classificationResult.
    helper.classificationMutex.lock()
    try {
        helper.classificationResult.value = ClassifiedSelection(text, selected, sdkResult)
    } finally {
        helper.classificationMutex.unlock(null)
    }
    return selected
}
