/*
 * Keeps lists of history records per key in a snapshot map: "" holds all records, "expressions"
 * has its own fetch rules, and other keys hold per-function lists. The constructor seeds counts,
 * the expression total and the "" list from the session's cached JSON. selectKey and
 * refreshIfStale decide when to call fetchKey. fetchKey stores an updated entry and launches a
 * HistoryPageLoader coroutine. upsertItem merges a single record and increments the key's request
 * count. Several public fields alias the same collections under other names, so writes through any
 * name are seen through all of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

// 按键缓存历史记录列表，负责分页加载和插入新条目。
public final class SearchHistoryViewModel {
    public final CoroutineScope scope;
    public final ResultFetchCoroutine dailyCache;
    public final ResultFetchCoroutine historyCache;
    public final JsonRequestJob expressionCache;
    public final ResultFetchCoroutine functionCache;
    public final Function1 listener;
    public final MutableState selectedKeyState;

    /**
     * A SnapshotStateMap, so Compose readers are notified on put. Every change in this class
     * replaces an entry with a new one built by the constructor or by HistoryCacheEntry.copy
     * instead of editing it in place.
     */
    public final SnapshotStateMap<String, HistoryCacheEntry> resultsByKey;
    /**
     * Also exposed as loadingKeys and queued; all three names refer to this one set.
     */
    public final LinkedHashSet seenItems;
    /**
     * Per-key counter: upsertItem adds 1 after each merge, and fetchKey reads it as the version of
     * the load it starts.
     */
    public final LinkedHashMap requestCounts;
    public final Counter expressionCounter;
    public final MutableState historyState;

    /**
     * Read by isLoading and getState, and reset by clearLoading.
     */
    public boolean loading;
    /**
     * Time of the last fetch that refreshIfStale let through, in epoch milliseconds.
     */
    public Long lastRequestTime;
    /**
     * The last selected key other than "expressions".
     */
    public String lastKey;

    public SearchHistoryViewModel(ApiSession session, CoroutineScope scope, Function1 listener) throws JSONException {
        this.scope = scope;
        this.dailyCache = new ResultFetchCoroutine(session, null, 1);
        this.historyCache = new ResultFetchCoroutine(session, null, 3);
        this.expressionCache = new JsonRequestJob(session, null, 1);
        this.functionCache = new ResultFetchCoroutine(session, null, 2);
        this.listener = listener;
        this.selectedKeyState = AppHelpers.createMutableState("");
        this.lastKey = "";

        JSONObject preload = session.readCachedJson("history-counts");
        // Prefers the "history-counts" cache and falls back to "history". When neither exists, the
        // counts state starts as null.
        if (preload == null) preload = session.readCachedJson("history");
        this.historyState = AppHelpers.createMutableState(preload != null ? preload.optJSONObject("function_counts") : null);

        JSONObject exprCache = session.readCachedJson("expression-count");
        // A missing "expression-count" cache, or one without total_count, starts the counter at 0.
        this.expressionCounter = new Counter(exprCache != null ? exprCache.optInt("total_count") : 0);

        this.resultsByKey = new SnapshotStateMap<>();
        this.seenItems = new LinkedHashSet();
        this.requestCounts = new LinkedHashMap();
        // The same collections under the names the practice view model and the page loader use.
        this.session = session;
        this.reports = resultsByKey;
        this.loadingKeys = seenItems;
        this.queued = seenItems;
        this.requestVersions = requestCounts;
        this.functionCounts = historyState;
        this.historyRepository = new HistoryStore();
        this.recent = historyRepository;
        this.jsonStore = new HistoryCacheWriter(session);

        JSONObject historyCache_ = session.readCachedJson("history");
        if (historyCache_ != null) {
            // Seeds only the "" key; per-function lists start empty and are fetched on demand.
            ArrayList items = flattenDailyGroups(historyCache_);
            // 按缓存键去重，保留首次出现的条目
            HashSet keys = new HashSet();
            ArrayList deduped = new ArrayList();
            for (Iterator it = items.iterator(); it.hasNext();) {
                JSONObject item = (JSONObject) it.next();
                String cacheKey = SharedMathUtils.buildCacheKey("", item);
                // HashSet.add returns false for a key already seen. For example, cards A, B, A'
                // where A' has A's cache key keep A and B, in that order.
                if (keys.add(cacheKey)) deduped.add(item);
            }
            // deduped.size() == 100 is true only when exactly 100 records survive deduplication.
            resultsByKey.put("", new HistoryCacheEntry(deduped, deduped.size(),
                    historyCache_.optInt("total_count"), deduped.size() == 100, null, 760));
        }
    }

    public final HistoryCacheEntry currentResult() {
        // Never returns null: a selected key with no entry yields a fresh empty entry, which is
        // not stored.
        HistoryCacheEntry r = (HistoryCacheEntry) resultsByKey.get(getSelectedKey());
        if (r == null) r = new HistoryCacheEntry(null, 0, 0, false, null, 1023);
        return r;
    }

    public static void selectKey(SearchHistoryViewModel viewModel, String key) {
        viewModel.selectedKeyState.setValue(key);
        SnapshotStateMap map = viewModel.resultsByKey;
        HistoryCacheEntry existing = (HistoryCacheEntry) map.get(key);
        // Replaces an existing entry with a copy that passes NoItems.INSTANCE in the position
        // where upsertItem passes its set of new ids.
        if (existing != null) map.put(key, HistoryCacheEntry.copy(existing, null, 0, false, null, false, false, NoItems.INSTANCE, 511));

        // "expressions" is always fetched on selection, and it does not update lastKey.
        if (ComposeHelpers.safeEquals(key, "expressions")) { viewModel.fetchKey("expressions", false, false); return; }
        viewModel.lastKey = key;
        HistoryCacheEntry entry = (HistoryCacheEntry) map.get(key);
        // Other keys skip the fetch only when an entry exists and its hasMore is true. A missing
        // entry, or one with hasMore false, is fetched.
        if (entry != null && entry.hasMore) return;
        viewModel.fetchKey(key, false, false);
    }

    public static void refreshIfStale(SearchHistoryViewModel viewModel) {
        long now = System.currentTimeMillis();
        // Expressions are fetched on every call, before any staleness check.
        viewModel.fetchKey("expressions", false, false);
        if (ComposeHelpers.safeEquals(viewModel.getSelectedKey(), "expressions")) return;
        HistoryCacheEntry entry = (HistoryCacheEntry) viewModel.resultsByKey.get(viewModel.getSelectedKey());
        // Throttles the selected key. For example, with lastRequestTime 10,000 and an entry with
        // hasMore, a call at 11,500 ms is skipped (1,500 < 2,000), while a call at 12,100 ms
        // fetches. Without an entry, without hasMore, or on the first call, the fetch always runs.
        if (entry != null && entry.hasMore && viewModel.lastRequestTime != null &&
                (now - viewModel.lastRequestTime.longValue()) < 2000) return;
        // Updated only when the fetch goes ahead, so skipped calls do not push the window forward.
        viewModel.lastRequestTime = now;
        viewModel.fetchKey(viewModel.getSelectedKey(), false, false);
    }

    /**
     * Starts at most one load per key at a time. force and isRetry are stored on the entry and
     * handed to the loader unchanged.
     */
    public final void fetchKey(String key, boolean force, boolean isRetry) {
        SnapshotStateMap map = resultsByKey;
        HistoryCacheEntry entry = (HistoryCacheEntry) map.get(key);
        if (entry == null) entry = new HistoryCacheEntry(null, 0, 0, false, null, 1023);
        // A load already in flight for this key makes repeated calls no-ops.
        if (entry.loading) return;

        Integer prev = (Integer) requestCounts.get(key);
        // The load's version comes from requestCounts, and is 0 for a key that was never counted.
        int requestVersion = prev != null ? prev.intValue() : 0;

        // The new entry is stored before the coroutine launches, so a repeat call for the same key
        // sees it at the loading check.
        map.put(key, HistoryCacheEntry.copy(entry, null, 0, true, null, force, isRetry, null, 783));

        // A nanoTime start, the unit awaitMinimumDelay subtracts from.
        long startTime = System.nanoTime();
        CoreUtils.launch(scope, null, null, new HistoryPageLoader(
                force, entry, key, isRetry, this, requestVersion, startTime, null), 3);
    }

    /**
     * Merges one record into a key's list, matching records by buildCacheKey(key, record), so a
     * record whose cache key is already there replaces it instead of being added twice.
     */
    public final void upsertItem(String key, JSONObject item) {
        SnapshotStateMap map = resultsByKey;
        HistoryCacheEntry entry = (HistoryCacheEntry) map.get(key);
        if (entry == null) entry = new HistoryCacheEntry(null, 0, 0, false, null, 1023);

        List existingItems = entry.items;
        String itemKey = SharedMathUtils.buildCacheKey(key, item);
        boolean isNew = true;
        // isNew stays true for an empty or missing list, or when no existing record shares the
        // cache key.
        if (existingItems != null && !existingItems.isEmpty()) {
            for (Iterator it = existingItems.iterator(); it.hasNext();) {
                if (ComposeHelpers.safeEquals(SharedMathUtils.buildCacheKey(key, (JSONObject) it.next()), itemKey)) {
                    isNew = false; break;
                }
            }
        }

        ArrayList merged;
        // For the "" list, any old copy is removed first. The record then goes before the first
        // record with the same _date, or at index 0 when there is none. For example, dates [d2,
        // d1, d1] plus a d1 record give [d2, new, d1, d1].
        if (key.length() == 0) {
            ArrayList filtered = new ArrayList();
            for (Iterator it = existingItems.iterator(); it.hasNext();) {
                Object e = it.next();
                if (!ComposeHelpers.safeEquals(SharedMathUtils.buildCacheKey(key, (JSONObject) e), itemKey)) filtered.add(e);
            }
            merged = CollectionOps.toMutableList(filtered);

            // 插入到第一个同日期条目的位置，没有同日期条目时插到最前面
            int insertIdx = -1;
            for (int i = 0; i < ((ArrayList) merged).size(); i++) {
                JSONObject existing = (JSONObject) ((ArrayList) merged).get(i);
                if (ComposeHelpers.safeEquals(SharedFunctions.optString("_date", "", existing), SharedFunctions.optString("_date", "", item))) {
                    insertIdx = i; break;
                }
            }
            if (insertIdx < 0) insertIdx = 0;
            ((java.util.List) merged).add(insertIdx, item);
        } else {
            java.util.List newItem = CoreUtils.listOf(item);
            ArrayList filtered = new ArrayList();
            for (Iterator it = existingItems.iterator(); it.hasNext();) {
                Object e = it.next();
                if (!ComposeHelpers.safeEquals(SharedMathUtils.buildCacheKey(key, (JSONObject) e), itemKey)) filtered.add(e);
            }
            merged = CollectionOps.plus(newItem, filtered);
        }

        // The count grows only for a new record; a replacement keeps it unchanged.
        int newCount = entry.count + (isNew ? 1 : 0);
        // A new record is flagged only when its key is the selected one; otherwise
        // NoItems.INSTANCE is passed.
        java.util.Set newIds = isNew && ComposeHelpers.safeEquals(getSelectedKey(), key) ?
                Collections.singleton(itemKey) : NoItems.INSTANCE;
        map.put(key, HistoryCacheEntry.copy(entry, merged, newCount, false, null, false, false, newIds, 506));

        LinkedHashMap counts = requestCounts;
        Integer prev = (Integer) counts.get(key);
        // Incremented after every merge, new or replaced. An absent key goes to 1.
        counts.put(key, Integer.valueOf((prev != null ? prev.intValue() : 0) + 1));
    }

    // 保证加载状态从开始起至少持续 350 毫秒
    public static final Object awaitMinimumDelay(boolean loading, long startTime, HistoryPageLoader loader) {
        // For example, 120 ms elapsed since startTime gives a 230 ms delay, and 400 ms elapsed
        // clamps to 0. When loading is false, the method returns Unit without delaying.
        if (loading) {
            long elapsed = (System.nanoTime() - startTime) / 1000000;
            long remaining = 350 - elapsed;
            if (remaining < 0) remaining = 0;
            Object result = SharedFunctions.delay(remaining, loader);
            // Passes the suspension marker up so the calling coroutine suspends; it resumes after
            // the delay.
            if (result == td0.COROUTINE_SUSPENDED) return result;
        }
        return Unit.INSTANCE;
    }

    public static final ArrayList<JSONObject> parseHistory(JSONObject root) throws JSONException {
        return flattenDailyGroups(root);
    }

    public static final void setHistoryState(SearchHistoryViewModel viewModel, JSONObject value) {
        viewModel.historyState.setValue(value);
    }

    public static final void upsertItemFor(SearchHistoryViewModel viewModel, String key, JSONObject value) {
        viewModel.upsertItem(key, value);
    }

    public static final void updateExpressionCount(SearchHistoryViewModel viewModel, int delta) {
        viewModel.expressionCounter.add(delta);
    }

    public final SnapshotStateMap getResultsByKey() { return resultsByKey; }
    public final String getSelectedKey() { return (String) selectedKeyState.getValue(); }
    public static final ResultFetchCoroutine getFunctionCache(SearchHistoryViewModel viewModel) { return viewModel.functionCache; }
    public static final LinkedHashMap getRequestCounts(SearchHistoryViewModel viewModel) { return viewModel.requestCounts; }
    public static final Function1 getListener(SearchHistoryViewModel viewModel) { return viewModel.listener; }
    public static final boolean isLoading(SearchHistoryViewModel viewModel) { return viewModel.loading; }
    public static final void clearLoading(SearchHistoryViewModel viewModel) { viewModel.loading = false; }

    public static void loadKeyed(SearchHistoryViewModel data, String key, boolean force) {
        data.fetchKey(key, force, false);
    }

    // 展开每日分组中的卡片，并给每张卡片附加所属日期 _date
    public static ArrayList flattenDailyGroups(JSONObject root) throws JSONException {
        // A root without daily_groups yields an empty list. Groups and cards keep their source
        // order.
        java.util.Iterator groups = SharedFunctions.optObjects("daily_groups", root).iterator();
        ArrayList result = new ArrayList();
        for (; groups.hasNext();) {
            JSONObject group = (JSONObject) groups.next();
            java.lang.Iterable cards = SharedFunctions.optObjects("cards", group);
            ArrayList processed = new ArrayList(CollectionCopy.sizeOf(cards));
            Iterator ci = cards.iterator();
            while (ci.hasNext()) {
                JSONObject card = (JSONObject) ci.next();
                // Each card is re-parsed from its string form, so adding _date changes a new
                // object and not the input. A group without a date gives "".
                processed.add(new JSONObject(card.toString()).put("_date", SharedFunctions.optString("date", "", group)));
            }
            ListHelpers.addAllTo(result, (java.util.List) processed);
        }
        return result;
    }

    // ---- the names PracticeViewModel.kt and HistoryPageLoader use ----

    public final ApiSession session;
    /** = resultsByKey */
    public final java.util.Map<String, HistoryCacheEntry> reports;
    /** = seenItems: keys whose load finished while a newer one was wanted; they are loaded again. */
    public final java.util.Set<String> loadingKeys;
    /**
     * The same set as loadingKeys and seenItems.
     */
    public final java.util.Set<String> queued;
    /** = requestCounts: bumped by every insert, so a load started before it is stale. */
    public final java.util.Map<String, Integer> requestVersions;
    /** = historyState: the per-function counts of the history. */
    public final MutableState<JSONObject> functionCounts;
    /** The records read or added lately. */
    public final HistoryStore historyRepository;
    /**
     * The same HistoryStore instance as historyRepository.
     */
    public final HistoryStore recent;
    /** Writes the history caches of the session. */
    public final HistoryCacheWriter jsonStore;
    /** The history has been shown once; the last load error (null after a result arrived). */
    public boolean loaded;
    /**
     * Last load error; null when none is recorded.
     */
    public String error;

    /**
     * Both getSelected and getSelectedFunction return the selected key.
     */
    public final String getSelected() { return getSelectedKey(); }

    public final String getSelectedFunction() { return getSelectedKey(); }

    /** Adds or replaces an item of a function's list (upsertItem). */
    public final void record(String key, JSONObject item) { upsertItem(key, item); }

    /**
     * The same as record: both go through upsertItem.
     */
    public final void mergeHistoryItem(String key, JSONObject item) { upsertItem(key, item); }

    /** Loads a function's list: refresh reloads from the start, useCache appends to the cached pages. */
    public final void load(String key, boolean refresh, boolean useCache) { fetchKey(key, useCache, refresh); }

    /** A load finished for a key queued meanwhile: load it again. */
    public final void updateLoading(String key, boolean force) { fetchKey(key, force, false); }

    /**
     * Goes through selectKey, so its fetch rules apply.
     */
    public final void selectFunction(String key) { selectKey(this, key); }

    /**
     * Replaces the whole counts object; nothing is merged.
     */
    public final void updateFunctionCounts(JSONObject counts) { setHistoryState(this, counts); }

    /** Sets the expression count to the server's total. */
    public final void updateExpressionCount(int total) { expressionCounter.set(total); }

    /** True when a function list (other than all records and the expressions) is loaded. */
    public final boolean hasFunctionCaches() {
        // Scans the keys of the snapshot map, and returns on the first key that is neither "" nor
        // "expressions".
        for (String key : resultsByKey.keySet()) {
            if (key.length() != 0 && !"expressions".equals(key)) return true;
        }
        return false;
    }

    /** The function lists took the new records in (upsertItem stored each); nothing else changes. */
    public final void onHistoryMerged() {
    }

    /** Deletes the signed-in user's cache file of key. */
    public final void deleteCache(String key) {
        // A logged-out session has no per-user file, so nothing is deleted.
        if (session.getLoggedOut()) return;
        // The file name is userId, "-", key and ".json" inside the session's cache directory. The
        // result of delete is ignored, so a missing file passes silently.
        new java.io.File(session.getCacheDir(), session.userId() + "-" + key + ".json").delete();
    }

    // ActionRunner kinds 26-28 (the history tabs and the list footer) use these names.

    /** Loads a tab's key (fetchKey). */
    public final void openTab(String key, boolean force, boolean isRetry) {
        // Passes all three arguments to fetchKey in the same order.
        fetchKey(key, force, isRetry);
    }

    /** The selected tab's key. */
    public final String currentTab() {
        return getSelectedKey();
    }

    /** The tab state read by the header and the footer. */
    public final TabState getState() {
        // currentResult never returns null, so the null checks here always pass.
        HistoryCacheEntry entry = currentResult();
        // More is reported from the selected entry's hasMore. The busy flag is true if either the
        // view model's loading or the entry's loadingMore is set.
        return new TabState(null, entry != null && entry.hasMore, loading || (entry != null && entry.loadingMore));
    }

    /** the loaded history of the selected function (SentenceCardsKt.SentenceGroup's header). */
    public final HistoryCacheEntry getHeader() {
        // May be a fresh, unstored empty entry when the selected key has none.
        return currentResult();
    }

    /** the selected function key (the group key of SentenceCardsKt.SentenceGroup). */
    public final String getKey() {
        // The same value as currentTab and getSelectedKey.
        return getSelectedKey();
    }
}
