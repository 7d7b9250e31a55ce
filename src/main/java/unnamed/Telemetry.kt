package unnamed

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import java.io.File
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.runBlocking

/**
 * The media-preparation callback of PracticeViewModel.submitMedia for picked media: context and
 * what was picked (kind 3 a camera photo File, 4 a List of album Uris, 5 one album video Uri).
 * MediaUploader.track invokes it off the main thread; it answers the upload files: the photos as
 * JPEG files (PhotoUploadCoroutine.processImages), or the video's audio track as AAC in an MPEG-4
 * file (AppUtils.extractAudioToFile), all in noBackupFilesDir as upload-<uuid>.
 */
class Telemetry(
    @JvmField val context: Any?,
    @JvmField val source: Any?,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): List<File> = runBlocking { prepare() }

    suspend fun prepare(): List<File> {
        val context = context as Context
        return when (kind) {
            3 -> photos(context, listOf(Uri.fromFile(source as File)))
            4 -> photos(context, (source as List<*>).map { it as Uri })
            else -> listOf(audioOf(context, source as Uri))
        }
    }

    private suspend fun photos(context: Context, uris: List<Uri>): List<File> =
        PhotoUploadCoroutine.processImages(uris, context, MAX_SIDE, context.resources.displayMetrics.density >= 3f, JPEG_QUALITY)

    private suspend fun audioOf(context: Context, uri: Uri): File {
        val extractor = MediaExtractor()
        val out = File(context.noBackupFilesDir, "upload-${UUID.randomUUID()}.m4a")
        try {
            extractor.setDataSource(context, uri, null)
            val track = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME).orEmpty().startsWith("audio/")
            } ?: throw IllegalArgumentException("视频没有声音，无法识别")
            extractor.selectTrack(track)
            AppUtils.extractAudioToFile(extractor, extractor.getTrackFormat(track), out, q9(coroutineContext))
            return out
        } catch (e: Exception) {
            out.delete()
            throw e
        } finally {
            extractor.release()
        }
    }

    private companion object {
        /** Longest side of an uploaded photo, in pixels (chosen: the app's value is not visible). */
        const val MAX_SIDE = 2048

        /** JPEG quality of an uploaded photo (chosen). */
        const val JPEG_QUALITY = 85
    }
}
