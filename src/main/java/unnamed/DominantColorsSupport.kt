package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import com.google.android.material.color.utilities.Cam16
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

// DominantColors' pieces: its scope, the material source names it reads, the fetch of a thumbnail's colour, and the
// colour cube, boxes and hue records of its quantizer (a Wu cube split, k-means in Lab, hue scoring).

/** CoroutineScope(context). */
object CoroutineUtils {
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

/** The dispatcher of DominantColors' own scope (decoding and quantizing are CPU work). */
object AppDispatchers {
    @JvmField val Dispatcher: CoroutineDispatcher = Dispatchers.Default
}

/**
 * The material source names DominantColors reads (SourceStateResolver): its seed icon, thumbnail URL and the flag map of
 * thumbnails, and the source state by icon, thumbnail and transcript flag (resolvePlayableSource), TRANSCRIPT being a
 * source with a playable transcript and no thumbnail.
 */
object ThumbSource {
    val thumbnailCache get() = SourceStateResolver.thumbnailCache

    fun resolveIconRes(sourceType: String): Int? = SourceStateResolver.resolveIconRes(sourceType)

    fun extractThumbnailUrl(item: org.json.JSONObject): String? = SourceStateResolver.extractThumbnailUrl(item)

    fun resolveSource(item: org.json.JSONObject): SourceType = SourceStateResolver.resolvePlayableSource(item)

    object SourceKind {
        @JvmField val TRANSCRIPT: SourceType = ReadySource.INSTANCE
    }
}

/**
 * The dominant colour of the image at [url]: fetched, decoded at 1/8 width and height (as dominantColorOfResource does
 * for a resource), quantized and cached under the URL; null when it cannot be fetched or decoded.
 */
class ThumbnailHashCoroutine(private val context: Context, private val url: String) {
    suspend fun getPalette(scope: CoroutineScope): Int? = withContext(Dispatchers.IO) {
        val bytes = try {
            client.newCall(Request.Builder().url(url).build()).execute().use { if (it.isSuccessful) it.body?.bytes() else null }
        } catch (e: IOException) {
            null
        } ?: return@withContext null
        val options = BitmapFactory.Options().apply { inSampleSize = 8 }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options) ?: return@withContext null
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val color = DominantColors.quantizeDominantColor(pixels)
        DominantColors.putCachedColor(color, url)
        color
    }

    private companion object {
        val client = OkHttpClient()
    }
}

/** A box of the colour cube: bins r0 < r <= r1 (likewise g, b) and its volume in bins. */
class ColorBox {
    @JvmField var r0 = 0
    @JvmField var r1 = 0
    @JvmField var g0 = 0
    @JvmField var g1 = 0
    @JvmField var b0 = 0
    @JvmField var b1 = 0
    @JvmField var volume = 0
}

/** The best cut of a box along one axis: the bin to cut at (-1: none) and its score. */
class CutResult(@JvmField val position: Int, @JvmField val score: Double)

/**
 * The colour cube of 33 x 33 x 33 cumulative moments (pixel counts, channel sums, squared sums) and the boxes it is split
 * into; direction 1 is red, 2 green, 3 blue.
 */
class ColorCube {
    lateinit var weights: IntArray
    lateinit var sumRed: IntArray
    lateinit var sumGreen: IntArray
    lateinit var sumBlue: IntArray
    lateinit var sumSquares: DoubleArray
    lateinit var boxes: Array<ColorBox>

    /** The cut of [box] along [direction] between bins first and last that leaves the two halves' means furthest apart. */
    fun cut(box: ColorBox, direction: Int, first: Int, last: Int, wholeR: Int, wholeG: Int, wholeB: Int, wholeW: Int): CutResult {
        val bottomR = bottom(box, direction, sumRed)
        val bottomG = bottom(box, direction, sumGreen)
        val bottomB = bottom(box, direction, sumBlue)
        val bottomW = bottom(box, direction, weights)
        var max = 0.0
        var cut = -1
        for (i in first until last) {
            var halfR = bottomR + top(box, direction, i, sumRed)
            var halfG = bottomG + top(box, direction, i, sumGreen)
            var halfB = bottomB + top(box, direction, i, sumBlue)
            var halfW = bottomW + top(box, direction, i, weights)
            if (halfW == 0) continue
            var temp = (halfR * halfR + halfG * halfG + halfB * halfB).toDouble() / halfW
            halfR = wholeR - halfR
            halfG = wholeG - halfG
            halfB = wholeB - halfB
            halfW = wholeW - halfW
            if (halfW == 0) continue
            temp += (halfR * halfR + halfG * halfG + halfB * halfB).toDouble() / halfW
            if (temp > max) {
                max = temp
                cut = i
            }
        }
        return CutResult(cut, max)
    }

    /** The spread of the colours in [box]: squared sums less the squared channel sums over the count. */
    fun variance(box: ColorBox): Double {
        val dr = sum(box, sumRed)
        val dg = sum(box, sumGreen)
        val db = sum(box, sumBlue)
        val xx = corners(box) { sumSquares[it] }
        val hypotenuse = dr * dr + dg * dg + db * db
        return xx - hypotenuse / sum(box, weights).toDouble()
    }

    companion object {
        /** The cell of bins (r, g, b), each 0..32. */
        fun index(r: Int, g: Int, b: Int): Int = (r shl 10) + (r shl 6) + r + (g shl 5) + g + b

        /** The total of [moment] over [box], by inclusion-exclusion of the cumulative cells at its corners. */
        fun sum(box: ColorBox, moment: IntArray): Int = corners(box) { moment[it].toDouble() }.toInt()

        /** Inclusion-exclusion over the eight cumulative cells at [box]'s corners, each read by [at]. */
        private inline fun corners(box: ColorBox, at: (Int) -> Double): Double =
            at(index(box.r1, box.g1, box.b1)) - at(index(box.r1, box.g1, box.b0)) -
                at(index(box.r1, box.g0, box.b1)) + at(index(box.r1, box.g0, box.b0)) -
                at(index(box.r0, box.g1, box.b1)) + at(index(box.r0, box.g1, box.b0)) +
                at(index(box.r0, box.g0, box.b1)) - at(index(box.r0, box.g0, box.b0))

        /** The part of sum(box) below the box's lower face along [direction], taken away from each cut's half. */
        private fun bottom(box: ColorBox, direction: Int, moment: IntArray): Int = when (direction) {
            1 -> -moment[index(box.r0, box.g1, box.b1)] + moment[index(box.r0, box.g1, box.b0)] +
                moment[index(box.r0, box.g0, box.b1)] - moment[index(box.r0, box.g0, box.b0)]
            2 -> -moment[index(box.r1, box.g0, box.b1)] + moment[index(box.r1, box.g0, box.b0)] +
                moment[index(box.r0, box.g0, box.b1)] - moment[index(box.r0, box.g0, box.b0)]
            else -> -moment[index(box.r1, box.g1, box.b0)] + moment[index(box.r1, box.g0, box.b0)] +
                moment[index(box.r0, box.g1, box.b0)] - moment[index(box.r0, box.g0, box.b0)]
        }

        /** The cumulative total up to bin [position] along [direction] over the box's other two ranges. */
        private fun top(box: ColorBox, direction: Int, position: Int, moment: IntArray): Int = when (direction) {
            1 -> moment[index(position, box.g1, box.b1)] - moment[index(position, box.g1, box.b0)] -
                moment[index(position, box.g0, box.b1)] + moment[index(position, box.g0, box.b0)]
            2 -> moment[index(box.r1, position, box.b1)] - moment[index(box.r1, position, box.b0)] -
                moment[index(box.r0, position, box.b1)] + moment[index(box.r0, position, box.b0)]
            else -> moment[index(box.r1, box.g1, position)] - moment[index(box.r1, box.g0, position)] -
                moment[index(box.r0, box.g1, position)] + moment[index(box.r0, box.g0, position)]
        }
    }
}

/** A k-means neighbour of a centroid: its index and squared Lab distance, ordered by distance. */
class Neighbor : Comparable<Neighbor> {
    @JvmField var index = 0
    @JvmField var distance = 0.0

    override fun compareTo(other: Neighbor): Int = distance.compareTo(other.distance)
}

/** A palette colour with its CAM16 hue and chroma. */
class HueRange(@JvmField val color: Int) {
    private val cam = Cam16.fromInt(color)
    @JvmField val hue: Double = cam.hue
    @JvmField val chroma: Double = cam.chroma
}

/** A palette colour's hue record and its score (population and chroma). */
class ScoredHue(@JvmField val range: HueRange, @JvmField val score: Double)
