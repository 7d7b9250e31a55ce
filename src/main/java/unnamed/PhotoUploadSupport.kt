package unnamed

import android.media.ExifInterface
import androidx.compose.ui.MotionDurationScale
import java.io.InputStream
import kotlin.coroutines.CoroutineContext

// What PhotoUploadCoroutine.kt calls: its receiver, the EXIF orientation of a photo, and the
// members it reads from SubmissionRepository under other forms.

/** The receiver of PhotoUploadCoroutine.kt's functions (processImages, animateLoop). */
object PhotoUploadCoroutine

/** The orientation a photo's EXIF data asks for: degrees to rotate, and whether it is mirrored. */
class ExifOrientation(input: InputStream) {
    private val orientation = ExifInterface(input).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

    val rotation: Int = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSPOSE -> 90
        ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
        ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSVERSE -> 270
        else -> 0
    }

    val isFlipped: Boolean = orientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL ||
        orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL ||
        orientation == ExifInterface.ORIENTATION_TRANSPOSE ||
        orientation == ExifInterface.ORIENTATION_TRANSVERSE
}

/** animateLoop's target: a looping progress in [0, 1) and the context its animation runs in. */
interface LoopProgress {
    val coroutineContext: CoroutineContext
    var value: Float
}

/** The animation speed of the context (0 when animations are off). */
fun MotionDurationScale.getWeight(): Float = scaleFactor

internal val SubmissionRepository.isSessionValid: Boolean get() = isSessionValid()

internal val SubmissionRepository.hasActiveSubmissions: Boolean get() = hasActiveSubmissions()

/** The sample is shown again among the materials (as performRefresh does when none is active). */
internal fun SubmissionRepository.updateSampleRemoved(removed: Boolean) = setSampleRemovedFromMaterials(removed)
