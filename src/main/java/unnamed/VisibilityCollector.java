/*
 * Action whose behaviour is fixed by which constructor built it; the two constructors differ only
 * in parameter order. In mode 0, resume checks the Hidden flag and, if it is set, launches
 * animation task 4 and runs the collector through a completion callback. In mode 1, resume
 * switches on the current visibility mode: it launches task 5 or task 6, or calls the collector
 * directly. Both modes return VoidResult.
 */
package unnamed;

public final class VisibilityCollector implements Action {
    // Selects which action resume() performs.
    public final int visibilityState;
    public final AnimationOwner viewModel;
    public final Action collector;
    public final TaskScope scope;

    /**
     * Constructor taking (owner, Action, scope); it selects mode 1.
     */
    public VisibilityCollector(AnimationOwner viewModel, Action delegate, TaskScope scope) {
        visibilityState = 1;
        this.viewModel = viewModel;
        this.collector = delegate;
        this.scope = scope;
    }

    /**
     * Constructor taking (owner, scope, Action); it selects mode 0.
     */
    public VisibilityCollector(AnimationOwner viewModel, TaskScope coroutineScope, Action callback) {
        visibilityState = 0;
        this.viewModel = viewModel;
        this.scope = coroutineScope;
        this.collector = callback;
    }

    @Override
    public final Object resume() {
        switch (visibilityState) {
            case 0: {
                AnimationOwner owner = this.viewModel;
                if ((Boolean) owner.state.flags.get(VisibilityMode.Hidden)) {
                    AnimationTask task = new AnimationTask(owner, null, 4);
                    TaskLauncher.launch(this.scope, null, null, task, 3)
                        .onComplete(new CompletionCallback(owner, collector, 1));
                }
                return VoidResult.INSTANCE;
            }
            default: {
                AnimationOwner owner = this.viewModel;
                // Ordinal 2 launches task 5, ordinal 1 calls the collector without launching
                // anything, and every other ordinal launches task 6.
                switch (((VisibilityMode) owner.state.mode.getValue()).ordinal()) {
                    case 2: {
                        TaskLauncher.launch(this.scope, null, null, new AnimationTask(owner, null, 5), 3);
                        break;
                    }
                    default: {
                        TaskLauncher.launch(this.scope, null, null, new AnimationTask(owner, null, 6), 3);
                        break;
                    }
                    // Case 1 is matched by its label even though it follows default in the source,
                    // and as the last branch it needs no break.
                    case 1: {
                        collector.resume();
                    }
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
