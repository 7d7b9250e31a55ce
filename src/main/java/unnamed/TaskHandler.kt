/*
 * Runs a small deferred action picked by an integer tag on one captured value: most tags cast data
 * and return a field, a new object, or Unit after a side effect such as cancelling a job, removing
 * a callback or clearing a preference. Tag 5 decodes a bitmap stream into a DecodedImage: a
 * bounds-only pass, an optional EXIF read, config and sample choice through scaleOptions, the full
 * decode, then a flip or rotate redraw. The same CatchingSource is checked after every read pass.
 * scaleOptions must run after the bounds pass because it reads outWidth and outHeight.
 */
package unnamed

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Bitmap.Config
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import cn.finderkeeper.android.FinderApplication
import kotlin.math.roundToInt
import androidx.lifecycle.Lifecycle.State as LifecycleStage
import androidx.lifecycle.LifecycleOwner as LifecycleComponent
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import java.io.Closeable as ClosableResource
import unnamed.ThAction as AudioFocusListener
import unnamed.ThDismissHandler as DismissHandler
import unnamed.ThAsyncPainter as AsyncPainter
import unnamed.ThBitmapDecodeTask as BitmapDecodeTask
import unnamed.ThBitmapPaints as BitmapPaints
import unnamed.ThBundles as ImageMetadata
import unnamed.ThCallbackOwner as CallbackOwner
import unnamed.ThCatchingSource as CatchingSource
import unnamed.ThConverters as Converters
import unnamed.ThCoroutineUtils as CoroutineUtils
import unnamed.ThCurrent as Modifier2
import unnamed.ThDecodeOptions as DecodeOptions
import unnamed.ThDecodedImage as DecodedImage
import unnamed.ThDimensions as Dimensions
import unnamed.ThDrawableResourceMetadata as DrawableResourceMetadata
import unnamed.ThEditorHost as EditorHost
import unnamed.ThEffect as Effect
import unnamed.ThEffectConfig as EffectConfig
import unnamed.ThEffectConfigKey as EffectConfigKey
import unnamed.ThEffectNode as EffectNode
import unnamed.ThExifInfo as ExifInfo
import unnamed.ThExifInputStream as ExifInputStream
import unnamed.ThExifReader as ExifReader
import unnamed.ThExifSupport as ExifSupport
import unnamed.ThJobOwner as JobOwner
import unnamed.ThLoaderBuilder as LoaderBuilder
import unnamed.ThNodeLocals as NodeLocals
import unnamed.ThOutcomeStatus as OutcomeStatus
import unnamed.ThOutcomeStore as OutcomeStore
import unnamed.ThPackedOffset as PackedOffset
import unnamed.ThPanel as PanelController
import unnamed.ThPeekingSource as PeekingSource
import unnamed.ThPointerMapper as PointerMapper
import unnamed.ThPositionSource as PositionSource
import unnamed.ThPositionTracker as PositionTracker
import unnamed.ThProducer as Producer
import unnamed.ThProgressTracker as ProgressTracker
import unnamed.ThResultHolder as ResultHolder
import unnamed.ThSavedValue as SavedValue
import unnamed.ThSourceBuffers as SourceBuffers
import unnamed.ThSourceInputStream as SourceInputStream
import unnamed.ThSourceState as SourceState
import unnamed.ThStateEntry as StateEntry
import unnamed.ThStateHandle as StateHandle
import unnamed.ThStateObserver as StateObserver
import unnamed.ThStateReader as StateReader
import unnamed.ThTargetSize as TargetSize
import unnamed.ThTargetValue as TargetValue
import unnamed.ThValueAnimation as ValueAnimation

/**
 * Each tag expects data of one specific type; a tag paired with data of another type fails with
 * ClassCastException at the cast.
 */
class TaskHandler(val tag: Int, val data: Any?) : Action {
    override fun invoke(): Any? {
        val captured = data
        // The result type depends on the branch: side-effect branches yield Unit, the others yield
        // the value they read or build.
        return when (tag) {
            0 -> {
                CoroutineUtils.cancel(captured as PanelController)
                Unit
            }
            1 -> (captured as Modifier2).current()
            2 -> (captured as AsyncPainter).imageRequest.value
            3 -> {
                // Removes this listener from the shared AudioFocusController.callbacks collection.
                AudioFocusController.callbacks.remove(captured as AudioFocusListener)
                Unit
            }
            4 -> captured as ValueHolder
            5 -> {
                val task = captured as BitmapDecodeTask
                // One Options object carries state across passes. The bounds pass fills outWidth,
                // outHeight, outMimeType and outConfig, later steps read them, and the same object
                // then sets up the real decode.
                val options = BitmapFactory.Options()
                val decodeOptions = task.decodeOptions
                val input = task.input
                // Every read from the input goes through catchingSource; after each pass its
                // recorded exception, if any, is rethrown before the next step runs.
                val catchingSource = CatchingSource(input.source())
                val bufferedSource = SourceBuffers.buffer(catchingSource)
                // With inJustDecodeBounds set, BitmapFactory returns null and only fills the out
                // fields, so no pixels are allocated here.
                options.inJustDecodeBounds = true
                // The bounds pass reads through a PeekingSource over bufferedSource, while the
                // full decode at the use block reads bufferedSource itself.
                val boundsSource = SourceBuffers.buffer(PeekingSource(bufferedSource))
                BitmapFactory.decodeStream(SourceInputStream(boundsSource, 1), null, options)
                val boundsError = catchingSource.exception
                if (boundsError != null) {
                    throw boundsError
                } else {
                    options.inJustDecodeBounds = false
                    val outMimeType = options.outMimeType
                    val ordinal = task.exifPolicy.ordinal
                    // Ordinal 0 skips EXIF, 1 reads it only when the bounds pass reported a MIME
                    // type in ExifSupport.MIME_TYPES, and 2 always reads it; under 1 a missing
                    // MIME type also means no EXIF.
                    val exif: ExifInfo = when (ordinal) {
                            0 -> ExifInfo.NONE
                            1, 2 -> {
                                // Only some formats carry EXIF data worth reading under the partial policy
                                if (ordinal == 1 && (outMimeType == null || !ExifSupport.MIME_TYPES.contains(outMimeType))) {
                                    ExifInfo.NONE
                                } else {
                                    // Like the bounds pass, EXIF is read through a PeekingSource
                                    // over bufferedSource.
                                    val exifSource = SourceBuffers.buffer(PeekingSource(bufferedSource))
                                    val exifStream = SourceInputStream(exifSource, 1)
                                    val reader = ExifReader(ExifInputStream(exifStream))
                                    val flipped: Boolean = reader.isFlipped()
                                    val rotation: Int = reader.rotationDegrees()
                                    ExifInfo(rotation, flipped)
                                }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    val rotationDegrees = exif.rotationDegrees
                    val isFlipped = exif.isFlipped
                    // EXIF parsing reads the source too, so the recorded exception is checked
                    // again before decoding.
                    val exifError = catchingSource.exception
                    if (exifError != null) {
                        throw exifError
                    } else {
                        options.inMutable = false
                        val colorSpace: ColorSpace? = decodeOptions.colorSpace
                        val context = decodeOptions.context
                        val size = decodeOptions.size
                        if (colorSpace != null) {
                            options.inPreferredColorSpace = colorSpace
                        }
                        options.inPremultiplied = decodeOptions.premultiplied
                        var preferredConfig: Config? = decodeOptions.config
                        // A flip or rotation later redraws the bitmap on a software Canvas, which
                        // cannot take HARDWARE bitmaps, so a null or HARDWARE preference becomes
                        // ARGB_8888 in that case.
                        if ((isFlipped || rotationDegrees > 0) && (preferredConfig == null || preferredConfig == Config.HARDWARE)) {
                            preferredConfig = Config.ARGB_8888
                        }
                        // JPEG has no alpha channel, so when allowed, a JPEG requested as
                        // ARGB_8888 is decoded as RGB_565 at half the bytes per pixel.
                        if (decodeOptions.allowRgb565 && preferredConfig == Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                            preferredConfig = Config.RGB_565
                        }
                        val outConfig = options.outConfig
                        val config = Config.RGBA_F16
                        options.inPreferredConfig =
                            if (outConfig == config && preferredConfig != Config.HARDWARE) {
                                config
                            } else {
                                preferredConfig
                            }
                        val metadata = input.metadata()
                        // A drawable resource at original size is scaled like Android resources,
                        // from metadata.density to the display's densityDpi with no sampling; e.g.
                        // a 160 dpi resource on a 480 dpi screen decodes three times larger per
                        // side.
                        if (metadata is DrawableResourceMetadata && size == TargetSize.ORIGINAL) {
                            options.inSampleSize = 1
                            options.inScaled = true
                            options.inDensity = metadata.density
                            options.inTargetDensity =
                                context.resources.displayMetrics.densityDpi
                        } else {
                            scaleOptions(options, rotationDegrees, decodeOptions, size)
                        }
                        // use closes bufferedSource after the decode, whether the decode returns
                        // or throws.
                        val result: Bitmap? = bufferedSource.use {
                            BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options)
                        }
                        val decodeError = catchingSource.exception
                        if (decodeError != null) {
                            throw decodeError
                        } else {
                            // A null result with no recorded source exception means the bytes
                            // could not be decoded as an image.
                            if (result == null) {
                                throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                            } else {
                                // Giving the bitmap the display density lets BitmapDrawable draw
                                // it at its pixel size without further density scaling.
                                result.density = context.resources.displayMetrics.densityDpi
                                val output: Bitmap = if (isFlipped || rotationDegrees > 0) {
                                    // The matrix flips horizontally first and then rotates, both
                                    // around the bitmap center.
                                    val matrix = Matrix()
                                    val centerX = result.width / 2.0f
                                    val centerY = result.height / 2.0f
                                    if (isFlipped) {
                                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                                    }
                                    if (rotationDegrees > 0) {
                                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                                    }
                                    val width = result.width.toFloat()
                                    val height = result.height.toFloat()
                                    val bounds = RectF(0f, 0f, width, height)
                                    // Mapping the source rectangle shows where the transformed
                                    // image lands, and the translate moves its top-left to the
                                    // origin. E.g. a 100x50 bitmap rotated 90 degrees about (50,
                                    // 25) maps to left 25, top -25, right 75, bottom 75, so it is
                                    // shifted by (-25, 25) into a 50x100 area.
                                    matrix.mapRect(bounds)
                                    val left = bounds.left
                                    if (left != 0f || bounds.top != 0f) {
                                        matrix.postTranslate(-left, -bounds.top)
                                    }

                                    val transformed: Bitmap
                                    // A quarter turn swaps the output width and height, while 180
                                    // degrees and flip-only keep them; a null source config falls
                                    // back to ARGB_8888.
                                    if (rotationDegrees == 90 || rotationDegrees == 270) {
                                        val bitmapHeight = result.height
                                        val bitmapWidth = result.width
                                        val bitmapConfig = result.config
                                        transformed = Bitmap.createBitmap(bitmapHeight, bitmapWidth, bitmapConfig ?: Config.ARGB_8888)
                                    } else {
                                        val bitmapWidth = result.width
                                        val bitmapHeight = result.height
                                        val bitmapConfig = result.config
                                        transformed = Bitmap.createBitmap(bitmapWidth, bitmapHeight, bitmapConfig ?: Config.ARGB_8888)
                                    }
                                    val canvas = Canvas(transformed)
                                    canvas.drawBitmap(result, matrix, BitmapPaints.DEFAULT)
                                    // The source bitmap is recycled once copied, so only the
                                    // transformed one stays in use.
                                    result.recycle()
                                    transformed
                                } else {
                                    result
                                }
                                val resources = context.resources
                                val drawable = BitmapDrawable(resources, output)
                                // isSampled is true when the decode downsampled or density-scaled
                                // the image, which includes the resource path, where inScaled is
                                // always set.
                                val isSampled = options.inSampleSize > 1 || options.inScaled
                                DecodedImage(drawable, isSampled)
                            }
                        }
                    }
                }
            }
            6 -> captured as StateHolder
            // True only when the lifecycle has reached RESUMED, which is the highest state.
            7 -> (captured as LifecycleHost).lifecycle.currentState >= LifecycleStage.RESUMED
            8 -> (captured as Iterable<*>).iterator()
            9 -> {
                val callback: Action? = (captured as CallbackOwner).callback
                if (callback != null) {
                    // The branch returns true whether or not a callback was set.
                    callback.call()
                }
                true
            }
            10 -> (captured as Producer).produce()
            11 -> {
                val targetValue: TargetValue = captured as TargetValue
                ValueAnimation(targetValue, 0.0f)
            }
            12 -> {
                (captured as ClosableResource).close()
                Unit
            }
            13 -> {
                val application = captured as FinderApplication
                // Builds a loader with memoryRatio 0.0, enabled set to false and a size cap of
                // 104857600 bytes (100 × 1024 × 1024).
                val builder = LoaderBuilder(application)
                builder.memoryRatio = 0.0
                builder.maxSizeBytes = 104857600
                builder.enabled = false
                builder.build()
            }
            14 -> {
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE; the owner must be a
                // View to supply the Context.
                val systemService =
                    ((captured as StateHandle).owner as View).context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            15 -> {
                val job = (captured as JobOwner).job
                // A null job means there is nothing to cancel, and the branch still yields Unit.
                if (job != null) {
                    CoroutineUtils.cancel(job)
                }
                Unit
            }
            16 -> {
                val view: View = (captured as EditorHost).view
                // false as the second argument marks the connection as not a full editor.
                BaseInputConnection(view, false)
            }
            17 -> {
                (captured as DismissHandler).listener.call()
                Unit
            }
            18 -> {
                val source = captured as PositionSource
                PositionTracker(source)
            }
            19 -> (captured as StateReader).read()
            20 -> {
                val savedValue = captured as SavedValue
                val saver = savedValue.saver
                val value = savedValue.value
                // A null value throws IllegalArgumentException instead of being passed to the
                // saver.
                saver.save(savedValue, value ?: throw IllegalArgumentException("Value should be initialized"))
            }
            21 -> {
                // Returns the bundle only when the handle wrote something into it; no handle or an
                // empty bundle yields null.
                val handle = (captured as StateEntry).handle
                if (handle != null) {
                    val bundle: Bundle = ImageMetadata.bundleOf(*arrayOf())
                    handle.saveState(bundle)
                    if (!bundle.isEmpty) {
                        bundle
                    } else null
                } else {
                    null
                }
            }
            22 -> Converters.convert(captured as SourceState)
            23 -> {
                val owner: LifecycleHost = captured as LifecycleComponent
                owner.lifecycle.addObserver(StateObserver(0, owner))
                Unit
            }
            24 -> {
                val node = captured as EffectNode
                // node.config and node.effect are both replaced on every run, so with no config
                // present the effect is reset to null.
                val config = NodeLocals.current(node, EffectConfigKey.LOCAL) as EffectConfig?
                node.config = config
                var effect: Effect? = null
                if (config != null) {
                    effect = Effect(config.context, config.handle, config.delayMillis, config.source)
                }
                node.effect = effect
                Unit
            }
            25 -> {
                val tracker = captured as ProgressTracker
                val source = tracker.source
                // Without a source, progressMillis resets to 0.
                tracker.progressMillis = if (source != null) {
                    (source.progress.getValue() as Number).toLong()
                } else 0L
                Unit
            }
            26 -> captured
            27 -> {
                val store = captured as OutcomeStore
                // commit writes the removal synchronously, so pending_outcome is already gone from
                // prefs when NONE is published.
                val editor: SharedPreferences.Editor = store.prefs.edit()
                editor.remove("pending_outcome")
                editor.commit()
                store.publish(OutcomeStatus.NONE)
                Unit
            }
            28 -> {
                val tracker = captured as PointerMapper
                val position = tracker.position
                // The packed position is mapped only when it differs from that constant and
                // PackedOffset.isInvalid does not reject it; otherwise the result is null.
                if ((position.getValue() as PackedOffset).packed != 9205357640488583168L && !PackedOffset.isInvalid((position.getValue() as PackedOffset).packed)) {
                    tracker.mapper.map((position.getValue() as PackedOffset).packed)
                } else {
                    null
                }
            }
            else -> {
                // Any tag not matched above, negative ones included, returns the holder's result.
                val holder = captured as ResultHolder
                holder.result
            }
        }
    }

    // Picks the sample size and density scaling that fit the source into the requested size
    private fun scaleOptions(
        options: BitmapFactory.Options,
        rotationDegrees: Int,
        decodeOptions: DecodeOptions,
        size: TargetSize
    ) {
        // A non-positive width or height from the bounds pass means the size is unknown, so the
        // image is decoded without sampling or scaling.
        val outWidth = options.outWidth
        if (outWidth <= 0) {
            options.inSampleSize = 1
            options.inScaled = false
        } else {
            val outHeight = options.outHeight
            if (outHeight <= 0) {
                options.inSampleSize = 1
                options.inScaled = false
            } else {
                val srcWidth: Int
                val srcHeight: Int
                // For a quarter turn the source sides are swapped, so they are compared with the
                // target in displayed orientation.
                if (rotationDegrees == 90 || rotationDegrees == 270) {
                    srcWidth = outHeight
                    srcHeight = outWidth
                } else {
                    srcWidth = outWidth
                    srcHeight = outHeight
                }
                val scale = decodeOptions.scale
                val dstWidth: Int
                if (size == TargetSize.ORIGINAL) {
                    dstWidth = srcWidth
                } else {
                    // Targets other than ORIGINAL are turned into pixel sizes by Dimensions.toPx
                    // with the scale mode.
                    dstWidth = Dimensions.toPx(size.width, scale)
                }
                val dstHeight: Int
                if (size == TargetSize.ORIGINAL) {
                    dstHeight = srcHeight
                } else {
                    dstHeight = Dimensions.toPx(size.height, scale)
                }
                // Each sample is the largest power of two not above the integer source-to-target
                // ratio; scale ordinal 0 takes the smaller one, 1 the larger. E.g. 4000x3000 into
                // 1000x1000 gives widthSample 4 and heightSample 2, so ordinal 0 samples by 2 and
                // ordinal 1 by 4.
                val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                val sample: Int = when (scale.ordinal) {
                        0 -> {
                            Math.min(widthSample, heightSample)
                        }
                        1 -> {
                            Math.max(widthSample, heightSample)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                var sampleSize = 1
                // A source smaller than the target gives an integer ratio of 0, and
                // highestOneBit(0) is 0, so the sample size falls back to 1.
                if (sample >= 1) {
                    sampleSize = sample
                }
                options.inSampleSize = sampleSize
                val sampleDouble = sampleSize.toDouble()
                // The ratios compare the target with the already-sampled size; ordinal 0 keeps the
                // larger, 1 the smaller. In the example, ordinal 0 gets max(1000/2000, 1000/1500)
                // ≈ 0.667, and ordinal 1 gets min(1000/1000, 1000/750) = 1.0.
                val widthRatio = dstWidth.toDouble() / (srcWidth.toDouble() / sampleDouble)
                val heightRatio = dstHeight.toDouble() / (srcHeight.toDouble() / sampleDouble)
                val fitRatio = when (scale.ordinal) {
                        0 -> {
                            Math.max(widthRatio, heightRatio)
                        }
                        1 -> {
                            Math.min(widthRatio, heightRatio)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                // With allowInexactSize any upscale is dropped, so a sampled image smaller than
                // the target keeps its size.
                val ratio = if (decodeOptions.allowInexactSize && fitRatio > 1.0) {
                    1.0
                } else {
                    fitRatio
                }
                val isExact = ratio == 1.0
                // BitmapFactory scales by inTargetDensity / inDensity, and putting
                // Integer.MAX_VALUE on one side keeps the rounding error of that ratio small. A
                // ratio of exactly 1.0 turns scaling off and leaves the densities unset.
                options.inScaled = isExact xor true
                if (isExact xor true) {
                    if (ratio > 1.0) {
                        // Upscaling, e.g. a ratio of 2.0, sets inDensity to about MAX_VALUE / 2
                        // against a target of MAX_VALUE.
                        val density = (Integer.MAX_VALUE / ratio).roundToInt()
                        options.inDensity = density
                        options.inTargetDensity = Integer.MAX_VALUE
                    } else {
                        options.inDensity = Integer.MAX_VALUE
                        // Downscaling, e.g. a ratio of about 0.667, sets inTargetDensity to about
                        // two thirds of MAX_VALUE.
                        val density = (Integer.MAX_VALUE * ratio).roundToInt()
                        options.inTargetDensity = density
                    }
                }
            }
        }
    }
}
