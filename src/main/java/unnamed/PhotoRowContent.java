/*
 * Composable content lambda with two modes that draw speaker photo thumbnails inside a scope
 * bounded in width and height. Mode 0 lays out count square thumbnails in one full-width row,
 * sizing each from the available width and remembering a click action and semantics per index.
 * Mode 1 draws the single photo at position count, sized from an aspect ratio taken from the
 * speaker JSON, its width and height fields, or the decoded image bounds. Both modes read speaker
 * JSON and photo strings by index, treat missing entries as null, and skip their body when Compose
 * reports nothing changed.
 */
package unnamed;

import android.graphics.BitmapFactory;

import java.util.Base64;
import java.util.List;

import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;

public final class PhotoRowContent implements Function3 {
    /**
     * Mode 0 uses it as the number of thumbnails; mode 1 uses it as the list index of the one
     * photo shown.
     */
    public final int count;
    /**
     * Holds a MutableState of the selection in mode 0 and a Density in mode 1; invoke casts it to
     * match the mode.
     */
    public final Object density;
    public final OptionsHolder modifier;
    public final int mode;
    public final List photoUrls;
    /**
     * List of speaker JSONObjects, read by index.
     */
    public final Object speakers;

    public PhotoRowContent(int count, List speakers, List photoUrls, OptionsHolder modifier, MutableState selectedState) {
        this.mode = 0;
        this.count = count;
        this.speakers = speakers;
        this.photoUrls = photoUrls;
        this.modifier = modifier;
        this.density = selectedState;
    }

    public PhotoRowContent(List speakers, int count, List photoUrls, Density density, OptionsHolder modifier) {
        this.mode = 1;
        this.speakers = speakers;
        this.count = count;
        this.photoUrls = photoUrls;
        this.density = density;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer2.Empty;
        Arrangement2 arrangement2 = Arrangement2.Companion;
        Object extra = this.density;
        Object speakerList = this.speakers;
        int count = this.count;
        List photoUrls = this.photoUrls;
        switch (i) {
            case 0: {
                ns constraintScope = new ns(obj);
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                int changed = intValue;
                // When the caller has not supplied the parameter's change state, it is computed
                // from composer.changed on the wrapped scope.
                if ((intValue & 6) == 0) {
                    changed = intValue | (composer.changed(constraintScope) ? 4 : 2);
                }
                // The body is skipped with skipToGroupEnd only when the change bits report the
                // scope unchanged and the composer allows skipping.
                if (((changed & 19) == 18 && composer.getSkipping()) ? false : true) {
                    float itemSize;
                    // One photo may be up to 184 dp wide. Several photos share the width minus 8
                    // dp gaps, capped at 88 dp: width 300 and count 3 give (300 - 16) / 3 = 94.7,
                    // capped to 88, while width 200 gives 61.3.
                    if (count == 1) {
                        DpValue maxSize = new DpValue(184);
                        float maxWidth = constraintScope.getMaxWidth();
                        itemSize = ((DpValue) CommonUtils.coerceAtMost(maxSize, new DpValue(maxWidth))).value;
                    } else {
                        DpValue maxSize = new DpValue(88);
                        float available = constraintScope.getMaxWidth() - (float) 8 * (count - 1);
                        // A count of 0 or below divides by 1, so the division never uses zero.
                        int columns = count < 1 ? 1 : count;
                        itemSize = ((DpValue) CommonUtils.coerceAtMost(maxSize, new DpValue(available / columns))).value;
                    }
                    // The pixel size is the dp size times the current density, rounded and kept at
                    // least 1: 61.3 dp at density 2.0 gives 123 px.
                    int roundedPx = Math.round(((Density) composer.consume(CompositionLocals.localDensity)).getDensity() * itemSize);
                    int sizePx = roundedPx < 1 ? 1 : roundedPx;
                    Modifier fillWidth = SizeModifiers.fillMaxWidth(arrangement2, 1.0f);
                    Object start = Arrangements.START;
                    Arrangement.Horizontal spacing = ComposeBridge.spacedBy(8, Alignment.Companion.getCenterHorizontally());
                    MutableState selectedState = (MutableState) extra;
                    MeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutHelper.materialize(composer, fillWidth);
                    Function0 constructor = ComposeNodeKeys.CONSTRUCTOR;
                    // The layout node is reused or created first. Then the measure policy,
                    // composition locals, key hash, deactivation hook and modifier are applied,
                    // all before any child is emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeFactories.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeNodeFactories.set(ComposeNodeKeys.SET_LOCALS, composer, localMap);
                    ComposeNodeFactories.set(ComposeNodeKeys.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hashCode));
                    ComposeNodeFactories.init(composer, ComposeNodeKeys.ON_DEACTIVATED);
                    ComposeNodeFactories.set(ComposeNodeKeys.SET_MODIFIER, composer, materialized);
                    composer.startReplaceGroup(42621106);
                    for (int index = 0; index < count; index++) {
                        // Lists shorter than count yield null entries, so a slot can have speaker
                        // data, a photo, both or neither.
                        JSONObject jsonObject = (JSONObject) ListUtils.getOrNull(index, (List) speakerList);
                        String id = jsonObject != null ? JsonUtils.optString("id", "", jsonObject) : null;
                        String url = jsonObject != null ? JsonUtils.optString("url", "", jsonObject) : null;
                        String photo = (String) ListUtils.getOrNull(index, photoUrls);
                        Modifier sized = SizeModifiers.squareSize(arrangement2, itemSize);
                        // A slot with neither speaker data nor a photo is still drawn but is not
                        // clickable.
                        boolean enabled = jsonObject != null || photo != null;
                        composer.startReplaceGroup(-1633490746);
                        boolean indexChanged = composer.changed(index);
                        Object onClick = composer.rememberedValue();
                        // The click action is rebuilt only when the index changes or nothing has
                        // been remembered yet; it captures the index and the selection state.
                        if (indexChanged || onClick == empty) {
                            onClick = new IndexAction(index, selectedState, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        Action clickAction = (Action) onClick;
                        composer.endReplaceGroup();
                        Modifier clickable = ComposeHelpers.clickable(sized, enabled, null, null, clickAction, 14);
                        composer.startReplaceGroup(-1633490746);
                        // The semantics are keyed on both count and index, because a
                        // PhotoSemantics is built from both.
                        boolean keysChanged = composer.changed(count) | composer.changed(index);
                        Object semantics = composer.rememberedValue();
                        if (keysChanged || semantics == empty) {
                            semantics = new PhotoSemantics(count, index);
                            composer.updateRememberedValue(semantics);
                        }
                        Function1 properties = (Function1) semantics;
                        composer.endReplaceGroup();
                        // The modifiers apply in this order: size, click, semantics, the test tag
                        // speaking-photo- followed by the index, then the rounded clip.
                        Modifier itemModifier = ComposeUtils.clip(MatrixUtils.testTag(BoxHelper.semantics(clickable, false, properties), "speaking-photo-" + index), new RoundedShape(ColorUtils.CORNER_SIZE));
                        PhotoThumbnails.photoThumbnail(id, url, photo, sizePx, this.modifier, itemModifier, null, false, composer, 0, 192);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                ns constraintScope2 = new ns(obj);
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                int changed2 = intValue2;
                if ((intValue2 & 6) == 0) {
                    changed2 = intValue2 | (composer2.changed(constraintScope2) ? 4 : 2);
                }
                if (((changed2 & 19) == 18 && composer2.getSkipping()) ? false : true) {
                    // Mode 1 picks one entry: count is the index into both the speaker list and
                    // the photo list.
                    JSONObject jsonObject2 = (JSONObject) ListUtils.getOrNull(count, (List) speakerList);
                    float aspectRatio;
                    resolved:
                    {
                        if (jsonObject2 != null) {
                            // First source: a positive aspect_ratio field. Zero, negative, NaN or
                            // an absent field (read as 0.0) fall through.
                            double optDouble = jsonObject2.optDouble("aspect_ratio", 0.0d);
                            Double declaredRatio = optDouble;
                            if (!(optDouble > 0.0d)) {
                                declaredRatio = null;
                            }
                            if (declaredRatio != null) {
                                aspectRatio = (float) declaredRatio.doubleValue();
                                break resolved;
                            }
                        }
                        Float sizeRatio;
                        if (jsonObject2 != null) {
                            // Second source: width over height, with height defaulting to 1. Width
                            // 400 and height 0 give Infinity, which the finiteness check rejects;
                            // a missing width gives 0, which is rejected as not positive.
                            double quotient = jsonObject2.optDouble("width", 0.0d) / jsonObject2.optDouble("height", 1.0d);
                            Double boxedQuotient = quotient;
                            if (!(Math.abs(quotient) <= Double.MAX_VALUE) || !(quotient > 0.0d)) {
                                boxedQuotient = null;
                            }
                            if (boxedQuotient != null) {
                                sizeRatio = (float) boxedQuotient.doubleValue();
                            } else {
                                sizeRatio = null;
                            }
                        } else {
                            sizeRatio = null;
                        }
                        if (sizeRatio != null) {
                            aspectRatio = sizeRatio;
                        } else {
                            // Fall back to the bounds of the base64-encoded image
                            String encoded = (String) ListUtils.getOrNull(count, photoUrls);
                            Float imageRatio;
                            if (encoded != null) {
                                Object decoded;
                                try {
                                    // Third source: the photo string decoded as base64. A decode
                                    // error is caught, wrapped as a failure and treated like no
                                    // bytes, and so is an empty array.
                                    decoded = Base64.getDecoder().decode(encoded);
                                } catch (Throwable e) {
                                    decoded = AppHelpers.createFailure(e);
                                }
                                byte[] bytes = (byte[]) (decoded instanceof kotlin.Result.Failure ? null : decoded);
                                if (bytes == null || bytes.length == 0) {
                                    bytes = null;
                                }
                                if (bytes != null) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // inJustDecodeBounds makes BitmapFactory fill only outWidth
                                    // and outHeight without building a bitmap.
                                    options.inJustDecodeBounds = true;
                                    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                                    float boundsRatio = (float) options.outWidth / options.outHeight;
                                    imageRatio = boundsRatio;
                                    // Ratios that are infinite, NaN, zero or negative are
                                    // discarded; with no usable source the ratio is 1.
                                    if (!(Math.abs(boundsRatio) <= Float.MAX_VALUE) || !(boundsRatio > 0.0f)) {
                                        imageRatio = null;
                                    }
                                } else {
                                    imageRatio = null;
                                }
                            } else {
                                imageRatio = null;
                            }
                            if (imageRatio != null) {
                                aspectRatio = imageRatio;
                            } else {
                                aspectRatio = 1.0f;
                            }
                        }
                    }
                    float maxWidth = constraintScope2.getMaxWidth();
                    DpValue widthLimit = new DpValue(maxWidth);
                    // The width is the max width or the width that fits the max height, whichever
                    // is smaller, and the height follows from the ratio: a 300 by 200 maximum with
                    // ratio 2 gives 300 by 150.
                    float fittedWidth = constraintScope2.getMaxHeight() * aspectRatio;
                    float width = ((DpValue) CommonUtils.coerceAtMost(widthLimit, new DpValue(fittedWidth))).value;
                    float height = width / aspectRatio;
                    String id2 = jsonObject2 != null ? JsonUtils.optString("id", "", jsonObject2) : null;
                    String url2 = jsonObject2 != null ? JsonUtils.optString("url", "", jsonObject2) : null;
                    String photo2 = (String) ListUtils.getOrNull(count, photoUrls);
                    // The thumbnail's pixel size uses the larger side: 300 by 150 at density 2
                    // gives 600.
                    int sizePx2 = Math.round(((Density) extra).getDensity() * ((DpValue) CommonUtils.coerceAtLeast(new DpValue(width), new DpValue(height))).value);
                    Modifier sized2 = SizeModifiers.size(arrangement2, width, height);
                    composer2.startReplaceGroup(1849434622);
                    Object remembered = composer2.rememberedValue();
                    // There are no keys, so the click action is created on first composition and
                    // reused after that.
                    if (remembered == empty) {
                        remembered = new SimpleAction(7);
                        composer2.updateRememberedValue(remembered);
                    }
                    Action clickAction2 = (Action) remembered;
                    composer2.endReplaceGroup();
                    // False is passed for enabled, so this thumbnail does not respond to clicks.
                    Modifier clickable2 = ComposeHelpers.clickable(sized2, false, null, null, clickAction2, 15);
                    PhotoThumbnails.photoThumbnail(id2, url2, photo2, sizePx2, this.modifier, clickable2, ContentScales.CROP, false, composer2, 1572864, 128);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
