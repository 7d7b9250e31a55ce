package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies by kind. 4 (PracticeViewModel2 tracker, PracticeViewModel vm): the practice tab's body: an open task,
 * review item or sentence (PracticeTaskScreen), else the mode header (today's plan or free practice, switched from its popup), then the plan (showPracticeContent) or the sentence
 * library (showPracticeSession).
 */
public final class ComposableLambda3 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposableLambda3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        PracticeViewModel2 tracker = (PracticeViewModel2) this.first;
        PracticeViewModel vm = (PracticeViewModel) this.second;
        PlaybackStatus state = vm.currentUiState();
        // An open task or sentence takes the tab; otherwise the header and the plan or library.
        if (state instanceof TaskUiState) {
            composer.startReplaceGroup(-1100301401);
            PracticeTaskScreenKt.PracticeTaskScreen(vm, ((TaskUiState) state).task, composer, 0);
            composer.endReplaceGroup();
        } else if (state instanceof ReviewUiState) {
            composer.startReplaceGroup(-1100301404);
            PracticeTaskScreenKt.PracticeTaskScreen(vm, ((ReviewUiState) state).review, composer, 0);
            composer.endReplaceGroup();
        } else if (state instanceof SentenceUiState) {
            composer.startReplaceGroup(-1100301402);
            PracticeTaskScreenKt.PracticeTaskScreen(vm, ((SentenceUiState) state).sentence, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1100301403);
            AppViews.column(null, new TabBody(tracker, vm), composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /** The header and the body of the practice tab. */
    static final class TabBody implements Function2 {
        private final PracticeViewModel2 tracker;
        private final PracticeViewModel vm;

        TabBody(PracticeViewModel2 tracker, PracticeViewModel vm) {
            this.tracker = tracker;
            this.vm = vm;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            PracticeMode mode = this.tracker.getMode();
            boolean speaking = (Boolean) this.vm.speakingTab.getValue();
            SpeakingViews.tabs(this.vm, new ModeHeader(this.tracker, this.vm, mode, !speaking), composer, 0);
            composer.startReplaceGroup(-1263950219);
            if (speaking) {
                SpeakingViews.page(this.vm, composer, 0);
            } else if (mode == PracticeMode.DAILY) {
                PracticeScreens.showPracticeContent(this.vm, composer, 0);
            } else {
                PracticeScreens.showPracticeSession(this.vm, composer, 0);
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
    }

    /** The practice mode panel, selected while the voice-call page is not shown. */
    static final class ModeHeader implements Function2 {
        private final PracticeViewModel2 tracker;
        private final PracticeViewModel vm;
        private final PracticeMode mode;
        private final boolean selected;

        ModeHeader(PracticeViewModel2 tracker, PracticeViewModel vm, PracticeMode mode, boolean selected) {
            this.tracker = tracker;
            this.vm = vm;
            this.mode = mode;
            this.selected = selected;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            PracticeScreens.showModePanel(this.selected, this.mode, new ModeActions(0, this.tracker, this.vm), new ModeActions(2, this.tracker, this.vm),
                    null, new ModeActions(1, this.tracker, this.vm), (Composer) composerArg, 0);
            return Unit.INSTANCE;
        }
    }

    /**
     * The mode header's callbacks: 0 switch to the chosen mode (Function1), 1 (last slot) whether the popup is closed to changes (no
     * task is open: false), 2 (fourth slot) the tab itself was chosen: the plan tab is shown (and the voice-call page closed).
     */
    static final class ModeActions implements Action, kotlin.jvm.functions.Function1 {
        private final int kind;
        private final PracticeViewModel2 tracker;
        private final PracticeViewModel vm;

        ModeActions(int kind, PracticeViewModel2 tracker, PracticeViewModel vm) {
            this.kind = kind;
            this.tracker = tracker;
            this.vm = vm;
        }

        @Override
        public Object invoke() {
            if (this.kind == 1) {
                return this.vm.getCurrentTask() != null;
            }
            this.vm.speakingTab.setValue(Boolean.FALSE);
            this.vm.setTaskState(TaskState.DAILY);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object mode) {
            this.tracker.setMode((PracticeMode) mode);
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ModeActions && ((ModeActions) other).kind == this.kind && ((ModeActions) other).tracker == this.tracker
                    && ((ModeActions) other).vm == this.vm;
        }

        @Override
        public int hashCode() {
            return this.kind * 31 + System.identityHashCode(this.tracker);
        }
    }
}
