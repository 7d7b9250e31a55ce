/*
 * Suspend helpers for a photo upload flow. animateLoop writes a clock-based phase in [0, 1) into a
 * progress state about every 33 ms while its conditions hold. saveSampleVisibility sends a PUT and
 * applies the server's flag to a copy of the submission, or re-applies the original on failure,
 * changing shared state only while the session and generation still match. processImages turns
 * each URI into a downsampled, upright, size-capped JPEG in noBackupFilesDir, and undoes files on
 * failure.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import org.json.JSONObject
import androidx.compose.ui.MotionDurationScale as KeyedFloatProvider
import unnamed.LoopProgress as AnimatedFloatState

suspend fun PhotoUploadCoroutine.animateLoop(
        animation: AnimatedFloatState,
        enabled: Boolean,
        loopTimeMillis: Int
    ) {
        // A missing weight element counts as 1, so the loop runs unless the element reports zero
        // or less.
        val provider = animation.coroutineContext[KeyedFloatProvider]
        while (
            enabled &&
            ValueAnimator.areAnimatorsEnabled() &&
            (provider?.getWeight() ?: 1f) > 0f
        ) {
            // Phase comes from the clock rather than a counter: with loopTimeMillis 2000, a clock
            // remainder of 500 gives 0.25.
            val t = System.currentTimeMillis() % loopTimeMillis
            val target = t.toFloat() / loopTimeMillis
            animation.value = target
            delay(33)
        }
    }

internal suspend fun SubmissionRepository.saveSampleVisibility(
    removed: Boolean, 
    gen: Int,
    submission: JSONObject
) {
    // Read before the request and checked in finally to decide whether the busy flag stays on.
    var checkBroadcastInFlight = inFlightDeletes
    try { 
        val response = httpClient.request(
            "/submissions/tab1-onboarding/sample-visibility",
            JSONObject(mapOf("removed_from_materials" to removed)),
            "PUT"
        ) as JSONObject
        // Anything but success exactly true plus a Boolean flag throws, which the catch below
        // treats as a failed save.
        if (
            response.opt("success") != true ||
            response.opt("removed_from_materials") !is Boolean
        ) error("Check failed.")
        // Results apply only while gen still equals sampleVersion and the session is valid, so
        // responses for an older gen are dropped here and below.
        if (isSessionValid && gen == sampleVersion) {
            // The string round trip builds a new object, leaving the caller's submission unchanged
            // for the restore path.
            JSONObject(submission.toString()).apply { 
                put(
                    "sample_removed_from_materials",
                    response.getBoolean("removed_from_materials")
                )
            }.let(::onSampleSaved) 
        }
    } catch (error: CancellationException) {
        // Cancellation is rethrown instead of restoring data; the finally block still runs.
        throw error
    } catch (error: Exception) {
        // 失败时恢复为原始数据
        if (isSessionValid && gen == sampleVersion) onSampleSaved(submission)
    } finally { 
        if (isSessionValid && gen == sampleVersion) {
            sampleRemovalPending = false
           setBusy(checkBroadcastInFlight.isNotEmpty())
            if (removed && !hasActiveSubmissions) updateSampleRemoved(false) 
        } 
    } 
}

internal suspend fun PhotoUploadCoroutine.processImages(
    imageUris: List<Uri>,
    context: Context,
    maxSide: Int,
    isHighDpi: Boolean,
    jpegQuality: Int
): MutableList<File> {
    val generated = mutableListOf<File>()
    try {

        imageUris.forEach { uri ->
            val checkAllPhotosLabel = generated.size
            try {
                // 先读取原始尺寸，再选取降采样系数（控制解码内存）
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it, null, bounds) }
                if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IllegalArgumentException("无法读取照片，请重新选择")
                
                val base = BitmapFactory.Options().apply { inSampleSize = 1 }
                // Doubles the sample size until the longest side fits the limit, which high DPI
                // doubles: 4000 px with maxSide 1024 gives 4, or 2 on high DPI.
                while (maxOf(bounds.outWidth, bounds.outHeight) / (base.inSampleSize) > (maxSide) * (if (isHighDpi) 2 else 1)) base.inSampleSize *= 2
                
                var bitmap = (context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it, null, base) } ?: error("无法读取照片"))
                // 方向修正 + 等比缩放，再编码为标准 JPEG
                val exif = context.contentResolver.openInputStream(uri)!!.use { ExifOrientation(it) }
                if (exif.rotation != 0 || exif.isFlipped) {
                    val m = Matrix()
                    if (exif.isFlipped) m.postScale(-1f, 1f)
                    m.postRotate(exif.rotation.toFloat())
                    val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
                    // createBitmap can return the same instance, which must not be recycled.
                    if (rotated !== bitmap) bitmap.recycle()
                    bitmap = rotated
                }
                val longest = maxOf(bitmap.width, bitmap.height)
                if (longest > maxSide) {
                    // Keeps aspect ratio: 2000×1500 with maxSide 1024 becomes 1024×768; maxOf
                    // keeps a very thin side at least 1 px.
                    val scaled = Bitmap.createScaledBitmap(bitmap, maxOf(1, bitmap.width * maxSide / longest), maxOf(1, bitmap.height * maxSide / longest), true)
                    if (scaled !== bitmap) bitmap.recycle()
                    bitmap = scaled
                }
                val out = File(context.noBackupFilesDir, "upload-${UUID.randomUUID()}.jpg")
                // Registered before writing so a failed compress or size check still deletes the
                // partial file.
                generated.add(out)
                // 单张文件上限 7MB
                try {
                    out.outputStream().use {
                        check(bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, it))
                    }
                } finally {
                    bitmap.recycle()
                }
                if (out.length() > (7 * 1024 * 1024).toLong()) throw IllegalArgumentException("图片过大，请裁剪/降低分辨率后重试（单张建议 ≤ 7MB）")
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // Deletes only the files added for this image.
                while (generated.size > checkAllPhotosLabel) generated.removeAt(generated.lastIndex).delete()
                // Only the oversize error aborts the batch; other failures just skip this image.
                if (error.message?.contains("图片过大") == true) throw error
            }
        }
        if (generated.isEmpty()) throw IllegalArgumentException("无法读取照片，请重新选择")
    } catch (error: Exception) {
        // Any escaping exception, including cancellation or the oversize error, removes every file
        // made so far.
        generated.forEach(File::delete)
        throw error
    }
    return generated
}
