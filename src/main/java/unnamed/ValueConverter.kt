/*
 * Applies one fixed conversion chosen by kind at construction, casting the argument to the type
 * that kind expects, so a value of another type throws ClassCastException. Kinds 0 to 10 call
 * setters on a layer scope, draw a width-scaled path, build an enter and exit content transform,
 * restore a state bundle from a list, read pair fields, update a player controller after its
 * listener runs, hex-format a byte or read a throwable's cause. Kinds 11 to 28 convert floats,
 * ints, Dp, packed offsets and sizes, float pairs and rects to and from animation vectors, mostly
 * in matched pairs. Every other kind rebuilds a form state from a scale and a flat key/value list.
 */
package unnamed

import kotlin.Function1
import unnamed.ArrayOps
import androidx.compose.animation.core.AnimationVector1D as AnimatedFloat
import androidx.compose.animation.core.AnimationVector2D as ComposeIntUtils
import androidx.compose.animation.core.AnimationVector4D as Rect4Holder
import androidx.compose.ui.geometry.Rect as Rect4
import androidx.compose.ui.graphics.GraphicsLayerScope as HostView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as DialogHost
import androidx.compose.ui.unit.Dp as ShapeValue
import unnamed.LdFloatPair as FloatPair
import unnamed.StrokeStyle as PaintSpec
import unnamed.VcAnimations as AnimationSpec
import unnamed.VcChunkIterator as ChunkIteratorBlock
import unnamed.VcCommon as CommonUtils
import unnamed.VcContentTransforms as ContentTransforms
import unnamed.VcDrawScope as DrawScope
import unnamed.VcEmptyIteration as EmptyIteration
import unnamed.VcFadeHolder as FadeHolder
import unnamed.VcFormState as FormState
import unnamed.VcLayout as LayoutHelper
import unnamed.VcMaps as MapUtils
import unnamed.VcPacked as PackedDpOffset
import unnamed.VcPacked as PackedDpSize
import unnamed.VcPacked as PackedIntExtent
import unnamed.VcPacked as PackedIntSize
import unnamed.VcPlaybackUtils as PlaybackUtils
import unnamed.VcPlayerStateController as PlayerStateController
import unnamed.VcScale as Flags
import unnamed.VcScaleOrigins as ScaleOrigins
import unnamed.VcTransitionData as ComposeLayout
import unnamed.VcTransitionScope as ImageState
import unnamed.VcTransitions as TransitionSpecs
import unnamed.VcValuePair as ValueHolder2

class ValueConverter(val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> { (value as HostView).setFlag(1); return Unit }
            1 -> { (value as HostView).setAlpha(0.38f); return Unit }
            2 -> return (value as DrawScope).let { scope ->
                val width = scope.size shr 32 and 0xFFFFFFFFL
                val scale = Float.fromBits(width.toInt()) / 20f
                val path = PathFactory.create()
                path.moveTo(3.4f * scale, 10.6f * scale)
                path.lineTo(8f * scale, 15.1f * scale)
                path.lineTo(16.6f * scale, 4.8f * scale)
                // The stroke width scales too: 2.2 at width 20, 4.4 at width 40.
                DrawScope.drawPath(scope, path, Colors.primary, 0f, PaintSpec(2.2f * scale, 0f, 1, 1, 18), 52)
                Unit
            }
            3 -> return (value as DialogHost).let {
                LayoutHelper.easing
                Unit
            }
            4 -> {
                val transitionScope = value as ImageState
                val spec = AnimationSpec.frameSpec(220, 2, Easings.standard)
                val fadeIn = TransitionSpecs.fadeIn(spec, 2)
                val smaller = 0.975f
                val larger = 0.985f
                // A true target enters from scale 0.985 and a false one from 0.975, and the
                // outgoing side picks between the same two values by the initial value.
                val enterScale = if (((transitionScope.targetValue() as Boolean))) larger else smaller
                val origin = ScaleOrigins.defaultOrigin
                val defaultTransition = FadeHolder.defaultValue
                val scale = Flags(enterScale, origin, spec)
                val data = ComposeLayout(scale = scale)
                // The enter part joins the fade-in with the scale data, and the exit part joins
                // the fade-out with sizeSpring at the chosen scale, all sharing one spec.
                val transform = ContentTransforms.together(fadeIn.combine(FadeHolder(data)), TransitionSpecs.fadeOut(spec, 2).combine(TransitionSpecs.sizeSpring(spec, (if (((transitionScope.initialValue() as Boolean))) larger else smaller))))
                return transform
            }
            5 -> {
                // The list is read by position as Long, three Booleans, Int, Long, so a shorter
                // list or another type in any slot throws.
                val list = value as List<*>
                val bundle = StateBundle()
                val longValue = list[0] as Long
                bundle.longState.setLongValue(longValue)
                val firstFlag = list[1] as Boolean
                bundle.firstFlagState.setValue(firstFlag)
                val secondFlag = list[2] as Boolean
                bundle.secondFlagState.setValue(secondFlag)
                val thirdFlag = list[3] as Boolean
                bundle.thirdFlagState.setValue(thirdFlag)
                val count = list[4] as Int
                // Non-positive counts are restored as absent.
                val positiveCount: Int? = if (count <= 0) null else count
                bundle.intState.setValue(positiveCount)
                val storedLong = list[5] as Long
                // Negative values are restored as absent.
                val nonNegative: Long? = if (0L <= storedLong) storedLong else null
                bundle.optionalLongState.setValue(nonNegative)
                return bundle
            }
            6 -> return (value as ValueHolder2).firstValue
            7 -> return (value as ValueHolder2).secondValue
            8 -> return (value as PlayerStateController).let { controller ->
                val previousDuration = controller.totalDuration
                val listener = controller.listener
                if (listener != null) {
                    listener.onEvent(controller, PlaybackUtils.updateEvent, controller.currentValue)
                }
                val duration = controller.totalDuration
                if (previousDuration != duration) {
                    val segment = controller.activeSegment
                    if (segment != null) {
                        // A segment starting beyond the new duration is cancelled, and otherwise
                        // it is cut to end at the new duration.
                        if (segment.start > duration) {
                            controller.cancelSegment()
                        } else {
                            segment.end = duration
                            if (segment.target == null) {
                                // Without a target, the remaining time is recomputed from the
                                // progress at 0: progress 0.25 with duration 8000 gives 6000.
                                segment.remaining = PlaybackUtils.roundToLong(((1.0 - segment.progress.valueAt(0)) * controller.totalDuration))
                            }
                        }
                    } else if (duration != 0L) {
                        // With no active segment, a change to any nonzero duration restarts the
                        // controller.
                        controller.restart()
                    }
                }
                Unit
            }
            9 -> { val byteValue = value as Byte
                // Formats two lowercase hex digits, and a negative byte is shown unsigned, so -1
                // becomes ff and 10 becomes 0a.
                val text = arrayOf<Any?>(byteValue).let { args -> String.format("%02x", *args) }
                return text }
            // Returns null when the throwable has no cause.
            10 -> return (value as Throwable).cause
            11 -> { val floatValue = value as Float
                val animated = AnimatedFloat(floatValue)
                return animated }
            12 -> { val intValue = value as Int
                val animated = AnimatedFloat(intValue.toFloat())
                return animated }
            13 -> { val raw = (value as AnimatedFloat).value
                // toInt truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
                val truncated = raw.toInt()
                return truncated }
            14 -> { val shapeValue = (value as ShapeValue).value
                val animated = AnimatedFloat(shapeValue)
                return animated }
            15 -> { val animatedValue = (value as AnimatedFloat).value
                val shape = ShapeValue(animatedValue)
                return shape }
            16 -> {
                val offset = value as PackedDpOffset
                // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits.
                val x = Float.fromBits((offset.packed shr 32).toInt())
                val y = Float.fromBits((offset.packed and 0xFFFFFFFFL).toInt())
                return ComposeIntUtils(x, y)
            }
            17 -> {
                val vector = value as ComposeIntUtils
                val first = vector.v1
                val second = vector.v2
                // The low half is masked because a negative float's raw bits form a negative Int,
                // and its sign extension would overwrite the high half.
                val packed = (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
                return PackedDpOffset(packed)
            }
            18 -> {
                val size = value as PackedDpSize
                val width = Float.fromBits((size.packed shr 32).toInt())
                val height = Float.fromBits((size.packed and 0xFFFFFFFFL).toInt())
                return ComposeIntUtils(width, height)
            }
            19 -> {
                val vector = value as ComposeIntUtils
                val first = vector.v1
                val second = vector.v2
                // Packs like the offset conversion above, with width in the high half and height
                // in the low half.
                val packed = (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
                return PackedDpSize(packed)
            }
            20 -> {
                val pair = value as FloatPair
                val first = Float.fromBits((pair.packed shr 32).toInt())
                val second = Float.fromBits((pair.packed and 0xFFFFFFFFL).toInt())
                return ComposeIntUtils(first, second)
            }
            21 -> {
                val vector = value as ComposeIntUtils
                val first = vector.v1
                val second = vector.v2
                val packed = (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
                return FloatPair(packed)
            }
            22 -> { val packed = (value as PackedIntSize).packed
                // Each half goes back to a signed Int before becoming a float, so a low half
                // holding -5 yields -5f rather than a large positive number.
                val high = packed shr 32 and 0xFFFFFFFFL
                val low = packed and 0xFFFFFFFFL
                val vector = ComposeIntUtils(high.toInt().toFloat(), low.toInt().toFloat())
                return vector }
            23 -> { val vector = value as ComposeIntUtils
                // Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2, and the low value
                // is masked before packing for the same sign-extension reason.
                val high = Math.round(vector.v1).toLong()
                val low = Math.round(vector.v2).toLong() and 0xFFFFFFFFL
                val packed = high shl 32 or low
                val size = PackedIntSize(packed)
                return size }
            24 -> { val packed = (value as PackedIntExtent).packed
                val high = packed shr 32 and 0xFFFFFFFFL
                val low = packed and 0xFFFFFFFFL
                val vector = ComposeIntUtils(high.toInt().toFloat(), low.toInt().toFloat())
                return vector }
            // Unlike kind 23, negative components are clamped to 0 after rounding: (-3.4, 7.6)
            // becomes (0, 8).
            25 -> return (value as ComposeIntUtils).let { vector ->
                val zero = 0
                var width = Math.round((vector.v1))
                if (width < zero) {
                    width = zero
                }

                var height = Math.round((vector.v2))
                if (height < zero) {
                    height = zero
                }

                PackedIntExtent((width.toLong() shl 32 or (height.toLong() and 0xFFFFFFFFL)))
            }
            // Components go in left, top, right, bottom order, and kind 27 reads them back in the
            // same order.
            26 -> return (value as Rect4).let { rect ->
                Rect4Holder(rect.left, rect.top, rect.right, rect.bottom)
            }
            27 -> return (value as Rect4Holder).let { holder ->
                Rect4(holder.v1, holder.v2, holder.v3, holder.v4)
            }
            28 -> { val animated = value as AnimatedFloat
                val result = animated.value
                return result }
            else -> {
                // Expects the scale Float at index 0 and a flat, alternating key/value list at
                // index 1.
                val outer = value as List<*>
                val pairs = outer.get(1) as List<*>
                // Splits the flat key/value list into chunks of two.
                val chunks: ArrayList<List<*>>
                if (pairs is RandomAccess) {
                    val size = pairs.size
                    // Capacity is half the size rounded up: 5 elements give 3 chunks, [a, b], [c,
                    // d] and [e].
                    val half = size / 2
                    val extra = (if (size % 2 == 0) 0 else 1)
                    chunks = ArrayList<List<*>>(half + extra)
                    var index = 0
                    // The index >= 0 test also stops the loop if index += 2 overflows past
                    // Int.MAX_VALUE.
                    while (index >= 0 && index < size) {
                        var chunkSize = size - index
                        // The chunk size is the smaller of 2 and the elements left, so only the
                        // final chunk can be shorter.
                        if (2 <= chunkSize) {
                            chunkSize = 2
                        }

                        val chunk = ArrayList<Any?>(chunkSize)
                        var offset = 0
                        while (offset < chunkSize) {
                            chunk.add(pairs.get(offset + index))
                            offset += 1
                        }

                        chunks.add(chunk)
                        index += 2
                    }
                } else {
                    chunks = ArrayList<List<*>>()
                    val iterator = pairs.iterator()
                    // Lists without random access are chunked through an iterator instead, and an
                    // empty list goes straight to the empty iteration and yields no chunks.
                    val chunkIterator: Iterator<*> = if (!iterator.hasNext()) {
                        EmptyIteration.instance
                    } else {
                        CommonUtils.iteratorOf(ChunkIteratorBlock(iterator, null))
                    }
                    while (chunkIterator.hasNext()) {
                        chunks.add(chunkIterator.next() as List<*>)
                    }
                }

                var capacity = MapUtils.mapCapacity(ArrayOps.collectionSize(chunks))
                // Whatever mapCapacity returns, the map starts with room for at least 16 entries.
                if (capacity < 16) {
                    capacity = 16
                }

                val map = LinkedHashMap<Any, Int>(capacity)
                val chunkCount = chunks.size
                var position = 0
                while (position < chunkCount) {
                    val chunk = chunks.get(position)
                    ++position
                    // Each chunk must hold a non-null key and an Int value, and a repeated key
                    // keeps its first position in the LinkedHashMap but takes the later value.
                    val key = chunk.get(0)!!
                    val entryValue = chunk.get(1) as Int
                    map.put(key, entryValue)
                }

                val scale = outer.get(0) as Float
                // The form state gets the scale and the map, whose entries iterate in
                // first-insertion order of their keys.
                val state = FormState(scale, map)
                return state }
        }
    }
}
