package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * (g3) The notes page's state as its screen reads it (NoteListLambda, ComposableLambda2 kind 4): the notes of a sentence,
 * loading and error states, whether a load finished, the search query, and the "整理笔记" (organize) button's flags:
 * available (the page offers it), hidden, busy (an organize request running). NoteOrganizeCoroutine.kt's view model
 * (requests, polling) is not written yet; this holds only the values the screen reads.
 */
public final class NoteState {
    public final MutableState loading = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState error = StateFactory.mutableStateOf(null);
    public final MutableState notes = StateFactory.mutableStateOf(CollectionsKt.emptyList());
    public final MutableState loaded = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState query = StateFactory.mutableStateOf("");
    public final MutableState available = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState hidden = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState busy = StateFactory.mutableStateOf(Boolean.FALSE);

    public List getNotes() {
        Object value = this.notes.getValue();
        return value != null ? (List) value : Collections.emptyList();
    }

    public boolean isLoaded() {
        return (Boolean) this.loaded.getValue();
    }

    public String getQuery() {
        return (String) this.query.getValue();
    }

    /** A search is active when the query is not blank. */
    public boolean isSearching() {
        return !kotlin.text.StringsKt.isBlank(getQuery());
    }

    public boolean isAvailable() {
        return (Boolean) this.available.getValue();
    }

    public boolean isHidden() {
        return (Boolean) this.hidden.getValue();
    }

    public boolean isBusy() {
        return (Boolean) this.busy.getValue() || (Boolean) this.loading.getValue();
    }
}
