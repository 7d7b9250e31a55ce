/*
 * Paints an image that is loaded asynchronously. The current ImageLoadState lives in snapshot
 * states, and onDraw draws whatever painter that state carries, using the alpha and color filter
 * set through applyAlpha and applyColorFilter. onRemembered opens a coroutine scope and then
 * either publishes a loading state with the resolved placeholder at once or launches a state
 * machine. Every new state goes through updateState, which runs it through transform, swaps the
 * painter and moves lifecycle calls from the old painter to the new one. onForgotten and
 * onAbandoned cancel that scope and pass the call on to the current painter.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Trace;

public final class AsyncPainter extends Content implements LifecycleAware {
    /**
     * Default for transform. updateState passes every incoming state through it before storing.
     */
    public static final MultiActionFunction DEFAULT_FACTORY = new MultiActionFunction(7);
    /**
     * Holds the state after transform. updateState compares its painter with the next one to
     * decide whether lifecycle calls must move.
     */
    public ImageLoadState lastState;
    /**
     * When true, onRemembered only builds a placeholder LoadingState synchronously and does not
     * launch the load coroutine.
     */
    public boolean isRemembered;
    public final SnapshotState request;
    public final SnapshotState imageRequest;
    public final SnapshotState imageLoaderState;
    public final SnapshotState painterState = AppHelpers.createMutableState(null);
    public final FloatState alpha = new FloatState(1.0f);
    public final SnapshotState colorFilter = AppHelpers.createMutableState(null);
    /**
     * Handed to Indicator.fromBitmap for every BitmapDrawable that toPainter converts.
     */
    public int sampleSize = 1;
    /**
     * Receives the canvas size on every onDraw and holds a zero packed size until the first draw.
     */
    public final PendingStore size = SharedUtils.pendingStoreOf(new SizeValue(0L));

    public AsyncPainter(LoadRequest loadRequest, OptionsHolder options) {
        // lastState and the observable request state both start at the shared EmptyState, so the
        // first updateState always has a non-null previous state to compare.
        EmptyState emptyState = (EmptyState) (this.lastState = EmptyState.INSTANCE);
        this.transform = DEFAULT_FACTORY;
        this.filterQuality = ScaleModes.DEFAULT;
        this.request = AppHelpers.createMutableState(emptyState);
        this.imageRequest = AppHelpers.createMutableState(loadRequest);
        this.imageLoaderState = AppHelpers.createMutableState(options);
    }

    public Content painter;
    public ValueMapper transform;
    public ScaleMode filterQuality;
    public CoroutineScope2 scope;
    public ValueMapper onStateChange;

    @Override // unnamed.Content
    public final boolean applyAlpha(float f) {
        FloatState floatState = this.alpha;
        floatState.set(f);
        return true;
    }

    @Override // unnamed.Content
    public final boolean applyColorFilter(ColorFilterHolder colorFilter) {
        this.colorFilter.setValue(colorFilter);
        return true;
    }

    @Override // unnamed.Content
    public final long getIntrinsicSize() {
        Content painterValue = (Content) this.painterState.getValue();
        // packed "unspecified" size
        return painterValue != null ? painterValue.getIntrinsicSize() : 9205357640488583168L;
    }

    @Override // unnamed.Content
    public final void onDraw(DrawingContext drawingContext) {
        CanvasArea canvas = drawingContext.canvas;
        // The size is written before the painter check, so it is published even while no painter
        // exists yet.
        this.size.put(null, new SizeValue(canvas.getSize()));
        Content painterValue = (Content) this.painterState.getValue();
        if (painterValue != null) {
            painterValue.draw(drawingContext, canvas.getSize(), this.alpha.get(), (ColorFilterHolder) this.colorFilter.getValue());
        }
    }

    @Override // unnamed.LifecycleAware
    public final void onAbandoned() {
        CoroutineScope2 currentScope = this.scope;
        if (currentScope != null) {
            // Cancelling and then clearing scope lets a later onRemembered build a fresh one,
            // because onRemembered returns early while scope is set.
            CoroutineUtils.cancel(currentScope, null);
        }
        this.scope = null;
        Content content = this.painter;
        Object obj = null;
        if (content instanceof LifecycleAware) {
            obj = content;
        }
        LifecycleAware lifecycleAware = (LifecycleAware) obj;
        if (lifecycleAware != null) {
            // The painter hears of the abandon only if it also takes lifecycle calls.
            lifecycleAware.onAbandoned();
        }
    }

    @Override // unnamed.LifecycleAware
    public final void onForgotten() {
        // Tears down the same way as onAbandoned, but the painter receives onForgotten instead.
        CoroutineScope2 currentScope = this.scope;
        if (currentScope != null) {
            CoroutineUtils.cancel(currentScope, null);
        }
        this.scope = null;
        Content content = this.painter;
        Object obj = null;
        if (content instanceof LifecycleAware) {
            obj = content;
        }
        LifecycleAware lifecycleAware = (LifecycleAware) obj;
        if (lifecycleAware != null) {
            lifecycleAware.onForgotten();
        }
    }

    public final Content toPainter(Drawable drawable) {
        // Bitmap drawables become a bitmap painter scaled by sampleSize. Any other drawable is
        // wrapped after mutate(), which gives it its own state so later changes do not reach other
        // users of the same drawable.
        return drawable instanceof BitmapDrawable ? Indicator.fromBitmap(new BitmapData(((BitmapDrawable) drawable).getBitmap()), this.sampleSize) : new SceneNode(drawable.mutate());
    }

    @Override // unnamed.LifecycleAware
    public final void onRemembered() {
        // The section is closed in finally, so both the early return below and any exception still
        // end it.
        Trace.beginSection("AsyncImagePainter.onRemembered");
        try {
            // A second onRemembered while a scope exists does nothing, so the painter is never
            // remembered twice.
            if (this.scope != null)
                return;

            EmptyScope emptyScope = AppHelpers.createEmptyScope();
            TaskDispatcher dispatcher = TaskDispatchers.DEFAULT;
            // This scope is what updateState checks before moving lifecycle calls between
            // painters.
            CoroutineScope2 newScope = CoroutineUtils.createScope(AppHelpers.mergeContext(emptyScope, UiDispatchers.main.immediate));
            this.scope = newScope;
            Content painter = this.painter;
            Object obj = (LifecycleAware)(painter instanceof LifecycleAware ? painter : null);

            // The current painter is remembered before any new state is set, so a later swap in
            // updateState can forget it in balance.
            if (obj != null)
                ((LifecycleAware) obj).onRemembered();

            if (this.isRemembered) {
                // Rebuilds the request with the loader's defaults and a cleared resolved field,
                // then resolves the placeholder from either its drawable or its resource id.
                LoadRequestBuilder builder = LoadRequest.newBuilder((LoadRequest) this.imageRequest.getValue());
                builder.defaults = ((OptionsHolder) this.imageLoaderState.getValue()).defaults;
                builder.resolved = null;
                LoadRequest built = builder.build();
                Drawable drawable = built.placeholder;
                Integer placeholderRes = built.placeholderRes;
                // getClass() is called here only to throw a NullPointerException when extras is
                // null.
                built.extras.getClass();
                Drawable resolved = PlaceholderResolver.resolve(built, drawable, placeholderRes);
                // With no placeholder, the loading state carries a null painter and onDraw draws
                // nothing.
                updateState(new LoadingState(resolved != null ? toPainter(resolved) : null));
            } else {
                // The launch is tied to newScope, so onForgotten or onAbandoned cancel it.
                LaunchAction.launch(newScope, null, null, new CoroutineStateMachine(this, null, 2), 3);
            }
        } finally {
            Trace.endSection();
        }
    }

    public final void updateState(ImageLoadState newState) {
        ImageLoadState previous = this.lastState;
        // The transform may replace the incoming state. Only its result is stored and published.
        ImageLoadState state = (ImageLoadState) this.transform.invoke(newState);
        this.lastState = state;
        request.setValue(state);
        Content p = this.painter = state.getPainter();
        painterState.setValue(p);
        // The handoff happens only while a scope exists and only when the painter object actually
        // changes, so an identical painter keeps its remembered status. Example: while remembered,
        // going from Loading(p1) to Success(p2) calls p1.onForgotten and then p2.onRemembered.
        if (this.scope != null && previous.getPainter() != state.getPainter()) {
            Content p2 = previous.getPainter();
            LifecycleAware oldLifecycle = null;
            if (p2 instanceof LifecycleAware) oldLifecycle = (LifecycleAware) p2;
            if (oldLifecycle != null) oldLifecycle.onForgotten();

            Content p3 = state.getPainter();
            LifecycleAware newLifecycle = null;
            if (p3 instanceof LifecycleAware) newLifecycle = (LifecycleAware) p3;
            if (newLifecycle != null) newLifecycle.onRemembered();
        }

        ValueMapper listener = this.onStateChange;
        // The listener receives the transformed state, after the painter and the snapshot states
        // have already been updated.
        if (listener != null) listener.invoke(state);
    }

}
