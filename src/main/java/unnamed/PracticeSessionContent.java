/*
 * Lays out the sentence library as a column: filter chips on top, then either the sentence list or
 * a loading, error or empty view. invoke builds the column with Body, which reads the tracker's
 * selected filter and the displayed page each time it composes. Every click handler is a
 * LibraryAction of its own kind sharing vm, tracker and selected. The list builds one
 * ComposableBlock card for each TaskType it requests.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The sentence library (content of showPracticeSession's BoxWithConstraints): the filter chips, then the learned
 * sentences of the selected filter, or the loading/error/empty view.
 */
public final class PracticeSessionContent implements Function3 {
    /**
     * Read once, when the class loads, and shared by every instance.
     */
    public static final List FILTERS = FilterOptions.all;

    public final LazyListState listState;
    public final PracticeViewModel2 tracker;
    public final SentencePageState displayed;
    public final MutableState scrolled;
    public final PracticeViewModel vm;
    public final PracticeMode mode;
    public final boolean active;
    public final SentencePageState state;
    public final MutableState selected;

    public PracticeSessionContent(LazyListState listState, PracticeViewModel2 tracker, SentencePageState displayed, MutableState scrolled,
            PracticeViewModel vm, PracticeMode mode, boolean active, SentencePageState state, MutableState selected) {
        this.listState = listState;
        this.tracker = tracker;
        this.displayed = displayed;
        this.scrolled = scrolled;
        this.vm = vm;
        this.mode = mode;
        this.active = active;
        this.state = state;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The scope argument and the incoming changed flags are not used; the column always
        // receives 0 as its changed flags.
        AppViews.column(null, new Body(this), composer, 0);
        return Unit.INSTANCE;
    }

    /** The column's children. */
    static final class Body implements Function2 {
        private final PracticeSessionContent content;

        Body(PracticeSessionContent content) {
            this.content = content;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            PracticeSessionContent c = this.content;
            // A chip label missing from FILTERS shows DEFAULT_FILTER as the highlighted chip. The
            // raw label is still compared below, to tell the empty view whether a non-default
            // filter is active.
            String filter = c.tracker.selectedSentence().chipLabel;
            AppViews.filterChips(FILTERS, FILTERS.contains(filter) ? filter : LibraryAction.DEFAULT_FILTER,
                    new LibraryAction(3, c.vm, c.tracker, c.selected), composer, 0);
            List sentences = c.displayed.items;
            // The fixed-key replace group keeps the slot positions of what follows stable while
            // composition switches between the empty view and the list.
            composer.startReplaceGroup(-1098371541);
            // The branch is chosen from displayed.items, while the empty view's permission,
            // loading and error flags come from state, which is a separate SentencePageState.
            if (sentences.isEmpty()) {
                // The empty view only once a page of the filter was read; before that, the loading view.
                PracticeScreens.showEmptyState(c.state.permission, c.state.loading, c.state.error, !LibraryAction.DEFAULT_FILTER.equals(filter),
                        new LibraryAction(0, c.vm, c.tracker, c.selected), new LibraryAction(1, c.vm, c.tracker, c.selected),
                        new LibraryAction(2, c.vm, c.tracker, c.selected), null, composer, 0, 128);
            } else {
                // Each sentence is a practice task card of each type (ComposableBlock's card kind).
                Function1<TaskType, ComposableBlock> card = type -> new ComposableBlock(c.vm, c.tracker, type, c.active, c.selected);
                // listState is held in a field, so the scroll position carries across
                // recompositions of this body. Kind 5 handles the list's own action.
                AppViews.sentenceList(c.listState, null, sentences, card, new LibraryAction(5, c.vm, c.tracker, c.selected), composer, 0);
            }
            // Both branches reach this line, so every startReplaceGroup above is always closed.
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
    }
}
