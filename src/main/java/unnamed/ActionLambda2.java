/*
 * Packs many unrelated small callbacks into one type. Each instance captures two objects, and
 * g(p1) casts first, second and the argument to the types its kind expects, then runs that kind's
 * body. The bodies serve Compose layout placement, graphics layers and drawing, disposable
 * effects, snapshot-state bookkeeping, text input and chat actions. Effect cases hand back an
 * object built from what they set up. Nothing checks at construction that kind and the captured
 * objects match; a mismatch only shows when g casts them.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One function class whose behaviour is chosen by kind. The types of first, second and p1 all
 * depend on kind. Most cases return Unit.INSTANCE. Kinds 6, 7, 9, 14, 17 and 28 return a cleanup object
 * instead, and kind 26 returns a Boolean.
 */
public final class ActionLambda2 implements hz0 {
    /**
     * Selects the case in g; values above 28, and negative values, fall to the default branch.
     */
    public final int kind;
    /**
     * First captured object; its type depends on kind and is only checked by the cast in g.
     */
    public final Object first;
    /**
     * Second captured object; kinds 20 and 21 test it for null, so it may be null there.
     */
    public final Object second;

    public ActionLambda2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object g(Object p1) {
        int kind = this.kind;
        // Only kind 26 reads this, building its Boolean result from it.
        boolean result = false;
        switch (kind) {
            case 0: {
                StateObserver stateObserver = (StateObserver) this.first;
                Object trackedScope = this.second;
                // Kind 0: queues the pair of value and captured scope on the observer's
                // pendingReads list; nothing is processed here.
                stateObserver.pendingReads.add(new kotlin.Pair(p1, trackedScope));
                return Unit.INSTANCE;
            }
            case 1: {
                Set set = (Set) this.second;
                StateObserver stateObserver = (StateObserver) this.first;
                // Kind 1: only values in the changed set matter; for such a value, every scope
                // recorded for it in scopeMap is added to invalidatedScopes.
                if (set.contains(p1)) {
                    MutableScatterMap slotMap = stateObserver.scopeMap;
                    MutableScatterSet invalidated = stateObserver.invalidatedScopes;
                    // A map entry is either a single scope or a MutableScatterSet of scopes, and
                    // both shapes are handled below.
                    Object firstOrNull = slotMap.get(p1);
                    if (firstOrNull != null) {
                        if (firstOrNull instanceof MutableScatterSet) {
                            MutableScatterSet scopes = (MutableScatterSet) firstOrNull;
                            Object[] elements = scopes.elements;
                            long[] metadata = scopes.metadata;
                            // length is the index of the last metadata group; each long holds
                            // eight one-byte slot tags, and group i covers elements i*8 to i*8+7.
                            int length = metadata.length - 2;
                            if (length >= 0) {
                                int i = 0;
                                while (true) {
                                    long j = metadata[i];
                                    // A metadata byte below 0x80 marks an occupied slot in this group of eight
                                    if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                        // Eight slots per group except the last: when i < length,
                                        // ~(i - length) is non-negative, so the shift gives 0 and
                                        // i2 = 8; when i == length, ~0 is -1, the shift gives 1
                                        // and i2 = 7.
                                        int i2 = 8 - ((~(i - length)) >>> 31);
                                        for (int i3 = 0; i3 < i2; i3++) {
                                            // The low byte of j holds the current slot's tag; the
                                            // element index is i*8 + i3, e.g. group 2 slot 3 is
                                            // elements[19].
                                            if ((255 & j) < 128) {
                                                Object trackedScope = elements[(i << 3) + i3];
                                                invalidated.add(trackedScope);
                                            }
                                            // Moves the next slot's tag into the low byte.
                                            j >>= 8;
                                        }
                                        // A short count only occurs on the last group, so the scan
                                        // stops there.
                                        if (i2 != 8) {
                                            break;
                                        }
                                    }
                                    if (i == length) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            // Single-scope entry, added directly.
                            invalidated.add(firstOrNull);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ShiftNode shiftNode = (ShiftNode) this.first;
                Placeable placeable = (Placeable) this.second;
                Placeable.PlacementScope placementContext = (Placeable.PlacementScope) p1;
                // Kind 2: places the child at the node's shift values passed through roundToPx
                // with z-index 0; placeRelative mirrors x in right-to-left layouts, plain place
                // does not.
                if (shiftNode.relative) {
                    placementContext.placeRelative(placeable, MergedDraw.roundToPx(placementContext, shiftNode.shiftX), MergedDraw.roundToPx(placementContext, shiftNode.shiftY), 0.0f);
                } else {
                    placementContext.place(placeable, MergedDraw.roundToPx(placementContext, shiftNode.shiftX), MergedDraw.roundToPx(placementContext, shiftNode.shiftY), 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ShiftByLambdaNode shiftByLambdaNode = (ShiftByLambdaNode) this.first;
                Placeable placeable2 = (Placeable) this.second;
                Placeable.PlacementScope placementContext2 = (Placeable.PlacementScope) p1;
                // Kind 3: the provider's offset is packed into one long with x in the high 32 bits
                // and y in the low 32; e.g. x=5, y=-2 unpacks as 5 and, through the int cast of
                // the low word, -2.
                long j2 = MergedDraw.packedIntOffset(shiftByLambdaNode.offsetProvider.invoke(placementContext2));
                // The boolean passed to placeWithLayer follows the node's relative flag.
                if (shiftByLambdaNode.relative) {
                    MergedDraw.placeWithLayer(placementContext2, placeable2, (int) (j2 >> 32), (int) (j2 & 4294967295L), true);
                } else {
                    MergedDraw.placeWithLayer(placementContext2, placeable2, (int) (j2 >> 32), (int) (j2 & 4294967295L), false);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                dd animatable = (dd) this.first;
                dd animatable2 = (dd) this.second;
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) p1;
                // Kind 4: layer alpha is the product of both animated values, e.g. 0.5 × 0.8 gives
                // 0.4.
                float floatValue = ((Number) animatable.d()).floatValue();
                graphicsLayer.setAlpha(((Number) animatable2.d()).floatValue() * floatValue);
                return Unit.INSTANCE;
            }
            case 5: {
                Counter counter = (Counter) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                LayoutCoordinates popupPosition = (LayoutCoordinates) p1;
                // Kind 5: the root-relative bounds are recomputed on each call unless counter is 1
                // and a box is already stored, so at count 1 the first recorded box is kept.
                if (counter.intValue() != 1 || ((Rect) mutableState2.getValue()) == null) {
                    mutableState2.setValue(LayoutCoordinatesKt.findRootCoordinates(popupPosition).localBoundingBoxOf(popupPosition, true));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                PlaybackViewModel playbackViewModel = (PlaybackViewModel) this.first;
                LifecycleOwner valueProvider = (LifecycleOwner) this.second;
                DisposableEffectScope effectScope = (DisposableEffectScope) p1;
                // Kind 6: the flag passed to setVisible is true while the owner is below RESUMED,
                // e.g. STARTED gives true and RESUMED gives false; the observer is added only
                // after that.
                LifecycleCallback lifecycleCallback = new LifecycleCallback(1, playbackViewModel);
                playbackViewModel.setVisible(!(valueProvider.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0));
                valueProvider.getLifecycle().addObserver(lifecycleCallback);
                // The owner, the same callback and the view model go into the object returned as
                // the effect's disposal result.
                return new ObserverCleanup(valueProvider, lifecycleCallback, playbackViewModel, 3);
            }
            case 7: {
                ContentResolver contentResolver = (ContentResolver) this.first;
                MutableState mutableState22 = (MutableState) this.second;
                DisposableEffectScope effectScope2 = (DisposableEffectScope) p1;
                // Kind 7: change notifications for the animator duration scale setting are
                // delivered on the main looper.
                Handler handler = new Handler(Looper.getMainLooper());
                AnimatorScaleObserver animatorScaleObserver = new AnimatorScaleObserver(contentResolver, mutableState22, handler);
                contentResolver.registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false, animatorScaleObserver);
                // Reading after registering means a change that lands between the two steps still
                // reaches the observer instead of being missed.
                mutableState22.setValue(AppHelpers.readAnimatorScale(contentResolver));
                // The returned object keeps the resolver and the exact observer instance that was
                // registered.
                return new CleanupAction(7, contentResolver, animatorScaleObserver);
            }
            case 8: {
                // Kind 8: alpha is one minus the eased progress, e.g. an eased value of 0.3 gives
                // alpha 0.7.
                dd animatable3 = (dd) this.first;
                Easing easingCurve = (Easing) this.second;
                ((GraphicsLayerScope) p1).setAlpha(1 - easingCurve.transform(((Number) animatable3.d()).floatValue()));
                return Unit.INSTANCE;
            }
            case 9: {
                List list = (List) this.first;
                Object listCallback = this.second;
                DisposableEffectScope effectScope3 = (DisposableEffectScope) p1;
                // Kind 9: no setup; it only builds the returned object from the list and the
                // callback.
                return new CleanupAction(8, list, listCallback);
            }
            case 10: {
                Ref.LongRef sequenceState = (Ref.LongRef) this.first;
                DoubleHolder doubleHolder = (DoubleHolder) this.second;
                // Kind 10: p1 is a timestamp in nanoseconds; the gap since the previous one is
                // turned into seconds, capped, added to the holder, and the timestamp is saved for
                // the next call.
                long longValue = ((Long) p1).longValue();
                List list2 = UniverseCardsKt.genres;
                double h = doubleHolder.getDouble();
                // E.g. previous 1_000_000_000 and now 1_016_000_000 adds 0.016, while a 200 ms gap
                // adds only 0.05; only this upper bound is applied.
                doubleHolder.setDouble(Math.min(0.05d, (longValue - sequenceState.element) / 1.0E9d) + h);
                sequenceState.element = longValue;
                return Unit.INSTANCE;
            }
            case 11: {
                ShiftNode shiftModifierNode = (ShiftNode) this.first;
                Placeable placeable3 = (Placeable) this.second;
                Placeable.PlacementScope placementContext3 = (Placeable.PlacementScope) p1;
                // Kind 11: same placement as kind 2, reading the same ShiftNode fields.
                if (shiftModifierNode.relative) {
                    placementContext3.placeRelative(placeable3, MergedDraw.roundToPx(placementContext3, shiftModifierNode.shiftX), MergedDraw.roundToPx(placementContext3, shiftModifierNode.shiftY), 0.0f);
                } else {
                    placementContext3.place(placeable3, MergedDraw.roundToPx(placementContext3, shiftModifierNode.shiftX), MergedDraw.roundToPx(placementContext3, shiftModifierNode.shiftY), 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                jz0 callback = (jz0) this.first;
                LayoutCoordinates layoutScope2 = (LayoutCoordinates) this.second;
                WrappedValue wrappedValue = (WrappedValue) p1;
                // Kind 12: reports the wrapped value together with the captured coordinates'
                // bounds in the root.
                callback.f(wrappedValue.value, LayoutCoordinatesKt.boundsInRoot(layoutScope2));
                return Unit.INSTANCE;
            }
            case 13: {
                MutableState valueHolder = (MutableState) this.first;
                ArrayList arrayList2 = (ArrayList) this.second;
                PlacementContext placementContext4 = (PlacementContext) p1;
                PlaceAllAction placeAllAction = new PlaceAllAction(1, arrayList2);
                // Kind 13: inPlacement is true only while the listed children are placed and is
                // cleared right after.
                placementContext4.inPlacement = true;
                placeAllAction.g(placementContext4);
                placementContext4.inPlacement = false;
                // The state's value is read and discarded; any snapshot read observer active at
                // this point records the read.
                valueHolder.getValue();
                return Unit.INSTANCE;
            }
            case 14: {
                LifecycleOwner valueProvider2 = (LifecycleOwner) this.first;
                SmsVerifier smsVerifier = (SmsVerifier) this.second;
                DisposableEffectScope effectScope4 = (DisposableEffectScope) p1;
                // Kind 14: registers a lifecycle observer around the verifier; the returned object
                // keeps the owner and that same observer.
                LifecycleCallback lifecycleCallback2 = new LifecycleCallback(2, smsVerifier);
                valueProvider2.getLifecycle().addObserver(lifecycleCallback2);
                return new CleanupAction(9, valueProvider2, lifecycleCallback2);
            }
            case 15: {
                BooleanFlag booleanFlag = (BooleanFlag) this.first;
                ChatSessionRepository chatSessionRepository = (ChatSessionRepository) this.second;
                String str = (String) p1;
                // Kind 15: the first string after the flag is set replaces the summary text, and
                // later ones are appended; e.g. "A" then "B" leaves "AB".
                if (booleanFlag.value) {
                    chatSessionRepository.getSummary().setText(str);
                    booleanFlag.value = false;
                } else {
                    chatSessionRepository.getSummary().appendText(str);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ChatSessionRepository deferredActionRunner = (ChatSessionRepository) this.first;
                MutableState mutableState23 = (MutableState) this.second;
                String str2 = "quick_prompt";
                String str3 = (String) p1;
                // A fresh id per run is put into state before the turn is submitted, so the state
                // already names the running request.
                String uuid = UUID.randomUUID().toString();
                mutableState23.setValue(uuid);
                // The draft carries the fixed prompt text, the id just stored in state and the
                // "quick_prompt" string.
                deferredActionRunner.submitTurn(new TurnDraft("帮我把前面的知识点整理成笔记。", uuid, str2));
                return Unit.INSTANCE;
            }
            case 17: {
                PracticeViewModel practiceViewModel = (PracticeViewModel) this.first;
                ImageLoaderState imageLoaderState = (ImageLoaderState) this.second;
                DisposableEffectScope effectScope5 = (DisposableEffectScope) p1;
                // Kind 17: no setup; only the returned object is built from the view model and
                // image state.
                return new CleanupAction(12, practiceViewModel, imageLoaderState);
            }
            case 18: {
                PracticeCalendarLoader practiceCalendarLoader = (PracticeCalendarLoader) this.first;
                MutableState mutableState24 = (MutableState) this.second;
                Integer integer = (Integer) p1;
                int intValue = integer;
                // Kind 18: a different value is applied only if it is in the practice dates list;
                // applying it bumps the request token, stores the value, clears loading and clears
                // the error.
                if (intValue != practiceCalendarLoader.getYearHolder().intValue() && ((List) practiceCalendarLoader.getPracticeDates().getValue()).contains(integer)) {
                    practiceCalendarLoader.setRequestToken(practiceCalendarLoader.getRequestToken() + 1);
                    practiceCalendarLoader.getYearHolder().setIntValue(intValue);
                    practiceCalendarLoader.setLoading(false);
                    practiceCalendarLoader.getErrorMessage().setValue(null);
                }
                // The state is set to false on every call, whether or not the value was applied.
                mutableState24.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 19: {
                ImageLoaderState imageLoaderState2 = (ImageLoaderState) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                DrawScope drawScope = (DrawScope) p1;
                // Kind 19: the draw size is a packed long with the width's float bits high and the
                // height's low; the width is also stored as the loader's scale.
                imageLoaderState2.scale = Float.intBitsToFloat((int) (DrawScopeSupportKt.size(drawScope) >> 32));
                CropSettings colorValue = (CropSettings) imageLoaderState2.loadResult.getValue();
                // Scale fits the bitmap's shorter side to the width and then applies zoom; e.g.
                // width 300, bitmap 600×400, zoom 1 gives 300/400 = 0.75.
                float scale = Float.intBitsToFloat((int) (DrawScopeSupportKt.size(drawScope) >> 32)) / Math.min(bitmap.getWidth(), bitmap.getHeight()) * colorValue.zoom;
                // save and restore bracket the translate and scale, so the overlay drawn
                // afterwards uses untransformed coordinates.
                drawScope.getDrawContext().getCanvas().save();
                androidx.compose.ui.graphics.Canvas composeCanvas = drawScope.getDrawContext().getCanvas();
                float width = Float.intBitsToFloat((int) (DrawScopeSupportKt.size(drawScope) >> 32)) - bitmap.getWidth() * scale;
                float half = 2;
                // Centers the scaled bitmap and then adds the crop offsets; in the example the
                // scaled image is 450×300, so x is (300 − 450)/2 = −75 plus offsetX.
                composeCanvas.translate(width / half + colorValue.offsetX, (Float.intBitsToFloat((int) (DrawScopeSupportKt.size(drawScope) & 4294967295L)) - bitmap.getHeight() * scale) / half + colorValue.offsetY);
                drawScope.getDrawContext().getCanvas().scale(scale, scale);
                MergedDraw.drawImage(drawScope, AndroidImageBitmap_androidKt.asImageBitmap(bitmap), null);
                drawScope.getDrawContext().getCanvas().restore();
                PathRef path = PathFactory.newPath();
                MergedDraw.setFillType(path, 1);
                MergedDraw.addRect(path, MergedDraw.rectOf(0L, DrawScopeSupportKt.size(drawScope)));
                Rect bounds = MergedDraw.rectOf(0L, DrawScopeSupportKt.size(drawScope));
                androidx.compose.ui.graphics.Path.Direction pathDirection = androidx.compose.ui.graphics.Path.Direction.CounterClockwise;
                // The path's RectF is created on first use and reused afterwards.
                if (path.bounds == null) {
                    path.bounds = new RectF();
                }
                RectF rectF = path.bounds;
                ComposeHelpers.checkNotNull(rectF);
                rectF.set(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
                Path androidPath = path.androidPath;
                RectF rectF2 = path.bounds;
                ComposeHelpers.checkNotNull(rectF2);
                // An oval filling the whole draw area is added to the rectangle, and with the fill
                // type set earlier the two form the overlay shape.
                androidPath.addOval(rectF2, PathFactory.toDirection(pathDirection));
                // The overlay is drawn in the base overlay colour at 0.7 alpha.
                um0.v0(drawScope, path, Color2.withAlpha(0.7f, Color2.overlayBase), 0.0f, null, 60);
                // The ring's radius is half the width minus 0.5 through toPx, with a stroke width
                // of 1 through toPx, so the stroke centred on the radius stays inside the draw
                // area.
                MergedDraw.drawCircle(drawScope, Color2.ringColor, Float.intBitsToFloat((int) (DrawScopeSupportKt.size(drawScope) >> 32)) / half - DrawFacade.toPx(drawScope, 0.5f), 0L, DrawScopeSupportKt.StrokeStyle(DrawFacade.toPx(drawScope, 1), 0.0f, 0, 0, 30), 108);
                return Unit.INSTANCE;
            }
            case 20: {
                Disposable3 disposable3 = (Disposable3) this.first;
                MutableScatterSet scopes = (MutableScatterSet) this.second;
                // Kind 20: the value always goes to accept, and it is also added to the scope set
                // when a set was captured.
                disposable3.accept(p1);
                if (scopes != null) {
                    scopes.add(p1);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                LdRecomposerCore shutdownCoordinator = (LdRecomposerCore) this.first;
                Throwable th = (Throwable) this.second;
                Throwable th2 = (Throwable) p1;
                // Kind 21: runs under the core's lock, so closeCause and the ShutDown state are
                // set together.
                synchronized (shutdownCoordinator.lock) {
                    // With a captured cause, a non-null p1 that is not a CancellationException is
                    // attached to it as suppressed, and a cancellation is dropped; without one,
                    // closeCause becomes null and p1 is discarded.
                    if (th != null) {
                        if (th2 != null) {
                            if (th2 instanceof CancellationException) {
                                th2 = null;
                            }
                            if (th2 != null) {
                                kotlin.ExceptionsKt.addSuppressed(th, th2);
                            }
                        }
                    } else {
                        th = null;
                    }
                    shutdownCoordinator.closeCause = th;
                    MutableStateFlow pendingStore = shutdownCoordinator.stateFlow;
                    LdRecomposerState runState = LdRecomposerState.ShutDown;
                    pendingStore.setValue(runState);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ChatController chatController = (ChatController) this.first;
                MutableState mutableState25 = (MutableState) this.second;
                TextFieldValue textFieldValue = (TextFieldValue) p1;
                // Kind 22: the full field value, selection included, is always stored; the
                // controller only gets the text when it differs, so cursor-only changes do not
                // reach it.
                mutableState25.setValue(textFieldValue);
                if (!ComposeHelpers.safeEquals(textFieldValue.getText(), chatController.currentText())) {
                    chatController.inputState.update(textFieldValue.getText());
                }
                return Unit.INSTANCE;
            }
            case 23: {
                IntrinsicsHolder intrinsicsHolder = (IntrinsicsHolder) this.first;
                WindowInsets intrinsicSizer = (WindowInsets) this.second;
                WindowInsets intrinsicSizer2 = (WindowInsets) p1;
                // Kind 23: stores the captured insets minus the insets passed in.
                WindowInsets clampedSubtractIntrinsics = WindowInsetsKt.exclude(intrinsicSizer, intrinsicSizer2);
                intrinsicsHolder.state.setValue(clampedSubtractIntrinsics);
                return Unit.INSTANCE;
            }
            case 24: {
                ScrollDeltaSink scrollState = (ScrollDeltaSink) this.first;
                ScrollConfig scrollConfig = (ScrollConfig) this.second;
                ScrollEvent scrollEvent = (ScrollEvent) p1;
                // Kind 24: reverse flips the delta's direction through the −1 factor.
                float f = scrollEvent.reverse ? -1.0f : 1.0f;
                long j3 = scrollEvent.delta;
                // Depending on orientation, one component of the delta is replaced by 0 before
                // scaling.
                if (scrollConfig.orientation == Orientation.Horizontal) {
                    j3 = MergedDraw.offsetCopy(j3, 0.0f, 2);
                } else {
                    j3 = MergedDraw.offsetCopy(j3, 0.0f, 1);
                }
                scrollState.a(1, MergedDraw.offsetTimes(f, j3));
                return Unit.INSTANCE;
            }
            case 25: {
                BitmapDrawSpec bitmapDrawSpec = (BitmapDrawSpec) this.first;
                Paint paint = (Paint) this.second;
                android.graphics.Canvas androidCanvas = AndroidCanvas_androidKt.getNativeCanvas(((DrawScope) p1).getDrawContext().getCanvas());
                // Kind 25: a null source rectangle draws the whole bitmap, scaled into destRect,
                // on the native canvas.
                androidCanvas.drawBitmap(bitmapDrawSpec.bitmap, null, bitmapDrawSpec.destRect, paint);
                return Unit.INSTANCE;
            }
            case 26: {
                String str = (String) this.first;
                Set set2 = (Set) this.second;
                KeyedEntry callStateHolder = (KeyedEntry) p1;
                // Kind 26: true only for an entry with the given key, no owner, and not already in
                // the set.
                if (ComposeHelpers.safeEquals(callStateHolder.key, str) && callStateHolder.owner == null && !set2.contains(callStateHolder)) {
                    result = true;
                }
                return Boolean.valueOf(result);
            }
            case 27: {
                MutableState mutableState26 = (MutableState) this.first;
                AudioPlayerController audioPlayerController = (AudioPlayerController) this.second;
                Boolean flag = (Boolean) p1;
                boolean booleanValue = flag;
                // Kind 27: the flag is stored first, and only a true value also resets the player.
                mutableState26.setValue(flag);
                if (booleanValue) {
                    audioPlayerController.reset();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Lifecycle commonUtils = (Lifecycle) this.first;
                AudioPlayerController audioPlayerController2 = (AudioPlayerController) this.second;
                DisposableEffectScope effectScope6 = (DisposableEffectScope) p1;
                // Kind 28: the observer goes straight onto the captured lifecycle; the returned
                // object keeps the lifecycle and that observer.
                LifecycleCallback lifecycleCallback3 = new LifecycleCallback(4, audioPlayerController2);
                commonUtils.addObserver(lifecycleCallback3);
                return new CleanupAction(13, commonUtils, lifecycleCallback3);
            }
            default: {
                Ref.FloatRef floatRef = (Ref.FloatRef) this.first;
                MediaSourceKey mediaSourceKey = (MediaSourceKey) this.second;
                Object floatPair = p1;
                // Default: resets the float to 0, clears both axis trackers by nulling their
                // samples and zeroing their index, and zeroes the last time.
                floatRef.element = 0.0f;
                DragVelocityTracker dragVelocityTracker = (DragVelocityTracker) mediaSourceKey.tracker;
                AxisVelocityTracker xTracker = (AxisVelocityTracker) dragVelocityTracker.xTracker;
                ArrayUtils.fill(xTracker.samples, null);
                xTracker.index = 0;
                AxisVelocityTracker yTracker = (AxisVelocityTracker) dragVelocityTracker.yTracker;
                ArrayUtils.fill(yTracker.samples, null);
                yTracker.index = 0;
                dragVelocityTracker.lastTime = 0L;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shorthand for kind 1; the set comes first here, the reverse of the field order.
     */
    public ActionLambda2(Set set, StateObserver stateObserver) {
        this.kind = 1;
        this.second = set;
        this.first = stateObserver;
    }
}
