/*
 * Keeps a Magnifier in step with measured sizes and reports size changes to a sink. Attaching
 * opens a channel and starts a coroutine, and each draw pass sends a tick into that channel.
 * updateSize merges the scope host's measurement with the cached derived size, creating the
 * magnifier through updateLayout when needed and showing it. dispatchSize emits a PackedSize only
 * when the magnifier's size differs from the last one sent. Detaching dismisses and drops the
 * magnifier.
 */
package unnamed;

import android.view.View;

public final class SizeTrackingFragment extends BaseListFragment implements EventListener, SizeAware, Observing, Disposable2 {
    /**
     * Null until the first dispatch, so the first dispatch that finds both a magnifier and a
     * density always emits.
     */
    public Flags lastSentSize;
    public SizeChannel sizeJob;
    public View anchorView;
    public Density density;
    public Magnifier sizeObserver;
    public DerivedState lazySize;
    public CoroutineScopeHolder scopeHost;
    public SizeSink sink;
    public ViewProvider2 observerFactory;
    public final MutableState sizeState;
    public long sizeValue;

    public SizeTrackingFragment(CoroutineScopeHolder coroutineScopeHolder, SizeSink sink, ViewProvider2 viewProvider2) {
        this.scopeHost = coroutineScopeHolder;
        this.sink = sink;
        this.observerFactory = viewProvider2;
        this.sizeState = new MutableState(null, NoteHistoryCodec.DEFAULT);
        // Starts at the same constant that updateSize writes when either size matches it.
        this.sizeValue = 9205357640488583168L;
    }

    @Override
    public final void onAttached() {
        dispose();
        this.sizeJob = LayoutHelper.createChannel(0, 7, null);
        // The coroutine starts UNDISPATCHED, so it runs on the calling thread until its first
        // suspension.
        BuildersKt.startTask(getViewScope(), null, StartMode.UNDISPATCHED, new CoroutineStateMachine(this, null, 12), 1);
    }

    @Override
    public final void onDetached() {
        Magnifier magnifier = this.sizeObserver;
        if (magnifier != null) {
            ((AndroidMagnifier) magnifier).dismiss();
        }
        this.sizeObserver = null;
    }

    @Override
    public final void dispose() {
        DisposableKt.disposeOnDispose(this, new SizeCallback(this, 0));
    }

    @Override
    public final void onDraw(DrawPass drawPass) {
        // Content is drawn first; a tick is sent only once onAttached has created the channel.
        drawPass.drawContent();
        SizeChannel sizeChannel = this.sizeJob;
        if (sizeChannel != null) {
            sizeChannel.send(Unit.INSTANCE);
        }
    }

    public final long getCachedSize() {
        // The derived state is created on the first call and reused afterwards.
        if (this.lazySize == null) {
            this.lazySize = AppHelpers.wrapComposable(new SizeCallback(this, 2));
        }
        DerivedState<FloatPair> floatPairDerivedState = this.lazySize;
        if (floatPairDerivedState != null) {
            return ((FloatPair) floatPairDerivedState.getValue()).packed;
        }
        return 9205357640488583168L;
    }

    public final void updateLayout() {
        Magnifier magnifier = this.sizeObserver;
        if (magnifier != null) {
            ((AndroidMagnifier) magnifier).dismiss();
        }
        View view = this.anchorView;
        // The anchor view and density are resolved once and cached; later calls reuse them.
        if (view == null) {
            view = ColorUtils.findAnchorView(this);
        }
        this.anchorView = view;
        Density density = this.density;
        if (density == null) {
            density = BuildersKt.requireHost(this).density;
        }
        this.density = density;
        // The old magnifier was dismissed above, before the factory supplies its replacement.
        this.sizeObserver = this.observerFactory.createView(view, density);
        dispatchSize();
    }

    public final void updateSize() {
        Density density = this.density;
        if (density == null) {
            density = BuildersKt.requireHost(this).density;
            this.density = density;
        }
        long packed = ((FloatPair) this.scopeHost.measure(density)).packed;
        // Masking with 0x7fffffff7fffffffL clears the sign bit of both packed floats, so the check
        // ignores their signs. If either the measurement or the cached size matches the constant,
        // the stored value is reset and the magnifier is hidden without dispatching.
        if ((0x7fffffff7fffffffL & packed) == 9205357640488583168L || (getCachedSize() & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            this.sizeValue = 9205357640488583168L;
            Magnifier magnifier = this.sizeObserver;
            if (magnifier != null) {
                ((AndroidMagnifier) magnifier).dismiss();
                return;
            }
            return;
        }
        // Both sizes are usable at this point; the combined value is what the magnifier is shown
        // with.
        this.sizeValue = FloatPair.combine(getCachedSize(), packed);
        if (this.sizeObserver == null) {
            // updateLayout also calls dispatchSize, so one updateSize can dispatch twice; the
            // second call emits only if the size changed between them.
            updateLayout();
        }
        Magnifier magnifier2 = this.sizeObserver;
        if (magnifier2 != null) {
            magnifier2.show(this.sizeValue, 9205357640488583168L);
        }
        dispatchSize();
    }

    public final void dispatchSize() {
        Magnifier magnifier = this.sizeObserver;
        if (magnifier != null) {
            Density density = this.density;
            if (density != null) {
                AndroidMagnifier androidMagnifier = (AndroidMagnifier) magnifier;
                long size = androidMagnifier.getSize();
                Flags last = this.lastSentSize;
                // Compares raw packed sizes; an unchanged size sends nothing.
                if (last == null || size != last.packed) {
                    // Converts the magnifier size to dp, then to a pixel size with the cached
                    // density, before emitting it.
                    this.sink.emit(new PackedSize(density.toPxSize(LayoutHelper.toDpSize(androidMagnifier.getSize()))));
                    this.lastSentSize = new Flags(androidMagnifier.getSize());
                }
            }
        }
    }

    @Override
    public final void onSetup(DialogHost dialogHost) {
        // Registers a callback on this fragment under SizeKeys.SIZE with the dialog host.
        dialogHost.bind(SizeKeys.SIZE, new SizeCallback(this, 1));
    }

    @Override
    public final void onUpdate(SizeUpdate sizeUpdate) {
        // Each incoming update replaces the value in the observable state.
        this.sizeState.setValue(sizeUpdate);
    }
}
