package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * The items of a function's history list: the category row (all, expressions and each function,
 * with their counts; ComposeLambda kind 7), a DateHeader before each day's first card (cards carry
 * their day in "_date"), one card per item (NoteContentRenderer case 0: an expression's SceneCard in
 * the expressions list, else a SentenceItem; an item marked new in the entry fades in the first time
 * it shows, seen keeps the keys shown), and the footer button (load more / retry)
 * while more can be loaded or the last load failed.
 */
public final class HistoryListContent implements hz0 {
    public final HistoryCacheEntry entry;
    public final SearchHistoryViewModel viewModel;
    public final float itemWidth;
    public final PracticeViewModel practice;
    public final Set seen;

    public HistoryListContent(HistoryCacheEntry entry, SearchHistoryViewModel viewModel, float itemWidth, PracticeViewModel practice, Set seen) {
        this.entry = entry;
        this.viewModel = viewModel;
        this.itemWidth = itemWidth;
        this.practice = practice;
        this.seen = seen;
    }

    @Override
    public final Object g(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        list.item("categories", "categories", new ComposeLambda(7, this.viewModel));
        List items = this.entry.items;
        String day = null;
        boolean expressions = "expressions".equals(this.viewModel.getSelectedKey());
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = (JSONObject) items.get(i);
            NoteContentRenderer card = new NoteContentRenderer(HistorySupportKt.historyItemKey(this.viewModel.getSelectedKey(), item), this.entry, this.seen,
                    this.viewModel, item, this.practice, 0);
            if (expressions) {
                list.item("expression-" + i, "expression", card);
                continue;
            }
            String itemDay = JsonUtils.optString("_date", "", item);
            if (!itemDay.equals(day)) {
                day = itemDay;
                list.item("date-" + i, "date", new Row(0, itemDay, null));
            }
            list.item("item-" + i, "item", card);
        }
        if (this.entry.hasMore || this.entry.errorMessage != null) {
            list.item("footer", "footer", new Row(2, this.entry, this.viewModel));
        }
        return Unit.INSTANCE;
    }

    /** Speaks an expression's English (the device's text to speech). */
    public static final class SpeakAction implements Action {
        public final JSONObject item;

        public SpeakAction(JSONObject item) {
            this.item = item;
        }

        @Override
        public Object invoke() {
            TtsPlayer.instance.speak(JsonUtils.optString("english", "", this.item), "expression:" + JsonUtils.optString("id", "", this.item));
            return Unit.INSTANCE;
        }
    }

    /** One list item by kind: 0 date header, 2 footer button. */
    public static final class Row implements Function3<Object, Composer, Integer, Unit> {
        public final int kind;
        public final Object first;
        public final Object second;

        public Row(int kind, Object first, Object second) {
            this.kind = kind;
            this.first = first;
            this.second = second;
        }

        @Override
        public Unit invoke(Object itemScope, Composer composer, Integer changed) {
            switch (this.kind) {
                case 0:
                    SentenceCardsKt.DateHeader((String) this.first, composer, 0);
                    break;
                default:
                    new ComposeSlotLambda(0, this.first, this.second).invoke(itemScope, composer, 0);
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
