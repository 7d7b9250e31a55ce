/*
 * Composable screen plus canvas helpers that paint small cards. DrawUniverseScreen remembers its
 * state, starts effects keyed on active, revealed and focused, animates a dim value, and hands a
 * modifier chain and a card lambda to renderCard. The draw helpers take a DrawScope, convert dp to
 * pixels through its density, and pack x/y or width/height pairs into one long with the first
 * value in the high 32 bits, as Compose offsets and sizes expect. drawHeader and drawIconPair
 * build whole cards from drawBar and drawCard, and drawCard crops bitmaps through drawBitmapFit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.LifecycleOwner;

public abstract class UniverseCardsKt {
    /**
     * Twenty-three labels. angleFor divides its 2160 span by this size, so adding or removing
     * entries shifts every angle.
     */
    public static final List<String> genres = CollectionUtils.asList("美剧", "美剧", "美剧", "演讲", "脱口秀", "Vlog", "Vlog", "短视频", "短视频", "英文歌", "英文歌", "美剧", "Vlog", "街头采访", "街头采访", "美剧", "播客", "短视频", "短视频", "原版书", "外刊", "帖子", "美剧");
    /**
     * Holds 19 entries against 23 in genres and 20 in iconResIds, so an index must be checked
     * against the list it actually reads.
     */
    public static final List<String> quotes = CollectionUtils.asList("Okay, who ate my fries?", "Wait, you said yes?", "I'm not mad. I'm just hurt.", "Start before you're ready.", "My mom has one rule.", "Oh my god, this is so good.", "Okay, I need this.", "Let me tell you a secret.", "Nobody talks about this.", "♪ Stay a little longer ♪", "♪ Don't let me go ♪", "You cannot be serious.", "Come spend the day with me.", "Oh, I love that question!", "Honestly? Just be yourself.", "We need to talk about this.", "It took me years to learn that.", "Wait, are you serious?", "Here's what nobody tells you.");
    /**
     * Twenty Android resource ids, in the form decodeBitmap takes.
     */
    public static final List<Integer> iconResIds = CollectionUtils.asList(new Integer[]{2131165552, 2131165553, 2131165554,
            2131165555, 2131165556, 2131165557, 2131165558, 2131165559, 2131165560, 2131165561, 2131165562, 2131165563,
            2131165564, 2131165565, 2131165566, 2131165567, 2131165568, 2131165569, 2131165570, 2131165571});

    public static final void DrawUniverseScreen(boolean active, boolean revealed, boolean focused, Action onFinished, Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(511922164);
        // Each parameter owns a 3-bit slot in changedFlags: active in bits 1–3, revealed in bits
        // 4–6, focused in bits 7–9 and onFinished in bits 10–12. A slot the caller left at 0 is
        // filled here with 4 when composer.changed reports a change, or with 2 otherwise.
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(active) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(revealed) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(focused) ? 256 : 128;
        }
        // onFinished gets the same treatment. 0x6000 is then ORed into the modifier's slot, so the
        // modifier is never compared.
        int flags = ((changedFlags & 0xc00) == 0 ? dirty | (composer.changed(onFinished) ? 2048 : 1024) : dirty) | 0x6000;
        Modifier restartModifier;
        // Skips only when bit 0 is clear and every slot carries its unchanged bit (2, 16, 128,
        // 1024 and 0x2000). For example, all unchanged gives 25746, which masks to 9362 and can
        // skip. If active changed, its slot holds 4, the mask gives 9360, and the body runs.
        if ((flags & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            // These are read on every composition; a change in context, density or the text
            // measurer rebuilds the setup lambda below.
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            TextMeasurer pipeline = TextMeasurers.rememberTextMeasurer(32, composer, 6, 0);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(CompositionLocals.LocalLifecycleOwner);
            composer.startReplaceableGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Empty.INSTANCE;
            // The values remembered in this group have no keys, so each lives as long as the
            // composable. engineState starts null and is handed to the setup, focus and card
            // lambdas.
            if (rememberedValue == empty) {
                rememberedValue = AppHelpers.createMutableState(null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState engineState = (MutableState) rememberedValue;
            // Remembered slots are read by position, so these reads must keep the same order on
            // every composition.
            Object rememberedList = GroupHelpers.nextRememberedValue(1849434622, composer, false);
            if (rememberedList == empty) {
                rememberedList = new ArrayList<>();
                composer.updateRememberedValue(rememberedList);
            }
            List list = (List) rememberedList;
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-1633490746);
            // The lifecycle observer is recreated whenever the remembered list or the lifecycle
            // owner compares as changed.
            boolean lifecycleChanged = composer.changed(list) | composer.changed(lifecycleOwner);
            Object rememberedObserver = composer.rememberedValue();
            if (lifecycleChanged || rememberedObserver == empty) {
                rememberedObserver = new ActionLambda2(9, list, lifecycleOwner);
                composer.updateRememberedValue(rememberedObserver);
            }
            Function1 lifecycleObserver = (Function1) rememberedObserver;
            composer.endReplaceGroup();
            DelayKt.observeLifecycle(lifecycleOwner, lifecycleObserver, composer);
            composer.startReplaceableGroup(-1224400529);
            boolean setupChanged = composer.changed(context) | composer.changedInstance(density) | composer.changedInstance(pipeline);
            // Also rebuilds when onFinished's slot reads 2048, meaning onFinished was reported
            // changed.
            boolean setupKeysChanged = setupChanged | (flags & 0x1c00) == 2048;
            Object rememberedSetup = composer.rememberedValue();
            if (setupKeysChanged || rememberedSetup == empty) {
                rememberedSetup = new AudioSuspendLambda(onFinished, context, density, pipeline, engineState, null, 6);
                composer.updateRememberedValue(rememberedSetup);
            }
            Function2 setupEffect = (Function2) rememberedSetup;
            composer.endReplaceGroup();
            DelayKt.runEffect(setupEffect, composer, Unit.INSTANCE);
            composer.startReplaceableGroup(1849434622);
            Object rememberedAngle = composer.rememberedValue();
            if (rememberedAngle == empty) {
                rememberedAngle = new DoubleHolder(0.0);
                composer.updateRememberedValue(rememberedAngle);
            }
            DoubleHolder angle = (DoubleHolder) rememberedAngle;
            Object rememberedAnchor = GroupHelpers.nextRememberedValue(1849434622, composer, false);
            if (rememberedAnchor == empty) {
                ScrollAnchor scrollAnchor = new ScrollAnchor();
                rememberedAnchor = scrollAnchor;
                // A fresh anchor starts at (100, 100) with scale 3.2; these seed values apply only
                // on first composition.
                scrollAnchor.x = 100.0;
                scrollAnchor.y = 100.0;
                scrollAnchor.scale = 3.2;
                composer.updateRememberedValue(rememberedAnchor);
            }
            ScrollAnchor scrollAnchor2 = (ScrollAnchor) rememberedAnchor;
            Object rememberedRevealState = GroupHelpers.nextRememberedValue(1849434622, composer, false);
            if (rememberedRevealState == empty) {
                rememberedRevealState = AppHelpers.createMutableState(null);
                composer.updateRememberedValue(rememberedRevealState);
            }
            MutableState revealState = (MutableState) rememberedRevealState;
            composer.endReplaceGroup();
            ValueProvider valueProvider = (ValueProvider) composer.consume(AppCompositionLocals.LocalProvider);
            Boolean focusedKey = focused;
            // Becomes true once engineState holds a non-null list, which gives the focus effect a
            // key that flips when that list appears.
            Boolean loadedKey = (List) engineState.getValue() != null;
            composer.startReplaceableGroup(-1224400529);
            int focusedFlags = flags & 0x380;
            // 256 in the focused slot means focused was reported changed; a new value provider
            // also forces a rebuild.
            boolean focusChanged = focusedFlags == 256 | composer.changed(valueProvider);
            Object rememberedFocus = composer.rememberedValue();
            if (focusChanged || rememberedFocus == empty) {
                rememberedFocus = new UniverseLambda(focused, valueProvider, engineState, angle, null, 4);
                composer.updateRememberedValue(rememberedFocus);
            }
            Function2 focusEffect = (Function2) rememberedFocus;
            composer.endReplaceGroup();
            DelayKt.runEffectWithKeys(focusedKey, loadedKey, focusEffect, composer);
            Boolean activeKey = active;
            composer.startReplaceableGroup(-1746271574);
            // (flags & 0xe) == 4 means active changed. The angle holder is not a key because the
            // same remembered instance is reused.
            boolean activeChanged = (flags & 0xe) == 4 | composer.changed(scrollAnchor2);
            Object rememberedActive = composer.rememberedValue();
            if (activeChanged || rememberedActive == empty) {
                rememberedActive = new DimLambda(active, scrollAnchor2, angle, null, 7);
                composer.updateRememberedValue(rememberedActive);
            }
            Function2 activeEffect = (Function2) rememberedActive;
            composer.endReplaceGroup();
            DelayKt.runEffect(activeEffect, composer, activeKey);
            Boolean revealedKey = revealed;
            composer.startReplaceableGroup(-1746271574);
            // Only revealed is checked, because angle and revealState are remembered without keys
            // and their instances never change.
            boolean revealedChanged = (flags & 0x70) == 32;
            Object rememberedRevealed = composer.rememberedValue();
            if (revealedChanged || rememberedRevealed == empty) {
                rememberedRevealed = new DimLambda(revealed, angle, revealState, null, 8);
                composer.updateRememberedValue(rememberedRevealed);
            }
            Function2 revealedEffect = (Function2) rememberedRevealed;
            composer.endReplaceGroup();
            DelayKt.runEffect(revealedEffect, composer, revealedKey);
            // The target is 0.22 only when focused and revealed are both true, and 1 otherwise.
            // For example, focused true with revealed false gives 1.
            ValueHolder animateFloat = FloatAnimations.animateFloatAsState(focused && revealed ? 0.22f : 1.0f, AppUtils.createRepeatableSpec(200, 2, AnimationDefaults.DEFAULT_SPEC), "universe-dim", composer, 3072, 20);
            Arrangement2 arrangement2 = Arrangement2.companion;
            Modifier fillFraction = SizeModifiers.fillFraction(arrangement2, 1.0f);
            composer.startReplaceableGroup(1849434622);
            Object rememberedAttach = composer.rememberedValue();
            // The attach and touch handlers are remembered once with no keys, so the modifier
            // chain receives the same instances on every recomposition.
            if (rememberedAttach == empty) {
                rememberedAttach = new ActionDispatcher4(18);
                composer.updateRememberedValue(rememberedAttach);
            }
            Function1 function1 = (Function1) rememberedAttach;
            composer.endReplaceGroup();
            Modifier attached = Attachments.attachTo(fillFraction, function1);
            composer.startReplaceableGroup(5004770);
            // Keyed on the holder's identity, so a new float inside the same holder does not
            // rebuild the layer block.
            boolean alphaChanged = composer.changedInstance(animateFloat);
            Object rememberedLayer = composer.rememberedValue();
            if (alphaChanged || rememberedLayer == empty) {
                rememberedLayer = new AnimationAction(14, animateFloat);
                composer.updateRememberedValue(rememberedLayer);
            }
            Function1 layerBlock = (Function1) rememberedLayer;
            composer.endReplaceGroup();
            Modifier withLayer = AppHelpers.withLayer(attached, layerBlock);
            composer.startReplaceableGroup(1849434622);
            Object rememberedTouch = composer.rememberedValue();
            if (rememberedTouch == empty) {
                rememberedTouch = new ActionDispatcher4(19);
                composer.updateRememberedValue(rememberedTouch);
            }
            Function1 function12 = (Function1) rememberedTouch;
            composer.endReplaceGroup();
            // Each modifier wraps the previous one: fill, then attach, then the layer fed by the
            // dim value, then touch handling.
            Modifier withTouchHandler = UiHelpers.withTouchHandler(withLayer, function12);
            composer.startReplaceableGroup(-1224400529);
            // The keys mirror the inputs the card lambda captures, except engineState, angle and
            // revealState, which are keyless remembered instances.
            boolean cardChanged = composer.changed(list) | composer.changed(lifecycleOwner) | focusedFlags == 256 | composer.changed(scrollAnchor2) | composer.changedInstance(density);
            Object rememberedCard = composer.rememberedValue();
            if (cardChanged || rememberedCard == empty) {
                rememberedCard = new CardClickLambda(list, lifecycleOwner, focused, scrollAnchor2, density, engineState, angle, revealState);
                composer.updateRememberedValue(rememberedCard);
            }
            Function1 cardBlock = (Function1) rememberedCard;
            composer.endReplaceGroup();
            UiHelpers2.renderCard(withTouchHandler, cardBlock, composer, 0);
            restartModifier = arrangement2;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // endRestartGroup returns null when nothing in this scope can trigger recomposition.
        // Otherwise the lambda re-invokes the composable with the same arguments and the original
        // changedFlags.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeLambda(active, revealed, focused, onFinished, restartModifier, changedFlags));
        }
    }

    // Draws a rounded bar; all arguments are in dp.
    public static final void drawBar(DrawScope canvasDrawScope, float x, float y, float width, float height) {
        long color = Color2.copy(0.65f, Colors.accent);
        float left = canvasDrawScope.getDensity() * x;
        float top = canvasDrawScope.getDensity() * y;
        long leftBits = Float.floatToRawIntBits(left);
        // Packs left into the high 32 bits and top into the low 32 bits, the Offset layout. The
        // size below follows the same order for width and height.
        long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
        float widthPx = canvasDrawScope.getDensity() * width;
        float heightPx = canvasDrawScope.getDensity() * height;
        long widthBits = Float.floatToRawIntBits(widthPx);
        long size = Float.floatToRawIntBits(heightPx) & 0xffffffffL | widthBits << 32;
        // The radius is half the pixel height, so the ends are fully round. For example, 2dp at
        // density 3 gives a bar 6px tall with a 3px radius.
        float radius = canvasDrawScope.getDensity() * height / 2;
        DrawScopeDefaults.drawRoundRect(canvasDrawScope, color, topLeft, size, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                null, 0.0f, 240);
    }

    /**
     * Spreads index i evenly over a 2160 span offset by d, wraps the sum into [0, 2160), and
     * shifts it down by 1900, so results lie in [-1900, 260).
     */
    public static final double angleFor(double d, int i) {
        // For example, with d = 0 and i = 0: 0.5 / 23 × 2160 ≈ 46.96, which ends as about
        // -1853.04.
        double size = d + (((i + 0.5d) / genres.size()) * 2160.0d);
        double d2 = size % 2160.0d;
        // Java's % keeps the dividend's sign, so a negative remainder is lifted into range. For
        // example, d = -100 and i = 0 gives -53.04, then 2106.96, then 206.96.
        if (d2 != 0.0d && Math.signum(d2) != Math.signum(2160.0d)) {
            d2 += 2160.0d;
        }
        return d2 + (-1900);
    }

    public static final void drawHeader(DrawScope canvasDrawScope, long size, BitmapHolder bitmapHolder, TextMeasurer pipeline, FontFamily type) {
        // Fills the whole given size from the origin with the header colour before anything is
        // drawn on top.
        DrawScopeDefaults.drawRect(canvasDrawScope, AnimationDefaults.headerColor, 0L, size, 0.0f, null, 122);
        FontWeight weight = IntWrapper.DEFAULT_WEIGHT;
        long fontSize = CallUiUtils.packIntToLong(11);
        long color = Colors.background;
        TextMeasureResult measure = PurchaseRecords.measure(pipeline, "The art of\nnoticing.", DrawScopeDefaults.textStyle(color, fontSize, weight, type), 0, 0,
                0L, canvasDrawScope, 892);
        float left = canvasDrawScope.getDensity() * 8;
        float top = canvasDrawScope.getDensity() * 31;
        // The title is placed at 8dp, 31dp, and its measured pixel height is then read from the
        // low 32 bits of measure.size.
        ModelUpdater.drawText(canvasDrawScope, measure, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL, 250);
        // Text height back in dp, below the title's top offset plus a gap.
        float cardTop = (int) (measure.size & 0xffffffffL) / canvasDrawScope.getDensity() + 31.0f + 5;
        // For example, 90px of text at density 3 is 30dp, so the card sits at 66dp and the bars
        // below it at 96, 101 and 106dp.
        drawCard(canvasDrawScope, bitmapHolder, cardTop, 76.0f, 25.0f, 0.0f, false);
        drawBar(canvasDrawScope, 8.0f, 30 + cardTop, 74.0f, 2.0f);
        drawBar(canvasDrawScope, 8.0f, 35 + cardTop, 70.0f, 2.0f);
        drawBar(canvasDrawScope, 8.0f, cardTop + 40, 47.0f, 2.0f);
    }

    // Crops the bitmap to cover the given size, centred horizontally and optionally top-aligned.
    public static final void drawBitmapFit(DrawScope canvasDrawScope, BitmapHolder bitmapHolder, long size, boolean alignTop) {
        int widthBits = (int) (size >> 32);
        float targetWidth = Float.intBitsToFloat(widthBits);
        Bitmap bitmap = bitmapHolder.bitmap;
        float widthScale = targetWidth / bitmap.getWidth();
        int heightBits = (int) (size & 0xffffffffL);
        // Takes the larger ratio so the bitmap covers the target in both directions, cropping the
        // overflow rather than falling short.
        float scale = Math.max(widthScale, Float.intBitsToFloat(heightBits) / bitmap.getHeight());
        float srcWidth = Float.intBitsToFloat(widthBits) / scale;
        // The source rectangle is the target size expressed in bitmap pixels. For example, a
        // 400×300 bitmap drawn into 200×200 uses a scale of 2/3, which gives a 300×300 source.
        float srcHeight = Float.intBitsToFloat(heightBits) / scale;
        float extraWidth = bitmap.getWidth() - srcWidth;
        float half = 2;
        float srcLeft = extraWidth / half;
        // Continuing that example, 100 spare pixels put srcLeft at 50, and srcTop is 0 either way
        // because no height is spare.
        float srcTop = alignTop ? 0.0f : (bitmap.getHeight() - srcHeight) / half;
        int srcLeftPx = LayoutHelper.roundToInt(srcLeft);
        long srcOffset = LayoutHelper.roundToInt(srcTop) & 0xffffffffL | (long) srcLeftPx << 32;
        int srcWidthPx = LayoutHelper.roundToInt(srcWidth);
        // The source offset and size are rounded to whole pixels and packed with x or width in the
        // high 32 bits and y or height in the low 32 bits, and the destination size is packed the
        // same way.
        DrawScopeDefaults.drawImage(canvasDrawScope, bitmapHolder, srcOffset, LayoutHelper.roundToInt(srcHeight) & 0xffffffffL | (long) srcWidthPx << 32,
                (long) LayoutHelper.roundToInt(Float.intBitsToFloat(widthBits)) << 32 | 0xffffffffL & LayoutHelper.roundToInt(Float.intBitsToFloat(heightBits)), 0.0f,
                null, 3, 488);
    }

    public static final void drawIconPair(DrawScope canvasDrawScope, long size, BitmapHolder bitmapHolder1, BitmapHolder bitmapHolder2) {
        // Paints the background across the full size; all later positions are dp measured from the
        // top-left.
        DrawScopeDefaults.drawRect(canvasDrawScope, Color2.cardBackground, 0L, size, 0.0f, null, 122);
        // A 14dp square with 7dp corners gives a circular image at 8dp, 31dp.
        drawCard(canvasDrawScope, bitmapHolder1, 31.0f, 14.0f, 14.0f, 7.0f, false);
        // 26dp puts the text bars 4dp to the right of that image, which spans 8 to 22dp.
        float textLeft = 18 + 8.0f;
        float smallGap = 3;
        drawBar(canvasDrawScope, textLeft, smallGap + 31.0f, 29.0f, 3.0f);
        float largeGap = 9;
        drawBar(canvasDrawScope, textLeft, largeGap + 31.0f, 21.0f, 2.0f);
        long iconColor = Colors.highlight;
        for (int i = 0; i < 3; i++) {
            float dotRadius = (float) 0.6 * canvasDrawScope.getDensity();
            // Draws three dots 9, 11 and 13dp in from the right edge, centred 38dp down, each with
            // a 0.6dp radius.
            float dotX = Float.intBitsToFloat((int) (size >> 32)) - canvasDrawScope.getDensity() * (i * 2.0f + largeGap);
            float dotY = canvasDrawScope.getDensity() * (7 + 31.0f);
            DrawScopeDefaults.drawCircle(canvasDrawScope, iconColor, dotRadius, (long) Float.floatToRawIntBits(dotX) << 32 | Float.floatToRawIntBits(dotY) & 0xffffffffL,
                    null, 120);
        }
        // Places three body bars at 50, 55 and 60dp, then a top-aligned 76×28dp image with 4dp
        // corners at 67dp.
        float bodyTop = 31.0f + 19;
        drawBar(canvasDrawScope, 8.0f, bodyTop, 74.0f, 2.0f);
        drawBar(canvasDrawScope, 8.0f, 5 + bodyTop, 66.0f, 2.0f);
        drawBar(canvasDrawScope, 8.0f, 10 + bodyTop, 46.0f, 2.0f);
        float imageTop = bodyTop + 17;
        drawCard(canvasDrawScope, bitmapHolder2, imageTop, 76.0f, 28.0f, 4.0f, true);
        // The icon row sits at 100dp, and each icon is stroked 0.6dp wide rather than filled.
        float iconsTop = imageTop + 33;
        DrawStyle stroke = DrawScopeDefaults.stroke(canvasDrawScope.getDensity() * (float) 0.6, 0.0f, 1, 1, 18);
        // Icon centres sit at 10, 33, 56 and 79dp, 23dp apart.
        List iconLefts = CollectionUtils.asList(new Float[]{2 + 8.0f, 25 + 8.0f, 48 + 8.0f, 8.0f + 71});
        float circleRadius = canvasDrawScope.getDensity() * (float) 2.4;
        float circleLeft = ((Number) iconLefts.get(0)).floatValue();
        float circleX = canvasDrawScope.getDensity() * circleLeft;
        float circleY = canvasDrawScope.getDensity() * (smallGap + iconsTop);
        DrawScopeDefaults.drawCircle(canvasDrawScope, iconColor, circleRadius, (long) Float.floatToRawIntBits(circleX) << 32 | Float.floatToRawIntBits(circleY) & 0xffffffffL, stroke,
                104);
        // Subtracting half of the 5.2dp width centres the rectangle on 33dp.
        float rectLeftDp = ((Number) iconLefts.get(1)).floatValue() - 2.6f;
        float rectLeft = canvasDrawScope.getDensity() * rectLeftDp;
        float rectTopDp = iconsTop + 1.2f;
        float rectTop = canvasDrawScope.getDensity() * rectTopDp;
        long rectOffset = (long) Float.floatToRawIntBits(rectLeft) << 32 | Float.floatToRawIntBits(rectTop) & 0xffffffffL;
        float rectWidth = canvasDrawScope.getDensity() * (float) 5.2;
        float rectHeight = canvasDrawScope.getDensity() * (float) 3.6;
        long rectSize = (long) Float.floatToRawIntBits(rectWidth) << 32 | Float.floatToRawIntBits(rectHeight) & 0xffffffffL;
        float unit = 1;
        float cornerRadius = canvasDrawScope.getDensity() * unit;
        DrawScopeDefaults.drawRoundRect(canvasDrawScope, iconColor, rectOffset, rectSize, (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                stroke, 0.0f, 224);
        PathRef curvePath = PathFactory.create();
        float curveLeft = ((Number) iconLefts.get(2)).floatValue();
        float curveX = canvasDrawScope.getDensity() * curveLeft;
        float curveTop = canvasDrawScope.getDensity() * rectTopDp;
        float curveSize = canvasDrawScope.getDensity() * (float) 2.6;
        // The bottom point sits 1.9 units below the rectangle's top; with 2.6dp units that is
        // about 4.94dp.
        float curveBottom = 1.9f * curveSize + curveTop;
        curvePath.moveTo(curveX, curveBottom);
        float curveReach = curveSize * 1.6f;
        float curveMiddle = curveTop + curveSize;
        float curvePeak = curveTop - 0.3f * curveSize;
        // The two curves mirror each other about curveX. The first climbs the left side to a point
        // half a unit down, and the second returns down the right side to the bottom point,
        // closing one symmetric outline.
        curvePath.cubicTo(curveX - curveReach, curveMiddle, curveX - curveSize, curvePeak, curveX, curveSize * 0.5f + curveTop);
        curvePath.cubicTo(curveX + curveSize, curvePeak, curveX + curveReach, curveMiddle, curveX, curveBottom);
        DrawScopeDefaults.drawPath(canvasDrawScope, curvePath, iconColor, 0.0f, stroke, 52);
        PathRef boxPath = PathFactory.create();
        float boxCenterDp = ((Number) iconLefts.get(3)).floatValue();
        float boxCenter = canvasDrawScope.getDensity() * boxCenterDp;
        float boxTop = canvasDrawScope.getDensity() * (iconsTop + 0.5f);
        float boxUnit = canvasDrawScope.getDensity() * unit;
        float boxHalfWidth = 2.4f * boxUnit;
        float boxLeft = boxCenter - boxHalfWidth;
        float boxUpper = 2.2f * boxUnit + boxTop;
        // Draws an open-topped tray from 2.2 to 5.4 units down and 4.8 units wide, then a stem and
        // an arrowhead that meet at the top point.
        boxPath.moveTo(boxLeft, boxUpper);
        float boxLower = 5.4f * boxUnit + boxTop;
        boxPath.lineTo(boxLeft, boxLower);
        float boxRight = boxHalfWidth + boxCenter;
        boxPath.lineTo(boxRight, boxLower);
        boxPath.lineTo(boxRight, boxUpper);
        boxPath.moveTo(boxCenter, 3.6f * boxUnit + boxTop);
        boxPath.lineTo(boxCenter, boxTop);
        float arrowHalfWidth = 1.3f * boxUnit;
        float arrowBottom = boxUnit * 1.2f + boxTop;
        boxPath.moveTo(boxCenter - arrowHalfWidth, arrowBottom);
        boxPath.lineTo(boxCenter, boxTop);
        boxPath.lineTo(boxCenter + arrowHalfWidth, arrowBottom);
        DrawScopeDefaults.drawPath(canvasDrawScope, boxPath, iconColor, 0.0f, stroke, 52);
    }

    // Draws the bitmap clipped to a rounded rectangle 8dp from the left; sizes are in dp.
    public static final void drawCard(DrawScope canvasDrawScope, BitmapHolder bitmapHolder, float top, float width, float height, float cornerRadius, boolean alignTop) {
        // The left edge is always 8dp; only the top varies between calls.
        float leftPx = canvasDrawScope.getDensity() * 8.0f;
        float topPx = canvasDrawScope.getDensity() * top;
        DrawContext layoutScope2 = canvasDrawScope.getDrawContext();
        // Moves the origin so the clip and bitmap below draw at (0, 0). The outer finally moves it
        // back even if drawing throws.
        layoutScope2.getCanvas().translate(leftPx, topPx);
        try {
            float widthPx = canvasDrawScope.getDensity() * width;
            float heightPx = canvasDrawScope.getDensity() * height;
            long widthBits = Float.floatToRawIntBits(widthPx);
            long cardSize = Float.floatToRawIntBits(heightPx) & 0xffffffffL | widthBits << 32;
            PathRef clip = PathFactory.create();
            float clipWidth = Float.intBitsToFloat((int) (cardSize >> 32));
            float clipHeight = Float.intBitsToFloat((int) (cardSize & 0xffffffffL));
            float radiusPx = canvasDrawScope.getDensity() * cornerRadius;
            DrawScopeDefaults.addRoundRect(clip,
                    DrawScopeDefaults.roundRect(0.0f, 0.0f, clipWidth, clipHeight,
                    (long) Float.floatToRawIntBits(radiusPx) << 32 | Float.floatToRawIntBits(radiusPx) & 0xffffffffL));
            // The draw size and canvas state are saved before clipping and both restored in the
            // inner finally, so the clip never reaches later draws.
            long save = DrawFacade.size(layoutScope2);
            layoutScope2.getCanvas().save();
            try {
                DrawFacade.clipPath(layoutScope2.getTransform(), clip);
                // cardSize is in pixels here, so drawBitmapFit crops the bitmap to fill exactly
                // the clipped area.
                drawBitmapFit(canvasDrawScope, bitmapHolder, cardSize, alignTop);
            } finally {
                layoutScope2.getCanvas().restore();
                DrawScopeDefaults.setSize(layoutScope2, save);
            }
        } finally {
            layoutScope2.getCanvas().translate(-leftPx, -topPx);
        }
    }

    public static final BitmapHolder decodeBitmap(Context context, int resId) {
        // BitmapFactory scales the decoded resource for the device density.
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), resId);
        return new BitmapHolder(decodeResource);
    }

    public static final TextMeasureResult layoutTitle(TextStyle hashableValue, long size, DrawScope canvasDrawScope, TextMeasurer pipeline, String text, float scale) {
        long fontSize = DrawScopeDefaults.fontSize(hashableValue);
        CallUiUtils.assertSpecified(fontSize);
        // The style's font size must be specified before it is scaled.
        TextStyle scaled = DrawScopeDefaults.scaleFontSize(hashableValue, scale);
        // The available width is the draw width minus 12dp, rounded. For example, 300px at density
        // 3 leaves 264.
        int roundToInt = LayoutHelper.roundToInt(Float.intBitsToFloat((int) (size >> 32)) - canvasDrawScope.getDensity() * 12);
        if (roundToInt < 0) {
            Preconditions.check("width must be >= 0");
        }
        // Measures the text in the scaled style within that rounded width.
        return DrawScopeDefaults.measureWidth(pipeline, text, scaled, 2, roundToInt);
    }
}
