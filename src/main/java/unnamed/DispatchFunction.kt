/*
 * Applies one callable behavior, chosen once by caseIndex, to each input. Each branch casts the
 * input to the type it expects, then computes a value, draws into a Compose draw scope, sets
 * semantics on a receiver, or rebuilds a value from a saved list. The only state is caseIndex, so
 * an instance can be invoked any number of times, and an input of the wrong type makes the cast
 * throw ClassCastException. Some indices give the same kind of result: 15 and 17 build the same
 * transition pair, and 22, 25 and any unlisted index all build DfIntValue.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.security.KeyStoreException
import androidx.compose.runtime.DisposableEffectScope as EffectScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform as CanvasTransform
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as DialogHost
import unnamed.DfAbsent as Absent
import unnamed.DfAnimationSpecs as AnimationSpecs
import unnamed.DfAnnotatedText as AnnotatedText
import unnamed.DfCacheScope as CacheScope
import unnamed.DfColorParser as ColorParser
import unnamed.DfColorStops as ColorStops
import unnamed.DfComposeLayout as ComposeLayout
import unnamed.DfContentColor as ContentColor
import unnamed.DfDialogKeys as DialogKeys
import unnamed.DfDrawBlock as DrawBlock
import unnamed.DfEasingPresets as EasingPresets
import unnamed.DfFloatPairValue as FloatPair
import unnamed.DfFloatPairWrapper as FloatPairWrapper
import unnamed.DfFloatValue as FloatWrapper
import unnamed.DfGradientDrawer as GradientDrawer
import unnamed.DfIntValue as IntCodeWrapper
import unnamed.DfIntValue as IntPairWrapper
import unnamed.DfIntValue as IntWrapper
import unnamed.DfLinkStyles as MultiActionFunction
import unnamed.DfLongValue as LongWrapper
import unnamed.DfMapWrapper as MapWrapper
import unnamed.DfNumbers as NumberParser
import unnamed.DfObjectTypes as ObjectTypes
import unnamed.DfStrings as StringUtils
import unnamed.DfStrings as StringUtils2
import unnamed.DfSweepGradient as SweepGradientBrush
import unnamed.DfTextIndent as TextIndent
import unnamed.DfTextRange as TextRange
import unnamed.DfTextUnit as TextUnit
import unnamed.DfTransitions as Transitions
import unnamed.LdBrushes as Brushes
import unnamed.StrokeStyle as PaintSpec
import unnamed.StrokeStyle as ShapeStyle2
import unnamed.VcTransitionScope as ImageState

/** Runs one of several merged function bodies, selected by [caseIndex]. */
class DispatchFunction(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Discards its second argument and behaves exactly like the primary constructor.
     */
    constructor(caseIndex: Int, ignored: Any?) : this(caseIndex)

    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The name is the exception class plus keystore details, which are added only on
                // API 33 or later, where KeyStoreException exposes numericErrorCode and the two
                // flags. For example, a transient, non-system failure with code 4 gives the suffix
                // ":code4:transient1:system0". Any other throwable, or an older device, gets no
                // suffix.
                val throwable = input as Throwable
                val details = if (Build.VERSION.SDK_INT >= 33 && throwable is KeyStoreException) {
                    ":code" + throwable.numericErrorCode + ":transient" + (if (throwable.isTransientFailure) 1 else 0) +
                        ":system" + (if (throwable.isSystemError) 1 else 0)
                } else {
                    ""
                }
                val name = StringUtils2.concat(throwable.javaClass.name, details)
                val builder = StringBuilder()
                // Keeps only letters, digits and the characters in "._$:- ", space included, so
                // "java.lang.Foo(x)" becomes "java.lang.Foox".
                for (ch in name) {
                    if (Character.isLetterOrDigit(ch) || StringUtils.contains("._\$:- ", ch)) {
                        builder.append(ch)
                    }
                }
                StringUtils.take(120, builder.toString())
            }
            // Never returns normally: the input is turned into a throwable and thrown, so a caller
            // of this index always gets an exception.
            1 -> throw StringUtils2.toThrowable(input)
            2 -> NumberParser.startsWith(input as String, "_", false)
            3 -> {
                val positions = input as CacheScope
                // A negative shift scaled by density, so density 2.0 gives -144. The same value
                // goes to both the brush and the drawer, so the two agree on it.
                val maxShift = -(positions.density() * 72)
                // Eleven (position, alpha) pairs. Alpha rises slowly near 0, climbs fastest
                // between 0.24 and 0.48, and levels off at 0.72 at position 1.0.
                val alphaStops = arrayOf(
                    JsonPair(0.0f, 0.0f),
                    JsonPair(0.08f, 0.015f),
                    JsonPair(0.16f, 0.06f),
                    JsonPair(0.24f, 0.14f),
                    JsonPair(0.32f, 0.25f),
                    JsonPair(0.4f, 0.37f),
                    JsonPair(0.48f, 0.49f),
                    JsonPair(0.56f, 0.56f),
                    JsonPair(0.68f, 0.63f),
                    JsonPair(0.84f, 0.69f),
                    JsonPair(1.0f, 0.72f)
                )
                // Each alpha becomes the SHADOW color with that alpha, and the positions are kept,
                // so count and order match the table.
                val shadedStops = ArrayList<JsonPair<Float, Color2>>(11)
                for (stop in alphaStops) {
                    val alpha = stop.second
                    shadedStops.add(JsonPair(stop.first, Color2(Color2.withAlpha(alpha, Color2.SHADOW))))
                }
                val stops = shadedStops.toTypedArray()
                // A copy of the stop array is passed, so the brush does not share the local array.
                // The third argument reinterprets the low 32 bits of params.size() as Float bits
                // rather than converting the number.
                val shadeBrush = Brushes.verticalGradient(
                    stops.copyOf(),
                    maxShift,
                    Float.fromBits((positions.params.size() and 0xffffffffL).toInt()),
                    8
                )
                positions.onDraw(DrawBlock(0, GradientDrawer(shadeBrush, maxShift, 3)))
            }
            4 -> {
                val scope = input as DrawScope
                DrawScope.drawCircle(scope, Colors.FILL, 0.0f, 0L, null, 126)

                // 0..10 is inclusive, so this draws 11 circles. The float after the color starts
                // at half the width (the high 32 bits of the packed size) minus 3dp, then drops by
                // 1.8% of the width per step. At width 200px and density 2 it runs 94, 90.4, and
                // so on down to 58.
                for (index in 0..10) {
                    val color = Color2.withAlpha(0.75f, ColorParser.parseHex("383B3D"))
                    val tx = Float.fromBits((scope.size() shr 32).toInt()) / 2 - scope.dpToPx(3f) -
                        Float.fromBits((scope.size() shr 32).toInt()) * index * 0.018f
                    val ty = scope.dpToPx(0.65f)
                    DrawScope.drawCircle(scope, color, tx, 0L, PaintSpec(ty, 0.0f, 0, 0, 30), 108)
                }

                val center = scope.center()
                val context = scope.drawContext()
                val savedSize = context.size()
                // The canvas is saved before the 30-degree rotation about the center. The finally
                // block restores it with the saved size, so the rotation never reaches the drawing
                // after this block, even if the gradient drawing throws.
                context.canvas().save()
                try {
                    (context.transform as CanvasTransform).rotate(30.0f, center)
                    // Two faint highlight bands, peaking at 0.1 (15% alpha) and 0.62 (10% alpha),
                    // separated by transparent stretches. The loops below split them into color
                    // and position lists of equal length in the same order.
                    val stops = arrayOf(
                        JsonPair(0.0f, Color2(Color2.TRANSPARENT)),
                        JsonPair(0.1f, Color2(Color2.withAlpha(0.15f, Color2.HIGHLIGHT))),
                        JsonPair(0.18f, Color2(Color2.TRANSPARENT)),
                        JsonPair(0.52f, Color2(Color2.TRANSPARENT)),
                        JsonPair(0.62f, Color2(Color2.withAlpha(0.1f, Color2.HIGHLIGHT))),
                        JsonPair(0.72f, Color2(Color2.TRANSPARENT)),
                        JsonPair(1.0f, Color2(Color2.TRANSPARENT))
                    )
                    val petalColors = ArrayList<Color2>(7)
                    for (stop in stops) {
                        petalColors.add(stop.second)
                    }
                    val petalStops = ArrayList<Float>(7)
                    for (stop in stops) {
                        petalStops.add(stop.first)
                    }

                    val petalBrush = SweepGradientBrush(9205357640488583168L, petalColors, petalStops)
                    val width = Float.fromBits((scope.size() shr 32).toInt())
                    DrawScope.drawCircleBrush(scope, petalBrush, width / 2f - scope.dpToPx(2f), 0L, 0.0f, null, 124)
                } finally {
                    StringUtils2.restoreCanvas(context, savedSize)
                }
                // The last fill uses 30% of the width plus 3dp, so width 200px at density 2 gives
                // 60 + 6 = 66.
                val ringRadius = Float.fromBits((scope.size() shr 32).toInt()) * 0.3f
                DrawScope.drawCircle(scope, Colors.FILL, scope.dpToPx(3f) + ringRadius, 0L, null, 124)
                Unit
            }
            5 -> {
                // Only checks the input type and returns Unit.
                input as DialogHost
                Unit
            }
            6 -> {
                input as EffectScope
                Absent(2)
            }
            7 -> {
                // Returns the activities that handle ACTION_PROCESS_TEXT for plain text. An entry
                // is kept if it is in this app's own package, or if it is exported and either
                // declares no permission or one this app holds (checkSelfPermission returning 0,
                // PERMISSION_GRANTED). An empty query gives an empty list.
                val context = input as Context
                val intent = Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
                val candidates = context.packageManager.queryIntentActivities(intent, 0)
                candidates.filter { info ->
                    context.packageName == info.activityInfo.packageName || (
                        info.activityInfo.exported && (
                            info.activityInfo.permission == null ||
                                context.checkSelfPermission(info.activityInfo.permission) == 0
                            )
                        )
                }
            }
            8 -> {
                val graphics = input as DrawScope
                // A three-point polyline in dp, from (1, 5.2) down to (3.8, 8) and then up to (9,
                // 2), stroked at 1.8dp.
                val checkPath = PathFactory.create()
                checkPath.moveTo(graphics.dpToPx(1f), graphics.dpToPx(5.2f))
                checkPath.lineTo(graphics.dpToPx(3.8f), graphics.dpToPx(8f))
                checkPath.lineTo(graphics.dpToPx(9f), graphics.dpToPx(2f))
                DrawScope.drawPath(graphics, checkPath, Color2.HIGHLIGHT, 0.0f, PaintSpec(graphics.dpToPx(1.8f), 0.0f, 1, 1, 18), 52)
                Unit
            }
            9 -> {
                // Branches 9, 10, 12, 14 and 16 differ only in the fixed description text they
                // set, and each returns Unit.
                DialogTexts.setDescription(input as DialogHost, "更换头像")
                Unit
            }
            10 -> {
                DialogTexts.setDescription(input as DialogHost, "有新版本")
                Unit
            }
            11 -> {
                val graphics = input as DrawScope
                val arrowPath = PathFactory.create()
                // An open right-pointing chevron in dp: (4, 1) to the tip at (9, 6) and back to
                // (4, 11), symmetric about y = 6, stroked at 1.15dp.
                arrowPath.moveTo(graphics.dpToPx(4f), graphics.dpToPx(1f))
                arrowPath.lineTo(graphics.dpToPx(9f), graphics.dpToPx(6f))
                arrowPath.lineTo(graphics.dpToPx(4f), graphics.dpToPx(11f))
                DrawScope.drawPath(graphics, arrowPath, Colors.STROKE, 0.0f, PaintSpec(graphics.dpToPx(1.15f), 0.0f, 1, 1, 18), 52)
                Unit
            }
            12 -> {
                DialogTexts.setDescription(input as DialogHost, "头像裁剪预览，可双指缩放和拖移")
                Unit
            }
            13 -> {
                val dialog = input as DialogHost
                dialog.setProperty(DialogKeys.CONTENT_COLOR, ContentColor.DEFAULT)
                Unit
            }
            14 -> {
                DialogTexts.setDescription(input as DialogHost, "个人中心")
                Unit
            }
            15, 17 -> {
                // The input is only type-checked. The result pairs an enter transition built on a
                // tween with 140 and an exit transition built on a tween with 90, and it is
                // identical for indices 15 and 17.
                input as ImageState
                ComposeLayout.combine(
                    Transitions.enterWith(AnimationSpecs.tween(140, 2, EasingPresets.ENTER), 2),
                    Transitions.exitWith(AnimationSpecs.tween(90, 2, EasingPresets.EXIT), 2)
                )
            }
            16 -> {
                DialogTexts.setDescription(input as DialogHost, "添加素材")
                Unit
            }
            18 -> MapWrapper(input as Map<*, *>)
            19 -> input
            20 -> {
                // Needs at least four entries, or an index lookup throws. An entry that is null or
                // false means an absent style and becomes null, and any other entry is restored by
                // the shape style saver, so each of the four styles can be absent on its own.
                val itemList = input as List<Any?>
                val restore = ObjectTypes.shapeStyleSaver.restore
                val first = itemList[0]
                val firstStyle = if (first == false || first == null) null else restore(first) as ShapeStyle2?
                val second = itemList[1]
                val secondStyle = if (second == false || second == null) null else restore(second) as ShapeStyle2?
                val third = itemList[2]
                val thirdStyle = if (third == false || third == null) null else restore(third) as ShapeStyle2?
                val fourth = itemList[3]
                val fourthStyle = if (fourth != false && fourth != null) restore(fourth) as ShapeStyle2? else null

                MultiActionFunction(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }
            21 -> {
                val itemList = input as List<Any?>
                val spans = itemList[1]
                // Spans follow the same rule, where null or false means absent. A null text at
                // index 0 makes the !! throw.
                val restoredSpans = if (spans == false || spans == null) null else ObjectTypes.listSaver.restore(spans) as List<*>?

                AnnotatedText(restoredSpans, (itemList[0] as String?)!!)
            }
            // IntPairWrapper, IntWrapper and IntCodeWrapper all name DfIntValue, so this branch,
            // index 25 and the else branch build the same type.
            22 -> IntPairWrapper(input as Int)
            23 -> {
                val itemList = input as List<Float>

                FloatPairWrapper(itemList[0], itemList[1])
            }
            24 -> {
                val itemList = input as List<Any>
                // Both entries must restore to a non-null text unit, or !! throws. Unlike branches
                // 20 and 21, false is not treated as absent here.
                val restore = ObjectTypes.textUnitSaver.restore
                val firstLine = itemList[0]
                val firstValue = (if (firstLine != null) restore(firstLine) as TextUnit? else null)!!.value
                val restLine = itemList[1]
                val restValue = (if (restLine != null) restore(restLine) as TextUnit? else null)!!.value

                TextIndent(firstValue, restValue)
            }
            25 -> IntWrapper(input as Int)
            26 -> FloatWrapper(input as Float)
            27 -> {
                val itemList = input as List<Any>

                // Packs two non-null ints, start at index 0 and end at index 1, into one Long and
                // wraps it.
                LongWrapper(
                    TextRange.pack(
                        (itemList[0] as Int?)!!,
                        (itemList[1] as Int?)!!
                    )
                )
            }
            28 -> {
                val itemList = input as List<Any>
                // The color entry has three meanings. false gives UNSPECIFIED, an Int is read as
                // ARGB, and null fails at !!.
                val colorValue = itemList[0]
                val color = (
                    if (colorValue != null) {
                        if (colorValue == false) Color2(Color2.UNSPECIFIED) else Color2(ColorUtils.fromArgb(colorValue as Int))
                    } else {
                        null
                    }
                    )!!.value
                // The offset must restore to a non-null pair, and the third entry must be a
                // non-null Float.
                val offsetValue = itemList[1]
                val offset = (
                    if (offsetValue != null) ObjectTypes.floatPairSaver.restore(offsetValue) as FloatPair? else null
                    )!!.value

                ColorStops(color, offset, (itemList[2] as Float?)!!)
            }
            else -> IntCodeWrapper(input as Int)
        }
    }
}
