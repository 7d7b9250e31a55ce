/*
 * Computes a representative background color for a drawable resource or a thumbnail URL, and
 * remembers it. Colors live in an access-ordered map capped at 512 entries, which is mirrored to
 * shared preferences as a JSON array of [key, color] pairs. Disk writes only happen after
 * loadCache has run. Remote URLs are resolved in a shared coroutine scope, with one Deferred per
 * URL so that concurrent callers await the same work. Local pixels go through
 * quantizeDominantColor, which splits a color histogram into boxes, refines the box means with
 * k-means, ranks the clusters by size and by hue, and returns the first color that passes a chroma
 * and lightness check.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.json.JSONArray
import org.json.JSONObject
import java.util.Arrays
import java.util.Random
import kotlin.math.floor
import kotlin.math.sqrt

internal object DominantColors {
    /**
     * Built with accessOrder true, so every get or put moves the key to the end and the first key
     * is the least recently used one. Reads therefore change the map, which is why getCachedColor
     * locks it too. The same monitor also guards prefs.
     */
    private val colorCache = LinkedHashMap<String, Int>(16, 0.75f, true)
    /**
     * Holds in-flight lookups per URL and is guarded by its own monitor. An entry lives from the
     * first request until its Deferred completes.
     */
    private val pending = HashMap<String, Deferred<Int?>>()
    /**
     * Stays null until loadCache runs. While it is null, putCachedColor updates memory only.
     */
    private var prefs: SharedPreferences? = null
    private val scope = CoroutineUtils.create(AppHelpers.createEmptyScope() + AppDispatchers.Dispatcher)

    /**
     * Results are cached under a key built from the resource id, so a resource is decoded again
     * only after its key has been evicted. loadCache is not called here, so a color computed
     * before any loadCache call stays in memory only.
     */
    fun dominantColorOfResource(context: Context, resId: Int): Int {
        // One resource id gets a fixed color without any decoding.
        if (resId == 2131165551) {
            return -4878978
        }
        val cacheKey = StringUtils2.withPrefix(resId, "asset://")
        getCachedColor(cacheKey)?.let { return it }
        // A sample size of 8 keeps one pixel in eight along each axis, so an 800x600 image decodes
        // to about 100x75 = 7,500 pixels.
        val options = BitmapFactory.Options().apply { inSampleSize = 8 }
        // If decoding yields null, the default color is returned and nothing is cached.
        val bitmap = BitmapFactory.decodeResource(context.resources, resId, options)
            ?: return -13930041
        val black = quantizeDominantColor(IntArray(bitmap.width * bitmap.height).also { pixels ->
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        })
        putCachedColor(black, cacheKey)
        return black
    }

    /**
     * The body runs only while prefs is still null, so later calls return at once. Mode 0 is
     * private mode. Malformed JSON leaves the cache as it was, and entries that are not arrays are
     * skipped. Entries load in their saved order, which is the least-recently-used order they had
     * when written.
     */
    fun loadCache(context: Context) {
        synchronized(colorCache) {
            if (prefs == null) {
                prefs = context.applicationContext.getSharedPreferences("dominant-colors", 0)
                val raw = prefs?.getString("colors-v1", "[]")
                val arr = runCatching { JSONArray(raw) }.getOrNull()
                if (arr != null) {
                    for (i in 0 until arr.length()) {
                        val entry = arr.optJSONArray(i) ?: continue
                        val key = entry.getString(0)
                        colorCache[key] = entry.getInt(1)
                    }
                }
            }
        }
    }

    /**
     * Because the map is access-ordered, a hit also marks the key as most recently used, which
     * protects it from the next eviction.
     */
    fun getCachedColor(url: String): Int? =
        synchronized(colorCache) { colorCache[url] }

    /**
     * Returns null for a blank URL. Otherwise it serves a cached color, or joins or starts the
     * single pending computation for that URL. The Deferred is fetched inside the lock but awaited
     * after the lock is released, so no monitor is held across the suspension.
     */
    suspend fun resolveDominantColor(context: Context, url: String): Int? {
        if (StringUtils.isBlank(url)) return null
        loadCache(context)
        getCachedColor(url)?.let { return it }
        return synchronized(pending) {
            pending.getOrPut(url) {
                // Thanks to getOrPut, a second caller for the same URL receives the existing
                // Deferred instead of starting another computation.
                scope.async { ThumbnailHashCoroutine(context, url).getPalette(scope) }.also { d ->
                    d.invokeOnCompletion {
                        // The identity check removes the entry only if the map still holds this
                        // very Deferred, so a later request registered under the same URL is left
                        // in place.
                        synchronized(pending) { if (pending[url] === d) pending.remove(url) }
                    }
                }
            }
        }.await()
    }

    /**
     * The color comes first and the key second. After inserting, least recently used keys are
     * evicted from the front until at most 512 remain, so a 513th new key evicts exactly one. The
     * whole map is then re-serialized and written with apply, which commits asynchronously, so
     * each call rewrites up to 512 pairs.
     */
    fun putCachedColor(color: Int, url: String) {
        synchronized(colorCache) {
            colorCache[url] = color
            while (colorCache.size > 512) {
                colorCache.remove(colorCache.keys.first())
            }
            prefs?.edit()?.putString(
                "colors-v1",
                JSONArray(colorCache.entries.map { JSONArray().put(it.key).put(it.value) }).toString()
            )?.apply()
        }
    }

    /**
     * Repeated calls on the same pixels give the same color, because the only randomness uses a
     * fixed seed.
     */
    fun quantizeDominantColor(pixels: IntArray): Int {
        val cube = ColorCube()
        val bins = LinkedHashMap<Int, Int>()
        // Counts each distinct pixel value, so the histogram pass below runs once per distinct
        // color instead of once per pixel.
        for (px in pixels) bins[px] = (bins[px] ?: 0) + 1

        // The cube has 33 cells per side (33^3 = 35937). Channels are cut to 5 bits and shifted up
        // by one, so index 0 on every axis stays zero and acts as the border for the cumulative
        // sums.
        cube.weights = IntArray(35937)
        cube.sumRed = IntArray(35937)
        cube.sumGreen = IntArray(35937)
        cube.sumBlue = IntArray(35937)
        cube.sumSquares = DoubleArray(35937)
        bins.forEach { (px, count) ->
            val r = AppHelpers.getRed(px)
            val g = AppHelpers.getGreen(px)
            val b = px and 255
            // Example: r = 200, g = 16, b = 7 map to cells 26, 3 and 1, since 200 shr 3 = 25, 16
            // shr 3 = 2 and 7 shr 3 = 0, each plus one.
            val lutIndex = ColorCube.index((r shr 3) + 1, (g shr 3) + 1, (b shr 3) + 1)
            cube.weights[lutIndex] += count
            cube.sumRed[lutIndex] += r * count
            cube.sumGreen[lutIndex] += g * count
            cube.sumBlue[lutIndex] += b * count
            // The product is formed in Double. One white pixel contributes 3 * 255^2 = 195075, so
            // in Int about 11,000 such pixels would exceed the Int range.
            cube.sumSquares[lutIndex] += count * (r * r + g * g + b * b).toDouble()
        }

        // Turn the histogram into cumulative moments
        for (red in 1..32) {
            // The row arrays are reset for each red slice and hold, per blue index, the running
            // sum over the greens seen so far in that slice. The col values hold the running sum
            // over blue within one green row.
            val rowW = IntArray(33) { 0 }
            val rowR = IntArray(33) { 0 }
            val rowG = IntArray(33) { 0 }
            val rowB = IntArray(33) { 0 }
            val rowS = DoubleArray(33) { 0.0 }
            for (green in 1..32) {
                var colW = 0
                var colR = 0
                var colG = 0
                var colB = 0
                var colS = 0.0
                for (blue in 1..32) {
                    val lutIndex = ColorCube.index(red, green, blue)
                    colW += cube.weights[lutIndex]
                    colR += cube.sumRed[lutIndex]
                    colG += cube.sumGreen[lutIndex]
                    colB += cube.sumBlue[lutIndex]
                    colS += cube.sumSquares[lutIndex]
                    rowW[blue] += colW
                    rowR[blue] += colR
                    rowG[blue] += colG
                    rowB[blue] += colB
                    rowS[blue] += colS
                    // Adding the same cell from the previous red slice extends the sum along red.
                    // Afterwards each cell holds the total of all cells whose red, green and blue
                    // indices are no greater than its own. Index 0 is only ever read here, never
                    // written.
                    val prevLutIndex = ColorCube.index(red - 1, green, blue)
                    cube.weights[lutIndex] = cube.weights[prevLutIndex] + rowW[blue]
                    cube.sumRed[lutIndex] = cube.sumRed[prevLutIndex] + rowR[blue]
                    cube.sumGreen[lutIndex] = cube.sumGreen[prevLutIndex] + rowG[blue]
                    cube.sumBlue[lutIndex] = cube.sumBlue[prevLutIndex] + rowB[blue]
                    cube.sumSquares[lutIndex] = cube.sumSquares[prevLutIndex] + rowS[blue]
                }
            }
        }

        // Repeatedly split the box with the largest variance
        cube.boxes = Array(32) { ColorBox() }
        val variances = DoubleArray(32)
        // Box 0 starts with its upper bounds at 32 on every axis.
        cube.boxes[0].apply {
            r1 = 32
            g1 = 32
            b1 = 32
        }
        // maxVarianceIndex is the box to split next. boxCount is both the number of boxes and the
        // slot that the new half goes into.
        var maxVarianceIndex = 0
        var boxCount = 1
        while (true) {
            if (boxCount >= 32) {
                boxCount = 32
                break
            }
            val current = cube.boxes[maxVarianceIndex]
            val next = cube.boxes[boxCount]
            val totalR = ColorCube.sum(current, cube.sumRed)
            val totalG = ColorCube.sum(current, cube.sumGreen)
            val totalB = ColorCube.sum(current, cube.sumBlue)
            val totalWeight = ColorCube.sum(current, cube.weights)
            // Each axis is tried from one above the box's lower bound up to its upper bound. Each
            // result carries a score and a cut position.
            val redCut = cube.cut(current, 1, current.r0 + 1, current.r1, totalR, totalG, totalB, totalWeight)
            val greenCut = cube.cut(current, 2, current.g0 + 1, current.g1, totalR, totalG, totalB, totalWeight)
            val blueCut = cube.cut(current, 3, current.b0 + 1, current.b1, totalR, totalG, totalB, totalWeight)
            // Only a winning red cut with a negative position counts as no cut. A winning green or
            // blue cut is always accepted. Ties favor red, then green.
            val hasCut = when {
                redCut.score >= greenCut.score && redCut.score >= blueCut.score ->
                    if (redCut.position < 0) false else true
                greenCut.score >= redCut.score && greenCut.score >= blueCut.score -> true
                else -> true
            }
            if (hasCut) {
                // Uses the same comparisons as hasCut, so axis names the winning cut.
                val axis = when {
                    redCut.score >= greenCut.score && redCut.score >= blueCut.score -> 1
                    greenCut.score >= redCut.score && greenCut.score >= blueCut.score -> 2
                    else -> 3
                }
                // The new box takes the upper part: it keeps the current box's upper bounds and
                // starts at the cut on the chosen axis, while the current box is shortened to end
                // there. Branches 0, 1 and 2 cut red, green and blue.
                next.r1 = current.r1
                next.g1 = current.g1
                next.b1 = current.b1
                when (StringUtils2.axisOf(axis)) {
                    0 -> {
                        current.r1 = redCut.position
                        next.r0 = redCut.position
                        next.g0 = current.g0
                        next.b0 = current.b0
                    }
                    1 -> {
                        current.g1 = greenCut.position
                        next.r0 = current.r0
                        next.g0 = greenCut.position
                        next.b0 = current.b0
                    }
                    2 -> {
                        current.b1 = blueCut.position
                        next.r0 = current.r0
                        next.g0 = current.g0
                        next.b0 = blueCut.position
                    }
                }
                // Volume counts cells, for example r 0..4, g 0..2, b 0..1 gives 4 x 2 x 1 = 8. A
                // box with volume 1 gets variance 0 and so is never picked for splitting.
                current.volume = (current.r1 - current.r0) * (current.g1 - current.g0) * (current.b1 - current.b0)
                next.volume = (next.r1 - next.r0) * (next.g1 - next.g0) * (next.b1 - next.b0)
                variances[maxVarianceIndex] = if (cube.boxes[maxVarianceIndex].volume > 1) cube.variance(cube.boxes[maxVarianceIndex]) else 0.0
                variances[boxCount] = if (cube.boxes[boxCount].volume > 1) cube.variance(cube.boxes[boxCount]) else 0.0
            } else {
                // A failed split zeroes this box's variance so it is not chosen again. The
                // decrement cancels the increment below, so the slot for the new box is reused.
                variances[maxVarianceIndex] = 0.0
                boxCount--
            }

            // Scans indices 0..boxCount, which at this point includes the box just created, or
            // after a failed split the last existing box.
            var maxVariance = variances[0]
            maxVarianceIndex = 0
            for (i in 1..boxCount) {
                if (variances[i] > maxVariance) {
                    maxVariance = variances[i]
                    maxVarianceIndex = i
                }
            }
            // Besides the cap of 32 checked at the top, the loop also ends once no box has
            // positive variance.
            boxCount++
            if (maxVariance <= 0.0) break
        }

        // Each non-empty box adds its mean as an opaque ARGB color. Integer division truncates, so
        // a red sum of 1000 over weight 3 gives 333.
        val paletteCandidates = ArrayList<Int>()
        for (i in 0 until boxCount) {
            val box = cube.boxes[i]
            val weight = ColorCube.sum(box, cube.weights)
            if (weight > 0) {
                val color = 0xFF000000.toInt() or
                    ((ColorCube.sum(box, cube.sumRed) / weight and 255) shl 16) or
                    (((ColorCube.sum(box, cube.sumGreen) / weight and 255) shl 8)) or
                    (ColorCube.sum(box, cube.sumBlue) / weight and 255)
                paletteCandidates.add(color)
            }
        }

        // Refine the palette with k-means in Lab space
        val initialCentroids = ArrayList<Int>(paletteCandidates.distinct())
        // The distinct box means seed the k-means centroids, and clusterCount is how many there
        // are.
        val clusterCount = paletteCandidates.distinct().size
        val kMeansRandom = Random(272008L)
        val uniquePixels = LinkedHashMap<Int, Int>()
        // These arrays are sized for every pixel, but only the first uniqueCount slots are filled.
        // pixelCounts holds the Lab value of each distinct color and pixelColors the color itself,
        // in first-seen order.
        val pixelCounts = Array(pixels.size) { DoubleArray(0) }
        val pixelColors = IntArray(pixels.size)
        var uniqueCount = 0
        for (px in pixels.indices) {
            val color = pixels[px]
            val count = uniquePixels[color]
            if (count == null) {
                pixelCounts[uniqueCount] = LayoutHelper.rgbToLab(color)
                pixelColors[uniqueCount] = color
                uniqueCount++
                uniquePixels[color] = 1
            } else {
                uniquePixels[color] = count + 1
            }
        }
        // The number of pixels that share each distinct color, used as its weight when centroids
        // are averaged.
        val pixelWeights = IntArray(uniqueCount) { idx -> uniquePixels[pixelColors[idx]]!! }

        // At most 32 centroids, and never more than the distinct colors or the box means. With 20
        // distinct means and 5000 distinct pixels, this gives 20.
        var centroidCount = minOf(32, uniqueCount)
        if (clusterCount != 0) centroidCount = minOf(centroidCount, clusterCount)
        val centroids = Array(centroidCount) { DoubleArray(0) }
        var centroidIndex = 0
        for (i in 0 until clusterCount) {
            centroids[centroidIndex++] = LayoutHelper.rgbToLab(initialCentroids[i])
        }
        if (centroidCount - centroidIndex > 0) {
            repeat(centroidCount - centroidIndex) { _ -> }
        }

        // Each distinct color starts in a random cluster rather than its nearest one. The passes
        // below move colors toward nearer centroids.
        val assignments = IntArray(uniqueCount) { kMeansRandom.nextInt(centroidCount) }
        val neighborIndices = Array(centroidCount) { IntArray(centroidCount) }
        val neighborLists = Array(centroidCount) { Array(centroidCount) { Neighbor().apply { index = -1; distance = -1.0 } } }
        val clusterCounts = IntArray(centroidCount)

        // Runs at most 10 rounds of: centroid-to-centroid distances, reassignment, then centroid
        // update.
        for (iteration in 0 until 10) {
            for (a in 0 until centroidCount) {
                for (b in a + 1 until centroidCount) {
                    // The squared distance is recorded in both row a and row b.
                    val distance = LayoutHelper.squaredDistance(centroids[a], centroids[b])
                    neighborLists[b][a].apply {
                        this.distance = distance
                        index = a
                    }
                    neighborLists[a][b].apply {
                        this.distance = distance
                        index = b
                    }
                }
                Arrays.sort(neighborLists[a])
                for (b in 0 until centroidCount) {
                    neighborIndices[a][b] = neighborLists[a][b].index
                }
            }

            var changed = 0
            for (i in 0 until uniqueCount) {
                val pixel = pixelCounts[i]
                val currentCluster = assignments[i]
                val currentDistance = LayoutHelper.squaredDistance(pixel, centroids[currentCluster])
                var minDistance = currentDistance
                var bestCluster = -1
                for (candidate in 0 until centroidCount) {
                    if (neighborLists[currentCluster][candidate].distance >= 4.0 * currentDistance) continue
                    val dist = LayoutHelper.squaredDistance(pixel, centroids[candidate])
                    if (dist < minDistance) {
                        minDistance = dist
                        bestCluster = candidate
                    }
                }
                // A color moves only when the better centroid is more than 3 Lab units closer. For
                // distances 10 and 8 (squared 100 and 64) the gap is 2, so the color stays.
                if (bestCluster != -1 && Math.abs(sqrt(minDistance) - sqrt(currentDistance)) > 3.0) {
                    changed++
                    assignments[i] = bestCluster
                }
            }
            // The first round never stops here, because clusterCounts has not been filled yet. A
            // later stop skips the update, and clusterCounts still matches since nothing moved.
            if (changed == 0 && iteration != 0) break

            val sumL = DoubleArray(centroidCount)
            val sumA = DoubleArray(centroidCount)
            val sumB = DoubleArray(centroidCount)
            // Sums each cluster's Lab values weighted by pixel count, so the new centroid is the
            // mean over pixels, not over distinct colors.
            Arrays.fill(clusterCounts, 0)
            for (i in 0 until uniqueCount) {
                val cluster = assignments[i]
                val pixel = pixelCounts[i]
                val weight = pixelWeights[i]
                clusterCounts[cluster] += weight
                sumL[cluster] += pixel[0] * weight
                sumA[cluster] += pixel[1] * weight
                sumB[cluster] += pixel[2] * weight
            }
            for (i in 0 until centroidCount) {
                if (clusterCounts[i] == 0) {
                    // An empty cluster is reset to Lab 0,0,0 with a fresh array. It is skipped
                    // later because its count is 0.
                    centroids[i] = doubleArrayOf(0.0, 0.0, 0.0)
                } else {
                    centroids[i][0] = sumL[i] / clusterCounts[i].toDouble()
                    centroids[i][1] = sumA[i] / clusterCounts[i].toDouble()
                    centroids[i][2] = sumB[i] / clusterCounts[i].toDouble()
                }
            }
        }

        // Maps each centroid's sRGB color to its cluster's pixel count. If two clusters produce
        // the same color, only the first one's count is kept.
        val sizeByColor = LinkedHashMap<Int, Int>()
        for (clusterIdx in 0 until centroidCount) {
            val clusterSize = clusterCounts[clusterIdx]
            if (clusterSize == 0) continue
            val centroid = centroids[clusterIdx]
            // Lab -> XYZ -> sRGB
            val whitePoint = AppHelpers.d65WhitePoint
            val fy = (centroid[0] + 16.0) / 116.0
            val x = AppHelpers.labInvf(centroid[1] / 500.0 + fy) * whitePoint[0]
            val y = AppHelpers.labInvf(fy) * whitePoint[1]
            val z = AppHelpers.labInvf(fy - centroid[2] / 200.0) * whitePoint[2]
            val xyzToRgb = AppHelpers.xyzToRgbMatrix
            val linearR = xyzToRgb[0][0] * x + xyzToRgb[0][1] * y + xyzToRgb[0][2] * z
            val linearG = xyzToRgb[1][0] * x + xyzToRgb[1][1] * y + xyzToRgb[1][2] * z
            val linearB = xyzToRgb[2][0] * x + xyzToRgb[2][1] * y + xyzToRgb[2][2] * z
            val color = AppHelpers.argbFromRgb(
                AppHelpers.linearToSrgbByte(linearR),
                AppHelpers.linearToSrgbByte(linearG),
                AppHelpers.linearToSrgbByte(linearB),
            )
            if (!sizeByColor.containsKey(color)) {
                sizeByColor[color] = clusterSize
            }
        }
        // Keeps up to 8 colors by descending cluster size. sortedWith is stable, so equal sizes
        // keep cluster order.
        val fallbackPalette = sizeByColor.entries
            .sortedWith { left, right ->
                when {
                    left.value < right.value -> 1
                    left.value > right.value -> -1
                    else -> 0
                }
            }
            .take(8)
            .map { it.key }

        val hueBins = ArrayList<HueRange>()
        val binCounts = IntArray(360)
        var totalSamples = 0.0
        for (entry in sizeByColor.entries) {
            val hueRange = HueRange(entry.key)
            hueBins.add(hueRange)
            // Builds a histogram of pixel counts by whole-degree hue. The index assumes the hue
            // lies in 0 until 360.
            binCounts[floor(hueRange.hue.toDouble()).toInt()] += entry.value
            totalSamples += entry.value
        }
        val hueScores = DoubleArray(360) { 0.0 }
        // Spreads each hue's share of all pixels over a 30-degree window from hue - 14 to hue +
        // 15, wrapping at 360. A hue at 5 adds to 351..359 and 0..20, so hueScores[h] is the share
        // of pixels within about 15 degrees of h.
        for (hue in 0 until 360) {
            val ratio = binCounts[hue] / totalSamples
            for (bin in hue - 14 until hue + 16) {
                var wrappedHue = bin % 360
                if (wrappedHue < 0) wrappedHue += 360
                hueScores[wrappedHue] += ratio
            }
        }

        // Rounding can give 360, which the modulo folds to 0.
        val scoredHues = hueBins.map { range ->
            var wrappedHue = Math.round(range.hue).toInt() % 360
            if (wrappedHue < 0) wrappedHue += 360
            val population = hueScores[wrappedHue] * 100.0
            val chroma = range.chroma
            // The score is 0.7 times the nearby-pixel percentage plus a chroma term centred at 48,
            // weighted 0.1 below and 0.3 above. Population 40 with chroma 60 scores 28 + 3.6 =
            // 31.6, while with chroma 30 it scores 28 - 1.8 = 26.2.
            val score = if (chroma < 48.0) {
                population * 0.7 + 0.1 * (chroma - 48.0)
            } else {
                population * 0.7 + 0.3 * (chroma - 48.0)
            }
            ScoredHue(range, score)
        }.sortedWith { left, right ->
            when {
                // Sorts in descending order of score, so the best hue comes first.
                left.score < right.score -> 1
                left.score > right.score -> -1
                else -> 0
            }
        }

        // Pick up to six hues that are far enough apart, relaxing the distance until enough are found
        val selectedHues = ArrayList<HueRange>()
        // Starts by requiring 90 degrees between chosen hues and lowers this by one degree each
        // time. If six are never found, whatever was picked at 15 degrees is kept.
        for (threshold in 90 downTo 15) {
            selectedHues.clear()
            for (candidate in scoredHues) {
                val hueRange = candidate.range
                val hasSimilar = selectedHues.any {
                    // Circular hue distance: for hues 350 and 10, |340 - 180| = 160, and 180 - 160
                    // = 20.
                    180.0 - Math.abs(Math.abs(hueRange.hue - it.hue) - 180.0) < threshold.toDouble()
                }
                if (!hasSimilar) selectedHues.add(hueRange)
                if (selectedHues.size >= 6) break
            }
            if (selectedHues.size >= 6) break
        }
        // hueColors always has at least one entry.
        val hueColors = if (selectedHues.isEmpty()) listOf(-13930041) else selectedHues.map { it.color }

        // Accepts colors with CAM16 chroma of at least 6 and L* between 20 and 95
        fun satisfiesTarget(final: Int): Boolean {
            // Works under CamModel.DEFAULT viewing conditions. Only the chroma computed here and
            // the separate L* decide the result.
            val camColor = CamModel.DEFAULT
            val blue = final and 0x000000FF
            val rDouble = AppHelpers.srgbToLinear((final and 0x00FF0000) shr 16)
            val gDouble = AppHelpers.srgbToLinear((final and 0x0000FF00) shr 8)
            val bDouble = AppHelpers.srgbToLinear(blue)
            // Linear sRGB becomes XYZ, then cone responses, and each channel is then scaled by its
            // rgbD adaptation factor.
            val xValue = 0.41233895 * rDouble + 0.35762064 * gDouble + 0.18051042 * bDouble
            val yValue = 0.2126 * rDouble + 0.7152 * gDouble + 0.0722 * bDouble
            val zValue = 0.01932141 * rDouble + 0.11916382 * gDouble + 0.95034478 * bDouble
            val coneMatrix = COLOR_MATRIX
            val rCone = coneMatrix[0][0] * xValue + coneMatrix[0][1] * yValue + coneMatrix[0][2] * zValue
            val gCone = coneMatrix[1][0] * xValue + coneMatrix[1][1] * yValue + coneMatrix[1][2] * zValue
            val bCone = coneMatrix[2][0] * xValue + coneMatrix[2][1] * yValue + coneMatrix[2][2] * zValue
            val rAdapted = camColor.rgbD[0] * rCone
            val gAdapted = camColor.rgbD[1] * gCone
            val bAdapted = camColor.rgbD[2] * bCone
            val rPow = Math.pow(Math.abs(rAdapted) * camColor.fl / 100.0, 0.42)
            val gPow = Math.pow(Math.abs(gAdapted) * camColor.fl / 100.0, 0.42)
            val bPow = Math.pow(Math.abs(bAdapted) * camColor.fl / 100.0, 0.42)
            // The compressed response is 400 * p / (p + 27.13), keeping the sign of the adapted
            // value, so negative inputs give negative responses.
            val rA = Math.signum(rAdapted) * 400.0 * rPow / (rPow + 27.13)
            val gA = Math.signum(gAdapted) * 400.0 * gPow / (gPow + 27.13)
            val bA = Math.signum(bAdapted) * 400.0 * bPow / (bPow + 27.13)
            // a and b are the opponent red-green and yellow-blue axes. p2 is the achromatic sum 2R
            // + G + B/20, and u is the denominator term used for chroma.
            val a = (-12.0 * gA + rA * 11.0 + bA) / 11.0
            val b = (rA + gA - bA * 2.0) / 9.0
            val gA20 = gA * 20.0
            val u = (21.0 * bA + (rA * 20.0 + gA20)) / 20.0
            val p2 = (40.0 * rA + gA20 + bA) / 20.0
            var hz = Math.toDegrees(Math.atan2(b, a))
            if (hz < 0.0) {
                hz += 360.0
            } else if (hz >= 360.0) {
                hz -= 360.0
            }
            val hueRadians = Math.toRadians(hz)
            // The *100/100 cancels, so lDouble is J/100, and its square root multiplies alpha to
            // give chroma.
            val lDouble = Math.pow(p2 * camColor.nbb / camColor.aw, camColor.z * camColor.c) * 100.0 / 100.0
            Math.sqrt(lDouble)
            val awPlus4 = camColor.aw + 4.0
            // Hues below 20.14 are shifted by 360 before the eccentricity cosine.
            val cDouble = if (hz < 20.14) hz + 360.0 else hz
            val cJ = (Math.cos(Math.toRadians(cDouble) + 2.0) + 3.8) * 0.25 * 3846.153846153846 * camColor.nc * camColor.ncb
            val cJ2 = Math.hypot(a, b) * cJ / (u + 0.305)
            val alphaFactor = Math.pow(1.64 - Math.pow(0.29, camColor.n), 0.73)
            val alpha = Math.pow(cJ2, 0.9) * alphaFactor
            val chroma = Math.sqrt(lDouble) * alpha
            Math.sqrt(alpha * camColor.c / awPlus4)
            Math.log1p(chroma * camColor.flRoot * 0.0228)
            Math.cos(hueRadians)
            Math.sin(hueRadians)
            val x = Matrix2.transformVector3(
                doubleArrayOf(
                    AppHelpers.srgbToLinear(AppHelpers.getRed(final)),
                    AppHelpers.srgbToLinear(AppHelpers.getGreen(final)),
                    AppHelpers.srgbToLinear(blue)
                ),
                AppHelpers.rgbToXyzMatrix,
            )
            // L* comes from relative luminance as 116 * f(Y/100) - 16.
            val lstar = AppHelpers.xyzToLabComponent(x[1] / 100.0) * 116.0 - 16.0
            return chroma >= 6.0 && lstar in 20.0..95.0
        }

        // Size-ranked colors are tested before hue-ranked ones. If none passes, the largest
        // cluster's color wins, then the first hue color.
        return ((fallbackPalette + hueColors).firstOrNull(::satisfiesTarget)
            ?: fallbackPalette.firstOrNull()
            ?: hueColors.firstOrNull()
            ?: -13930041)
    }

    /**
     * An icon resource for a known source type takes priority, then the thumbnail URL's color.
     * Otherwise a constant is chosen depending on whether the item is a transcript.
     */
    suspend fun getBackgroundColor(context: Context, item: JSONObject): Int {
        val cache = ThumbSource.thumbnailCache
        ThumbSource.resolveIconRes(JsonUtils.optString("source_type", "", item))?.let {
            return dominantColorOfResource(context, it)
        }
        var thumbUrl: String? = ThumbSource.extractThumbnailUrl(item)
        // An empty URL, or one whose thumbnailCache entry is true, is treated as no thumbnail.
        if (thumbUrl!!.isEmpty() || cache[thumbUrl]?.equals(true) == true) thumbUrl = null
        if (thumbUrl == null) {
            // Without a thumbnail, transcript sources get one color and everything else gets the
            // default.
            return if (ThumbSource.resolveSource(item) == ThumbSource.SourceKind.TRANSCRIPT) -1187899 else -13930041
        }
        resolveDominantColor(context, thumbUrl)?.let { return it }
        // When the thumbnail color can't be resolved, the has_playable_transcript flag picks
        // between the same two colors.
        return if (item.optBoolean("has_playable_transcript")) -1187899 else -13930041
    }
}
