/*
 * A one-argument function object whose invoke picks one of 30 private bodies by the int kind. Each
 * body casts the shared target and the argument to the types it needs, so a kind paired with the
 * wrong target or argument fails with ClassCastException inside invoke. The bodies do several
 * jobs: they render collection, map and edit-command elements as text, forward callbacks into
 * view-model state, return BoundAction objects for disposable effects, draw borders, strokes and
 * outline clips, turn drag deltas into list scrolling, and rewrite a JSON command. Most bodies
 * return Unit.INSTANCE, but some return a drawing result, a string, a float or a new object.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.LayoutCoordinates;

import java.io.IOException;
import java.util.Map;

import kotlin.Unit;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function of one argument whose body is chosen by {@code kind}; {@code target}
 * is the receiver that body works on.
 */
public final class DispatchFunction4 implements UnaryFunction {
    /**
     * Picks the body in invoke: 0 through 28 each have their own case, and any other value,
     * negative ones included, runs buildRowEntry.
     */
    public final int kind;
    /**
     * The receiver that each body casts to its own type; testPredicate also accepts null here.
     */
    public final Object target;

    /**
     * Both fields are final, so one instance always runs the same body against the same receiver.
     */
    public DispatchFunction4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The argument goes unchanged to the chosen body, and that body's result is returned as is.
     */
    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                return describeCollectionElement(p1);
            case 1:
                return describeMapEntry(p1);
            case 2:
                return onQuotaResponse(p1);
            case 3:
                return onSlotsChanged(p1);
            case 4:
                return showAtCursor(p1);
            case 5:
                return bindOwner(p1);
            case 6:
                return bindView(p1);
            case 7:
                return drawBorder(p1);
            case 8:
                return onAmplitudes(p1);
            case 9:
                return bindPurchaseManager(p1);
            case 10:
                return clipOutline(p1);
            case 11:
                return drawStroke(p1);
            case 12:
                return onIoError(p1);
            case 13:
                return onPointerDispose(p1);
            case 14:
                return onPointerMove(p1);
            case 15:
                return describeEditCommand(p1);
            case 16:
                return measureCount(p1);
            case 17:
                return resolveFont(p1);
            case 18:
                return updateBounds(p1);
            case 19:
                return bindScrollTarget(p1);
            case 20:
                return bindPinnableEntry(p1);
            case 21:
                return onDrag(p1);
            case 22:
                return testPredicate(p1);
            case 23:
                return storeOffsetX(p1);
            case 24:
                return groupAt(p1);
            case 25:
                return markProcessing(p1);
            case 26:
                return applyProgress(p1);
            case 27:
                return showDialog(p1);
            case 28:
                return onFailure(p1);
            default:
                return buildRowEntry(p1);
        }
    }

    /**
     * Compares by identity, so only the target object itself is shown as "(this Collection)".
     * Every other element, null included, goes through String.valueOf.
     */
    private Object describeCollectionElement(Object p1) {
        Object receiver = this.target;
        Object it = p1;
        return it == receiver ? "(this Collection)" : String.valueOf(it);
    }

    /**
     * Builds "key=value" and swaps either side for "(this Map)" when it is the target itself; for
     * example, an entry with key "a" and value 1 gives "a=1".
     */
    private Object describeMapEntry(Object p1) {
        Object receiver = this.target;
        Map.Entry it = (Map.Entry) p1;
        ComposeHelpers.checkParameterNotNull("it", it);
        StringBuilder o = new StringBuilder();
        Object one = it.getKey();
        o.append(one == receiver ? "(this Map)" : String.valueOf(one));
        o.append('=');
        Object two = it.getValue();
        o.append(two == receiver ? "(this Map)" : String.valueOf(two));
        return o.toString();
    }

    /**
     * The response is stored and the refresh coroutine is launched on the receiver's scope only
     * when isCurrentUser is true; otherwise the response is dropped.
     */
    private Object onQuotaResponse(Object p1) {
        ProfileViewModel receiver = (ProfileViewModel) this.target;
        JSONObject response = (JSONObject) p1;
        if (receiver.isCurrentUser()) {
            receiver.quotaState.setValue(response);
            CoroutineBuilders.launch(receiver.scope, null, null, new QuotaRefreshCoroutine(receiver, response, null, 2), 3);
        }
        return Unit.INSTANCE;
    }

    /**
     * Hands the new slots to the store together with a plan resolved from this receiver and
     * Defaults.DEFAULT.
     */
    private Object onSlotsChanged(Object p1) {
        SlotOwner receiver = (SlotOwner) this.target;
        TwoSlots slots = (TwoSlots) p1;
        receiver.store.submit(slots, PlanParser.resolve(receiver, Defaults.DEFAULT));
        return Unit.INSTANCE;
    }

    /**
     * Replaces the placement under Anchors.KEY in the host with a cursor-mode placement at the
     * receiver's current position, using Position.Middle.
     */
    private Object showAtCursor(Object p1) {
        CursorAnchor receiver = (CursorAnchor) this.target;
        DialogHost it = (DialogHost) p1;
        AnchorKey key = Anchors.KEY;
        long targetSize = receiver.getPosition();
        Position middle = Position.Middle;
        Mode cursor = Mode.Cursor;
        it.update(key, new Placement(cursor, targetSize, middle, true));
        return Unit.INSTANCE;
    }

    /**
     * The DisposableEffectScope argument is never read; the result is a BoundAction with kind 4
     * over the receiver. bindView, bindPurchaseManager, bindScrollTarget and bindPinnableEntry
     * follow the same pattern with kinds 5, 6, 9 and 11.
     */
    private Object bindOwner(Object p1) {
        OwnerRef receiver = (OwnerRef) this.target;
        DisposableEffectScope context = (DisposableEffectScope) p1;
        return new BoundAction(4, receiver);
    }

    private Object bindView(Object p1) {
        ViewRef receiver = (ViewRef) this.target;
        DisposableEffectScope context = (DisposableEffectScope) p1;
        return new BoundAction(5, receiver);
    }

    /**
     * Draws receiver.brush as a border of receiver.borderWidth around receiver.shape, choosing a
     * strategy by outline type. Path outlines are drawn through a cached offscreen bitmap, simple
     * round rectangles through one ShapeCommand, other round rectangles as a combined path, and
     * plain rectangles through a TileCommand.
     */
    private Object drawBorder(Object p1) {
        SizeSpec receiver = (SizeSpec) this.target;
        DrawRequest request = (DrawRequest) p1;
        float baseScale = receiver.borderWidth;
        Object result;
        // Draws only when the scaled width is not negative and the shorter side of the canvas is
        // positive; a zero-sized canvas, for instance, gets DrawAction(9, null) instead.
        if (request.getDensity() * baseScale >= 0.0F && SizeMath.minDimension(request.drawScope.getSize()) > 0.0F) {
            float width;
            // A width of exactly zero becomes a one-pixel hairline. Otherwise the width is scaled
            // by density and rounded up, so 1.5 at density 2 gives 3.0.
            if (FloatCompare.equal(receiver.borderWidth, 0.0F)) {
                width = 1.0F;
            } else {
                width = (float) Math.ceil(request.getDensity() * receiver.borderWidth);
            }
            float canvasWidth = SizeMath.minDimension(request.drawScope.getSize());
            float two = 2;
            // Caps the stroke at half the shorter side, rounded up. On a 10 by 7 canvas the cap is
            // ceil(3.5) = 4, so a 6-pixel stroke becomes 4.
            float minSize = Math.min(width, (float) Math.ceil(canvasWidth / two));
            // Half the stroke is the inset of the stroke's centre line, and it is packed as float
            // bits into both halves of anchorPoint, x high and y low.
            float anchorOffset = minSize / two;
            long anchorPoint = (long) Float.floatToRawIntBits(anchorOffset) << 32
                    | Float.floatToRawIntBits(anchorOffset) & 0xffffffffL;
            // The drawable size is the canvas less one full stroke, so 100 by 50 with a 4-pixel
            // stroke gives 96 by 46, packed as width high and height low.
            float drawWidth = Float.intBitsToFloat((int) (request.drawScope.getSize() >> 32)) - minSize;
            float drawHeight = Float.intBitsToFloat((int) (request.drawScope.getSize() & 0xffffffffL)) - minSize;
            long maximumDrawLengths = Float.floatToRawIntBits(drawHeight) & 0xffffffffL
                    | (long) Float.floatToRawIntBits(drawWidth) << 32;
            float maximumPlacementSize = minSize * two;
            // The stroke covers the whole area when it is wider than half of the shorter side.
            boolean paramsEdited = maximumPlacementSize > SizeMath.minDimension(request.drawScope.getSize());
            ShapeOutline bounds = receiver.shape.createOutline(request.drawScope.getSize(), request.drawScope.getLayoutDirection(), request);
            if (bounds instanceof PathLayoutHelper) {
                SolidBrush borderShape = receiver.brush;
                PathLayoutHelper pathOutline = (PathLayoutHelper) bounds;
                OutlinePath path = pathOutline.path;
                // When the stroke covers the whole area, the outline path is drawn directly
                // through a MeasuredGlyph of kind 6 and the bitmap cache is skipped.
                if (paramsEdited) {
                    result = request.draw(new MeasuredGlyph(6, pathOutline, borderShape));
                } else {
                    int bitmapConfig;
                    ColorFilter tint;
                    // With a brush, the bitmap uses config 1 and is drawn with a blend filter of
                    // the brush colour at full alpha. Without a brush, it uses config 0 and no
                    // filter.
                    if (borderShape != null) {
                        long tintColor = Color2.withAlpha(1.0F, borderShape.color);
                        tint = ColorFilters.blend(5, tintColor);
                        bitmapConfig = 1;
                    } else {
                        bitmapConfig = 0;
                        tint = null;
                    }
                    BoundsRect pathBounds = path.getBounds();
                    float shadowDuration = pathBounds.top;
                    float frameRate = pathBounds.left;
                    // The cache holder and its path are created on first use and then kept on the
                    // receiver, so later draws reuse the same objects. The path is reset before it
                    // is rebuilt.
                    if (receiver.cache == null) {
                        receiver.cache = new CacheHolder();
                    }
                    CacheHolder shadow = receiver.cache;
                    ComposeHelpers.checkNotNull(shadow);
                    OutlinePath pathBuilder = shadow.cachedPath;
                    if (pathBuilder == null) {
                        pathBuilder = new OutlinePath();
                        shadow.cachedPath = pathBuilder;
                    }
                    // Rebuilds the cached path as the outline's bounding rectangle combined with
                    // the outline through op mode 0; later this path is filled in a slightly
                    // enlarged drawing.
                    pathBuilder.reset();
                    OutlinePath.addRect(pathBuilder, pathBounds);
                    pathBuilder.op(pathBuilder, path, 0);
                    FileHolder accumulated = new FileHolder();
                    // The bitmap size is the outline bounds rounded up, with width in the high
                    // half and height in the low half; for example, bounds from 0.5 to 10.2 give a
                    // width of ceil(9.7) = 10.
                    int cacheWidth = (int) (float) Math.ceil(pathBounds.right - frameRate);
                    long packed = (int) (float) Math.ceil(pathBounds.bottom - shadowDuration) & 0xffffffffL
                            | (long) cacheWidth << 32;
                    CacheHolder cache = receiver.cache;
                    ComposeHelpers.checkNotNull(cache);
                    BitmapHolder image = cache.image;
                    AndroidCanvasWrapper output = cache.canvas;
                    // With no cached image, both lookups are null and cacheValid ends false. A
                    // cached config of 0 counts as valid on its own; any other config must equal
                    // bitmapConfig.
                    IntBox existingWidth = image != null ? new IntBox(image.getConfig()) : null;
                    boolean cacheValid;
                    if (existingWidth == null || existingWidth.value != 0) {
                        IntBox existingHeight = image != null ? new IntBox(image.getConfig()) : null;
                        cacheValid = existingHeight != null && bitmapConfig == existingHeight.value;
                    } else {
                        cacheValid = true;
                    }
                    // Reuse the cached bitmap when it is large enough and has a fitting config.
                    reuse: {
                        // When any reuse test fails, both the bitmap and its canvas are replaced
                        // in the cache, so the next draw compares against the new pair.
                        if (image != null && output != null) {
                            float requestWidth = Float.intBitsToFloat((int) (request.drawScope.getSize() >> 32));
                            Bitmap bitmap = image.bitmap;
                            if (!(requestWidth > bitmap.getWidth())
                                    && !(Float.intBitsToFloat((int) (request.drawScope.getSize() & 0xffffffffL))
                                    > bitmap.getHeight()) && cacheValid) {
                                break reuse;
                            }
                        }
                        image = UiHelpers.createBitmap((int) (packed >> 32), (int) (packed & 0xffffffffL), bitmapConfig, 24);
                        cache.image = image;
                        output = AnimationRunner.create(image);
                        cache.canvas = output;
                    }
                    CachedDrawScope drawScope = cache.drawScope;
                    if (drawScope == null) {
                        drawScope = new CachedDrawScope();
                        cache.drawScope = drawScope;
                    }
                    LayoutScope2 gradient = drawScope.drawContext;
                    CanvasParams params = drawScope.drawParams;
                    long cacheBounds = ShapeOutline.toSize(packed);
                    DirectionMode layoutDirection = request.drawScope.getLayoutDirection();
                    DrawingScope scope = drawScope;
                    // Saves the shared draw parameters and points them at the offscreen canvas and
                    // the bitmap size. They are put back after drawing, so the shared scope is not
                    // left targeting the cache.
                    DensityScope previousDensity = params.density;
                    DirectionMode previousLayoutDirection = params.layoutDirection;
                    ComposeCanvas previousCanvas = params.canvas;
                    long previousSize = params.size;
                    params.density = request;
                    params.layoutDirection = layoutDirection;
                    params.canvas = output;
                    params.size = cacheBounds;
                    output.save();
                    // Clears the whole bitmap with Color2.DEFAULT, so nothing from an earlier
                    // frame shows through in a reused bitmap.
                    DrawingScope.fillRect(scope, Color2.DEFAULT, 0L, cacheBounds, 0.0F, null, 58);
                    // Translating by minus the bounds' top-left moves the outline to the bitmap
                    // origin; the finally block undoes the shift even when drawing throws.
                    float a5 = -frameRate;
                    float c2 = -shadowDuration;
                    ((ComposeCanvas) gradient.canvas).translate(a5, c2);
                    try {
                        // Strokes the outline at twice the clamped width and then fills the
                        // combined path slightly enlarged about the centre. For a width of 100,
                        // the x scale is 101 / 100 = 1.01.
                        DrawingScope.drawPath(scope, pathOutline.path, borderShape, 0.0F, new ShapeStyle2(maximumPlacementSize, 0.0F, 0, 0, 30), 52);
                        float one = 1;
                        float f7 = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) + one) / Float.intBitsToFloat((int) (scope.getSize() >> 32));
                        float f6 = (Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) + one)
                                / Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                        long maximumSegments = scope.getCenter();
                        long placementSize = gradient.getSize();
                        // The canvas state and the context size are restored in the finally block,
                        // so the scale does not leak into later drawing.
                        gradient.getCanvasState().save();
                        try {
                            ((ComposeCanvas) gradient.canvas).scale(f7, f6, maximumSegments);
                            DrawingScope.drawPath(scope, pathBuilder, borderShape, 0.0F, null, 28);
                        } finally {
                            gradient.getCanvasState().restore();
                            gradient.setSize(placementSize);
                        }
                    } finally {
                        ((ComposeCanvas) gradient.canvas).translate(-a5, -c2);
                    }
                    output.restore();
                    params.density = previousDensity;
                    params.layoutDirection = previousLayoutDirection;
                    params.canvas = previousCanvas;
                    params.size = previousSize;
                    // The bitmap is prepared and wrapped in a FileHolder, then drawn through
                    // BitmapBorderDrawer with the outline bounds, the bitmap size and the tint.
                    image.bitmap.prepareToDraw();
                    accumulated.bitmap = image;
                    result = request.draw(new BitmapBorderDrawer(pathBounds, accumulated, packed, tint, 0));
                }
            } else if (bounds instanceof RectLayoutHelper) {
                SolidBrush borderShape = receiver.brush;
                FontRequestHolder rect = ((RectLayoutHelper) bounds).roundRect;
                // A round rectangle that passes isSimple is drawn in one command using only its
                // top-left radius, the inset anchor, the drawable size and a stroke of the clamped
                // width.
                if (ShapeOutline.isSimple(rect)) {
                    long cornerRadius = rect.topLeftRadius;
                    ShapeStyle2 stroke = new ShapeStyle2(minSize, 0.0F, 0, 0, 30);
                    result = request.draw(new ShapeCommand(paramsEdited, borderShape, cornerRadius, anchorOffset, minSize, anchorPoint, maximumDrawLengths, stroke));
                } else {
                    if (receiver.cache == null) {
                        receiver.cache = new CacheHolder();
                    }
                    CacheHolder shadow = receiver.cache;
                    ComposeHelpers.checkNotNull(shadow);
                    OutlinePath pathBuilder = shadow.cachedPath;
                    if (pathBuilder == null) {
                        pathBuilder = new OutlinePath();
                        shadow.cachedPath = pathBuilder;
                    }
                    pathBuilder.reset();
                    OutlinePath.addRoundRect(pathBuilder, rect);
                    // Unless the stroke covers everything, an inner round rectangle inset by the
                    // stroke width is combined into the path. For a 100 by 50 rectangle with a
                    // 4-pixel stroke, that is 4, 4, 96, 46, with each corner radius shrunk by
                    // ScaleHelper.shrinkCorner.
                    if (!paramsEdited) {
                        OutlinePath temp = new OutlinePath();
                        float right = rect.getWidth() - minSize;
                        float bottom = rect.getHeight() - minSize;
                        long topLeft = ScaleHelper.shrinkCorner(minSize, rect.topLeftRadius);
                        long topRight = ScaleHelper.shrinkCorner(minSize, rect.topRightRadius);
                        long bottomLeft = ScaleHelper.shrinkCorner(minSize, rect.bottomLeftRadius);
                        long bottomRight = ScaleHelper.shrinkCorner(minSize, rect.bottomRightRadius);
                        OutlinePath.addRoundRect(temp, new FontRequestHolder(minSize, minSize, right, bottom, topLeft, topRight, bottomRight, bottomLeft));
                        pathBuilder.op(pathBuilder, temp, 0);
                    }
                    result = request.draw(new MeasuredGlyph(5, pathBuilder, borderShape));
                }
            } else {
                // Only three outline types are handled; any other type raises
                // RequiredValueException.
                if (!(bounds instanceof TransformLayoutHelper)) {
                    throw new RequiredValueException();
                }
                SolidBrush borderShape = receiver.brush;
                // For a rectangle, a covering stroke is a fill from the origin at full canvas
                // size. Otherwise a stroke of the clamped width is drawn from the inset anchor
                // over the reduced size.
                long anchor = paramsEdited ? 0L : anchorPoint;
                long shadowSize = paramsEdited ? request.drawScope.getSize() : maximumDrawLengths;
                PaintStyle perDrawCallback = paramsEdited ? StyleDefaults.FILL : new ShapeStyle2(minSize, 0.0F, 0, 0, 30);
                result = request.draw(new TileCommand(borderShape, anchor, shadowSize, perDrawCallback));
            }
        } else {
            result = request.draw(new DrawAction(9, null));
        }
        return result;
    }

    private Object onAmplitudes(Object p1) {
        ConversationSession receiver = (ConversationSession) this.target;
        float[] maximumDropMagnitude = (float[]) p1;
        if (receiver.isEnabled()) {
            receiver.amplitudeFlow.setValue(maximumDropMagnitude);
        }
        return Unit.INSTANCE;
    }

    private Object bindPurchaseManager(Object p1) {
        AlipayPurchaseManager receiver = (AlipayPurchaseManager) this.target;
        DisposableEffectScope context = (DisposableEffectScope) p1;
        return new BoundAction(6, receiver);
    }

    /**
     * Builds a path of fill type 1 that holds a canvas-sized rectangle plus the shape's outline,
     * then draws it through a LayerDrawer of kind 1. Any outline that is neither a transform nor a
     * rectangle outline is cast to a path outline.
     */
    private Object clipOutline(Object p1) {
        OutlineShape receiver = (OutlineShape) this.target;
        DrawRequest request = (DrawRequest) p1;
        OutlinePath path = new OutlinePath();
        path.setFillType(1);
        OutlinePath.addRect(path, RectFactory.fromOffsetAndSize(0L, request.drawScope.getSize()));
        ShapeOutline layoutHelper = receiver.createOutline(request.drawScope.getSize(), request.drawScope.getLayoutDirection(), request);
        if (layoutHelper instanceof TransformLayoutHelper) {
            OutlinePath.addRect(path, ((TransformLayoutHelper) layoutHelper).rect);
        } else if (layoutHelper instanceof RectLayoutHelper) {
            OutlinePath.addRoundRect(path, ((RectLayoutHelper) layoutHelper).roundRect);
        } else {
            path.addPath(((PathLayoutHelper) layoutHelper).path, 0L);
        }
        return request.draw(new LayerDrawer(androidx.compose.ui.graphics.AndroidPath_androidKt.asComposePath(path.path), 1));
    }

    /**
     * Every mode uses Colors.background. Mode 0 fills a circle with default arguments, mode 1
     * outlines a circle with a stroke of toPx(1), and any other mode draws a horizontal line of
     * toPx(1.5) width.
     */
    private Object drawStroke(Object p1) {
        StrokeMode receiver = (StrokeMode) this.target;
        DrawingScope drawScope = (DrawingScope) p1;
        int mode = receiver.mode;
        if (mode != 0) {
            if (mode != 1) {
                long color = Colors.background;
                float centerY = Float.intBitsToFloat((int) (drawScope.getCenter() & 0xffffffffL));
                // The line runs from x 0 to the full width at the vertical centre, with each point
                // packed as x in the high half and y in the low half.
                long start = (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                float endX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                float endY = Float.intBitsToFloat((int) (drawScope.getCenter() & 0xffffffffL));
                long endXBits = Float.floatToRawIntBits(endX);
                DrawingScope.drawLine(drawScope, color, start, 0xffffffffL & Float.floatToRawIntBits(endY) | endXBits << 32,
                        drawScope.toPx((float) 1.5), 0, 496);
            } else {
                long color = Colors.background;
                float strokeWidth = drawScope.toPx(1);
                DrawingScope.drawCircle(drawScope, color, 0.0F, 0L, new ShapeStyle2(strokeWidth, 0.0F, 0, 0, 30), 110);
            }
        } else {
            DrawingScope.drawCircle(drawScope, Colors.background, 0.0F, 0L, null, 126);
        }
        return Unit.INSTANCE;
    }

    /**
     * Any IOException sets cancelled to true; the exception itself is not read.
     */
    private Object onIoError(Object p1) {
        FailureFlag receiver = (FailureFlag) this.target;
        IOException e2 = (IOException) p1;
        receiver.cancelled = true;
        return Unit.INSTANCE;
    }

    /**
     * Disposes the receiver on every call, whatever the pointer change holds.
     */
    private Object onPointerDispose(Object p1) {
        DisposableHolder receiver = (DisposableHolder) this.target;
        PointerChange change = (PointerChange) p1;
        receiver.dispose();
        return Unit.INSTANCE;
    }

    /**
     * Passes the change and the y part (low 32 bits) of its position delta to the receiver. The
     * change is consumed only after the receiver has run.
     */
    private Object onPointerMove(Object p1) {
        TaggedFunction2 receiver = (TaggedFunction2) this.target;
        PointerChange change = (PointerChange) p1;
        receiver.invoke(change, Float.intBitsToFloat((int) (PlanParser.positionDelta(change, false) & 0xffffffffL)));
        change.consume();
        return Unit.INSTANCE;
    }

    /**
     * The entry that is the receiver itself, compared by identity, gets the " > " marker; the
     * others get three spaces, so entries line up. Commit and composing edits show only the text
     * length and the cursor position, not the text.
     */
    private Object describeEditCommand(Object p1) {
        TextEdit receiver = (TextEdit) this.target;
        TextEdit it = (TextEdit) p1;
        String prefix = receiver == it ? " > " : "   ";
        StringBuilder o = new StringBuilder();
        o.append(prefix);
        String description;
        if (it instanceof CommitTextEdit) {
            StringBuilder append = new StringBuilder("CommitTextCommand(text.length=");
            CommitTextEdit commitTextCommand = (CommitTextEdit) it;
            append.append(commitTextCommand.text.value.length());
            append.append(", newCursorPosition=");
            description = StringUtils2.appendInt(append, commitTextCommand.newCursorPosition, ')');
        } else if (it instanceof ComposingTextEdit) {
            StringBuilder append = new StringBuilder("SetComposingTextCommand(text.length=");
            ComposingTextEdit setComposingTextCommand = (ComposingTextEdit) it;
            append.append(setComposingTextCommand.text.value.length());
            append.append(", newCursorPosition=");
            description = StringUtils2.appendInt(append, setComposingTextCommand.newCursorPosition, ')');
        } else if (it instanceof SelectionEdit) {
            description = ((SelectionEdit) it).toString();
        } else if (it instanceof DeleteSurroundingEdit) {
            description = ((DeleteSurroundingEdit) it).toString();
        } else if (it instanceof DeleteCodePointsEdit) {
            description = ((DeleteCodePointsEdit) it).toString();
        } else if (it instanceof ComposingRegionEdit) {
            description = ((ComposingRegionEdit) it).toString();
        } else if (it instanceof FinishComposingEdit) {
            description = "FinishComposingTextCommand()";
        } else if (it instanceof DeleteAllEdit) {
            description = "DeleteAllCommand()";
        } else {
            // An edit type with no simple name is shown as "{anonymous EditCommand}".
            String name = ClassRef.of(it.getClass()).simpleName();
            description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
        }
        o.append(description);
        return o.toString();
    }

    /**
     * The density is not read. The count goes in the low half with zero in the high half, so a
     * count of 5 packs to 5L.
     */
    private Object measureCount(Object p1) {
        Counter receiver = (Counter) this.target;
        DensityScope density = (DensityScope) p1;
        long packed = (long) 0 << 32 | receiver.getCount() & 0xffffffffL;
        return new PackedSize(packed);
    }

    /**
     * Resolves a copy of the query whose first field is null while options, weight, style and key
     * are kept, then unwraps the result with getValue.
     */
    private Object resolveFont(Object p1) {
        FontLookup receiver = (FontLookup) this.target;
        TypefaceQuery request = (TypefaceQuery) p1;
        return receiver.resolve(new TypefaceQuery(null, request.options, request.weight, request.style, request.key)).getValue();
    }

    /**
     * While the receiver is attached, stores its rectangle in window coordinates: the window
     * position of the local origin plus the size. For example, a 200 by 80 node at 10, 20 gives
     * that offset and size.
     */
    private Object updateBounds(Object p1) {
        ChatController receiver = (ChatController) this.target;
        LayoutCoordinates it = (LayoutCoordinates) p1;
        if (!receiver.isDetached()) {
            long anchorBounds = LayoutCoords.localToWindow(it, 0L);
            // Each int half of the packed size is widened to float before being repacked as float
            // bits.
            float width = (int) (LayoutCoords.size(it) >> 32);
            float height = (int) (LayoutCoords.size(it) & 0xffffffffL);
            receiver.offset = RectFactory.fromOffsetAndSize(anchorBounds,
                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
        }
        return Unit.INSTANCE;
    }

    private Object bindScrollTarget(Object p1) {
        Object receiver = this.target;
        DisposableEffectScope context = (DisposableEffectScope) p1;
        return new BoundAction(9, receiver);
    }

    private Object bindPinnableEntry(Object p1) {
        PinnableEntry receiver = (PinnableEntry) this.target;
        DisposableEffectScope context = (DisposableEffectScope) p1;
        return new BoundAction(11, receiver);
    }

    /**
     * Negates the incoming drag. When the list can't scroll that way, nothing is consumed.
     * Otherwise the delta builds up in pendingScroll, and once it passes half a pixel, the layout
     * is shifted by the rounded amount.
     */
    private Object onDrag(Object p1) {
        LayoutPass receiver = (LayoutPass) this.target;
        float delta = -(Float) p1;
        if (delta < 0.0F && !receiver.canScrollUp() || delta > 0.0F && !receiver.canScrollDown()) {
            delta = 0.0F;
        } else {
            // Precondition: a drag must start with at most half a pixel pending.
            if (!(Math.abs(receiver.pendingScroll) <= 0.5F)) {
                ThrowHelpersKt.throwIllegalState("entered drag with non-zero pending scroll");
            }
            receiver.isDragging = true;
            // Whole pixels of the accumulated scroll are applied to the layout; the rest stays pending.
            if (Math.abs(receiver.pendingScroll += delta) > 0.5F) {
                float distanceLeft = receiver.pendingScroll;
                int sign = Math.round(distanceLeft);
                // Both the current and any previous layout info must shift successfully. If either
                // shift returns null, no new layout is applied and the layout node is invalidated
                // instead.
                ListLayoutInfo scrolledBackBy = ((ListLayoutInfo) receiver.layoutInfo.getValue()).shiftedBy(sign, !receiver.reverse);
                if (scrolledBackBy != null) {
                    ListLayoutInfo previous = receiver.previousLayoutInfo;
                    if (previous != null) {
                        ListLayoutInfo it = previous.shiftedBy(sign, true);
                        if (it != null) {
                            receiver.previousLayoutInfo = it;
                        } else {
                            scrolledBackBy = null;
                        }
                    }
                }
                if (scrolledBackBy != null) {
                    receiver.applyLayout(scrolledBackBy, receiver.reverse, true);
                    receiver.scrollSignal.setValue(Unit.INSTANCE);
                    // Reports the part of the rounded distance that was absorbed, measured as the
                    // change in pendingScroll across the layout step.
                    receiver.dispatchScroll(distanceLeft - receiver.pendingScroll, scrolledBackBy);
                } else {
                    LayoutNodeHandle layoutNode = receiver.layoutNode;
                    if (layoutNode != null) {
                        layoutNode.invalidate();
                    }
                    receiver.dispatchScroll(distanceLeft - receiver.pendingScroll, receiver.getDefaultInfo());
                }
            }
            // Whatever remains pending above half a pixel is taken off the delta and cleared. The
            // negated delta returned is then the amount the caller treats as consumed.
            if (!(Math.abs(receiver.pendingScroll) <= 0.5F)) {
                delta -= receiver.pendingScroll;
                receiver.pendingScroll = 0.0F;
            }
        }
        return -delta;
    }

    /**
     * A null receiver accepts every value; otherwise the result is whatever the receiver's test
     * returns.
     */
    private Object testPredicate(Object p1) {
        Predicate2 receiver = (Predicate2) this.target;
        Object value = p1;
        if (receiver != null) {
            return receiver.test(value);
        } else {
            return true;
        }
    }

    /**
     * Writes the high 32 bits of the packed value into the first slot, so the target array needs
     * at least one element.
     */
    private Object storeOffsetX(Object p1) {
        int[] receiver = (int[]) this.target;
        receiver[0] = (int) (((Flags) p1).packed >> 32);
        return Unit.INSTANCE;
    }

    /**
     * The argument must be an Integer group index; the result is whatever the receiver's get
     * returns for it.
     */
    private Object groupAt(Object p1) {
        kotlin.text.MatchGroupCollection receiver = (kotlin.text.MatchGroupCollection) this.target;
        return receiver.get((Integer) p1);
    }

    /**
     * Rewrites the command in place as a fresh processing entry stamped with the receiver's
     * request id and creation time as a long, then removes any failure action and metadata.
     */
    private Object markProcessing(Object p1) {
        UploadStamp receiver = (UploadStamp) this.target;
        JSONObject command = (JSONObject) p1;
        try {
            command.put("status", "processing").put("interrupted", false).put("client_request_id", receiver.clientRequestId.get()).put("created_at", ((Number) receiver.createdAt.get()).longValue());
        } catch (JSONException e) {
            // sneakyThrow always throws, so this throw never runs; it only lets the compiler see
            // the catch block as ending abruptly, while the JSONException propagates unchecked.
            throw sneakyThrow(e);
        }
        command.remove("failure_action");
        command.remove("metadata");
        return Unit.INSTANCE;
    }

    /**
     * Copies the current progress value onto the target each time the function is called.
     */
    private Object applyProgress(Object p1) {
        ProgressAnimator receiver = (ProgressAnimator) this.target;
        LayerTarget manager = (LayerTarget) p1;
        manager.setProgress(receiver.getProgressState().getValue());
        return Unit.INSTANCE;
    }

    /**
     * The dialog is shown as soon as the effect starts; the returned BoundAction of kind 12 holds
     * the same dialog.
     */
    private Object showDialog(Object p1) {
        Dialog receiver = (Dialog) this.target;
        DisposableEffectScope context = (DisposableEffectScope) p1;
        receiver.show();
        return new BoundAction(12, receiver);
    }

    /**
     * Releases with null on any failure; the Throwable is not read.
     */
    private Object onFailure(Object p1) {
        NoOpHelper receiver = (NoOpHelper) this.target;
        Throwable it = (Throwable) p1;
        receiver.release(null);
        return Unit.INSTANCE;
    }

    /**
     * Creates the entry from the receiver and a repeated tween spec, then replaces its config with
     * a NodeConfig of false and NodeProperty.DEFAULT.
     */
    private Object buildRowEntry(Object p1) {
        RowSpec receiver = (RowSpec) this.target;
        ImageState it = (ImageState) p1;
        EntryParser scope = ComposeLayout.create(receiver, AnimationSpecs.repeat(PaintStyle.tween(260, 2, AnimationDefaults.EASING), 2));
        NodeProperty root = NodeProperty.DEFAULT;
        NodeConfig config = new NodeConfig(false, root);
        scope.config = config;
        return scope;
    }

    /** The third argument is accepted but not stored. */
    public DispatchFunction4(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
    }

    /** Rethrows a checked exception unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
