/*
 * Collects independent helpers: 3x3 color math with chromatic adaptation and color-space
 * connectors, conversion between an Android Matrix and a 4x4 float layout, merging of streamed
 * task-progress JSON into stored task objects, little-endian and zlib byte I/O, preference values
 * passed through c64 under one private lock, and Compose functions that pack per-parameter change
 * bits into an Int and set a restart lambda at their end. Some helpers chain: chromaticAdaptation
 * uses transformVector3, invertMatrix3 and multiply3x3; mergeTaskJson orders stages with
 * stageToRank; readLittleEndian reads through readBytes. renderSectionDefault and drawLinkFooter
 * hand drawing to renderSection and drawLabel, and rememberListState goes through
 * rememberSaveableWith into rememberSavedValue.
 */
@file:JvmName("SharedMathUtils")

package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.util.concurrent.CancellationException
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.foundation.gestures.Orientation as v82
import androidx.compose.foundation.interaction.FocusInteraction.Focus as aw0
import androidx.compose.foundation.interaction.HoverInteraction.Enter as s51
import androidx.compose.foundation.interaction.Interaction as qb1
import androidx.compose.foundation.interaction.MutableInteractionSource as rx1
import androidx.compose.foundation.interaction.PressInteraction.Press as ol2
import androidx.compose.foundation.layout.PaddingValues as n92
import androidx.compose.foundation.layout.PaddingValues as r92
import androidx.compose.material3.ButtonColors as yt
import androidx.compose.runtime.Composer as zz0
import androidx.compose.runtime.saveable.SaveableStateRegistry as d03
import androidx.compose.ui.Modifier as wv1
import androidx.compose.ui.graphics.Shape as i63
import androidx.compose.ui.graphics.colorspace.ColorSpace as d20
import androidx.compose.ui.graphics.colorspace.WhitePoint as y04
import androidx.compose.ui.text.TextMeasurer as no3
import androidx.compose.ui.text.font.FontFamily.Resolver as gx0
import androidx.compose.ui.unit.Density as ji0
import androidx.compose.ui.unit.Density as mi0
import androidx.compose.ui.unit.Dp as tk0
import androidx.compose.ui.unit.LayoutDirection as re1
import androidx.lifecycle.ViewModel as xy3
import unnamed.HttpError as ApiError
import unnamed.SmAdaptations as l4
import unnamed.SmAnimationState as ne
import unnamed.SmArrayIterator as h0
import unnamed.SmButtonDefaults as zt
import unnamed.SmButtonElevation as bu
import unnamed.SmButtonTokens as gu0
import unnamed.SmColor as s10
import unnamed.SmColorModels as w10
import unnamed.SmConnector as q80
import unnamed.SmContentColor as aa0
import unnamed.SmConverters as g72
import unnamed.SmD44 as d44
import unnamed.SmDpAnimatable as dd
import unnamed.SmE44 as e44
import unnamed.SmEmptyLists as bq0
import unnamed.SmErrorActions as ErrorActionHelper
import unnamed.SmFling as lg0
import unnamed.SmFlingDefaults as lf3
import unnamed.SmFn2 as jz0
import unnamed.SmFontFamilies as hx0
import unnamed.SmGe1 as ge1
import unnamed.SmI64 as i64
import unnamed.SmIl as il
import unnamed.SmIlluminants as yf0
import unnamed.SmIndexTable as o33
import unnamed.SmInteractionList as da3
import unnamed.SmLine as ci1
import unnamed.SmLineItem as di1
import unnamed.SmListState as p04
import unnamed.SmMb3 as mb3
import unnamed.SmMeasurePolicy as xg1
import unnamed.SmNavElement as n01
import unnamed.SmNavState as m01
import unnamed.SmNodeContext as zh0
import unnamed.SmOverscroll as d92
import unnamed.SmParagraph as z9
import unnamed.SmPrefsWriter as j74
import unnamed.SmProvided as ch
import unnamed.SmProviderHolder as m04
import unnamed.SmRgb as pt2
import unnamed.SmRk as rk
import unnamed.SmSa3 as sa3
import unnamed.SmSaveableHolder as zz2
import unnamed.SmSaveableLocals as f03
import unnamed.SmSaver as r03
import unnamed.SmScrollables as j23
import unnamed.SmSecureCodec as c64
import unnamed.SmShapeKeys as eu
import unnamed.SmShapes as c73
import unnamed.SmState as dg3
import unnamed.SmSymbol as np0
import unnamed.SmTagged as cf2
import unnamed.SmTagged as r50
import unnamed.SmTextLocals as c80
import unnamed.SmTextStyle as zo3
import unnamed.SmTextUtils as r44
import unnamed.SmTonalElevation as bj3
import unnamed.SmU64 as u64
import unnamed.SmVy as vy
import unnamed.SmY53 as y53
import unnamed.SmY7 as y7
import unnamed.smAnimateElevation as au
import unnamed.smBlock as b2
import unnamed.smScopeBlock as d
import unnamed.smChanged as g
import unnamed.smChangedBoolean as h
import unnamed.smChangedFloat as d
import unnamed.smChangedInstance as i
import unnamed.smChangedInt as e
import unnamed.smClipDraw as y
import unnamed.smCollectInteractions as p
import unnamed.smCompoundKeyHash as T
import unnamed.SmConnector as o80
import unnamed.smConsume as k
import unnamed.smConsumeRestored as f
import unnamed.smContainer as a
import unnamed.smContent as b
import unnamed.smCreateNode as l
import unnamed.smDefaultsInvalid as C
import unnamed.smDisabledContainer as c
import unnamed.smDisabledContent as d
import unnamed.smEnd as q
import unnamed.smEndDefaults as r
import unnamed.smEndRestartGroup as u
import unnamed.smEotf as n
import unnamed.smFooterContent as oe0
import unnamed.smFooterRestart as d30
import unnamed.smInserting as S
import unnamed.smIntrinsics as da
import unnamed.smItemProviderOf as se2
import unnamed.smLabelRestart as k81
import unnamed.smListMeasurePolicy as l04
import unnamed.smListRestart as j04
import unnamed.smListStateFactory as b73
import unnamed.smLocalMap as m
import unnamed.smMax as f
import unnamed.smMin as e
import unnamed.smModel as b
import unnamed.smName as a
import unnamed.smOetf as k
import unnamed.smOverscrollModifier as e92
import unnamed.smPrimaries as h
import unnamed.smProvides as a
import unnamed.smProviderFactory as ga3
import unnamed.smRememberedValue as R
import unnamed.smRestore as a
import unnamed.smRgbConnector as p80
import unnamed.smSaveableEffect as p31
import unnamed.smSectionContent as du
import unnamed.smSectionDefaultRestart as cu
import unnamed.smSectionRestart as yf1
import unnamed.smSectionSurface as aj3
import unnamed.smShouldExecute as U
import unnamed.smSkipToGroupEnd as X
import unnamed.smSkipping as F
import unnamed.smStartDefaults as Z
import unnamed.smStartReplaceGroup as d0
import unnamed.smStartRestartGroup as f0
import unnamed.smStartReusableNode as h0
import unnamed.smState as c
import unnamed.smThen as f
import unnamed.smToXyz as a
import unnamed.smTransfer as g
import unnamed.smTransform as i
import unnamed.smUpdateRememberedValue as o0
import unnamed.smUseNode as r0
import unnamed.smValue as a
import unnamed.smWhitePoint as d
import unnamed.smX as a
import unnamed.smY as b

/**
 * A zero-length array holds nothing that could change, so this one instance can be handed to every
 * caller that needs an empty stack trace.
 */
@JvmField
val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()

fun Array<out Any?>.wrapAsList(): h0 = h0(this)

@JvmField
val LOCK = Any()

@JvmField
val DEFAULT_CACHE = cf2(7)

@JvmField
val BUFFER_POOL = r50(2)

/**
 * Keeps, in table order, each pair whose first value occurs inside needle and joins their second
 * values with "、". Example: needle "ab" with pairs (a,A), (c,C), (b,B) gives "A、B"; with no match
 * the join has no parts.
 */
fun filterByContains(needle: String, pairs: List<Pair<String, String>>): String =
    pairs.filter { (needle2, _) -> needle.contains(needle2) }
        .joinToString("、", transform = { pair -> pair.second })

/**
 * Runs action once and, only when enableRetry is true and that call throws an Exception, waits
 * delayMs and runs it a second time. The second failure, or the first when retry is off, reaches
 * the caller; there is never a third attempt.
 */
suspend fun <T> retryWithDelay(
    enableRetry: Boolean,
    delayMs: Long,
    action: suspend () -> T
): T = try {
    action()
} catch (e: CancellationException) {
    // Cancellation is rethrown before the generic handler can see it, so a cancelled coroutine
    // stops at once instead of sleeping and retrying.
    throw e
} catch (e: Exception) {
    if (!enableRetry) throw e
    delay(delayMs)
    action()
}

@JvmField
val REMOVED_TASK_STATE = np0(2, "REMOVED_TASK")

@JvmField
val CLOSED_EMPTY_STATE = np0(2, "CLOSED_EMPTY")

/**
 * Turns a progress stage name into an order that mergeTaskJson uses to refuse events that would
 * move a task backwards. Examples: "thumbnail_ready" gives 0, "slicing_done" gives 2,
 * "all_background_done" gives 7.
 */
fun stageToRank(stage: String): Int {
    when (stage) {
        "queued", "link_detected", "thumbnail_update", "thumbnail_ready" -> return 0
        "slicing", "slicing_done" -> return 2
        "all_background_done" -> return 7
    }
    // Stages not matched above go through d44.Q first; "failed" ranks 99, above every other stage,
    // and any unknown name ranks -1, below all.
    return when (d44.Q(stage)) {
        "analyzing" -> 1
        "transcribing" -> 3
        "selecting" -> 4
        "writing" -> 5
        "organizing" -> 6
        "failed" -> 99
        else -> -1
    }
}

/**
 * Only shapes of type db0 take the path through u64.H and y53.w, with b2(20) and y(10, shape) as
 * arguments; every other shape is handed to vy.v together with the modifier.
 */
fun applyWhen(
    modifier: wv1,
    shape: i63
): wv1 = when (shape) {
    is db0 -> y53.w(u64.H(modifier, b2(20)), y(10, shape))
    else -> vy.v(modifier, shape)
}

@JvmField
val DEFAULT_RATIO = 0.38f

/**
 * Density 1 and font scale 1 mean one dp and one sp each convert to exactly one pixel.
 */
fun unitDensity(): mi0 = mi0(1.0f, 1.0f)

/**
 * An item count below 1 counts as 1; the height is 48 per item plus 60, raised to at least 252 and
 * capped at two thirds of availableHeight. Example: 5 items give 300 and with 600 available the
 * cap is 400, so 300 is returned; 0 items give 108, raised to 252.
 */
fun computeMaxHeight(itemCount: Int, availableHeight: Float): Float =
    min(availableHeight * 2.0f / 3.0f, max(252.0f, (if (itemCount < 1) 1 else itemCount) * 48.0f + 60.0f))

@JvmField
val COLOR_MATRIX = arrayOf(
    doubleArrayOf(0.401288, 0.650173, -0.051461),
    doubleArrayOf(-0.250268, 1.204414, 0.045854),
    doubleArrayOf(-0.002079, 0.048952, 0.953127)
)

// Binary search for index + 1; returns the match or else the insertion point.
fun findIndexBinary(atom: o33, index: Int): Int {
    val values = atom.j
    // The key searched is index + 1, so index 4 looks for the value 5.
    val mask = index + 1
    val layoutCount = atom.i.size
    var low = 0
    // Only the first atom.i.size entries of atom.j are searched, and they must be in ascending
    // order for the result to hold.
    var high = layoutCount - 1
    while (low <= high) {
        // ushr halves the sum as an unsigned value, so the midpoint stays non-negative even when
        // low + high overflows Int.
        val mid = (low + high) ushr 1
        val midValue = values[mid]
        if (midValue < mask) {
            low = mid + 1
        } else if (midValue > mask) {
            high = mid - 1
        } else {
            return mid
        }
    }
    // low now marks where the key would go. Example: values 2, 5, 9 and index 5 (key 6): mid 1
    // holds 5 < 6 so low becomes 2; mid 2 holds 9 > 6 so high becomes 1; the loop ends and 2 is
    // returned.
    return low
}

/**
 * Expands the nine values of a 3x3 Android Matrix into a 4x4 matrix laid out column by column in
 * fs, which needs at least 16 slots. The z row and column are identity, and setMatrixTransposed
 * reverses the mapping exactly.
 */
fun setMatrixRowMajor(matrix: Matrix, fs: FloatArray) {
    // getValues writes the nine values row by row into fs[0..8]; they are copied out first because
    // the writes below overwrite those same slots.
    matrix.getValues(fs)
    val f0 = fs[0]
    val f1 = fs[1]
    val f2 = fs[2]
    val f3 = fs[3]
    val f4 = fs[4]
    val f5 = fs[5]
    val f6 = fs[6]
    val f7 = fs[7]
    val f8 = fs[8]
    fs[0] = f0
    // Row 0 of the 3x3 goes to entries 0, 4 and 12, row 1 to 1, 5 and 13, and row 2 to 3, 7 and
    // 15.
    fs[1] = f3
    fs[2] = 0.0f
    fs[3] = f6
    fs[4] = f1
    fs[5] = f4
    fs[6] = 0.0f
    fs[7] = f7
    fs[8] = 0.0f
    fs[9] = 0.0f
    fs[10] = 1.0f
    fs[11] = 0.0f
    fs[12] = f2
    fs[13] = f5
    fs[14] = 0.0f
    fs[15] = f8
}

/**
 * Loads a 4x4 column-by-column matrix from fs into the Android Matrix, keeping only the rows and
 * columns for x, y and w, and leaves fs as it was on entry.
 */
fun setMatrixTransposed(matrix: Matrix, fs: FloatArray) {
    val f0 = fs[0]
    val f1 = fs[1]
    val f2 = fs[2]
    val f3 = fs[3]
    val f4 = fs[4]
    val f5 = fs[5]
    val f6 = fs[6]
    val f7 = fs[7]
    val f8 = fs[8]
    val f12 = fs[12]
    val f13 = fs[13]
    val f15 = fs[15]
    // fs[0..8] briefly holds the 3x3 values row by row as setValues needs them; entries 2, 6, 8 to
    // 11 and 14 of the 4x4 are dropped.
    fs[0] = f0
    fs[1] = f4
    fs[2] = f12
    fs[3] = f1
    fs[4] = f5
    fs[5] = f13
    fs[6] = f3
    fs[7] = f7
    fs[8] = f15
    matrix.setValues(fs)
    // The nine saved values are written back so the caller's array ends unchanged; slots 9 to 15
    // were never touched.
    fs[0] = f0
    fs[1] = f1
    fs[2] = f2
    fs[3] = f3
    fs[4] = f4
    fs[5] = f5
    fs[6] = f6
    fs[7] = f7
    fs[8] = f8
}

/**
 * Draws a clickable surface with content color, padding and an optional elevation animated from
 * the latest interaction. Change state is packed into dirty, three bits per parameter; when the
 * skip test passes the body runs, otherwise only composer.X is called. Either way a yf1 holding
 * the arguments is stored in the scope's d at the end.
 */
fun renderSection(
    onClick: fz0,
    modifier: wv1,
    enabled: Boolean,
    shape: i63,
    colors: yt,
    elevation: bu?,
    contentPadding: n92,
    interactionSource: rx1?,
    content: f50,
    composer: zz0,
    changed: Int,
    defaultMask: Int
) {
    var source = interactionSource
    composer.f0(-1310015664)
    // Each parameter owns three bits from bit 1 on (onClick 1 to 3, modifier 4 to 6, and so on).
    // Where the caller's two low bits for a slot are zero, the slot gets 4 when the composer check
    // returns true and 2 otherwise; nonzero caller bits are kept.
    var dirty = if ((changed and 6) == 0) (if (composer.i(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(shape)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(colors)) 16384 else 8192)
    }
    var resolvedElevation: bu? = elevation
    if ((0x30000 and changed) == 0) {
        // When defaultMask bit 5 marks elevation as defaulted, the slot is always 65536, the value
        // 2, and the passed elevation is not checked.
        dirty = dirty or (if ((defaultMask and 0x20) == 0 && composer.g(elevation)) 131072 else 65536)
    }
    var animationState: ne? = null
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.g(null)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.g(contentPadding)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.g(interactionSource)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.i(content)) 536870912 else 268435456)
    }
    // 0x12492493 keeps bit 0 and the lower bit of each of the ten slots. The second argument is
    // false only when bit 0 is clear and every slot has that lower bit set, that is value 2 or 3;
    // any slot with 4 or 0 makes it true.
    if (composer.U(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composer.Z()
        if ((changed and 1) != 0 && !composer.C()) {
            composer.X()
            // On this path the passed elevation is kept even when defaulted, and only its slot
            // bits are cleared.
            if ((defaultMask and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
        } else if ((defaultMask and 0x20) != 0) {
            // A defaulted elevation is built from five gu0 values, and its slot bits are cleared
            // because the value no longer comes from the caller.
            resolvedElevation = bu(gu0.b, gu0.k, gu0.h, gu0.i, gu0.d)
            dirty = dirty and 0x70000.inv()
        }
        composer.r()
        val empty = androidx.compose.runtime.Composer.Empty
        // Without a caller interaction source, the value read through composer.R() is used, or
        // sa3.d(composer) when that value is Composer.Empty.
        if (interactionSource == null) {
            composer.d0(1691738187)
            val cached = composer.R()
            source = (if (cached === empty) sa3.d(composer) else cached) as rx1
            composer.q(false)
        } else {
            composer.d0(-499617780)
            composer.q(false)
        }
        // A disabled surface switches both colors to the c and d fields of colors.
        val containerColor = if (enabled) colors.a else colors.c
        val contentColor = if (enabled) colors.b else colors.d
        if (resolvedElevation == null) {
            composer.d0(1691921830)
            composer.q(false)
        } else {
            composer.d0(-499611205)
            // Moves the enabled slot (bits 7 to 9) down to bits 1 to 3 and the elevation slot
            // (bits 16 to 18) to bits 7 to 9, forming a small changed mask for the checks in
            // animationChanged.
            val elevationChanged = ((dirty shr 9) and 0x380) or ((dirty shr 6) and 0xe)
            var interactionsValue = composer.R()
            if (interactionsValue === empty) {
                interactionsValue = da3()
                composer.o0(interactionsValue)
            }
            val interactions = interactionsValue as da3
            val sourceChanged = composer.g(source)
            var collectEffect = composer.R()
            // The collector p is rebuilt when composer.g(source) is true or nothing was read yet,
            // and it is then run through e44.j keyed by source.
            if (sourceChanged || collectEffect === empty) {
                collectEffect = p(source, interactions, null, 18)
                composer.o0(collectEffect)
            }
            e44.j(collectEffect as jz0, composer, source)
            // Only the newest interaction counts. The target is field e when disabled, otherwise b
            // after a Press, d after a hover Enter, c after a Focus and a for anything else or
            // none; disabled wins even while pressed.
            val interaction = interactions.lastOrNull() as qb1?
            val target = if (!enabled) {
                resolvedElevation.e
            } else if (interaction is ol2) {
                resolvedElevation.b
            } else if (interaction is s51) {
                resolvedElevation.d
            } else if (interaction is aw0) {
                resolvedElevation.c
            } else {
                resolvedElevation.a
            }
            var animatableValue = composer.R()
            if (animatableValue === empty) {
                // Built only when nothing was read yet, starting at the first target; later
                // targets reach it only through the au effect below.
                animatableValue = dd(tk0(target), g72.g, null, 12)
                composer.o0(animatableValue)
            }
            val animatable = animatableValue as dd
            val targetValue = tk0(target)
            // For enabled, (elevationChanged and 0xe) of 4 forces a rebuild, 2 or 6 skip the
            // comparison, and 0 makes the composer compare enabled; the elevation bits under 0x380
            // follow the same rule with 256 and 0x180.
            val animationChanged = composer.i(animatable) or composer.d(target) or
                ((((elevationChanged and 0xe) xor 6) > 4 && composer.h(enabled)) || (elevationChanged and 6) == 4) or
                ((((elevationChanged and 0x380) xor 0x180) > 256 && composer.g(resolvedElevation)) ||
                    (elevationChanged and 0x180) == 256) or
                composer.i(interaction)
            var animateEffect = composer.R()
            if (animationChanged || animateEffect === empty) {
                animateEffect = au(animatable, target, enabled, resolvedElevation, interaction, null)
                composer.o0(animateEffect)
            }
            e44.j(animateEffect as jz0, composer, targetValue)
            animationState = animatable.c
            composer.q(false)
        }
        // With no elevation the shadow is 0; otherwise it is the current Dp held in the animation
        // state's b.
        val shadowElevation = if (animationState != null) (animationState.b.value as tk0).a else 0f
        var semanticsValue = composer.R()
        if (semanticsValue === empty) {
            semanticsValue = b2(11)
            composer.o0(semanticsValue)
        }
        val semanticsModifier = i43.b(modifier, false, semanticsValue as hz0)
        val contentLambda = y7.T(-535639973, du(contentColor, contentPadding, content), composer)
        val tonalElevation = 0f
        if (source == null) {
            composer.d0(-1701037204)
            val cached = composer.R()
            source = (if (cached === empty) sa3.d(composer) else cached) as rx1
            composer.q(false)
        } else {
            composer.d0(2023337163)
            composer.q(false)
        }
        val providers = arrayOfNulls<ch>(2)
        val elevationLocal = bj3.a
        // The elevation passed down is the value already provided through bj3.a plus this
        // surface's tonal elevation of 0, so nested surfaces keep the outer value.
        val absoluteElevation = (composer.k(elevationLocal) as tk0).a + tonalElevation
        providers[0] = aa0.a.a(s10(contentColor))
        providers[1] = elevationLocal.a(tk0(absoluteElevation))
        // Both the content color and the elevation are provided to everything drawn by aj3, which
        // receives the shape, container color, source, onClick, shadow and the content lambda.
        mb3.e(
            providers,
            y7.T(
                849208527,
                aj3(semanticsModifier, shape, containerColor, absoluteElevation, source, enabled, onClick, shadowElevation, contentLambda),
                composer
            ),
            composer,
            56
        )
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        // The stored yf1 carries resolvedElevation rather than elevation, together with the
        // original changed and defaultMask.
        scope.d = yf1(
            onClick, modifier, enabled, shape, colors, resolvedElevation, contentPadding, interactionSource, content,
            changed, defaultMask
        )
    }
}

/**
 * Fills in shape and contentPadding and calls renderSection with no elevation, so the elevation
 * branch there is skipped and the shadow stays 0. Its change mask uses the same slot layout as
 * renderSection.
 */
fun renderSectionDefault(
    onClick: fz0,
    modifier: wv1,
    enabled: Boolean,
    shape: i63,
    colors: yt,
    contentPadding: n92,
    interactionSource: rx1?,
    content: f50,
    composer: zz0,
    changed: Int
) {
    composer.f0(-1061374109)
    var dirty = if ((changed and 6) == 0) (if (composer.i(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // The shape slot is always set to the value 2, without checking shape.
        dirty = dirty or 0x400
    }
    // 0xdb0000 sets both low bits in the slots at bits 16, 19 and 22, which renderSection reads
    // for elevation, the slot after it and contentPadding, so the skip test treats them as
    // unchanged.
    dirty = (if ((changed and 0x6000) == 0) dirty or (if (composer.g(colors)) 16384 else 8192) else dirty) or 0xdb0000
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.g(interactionSource)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.i(content)) 536870912 else 268435456)
    }
    val resolvedPadding: n92
    val resolvedShape: i63
    if (composer.U(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composer.Z()
        val forwarded: Int
        if ((changed and 1) != 0 && !composer.C()) {
            composer.X()
            // The shape slot is cleared before forwarding, so renderSection checks the resolved
            // shape itself.
            forwarded = dirty and 0x1c00.inv()
            resolvedShape = shape
            resolvedPadding = contentPadding
        } else {
            // When bit 0 of changed is clear or composer.C() is true, the passed shape and
            // contentPadding are replaced by c73.a(eu.b, composer) and zt.a.
            resolvedShape = c73.a(eu.b, composer)
            forwarded = dirty and 0x1c00.inv()
            resolvedPadding = zt.a
        }
        composer.r()
        // Masking with 0x7ffffffe clears bit 0 and the sign bit; with elevation null and
        // defaultMask 0, renderSection never builds its default elevation.
        renderSection(
            onClick, modifier, enabled, resolvedShape, colors, null, resolvedPadding, interactionSource, content,
            composer, forwarded and 0x7ffffffe, 0
        )
    } else {
        composer.X()
        resolvedShape = shape
        resolvedPadding = contentPadding
    }
    val scope = composer.u()
    if (scope != null) {
        // The restart lambda receives the resolved shape and padding in place of the originals.
        scope.d = cu(onClick, modifier, enabled, resolvedShape, colors, resolvedPadding, interactionSource, content, changed)
    }
}

/**
 * Multiplies the 3x3 matrix fs, stored column by column, with the vector in fs2 and writes the
 * product back into fs2, which is also returned. Arrays shorter than 9 or 3 return fs2 untouched.
 * Example: the identity gives the vector back.
 */
fun transformVector3(fs: FloatArray, fs2: FloatArray) = when {
    fs.size < 9 || fs2.size < 3 -> fs2
    else -> {
        val v0 = fs2[0]
        val v1 = fs2[1]
        val v2 = fs2[2]

        fs2[0] = fs[0] * v0 + fs[3] * v1 + fs[6] * v2
        fs2[1] = fs[1] * v0 + fs[4] * v1 + fs[7] * v2
        fs2[2] = fs[2] * v0 + fs[5] * v1 + fs[8] * v2
        fs2
    }
}

/**
 * Builds inverse(src) × diag(dst / src) × src, where src converts colors into the space in which
 * the white points are compared component by component. Equal white points give ratios of 1 and so
 * the identity, up to rounding.
 */
fun chromaticAdaptation(src: FloatArray, srcWhitePoint: FloatArray, dstWhitePoint: FloatArray): FloatArray {
    // transformVector3 works in place, so both white-point arrays passed in are overwritten with
    // their transformed values.
    val srcLMS = transformVector3(src, srcWhitePoint)
    val dstLMS = transformVector3(src, dstWhitePoint)
    // A zero component in the source white point gives an infinite or NaN ratio, since float
    // division does not throw.
    val ratio = floatArrayOf(dstLMS[0] / srcLMS[0], dstLMS[1] / srcLMS[1], dstLMS[2] / srcLMS[2])
    val inverseSrc = invertMatrix3(src)
    val r0 = ratio[0]
    val r1 = ratio[1]
    val r2 = ratio[2]
    // Scaling row i of src by ratio i forms diag(ratio) × src in the same column-by-column layout.
    return multiply3x3(
        inverseSrc,
        floatArrayOf(
            src[0] * r0, src[1] * r1, src[2] * r2,
            src[3] * r0, src[4] * r1, src[5] * r2,
            r0 * src[6], r1 * src[7], r2 * src[8]
        )
    )
}

/**
 * Returns a × b for two column-by-column 3x3 matrices; either array shorter than 9 yields nine
 * zeros instead of throwing.
 */
fun multiply3x3(a: FloatArray, b: FloatArray): FloatArray =
    if (a.size < 9 || b.size < 9) FloatArray(9) else floatArrayOf(
        a[0] * b[0] + a[3] * b[1] + a[6] * b[2], a[1] * b[0] + a[4] * b[1] + a[7] * b[2],
        a[2] * b[0] + a[5] * b[1] + a[8] * b[2], a[0] * b[3] + a[3] * b[4] + a[6] * b[5],
        a[1] * b[3] + a[4] * b[4] + a[7] * b[5], a[2] * b[3] + a[5] * b[4] + a[8] * b[5],
        a[0] * b[6] + a[3] * b[7] + a[6] * b[8], a[1] * b[6] + a[4] * b[7] + a[7] * b[8],
        a[2] * b[6] + a[5] * b[7] + a[8] * b[8]
    )

/**
 * Inverts a column-by-column 3x3 through its cofactors divided by the determinant. It needs at
 * least nine entries; the output has m.size entries and any past the ninth stay 0. Example: the
 * identity gives t0 = 1, t1 = t2 = 0, det = 1 and returns the identity.
 */
fun invertMatrix3(m: FloatArray): FloatArray {
    val t0 = m[4] * m[8] - m[5] * m[7]
    val t1 = m[2] * m[7] - m[1] * m[8]
    val t2 = m[1] * m[5] - m[2] * m[4]
    // A singular matrix gives det 0, and the divisions then produce infinities or NaN rather than
    // an exception.
    val det = m[0] * t0 + m[3] * t1 + m[6] * t2
    val f = FloatArray(m.size)
    f[0] = t0 / det
    f[1] = t1 / det
    f[2] = t2 / det
    f[3] = (m[6] * m[5] - m[3] * m[8]) / det
    f[4] = (m[0] * m[8] - m[6] * m[2]) / det
    f[5] = (m[3] * m[2] - m[0] * m[5]) / det
    f[6] = (m[3] * m[7] - m[6] * m[4]) / det
    f[7] = (m[6] * m[1] - m[0] * m[7]) / det
    f[8] = (m[0] * m[4] - m[3] * m[1]) / det
    return f
}

/**
 * Returns null when the element found by vy.C for n01.t is not an n01; otherwise its s is cast to
 * m01, which may also be null.
 */
fun findProvidedNavState(context: zh0): m01? {
    val element = vy.C(context, n01.t)
    val provided = element as? n01
    return if (provided != null) provided.s as m01? else null
}

fun unsavableMessage(
    value: Any?
) = "$value cannot be saved using the current SaveableStateRegistry. The default " +
        "implementation only supports types which can be stored inside the Bundle. " +
        "Please consider implementing a custom Saver for this class and pass it " +
        "to rememberSaveable()."

// Packs two floats into one long, the first in the high 32 bits.
fun packFloats(
    f: Float,
    f2: Float
): Long = (f.toRawBits().toLong() shl 32) or (f2.toRawBits().toLong() and 0xffffffffL)

/**
 * Halves both floats packed by packFloats and repacks them in the same order. Example:
 * packFloats(10f, 4f) becomes packFloats(5f, 2f).
 */
fun halfSize(packed: Long): Long {
    val first = Float.fromBits((packed shr 32).toInt()) / 2.0f
    val second = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
    return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Shared by readSecurePref and writeSecurePref, so within this process a read never runs while a
 * write is in progress.
 */
private val securePrefsLock = Any()

/**
 * Reads the value under str and decodes it through c64.d with c64.a(). Returns null for a null
 * receiver, for a name or key that r44.h rejects, for a stored value r44.h rejects, or when
 * reading or decoding throws.
 */
fun Context?.readSecurePref(str: String?): String? {
    synchronized(securePrefsLock) {
        var result: String? = null
        if (this != null && !r44.h("vkeyid_settings") && !r44.h(str)) {
            try {
                // Mode 0 is MODE_PRIVATE, and a missing key reads as the default given here, which
                // then goes through the r44.h check below.
                val protectedValue = getSharedPreferences("vkeyid_settings", 0).getString(str, "")
                if (r44.h(protectedValue)) {
                    return null
                }
                // Any Throwable from here on is swallowed and result stays null.
                result = c64.d(c64.a(), protectedValue)
            } catch (th: Throwable) {
            }
            return result
        }
        return null
    }
}

/**
 * Encodes str2 through c64.b and stores it under str via j74.a as a one-entry map. Nothing is
 * written for a null receiver or a key r44.h rejects, and any Throwable is swallowed, so callers
 * get no sign of failure.
 */
fun Context?.writeSecurePref(str: String?, str2: String?) {
    synchronized(securePrefsLock) {
        if (r44.h("vkeyid_settings") || r44.h(str) || this == null) {
            return
        }

        try {
            val encodedValue = c64.b(c64.a(), str2)
            val updates = HashMap<String?, String?>()
            updates[str] = encodedValue
            j74.a(this, "vkeyid_settings", updates)
        } catch (th: Throwable) {
        }
    }
}

/**
 * Folds one streamed progress event into a task and returns the result; task itself is only ever
 * returned as is, never edited. Events for another submission or with a revision not newer than
 * the stored one are dropped; otherwise selected fields, the progress object and, on failure or
 * completion, the status and sentences are updated.
 */
fun mergeTaskJson(
    task: JSONObject,
    event: JSONObject
): JSONObject {
    // A zero or missing submission_id counts as matching, so such events always reach the checks
    // below.
    if (event.optInt("submission_id") > 0 && event.optInt("submission_id") != task.optInt("id")) {
        return task
    }
    val oldProgress = task.optJSONObject("processing_progress")
    // 事件的 progress_revision 不比已有的新时，保留原任务
    if (event.has("progress_revision") && oldProgress != null && oldProgress.has("progress_revision") &&
        event.optLong("progress_revision") <= oldProgress.optLong("progress_revision")
    ) {
        return task
    }

    // Round-tripping through a string gives a separate copy, so puts on merged leave task
    // unchanged.
    val merged = JSONObject(task.toString())
    // 逐字段合并（仅当新值非空时覆盖）
    for (key in listOf(
        "title", "client_request_id", "created_at",
        "has_playable_transcript", "audio_mode", "sections", "threads"
    )) {
        // An empty sections or threads array in the event never replaces a stored one.
        if (key in setOf("sections", "threads")) {
            val array = event.optJSONArray(key)
            if (array != null && array.length() == 0) {
                continue
            }
        }
        // An existing non-blank title is kept; for the other keys the event value wins unless it
        // is missing, null or blank as text.
        if ((key == "title" && !e44.jsonString("title", "", task).isBlank()) || !event.has(key) ||
            event.isNull(key) || event.get(key).toString().isBlank()
        ) {
            continue
        }
        merged.put(key, event.get(key))
    }

    // A thumbnail is filled in only when the merged task has none, and it is trimmed.
    if (e44.jsonString("thumbnail_url", "", merged).isBlank() &&
        !e44.jsonString("thumbnail_url", "", event).isBlank()
    ) {
        merged.put("thumbnail_url", e44.jsonString("thumbnail_url", "", event).trim())
    }

    // 合并 processing_progress
    val stage = e44.jsonString("stage", "", event)
    // A task whose status is "failed" is never treated as finished, so its progress can still
    // change; other tasks not in progress keep their progress untouched.
    val isFinished = !TaskStatus.isInProgress(task) && e44.jsonString("status", "", task) != "failed"
    // A failure is either an "error" stage or a "done" stage whose final_stage is "error".
    val isCurrentFailed = stage == "error" ||
            (stage == "done" && e44.jsonString("final_stage", "", event) == "error")
    if (!isFinished) {
        val isEarlyStage = stage in setOf(
            "link_detected", "thumbnail_update", "processing", "upload_ready", "audio_uploaded"
        ) || (stage == "analyzing" && e44.jsonString("message", "", event).trim() == "收到，准备处理...")
        val oldStage = if (oldProgress != null) e44.jsonString("stage", "", oldProgress) else null
        // Early-stage events are dropped while the stored stage is "queued". Otherwise the event
        // applies if it is a failure, there is no stored progress, its rank is not lower, its
        // retry_attempt is higher, or it carries a progress_revision. Example: stored
        // "transcribing" (3) and event "slicing" (2) with no retry or revision is ignored.
        if ((oldStage != "queued" || !isEarlyStage) &&
            (isCurrentFailed || oldProgress == null ||
                    stageToRank(stage) >= stageToRank(e44.jsonString("stage", "", oldProgress)) ||
                    event.optInt("retry_attempt") > oldProgress.optInt("retry_attempt") ||
                    event.has("progress_revision"))
        ) {
            // Every non-null event key, not only progress keys, is copied over the stored
            // progress, so fields missing from the event keep their old values.
            val mergedPP = if (oldProgress != null) JSONObject(oldProgress.toString()) else JSONObject()
            val keys = event.keys()
            while (keys.hasNext()) {
                val k = keys.next()
                if (!event.isNull(k)) {
                    mergedPP.put(k, event.get(k))
                }
            }
            // Any accepted event clears the interrupted flag.
            merged.put("processing_progress", mergedPP).put("interrupted", false)

            if (isCurrentFailed) {
                // 失败处理
                var failMsg = e44.jsonString("final_message", "", event)
                if (failMsg.isBlank()) {
                    failMsg = if (event.isNull("message")) "处理失败" else event.optString("message", "处理失败")
                }
                // A failure empties sentences and task_id and records the message and error_code
                // in metadata.
                val failed = merged.put("status", "failed").put("sentences", JSONArray()).put("task_id", "")
                failed.put(
                    "metadata",
                    e44.jsonObjectOf(
                        "failure_message" to failMsg,
                        "failure_code" to e44.jsonString("error_code", "", event)
                    )
                )
                // The event is wrapped as a 403 error so ErrorActionHelper.resolve can map it;
                // when it returns a pair, its message replaces the metadata message, and a
                // non-null action is stored as failure_action.
                val failure = ErrorActionHelper.resolve(
                    ApiError(403, failMsg, JSONObject(event.toString()).put("error", failMsg))
                )
                if (failure != null) {
                    val message = failure.first as String
                    val action = failure.second as JSONObject?
                    merged.put(
                        "metadata",
                        e44.jsonObjectOf(
                            "failure_message" to message,
                            "failure_code" to e44.jsonString("error_code", "", event)
                        )
                    )
                    if (action != null) {
                        merged.put("failure_action", action)
                        return merged
                    }
                }
            } else if (e44.jsonString("stage", "", event) in setOf("done", "all_background_done", "error")) {
                // 完成事件处理：优先使用 extracted_sentences
                var extracted: List<JSONObject> = e44.jsonObjectList("extracted_sentences", mergedPP)
                if (extracted.isEmpty()) {
                    // Plain sentence strings become objects with only an english field, so the
                    // mapping below falls back on it.
                    extracted = e44.jsonStringList("sentences", mergedPP).map { e44.jsonObjectOf("english" to it) }
                }
                val sentences: List<JSONObject> = if (extracted.isNotEmpty()) {
                    extracted.mapIndexed { idx, obj ->
                        val copy = JSONObject(obj.toString())
                        if (!copy.has("id")) {
                            // Items without id get negative ids by position, so they cannot clash
                            // with positive stored ids. Example: the second item gets -2.
                            copy.put("id", -(idx + 1))
                        }
                        var content = e44.jsonString("content", "", obj)
                        if (content.isBlank()) {
                            content = e44.jsonString("english", "", obj)
                        }
                        copy.put("content", content)
                        var contentMarked = e44.jsonString("content_marked", "", obj)
                        if (contentMarked.isBlank()) {
                            contentMarked = e44.jsonString("english", "", obj)
                        }
                        copy.put("content_marked", contentMarked)
                        var chineseTranslation = e44.jsonString("chinese_translation", "", obj)
                        if (chineseTranslation.isBlank()) {
                            chineseTranslation = e44.jsonString("chinese", "", obj)
                        }
                        copy.put("chinese_translation", chineseTranslation)
                        // Each sentence is tied to the task's own id, not to the event's
                        // submission_id.
                        copy.put("submission_id", task.optInt("id"))
                        copy
                    }
                } else {
                    // Without sentences from the event, the task's existing sentences are reused.
                    e44.jsonObjectList("sentences", task)
                }
                merged.put("task_id", "")
                // Only a non-empty list marks the task completed and sets completion_from_stream,
                // which mergeLocalProgress reads.
                if (sentences.isNotEmpty()) {
                    merged.put("sentences", JSONArray(sentences)).put("sentence_count", sentences.size)
                        .put("status", "completed").put("is_content_available", true)
                        .put("details_included", true).put("completion_from_stream", true)
                    return merged
                }
                // 有 done 事件但无 sentences，当作 organizing 处理
                merged.put("processing_progress", mergedPP.put("stage", "organizing"))
            }
        }
    }

    return merged
}

/**
 * Merges a freshly fetched task with the locally held copy. The fetched copy wins, except that
 * newer local progress and a stream-completed local task are kept.
 */
fun mergeLocalProgress(local: JSONObject?, incoming: JSONObject): JSONObject {
    if (local == null) {
        // Without a local copy, incoming is returned as it is, not copied.
        return incoming
    }
    val merged = JSONObject(incoming.toString())
    if (!merged.has("task_id") && TaskStatus.isInProgress(merged)) {
        // An in-progress task without task_id takes the local one.
        merged.put("task_id", e44.jsonString("task_id", "", local))
    }
    val localProgress = local.optJSONObject("processing_progress")
    val mergedProgress = merged.optJSONObject("processing_progress")
    // Keep the local progress while the task runs and the local revision is newer.
    if (TaskStatus.isInProgress(merged) && localProgress != null &&
        (mergedProgress == null ||
                localProgress.optLong("progress_revision") > mergedProgress.optLong("progress_revision"))
    ) {
        merged.put("processing_progress", localProgress)
        // When local progress is kept, these three display fields come from local too, so they
        // match that progress.
        for (key in listOf("title", "thumbnail_url", "has_playable_transcript")) {
            if (local.has(key)) {
                merged.put(key, local.get(key))
            }
        }
    }
    if (local.optBoolean("completion_from_stream")) {
        if (TaskStatus.isInProgress(merged)) {
            // A local task completed from the stream beats a server copy still in progress, and
            // the whole local object is returned; once the server copy is no longer in progress,
            // only the flag is carried over.
            return local
        }
        merged.put("completion_from_stream", true)
    }
    return merged
}

/**
 * Builds a text style in which only the font size comes from f; line height from i64.S(17), letter
 * spacing from i64.S(0) and font family hx0.b are fixed.
 */
fun textStyleOfSize(f: Float): zo3 {
    val fontSize = i64.a0(f, 4294967296L)
    val lineHeight = i64.S(17)
    val letterSpacing = i64.S(0)
    return zo3(0L, fontSize, null, hx0.b, letterSpacing, null, 0, lineHeight, null, null, 16645981)
}

/**
 * Applies the system font weight adjustment to typeface on API 31 and above. Returns null when
 * none applies (older API, undefined or zero adjustment, or null typeface), so callers keep their
 * own typeface then.
 */
fun Configuration.applyFontWeightAdjustment(
    typeface: Typeface?
): Typeface? {
    if (Build.VERSION.SDK_INT >= 31 && fontWeightAdjustment != Int.MAX_VALUE &&
        fontWeightAdjustment != 0 && typeface != null
    ) {
        val weight = typeface.weight
        // The sum is clamped to 1 to 1000. Example: weight 400 with adjustment 300 gives 700;
        // weight 900 with 300 gives 1000.
        return Typeface.create(typeface, (fontWeightAdjustment + weight).coerceIn(1, 1000), typeface.isItalic)
    }
    return null
}

/**
 * Draws s on one line with a style from textStyleOfSize. Bit 1 of defaultMask means size was not
 * passed, and 12 is used.
 */
fun drawLabel(
    s: String,
    f: Float,
    composer: zz0,
    changed: Int,
    defaultMask: Int
) {
    var size = f
    composer.f0(1815726234)
    val baseDirty = if ((changed and 6) == 0) changed or (if (composer.g(s)) 4 else 2) else changed
    val sizeDefaulted = defaultMask and 2
    val dirty = if (sizeDefaulted != 0) {
        // A defaulted size fills its slot with both low bits set, which the skip test reads as
        // unchanged.
        baseDirty or 0x30
    } else {
        baseDirty or (if (composer.d(size)) 32 else 16)
    }
    // 0x13 keeps bit 0 and the lower bit of both slots; 18 means both read as unchanged and bit 0
    // is clear, and only then can composer.F() lead to skipping.
    if ((dirty and 0x13) == 18 && composer.F()) {
        composer.X()
    } else {
        if (sizeDefaulted != 0) {
            size = 12.0f
        }
        val style = textStyleOfSize(size)
        eo3.b(s, null, rk.j, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, dirty and 0xe, 24960, 110586)
    }
    val scope = composer.u()
    if (scope != null) {
        // The restart lambda gets the resolved size, 12 when defaulted, with the original
        // defaultMask, which sets it to 12 again.
        scope.d = k81(s, size, changed, defaultMask)
    }
}

/**
 * Shows a label followed by two groups of supported platform names taken from s, or from a
 * built-in list when s is blank.
 */
fun drawLinkFooter(s: String, composer: zz0, changed: Int) {
    composer.f0(-1494246546)
    if ((((if (composer.g(s)) 4 else 2) or changed) and 3) == 2 && composer.F()) {
        composer.X()
    } else {
        // Both full-width and ASCII colon forms of the prefix are removed, then all spaces, so the
        // keys below are matched against text without spaces.
        val platforms = (if (s.isBlank()) "支持：B 站、小红书、抖音、YouTube、X、苹果播客、小宇宙" else s)
            .trim()
            .replace("支持：", "")
            .replace("支持:", "")
            .replace(" ", "")
        // Keys are matched as substrings and the display labels joined in table order; the first
        // key here has no space while its label keeps one.
        val domestic = filterByContains(
            platforms,
            listOf("B站" to "B 站", "抖音" to "抖音", "小红书" to "小红书", "小宇宙" to "小宇宙")
        )
        val overseas = filterByContains(
            platforms,
            listOf("YouTube" to "YouTube", "X" to "X", "苹果播客" to "苹果播客")
        )
        // defaultMask 1 makes rememberMeasurer use its cache size of 8 instead of the 0 passed.
        val measurer = rememberMeasurer(0, composer, 0, 1)
        val columnPolicy = j20.a(il.g(4), z54.B, composer, 6)
        val hashCode = composer.T.hashCode()
        val localMap = composer.m()
        val baseModifier = tv1.a
        val materialized = bt1.O(composer, baseModifier)
        val factory = c70.b
        composer.h0()
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.r0()
        }
        a64.p0(c70.e, composer, columnPolicy)
        a64.p0(c70.d, composer, localMap)
        a64.p0(c70.f, composer, hashCode)
        a64.m0(composer, c70.g)
        a64.p0(c70.c, composer, materialized)
        // defaultMask 2 marks size as defaulted, so the 0.0f is replaced by 12.
        drawLabel("链接:", 0.0f, composer, 6, 2)
        y53.a(
            k83.d(baseModifier, 1.0f),
            null,
            y7.T(-1000872158, oe0(domestic, overseas, measurer, 2), composer),
            composer,
            3078,
            6
        )
        composer.q(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = d30(changed, 2, s)
    }
}

/**
 * Creates an instance of c through its no-argument constructor and casts it to xy3. A missing or
 * non-public constructor, or a failed instantiation, becomes a RuntimeException naming the class.
 */
fun ConfigurationUpdateExceptionFilter(
    c: Class<*>
): xy3 {
    val declaredConstructor: Constructor<*> = try {
        c.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $c", e)
    }
    if (!Modifier.isPublic(declaredConstructor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $c")
    }
    try {
        return declaredConstructor.newInstance() as xy3
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $c", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $c", e)
    }
}

/**
 * Returns the nested Bundle under key and throws IllegalArgumentException when getBundle yields
 * null.
 */
fun getRequiredBundle(key: String, bundle: Bundle): Bundle {
    return bundle.getBundle(key) ?: throw IllegalArgumentException(
        "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
    )
}

/**
 * Returns a p04 restored through the saver p04.l, or created by the b73(20) factory on first use.
 */
fun rememberListState(composer: zz0): p04 {
    composer.d0(-1080191777)

    val inputs = arrayOf<Any?>()
    composer.d0(1849434622)
    var factory = composer.R()
    if (factory === androidx.compose.runtime.Composer.Empty) {
        // b73(20) is built only when composer.R() yields Composer.Empty and is then handed to o0.
        factory = b73(20)
        composer.o0(factory)
    }
    composer.q(false)

    // changed 384 becomes 0xD80 in rememberSaveableWith, whose saver bits under 0x70 are then 0,
    // so rememberSavedValue compares the saver each time.
    val state = rememberSaveableWith(inputs, p04.l, factory as fz0, composer, 384) as p04
    composer.q(false)

    return state
}

/**
 * Shifts changed left by 6, keeps bits 10 to 12 and sets 0x180, then uses y7.d as saver. Example:
 * changed 0 becomes 0x180.
 */
fun rememberSavedDefault(inputs: Array<Any?>, init: fz0, composer: zz0, changed: Int): Any? =
    rememberSavedValue(inputs.copyOf(), y7.d, init, composer, ((changed shl 6) and 0x1c00) or 0x180)

/**
 * Keeps one zz2 holder per call position, keyed by composer.T written in base 36. On first use the
 * value comes from registry.f through saver.a, or from init when the registry is null or has
 * nothing; later the holder's value is reused while inputs match. A p31 effect built from the
 * current values goes to e44.s.
 */
fun rememberSavedValue(inputs: Array<Any?>, saver: r03, init: fz0, composer: zz0, changed: Int): Any? {
    val finalKey = composer.T.toString(36)
    val registry = composer.k(f03.a) as d03?
    var holderValue = composer.R()
    val empty = androidx.compose.runtime.Composer.Empty
    if (holderValue === empty) {
        val restored = registry?.f(finalKey)?.let { saver.a(it) }
        val initial = restored ?: init.a()
        val created = zz2(saver, registry, finalKey, initial, inputs)
        composer.o0(created)
        holderValue = created
    }
    val holder = holderValue as zz2
    var value: Any? = null
    // Arrays.equals compares inputs element by element, so changed inputs discard the held value
    // and init runs again.
    if (java.util.Arrays.equals(inputs, holder.i)) {
        value = holder.d
    }
    // A null held value also makes init run again on this pass.
    if (value == null) {
        value = init.a()
    }
    // Saver bits (changed and 0x70) of 0x20 force a rebuild, 0 makes the composer compare saver,
    // and 0x10 or 0x30 skip the comparison.
    val invalid = composer.i(holder) or
        ((((changed and 0x70) xor 0x30) > 32 && composer.i(saver)) || (changed and 0x30) == 32) or
        composer.i(registry) or composer.g(finalKey) or composer.i(value) or composer.i(inputs)
    var effect = composer.R()
    if (invalid || effect === empty) {
        effect = p31(holder, saver, registry, finalKey, value, inputs, 3)
        composer.o0(effect)
    }
    e44.s(effect as fz0, composer)
    return value
}

/**
 * Same as rememberSavedDefault but with the caller's saver and a shift of 3. Example: changed 384
 * (0x180) becomes 0xC00 or 0x180, that is 0xD80.
 */
fun rememberSaveableWith(inputs: Array<Any?>, saver: r03, init: fz0, composer: zz0, changed: Int): Any? =
    rememberSavedValue(inputs.copyOf(), saver, init, composer, ((changed shl 3) and 0x1c00) or 0x180)

/**
 * Returns the stored no3, creating a new one when the font resolver, density, layout direction or
 * cache size changes. Bit 0 of defaultMask replaces cacheSize with 8.
 */
fun rememberMeasurer(cacheSize: Int, composer: zz0, changed: Int, defaultMask: Int): no3 {
    var size = cacheSize
    if ((defaultMask and 1) != 0) {
        size = 8
    }
    val fontResolver = composer.k(c80.k) as gx0
    val density = composer.k(c80.h) as ji0
    val direction = composer.k(c80.n) as re1
    // For size, caller bits of 4 force a rebuild, 2 or 6 skip the comparison, and 0 compares it.
    val invalid = composer.g(fontResolver) or composer.g(density) or composer.e(direction.ordinal) or
        ((((changed and 0xe) xor 6) > 4 && composer.e(size)) || (changed and 6) == 4)
    var measurer = composer.R()
    if (invalid || measurer === androidx.compose.runtime.Composer.Empty) {
        measurer = no3(fontResolver, density, direction, size)
        composer.o0(measurer)
    }
    return measurer as no3
}

/**
 * Averages n over the di1 items of line.k and adds line.q. Integer division truncates: n values 10
 * and 11 give 10 plus q. An empty list returns 0 without adding q.
 */
fun averageSize(line: ci1): Int {
    val items = line.k as List<*>
    if (items.isEmpty()) {
        return 0
    }
    var total = 0
    for (index in 0 until items.size) {
        total += (items[index] as di1).n
    }
    return total / items.size + line.q
}

/**
 * Reads exactly count bytes, looping because read may return fewer than asked. count 0 returns an
 * empty array; a stream that ends first throws IllegalStateException, and IOException from the
 * stream passes through.
 */
@Throws(IOException::class)
fun readBytes(stream: InputStream, count: Int): ByteArray {
    val buffer = ByteArray(count)
    var offset = 0
    while (offset < count) {
        val read = stream.read(buffer, offset, count - offset)
        if (read < 0) {
            throw IllegalStateException("Not enough bytes to read: $count")
        }
        offset += read
    }
    return buffer
}

/**
 * Inflates zlib data of compressedSize bytes from stream into an array of uncompressedSize bytes.
 * Input is read in 2048-byte chunks and each chunk is counted whole, so the count matches only if
 * the compressed data ends where the last read stops.
 */
@Throws(IOException::class)
fun readCompressed(stream: FileInputStream, compressedSize: Int, uncompressedSize: Int): ByteArray {
    val inflater = Inflater()
    try {
        val result = ByteArray(uncompressedSize)
        val input = ByteArray(2048)
        var totalBytesRead = 0
        var totalBytesInflated = 0
        // Stops when the data is complete, when a preset dictionary is needed, or when enough
        // bytes were read; the checks after the loop then decide success.
        while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
            val read = stream.read(input)
            if (read < 0) {
                throw IllegalStateException(
                    "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $compressedSize bytes"
                )
            }
            inflater.setInput(input, 0, read)
            try {
                // Output goes after what is already inflated and never past uncompressedSize; a
                // DataFormatException from corrupt data becomes IllegalStateException.
                totalBytesInflated += inflater.inflate(result, totalBytesInflated, uncompressedSize - totalBytesInflated)
                totalBytesRead += read
            } catch (e: DataFormatException) {
                throw IllegalStateException(e.message)
            }
        }
        // Reading too few or too many bytes is an error even if inflation finished.
        if (totalBytesRead != compressedSize) {
            throw IllegalStateException(
                "Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalBytesRead"
            )
        }
        if (!inflater.finished()) {
            throw IllegalStateException("Inflater did not finish")
        }
        return result
    } finally {
        // end releases the inflater's native memory on every path, including the ones that throw.
        inflater.end()
    }
}

// Reads an unsigned little-endian number of the given byte count.
@Throws(IOException::class)
fun readLittleEndian(stream: InputStream, numberOfBytes: Int): Long {
    val bytes = readBytes(stream, numberOfBytes)
    var value = 0L
    for (index in 0 until numberOfBytes) {
        // Masking with 0xff stops sign extension of bytes at or above 0x80. Example: bytes 0x34,
        // 0x12 give 0x1234.
        value += (bytes[index].toLong() and 0xffL) shl (index * 8)
    }
    return value
}

// Writes the value little-endian in the given byte count.
@Throws(IOException::class)
fun writeLittleEndian(stream: ByteArrayOutputStream, value: Long, numberOfBytes: Int) {
    val bytes = ByteArray(numberOfBytes)
    for (index in 0 until numberOfBytes) {
        // Bytes above numberOfBytes are dropped. Example: 0x1234 with 2 bytes writes 0x34 then
        // 0x12.
        bytes[index] = ((value shr (index * 8)) and 0xffL).toByte()
    }
    stream.write(bytes)
}

/**
 * Only the low 16 bits are kept: 70000 (0x11170) is written as 0x1170.
 */
@Throws(IOException::class)
fun writeUInt16(stream: ByteArrayOutputStream, value: Int) {
    writeLittleEndian(stream, value.toLong(), 2)
}

/**
 * Compresses data at level 1 into the zlib format that readCompressed reads.
 */
@Throws(IOException::class)
fun compress(data: ByteArray): ByteArray {
    val deflater = Deflater(1)
    val output = ByteArrayOutputStream()
    try {
        // Closing the DeflaterOutputStream writes the final block before the bytes are collected.
        DeflaterOutputStream(output, deflater).use { it.write(data) }
    } finally {
        // Closing the stream does not end a Deflater passed in by the caller, so it is ended here.
        deflater.end()
    }
    return output.toByteArray()
}

/**
 * Both list arguments of da receive the same bq0.a, and the result is wrapped in z9 with maxLines
 * and constraints.
 */
fun createParagraph(
    text: String,
    style: zo3,
    constraints: Long,
    density: ji0,
    fontResolver: gx0,
    maxLines: Int,
    flags: Int
): z9 {
    val empty = bq0.a
    return z9(da(text, style, empty, empty, fontResolver, density), maxLines, 1, constraints)
}

/**
 * Lays out a vertical scrolling list for state, with overscroll, fling behaviour and a measure
 * policy built from contentPadding and the two sizes. The item provider, its holder and the node
 * factory are created once and stored; the fling object and the measure policy are rebuilt when
 * their inputs change. Skipping and restart follow the pattern of renderSection.
 */
fun renderScrollable(
    state: p04,
    modifier: wv1,
    contentPadding: r92,
    primarySize: Float,
    secondarySize: Float,
    itemContent: hz0,
    composer: zz0,
    changed: Int
) {
    composer.f0(1658532614)
    // The three checks are ored into changed without looking at the caller's bits for those slots.
    val dirty = changed or (if (composer.g(state)) 4 else 2) or (if (composer.g(contentPadding)) 256 else 128) or
        (if (composer.i(itemContent)) 131072 else 65536)
    // 0x12493 keeps bit 0 and the lower bit of the first six slots; 74898 (0x12492) means every
    // slot reads as unchanged and bit 0 is clear.
    if ((0x12493 and dirty) == 74898 && composer.F()) {
        composer.X()
    } else {
        val latestContent = u64.g0(itemContent, composer)
        composer.d0(1849434622)
        var derivedValue = composer.R()
        val empty = androidx.compose.runtime.Composer.Empty
        if (derivedValue === empty) {
            // The item provider is built from latestContent only when nothing was read yet, and is
            // not rebuilt here when itemContent changes.
            derivedValue = u64.A(se2(latestContent, 25))
            composer.o0(derivedValue)
        }
        val itemProvider = derivedValue as dg3
        var providerValue = ge1.k(1849434622, composer, false)
        if (providerValue === empty) {
            providerValue = m04(itemProvider)
            composer.o0(providerValue)
        }
        val providerHolder = providerValue as m04
        composer.q(false)
        val direction = composer.k(c80.n) as re1
        val overscroll = d92.a(composer)
        composer.d0(5004770)
        var factoryValue = composer.R()
        if (factoryValue === empty) {
            factoryValue = ga3(14, providerHolder)
            composer.o0(factoryValue)
        }
        val factory = factoryValue as fz0
        composer.q(false)
        // state.f is applied before the overscroll modifier, and the scroll modifier is added on
        // top of both.
        val layoutModifier = vy.w(modifier.f(state.f)).f(e92(overscroll))
        val flingDefaults = lf3.a(composer)
        val defaultsChanged = composer.g(flingDefaults)
        var flingValue = composer.R()
        if (defaultsChanged || flingValue === empty) {
            flingValue = lg0(flingDefaults)
            composer.o0(flingValue)
        }
        val fling = flingValue as lg0
        val scrollModifier = j23.b(layoutModifier, state, v82.Vertical, overscroll, false, true, fling, 200)
        composer.d0(-1224400529)
        // The measure policy is rebuilt only when state, contentPadding, primarySize or secondarySize change.
        val policyChanged = ((dirty and 0x380) == 256 || (dirty and 0xe) == 4) or
            composer.d(primarySize) or composer.d(secondarySize)
        var policyValue = composer.R()
        if (policyChanged || policyValue === empty) {
            val policy = l04(contentPadding, primarySize, secondarySize, state, itemProvider)
            composer.o0(policy)
            policyValue = policy
        }
        val measurePolicy = policyValue as xg1
        composer.q(false)
        d44.d(factory, scrollModifier, null, measurePolicy, composer, 6, 4)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = j04(state, modifier, contentPadding, primarySize, secondarySize, itemContent, changed)
    }
}

// Adapts an RGB color space to the default white point when it uses another one.
fun adaptToDefaultWhitePoint(colorSpace: d20): d20 {
    val whitePoint = yf0.e
    // Only spaces whose model equals w10.a are cast to pt2 and adapted; every other space is
    // returned as is.
    if (w10.a(colorSpace.b, w10.a)) {
        val rgb = colorSpace as pt2
        val sourceWhitePoint = rgb.d
        // Points within 0.001 on both coordinates count as the same, so near matches skip the
        // adaptation.
        if (!sameWhitePoint(sourceWhitePoint, whitePoint)) {
            val destination = whitePoint.a()
            // multiply3x3 puts rgb.i on the right, so colors first go through rgb.i and then
            // through the white-point change to yf0.e.
            val transform = multiply3x3(chromaticAdaptation(l4.c.b, sourceWhitePoint.a(), destination), rgb.i)
            // The copy keeps the other properties of rgb but takes yf0.e as its white point and
            // the combined matrix.
            return pt2(rgb.a, rgb.h, whitePoint, transform, rgb.k, rgb.n, rgb.e, rgb.f, rgb.g, -1)
        }
    }
    return colorSpace
}

/**
 * Two white points are equal when they are the same instance or both a and b differ by less than
 * 0.001. Example: 0.3127 against 0.3135 differ by 0.0008 and count as equal.
 */
fun sameWhitePoint(first: y04, second: y04): Boolean {
    if (first === second) {
        return true
    }
    return abs(first.a - second.a) < 0.001f && abs(first.b - second.b) < 0.001f
}

/**
 * o80 and q80 name the same connector class here; the same instance on both sides gets last
 * argument 1, two RGB spaces get p80, and any other pair gets 0.
 */
fun createConnector(source: d20, destination: d20): q80 {
    if (source === destination) {
        return o80(source, source, 1)
    }
    val model = w10.a
    if (w10.a(source.b, model) && w10.a(destination.b, model)) {
        return p80(source as pt2, destination as pt2)
    }
    return q80(source, destination, 0)
}

/**
 * Builds a list key for a history item. Expressions use "expression-" plus id; an empty type joins
 * _date and sentence_id with a colon; any other type gives sentence_id alone. Missing numbers read
 * as 0, so an item without sentence_id gets key 0 in the last case.
 */
fun itemKey(type: String, item: JSONObject): String {
    if (type == "expressions") {
        return "expression-${item.optInt("id")}"
    }
    val date = e44.jsonString("_date", "", item)
    val sentenceId = item.optInt("sentence_id")
    if (type.length == 0) {
        return "$date:$sentenceId"
    }
    return sentenceId.toString()
}

/** the identity of a history item within the list of [functionName] (= historyItemKey; SearchHistoryViewModel). */
fun buildCacheKey(functionName: String, item: org.json.JSONObject): String = historyItemKey(functionName, item)
