package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// 按键缓存历史记录列表，负责分页加载和插入新条目。
public final class SearchHistoryViewModel {
    public final LaunchScope scope;
    public final ResultFetchCoroutine dailyCache;
    public final ChatClient historyCache;
    public final JsonRequestJob expressionCache;
    public final ResultFetchCoroutine functionCache;
    public final NoteActionHandler listener;
    public final StateHolder selectedKeyState;

    public final EntryMap resultsByKey;
    public final LinkedHashSet seenItems;
    public final LinkedHashMap requestCounts;
    public final Counter expressionCounter;
    public final StateHolder historyState;

    public boolean loading;
    public Long lastRequestTime;
    public String lastKey;

    public SearchHistoryViewModel(ApiSession session, LaunchScope scope, NoteActionHandler listener) throws JSONException {
        this.scope = scope;
        this.dailyCache = new ResultFetchCoroutine(session, null, 1);
        this.historyCache = new ChatClient(session, null, 3);
        this.expressionCache = new JsonRequestJob(session, null, 1);
        this.functionCache = new ResultFetchCoroutine(session, null, 2);
        this.listener = listener;
        this.selectedKeyState = AppHelpers.createMutableState("");
        this.lastKey = "";

        // Falls back to the full "history" cache when "history-counts" is absent. The state is
        // null when neither exists or the object has no "function_counts".
        JSONObject preload = session.readCachedJson("history-counts");
        if (preload == null) preload = session.readCachedJson("history");
        this.historyState = AppHelpers.createMutableState(preload != null ? preload.optJSONObject("function_counts") : null);

        JSONObject exprCache = session.readCachedJson("expression-count");
        // Starts from the cached "total_count", or 0 when no "expression-count" cache exists.
        this.expressionCounter = new Counter(exprCache != null ? exprCache.optInt("total_count") : 0);

        this.resultsByKey = new EntryMap();
        this.seenItems = new LinkedHashSet();
        this.requestCounts = new LinkedHashMap();

        // Only the "" key is seeded from cache. Every other key starts with no entry until it is
        // fetched.
        JSONObject historyCache_ = session.readCachedJson("history");
        if (historyCache_ != null) {
            ArrayList items = flattenDailyGroups(historyCache_);
            // 按缓存键去重，保留首次出现的条目
            HashSet keys = new HashSet();
            ArrayList deduped = new ArrayList();
            for (Iterator it = items.iterator(); it.hasNext();) {
                JSONObject item = (JSONObject) it.next();
                String cacheKey = SharedMathUtils.buildCacheKey("", item);
                if (keys.add(cacheKey)) deduped.add(item);
            }
            // The count is the size after deduplication, not the cached "total_count". The fourth
            // argument is true only when exactly 100 items survive, for example 100 cards with
            // distinct keys.
            resultsByKey.put("", new HistoryCacheEntry(deduped, deduped.size(),
                    historyCache_.optInt("total_count"), deduped.size() == 100, null, 760));
        }
    }

    /**
     * Returns a fresh empty entry when the selected key has none. That entry is not stored in the
     * map.
     */
    public final HistoryCacheEntry currentResult() {
        HistoryCacheEntry r = (HistoryCacheEntry) resultsByKey.get(getSelectedKey());
        if (r == null) r = new HistoryCacheEntry(null, 0, 0, false, null, 1023);
        return r;
    }

    /**
     * Selecting a key clears the existing entry's per-item markers (NoItems). "expressions" is
     * always fetched and never becomes lastKey. Other keys skip the fetch when their entry's
     * hasMore is true.
     */
    public static void selectKey(SearchHistoryViewModel viewModel, String key) {
        viewModel.selectedKeyState.setValue(key);
        EntryMap map = viewModel.resultsByKey;
        HistoryCacheEntry existing = (HistoryCacheEntry) map.get(key);
        if (existing != null) map.put(key, HistoryCacheEntry.copy(existing, null, 0, false, null, false, false, NoItems.INSTANCE, 511));

        if (ComposeHelpers.safeEquals(key, "expressions")) { viewModel.fetchKey("expressions", false, false); return; }
        viewModel.lastKey = key;
        HistoryCacheEntry entry = (HistoryCacheEntry) map.get(key);
        if (entry != null && entry.hasMore) return;
        viewModel.fetchKey(key, false, false);
    }

    /**
     * "expressions" is fetched on every call. The selected key is skipped when hasMore is set and
     * the last request was under 2000 ms ago. For example, a last request at 10000 and now at
     * 11500 is skipped. lastRequestTime only moves when a fetch actually starts.
     */
    public static void refreshIfStale(SearchHistoryViewModel viewModel) {
        long now = System.currentTimeMillis();
        viewModel.fetchKey("expressions", false, false);
        if (ComposeHelpers.safeEquals(viewModel.getSelectedKey(), "expressions")) return;
        HistoryCacheEntry entry = (HistoryCacheEntry) viewModel.resultsByKey.get(viewModel.getSelectedKey());
        if (entry != null && entry.hasMore && viewModel.lastRequestTime != null &&
                (now - viewModel.lastRequestTime.longValue()) < 2000) return;
        viewModel.lastRequestTime = now;
        viewModel.fetchKey(viewModel.getSelectedKey(), false, false);
    }

    /**
     * Returns without doing anything while the entry is loading, so two calls for one key never
     * launch two loaders.
     */
    public final void fetchKey(String key, boolean force, boolean isRetry) {
        EntryMap map = resultsByKey;
        HistoryCacheEntry entry = (HistoryCacheEntry) map.get(key);
        if (entry == null) entry = new HistoryCacheEntry(null, 0, 0, false, null, 1023);
        if (entry.loading) return;

        Integer prev = (Integer) requestCounts.get(key);
        // The page to load comes from requestCounts, and is 0 for a key that was never counted.
        int nextPage = prev != null ? prev.intValue() : 0;

        // The entry is marked loading before launch, so a repeated call arriving before the loader
        // runs hits the guard above.
        map.put(key, HistoryCacheEntry.copy(entry, null, 0, true, null, force, isRetry, null, 783));

        // The nanoTime start lets awaitMinimumDelay measure how long the load took.
        long startTime = System.nanoTime();
        CoreUtils.launch(scope, null, null, new HistoryPageLoader(
                force, entry, key, isRetry, this, nextPage, startTime, null), 3);
    }

    /**
     * Inserts or replaces one item in a key's list. Items are matched by buildCacheKey, so a
     * replacement drops the old copy before the new one is placed.
     */
    public final void upsertItem(String key, JSONObject item) {
        EntryMap map = resultsByKey;
        HistoryCacheEntry entry = (HistoryCacheEntry) map.get(key);
        if (entry == null) entry = new HistoryCacheEntry(null, 0, 0, false, null, 1023);

        List existingItems = entry.items;
        String itemKey = SharedMathUtils.buildCacheKey(key, item);
        boolean isNew = true;
        if (existingItems != null && !existingItems.isEmpty()) {
            for (Iterator it = existingItems.iterator(); it.hasNext();) {
                if (ComposeHelpers.safeEquals(SharedMathUtils.buildCacheKey(key, (JSONObject) it.next()), itemKey)) {
                    isNew = false; break;
                }
            }
        }

        ArrayList merged;
        // The "" key keeps items grouped by "_date". Any other key puts the item at the front.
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

        // The count grows by 1 only for an unseen item. Replacing an item keeps the count.
        int newCount = entry.count + (isNew ? 1 : 0);
        // The new item's key is marked only when it is new and belongs to the key currently
        // selected. Otherwise the set is empty.
        java.util.Set newIds = isNew && ComposeHelpers.safeEquals(getSelectedKey(), key) ?
                Collections.singleton(itemKey) : NoItems.INSTANCE;
        map.put(key, HistoryCacheEntry.copy(entry, merged, newCount, false, null, false, false, newIds, 506));

        LinkedHashMap counts = requestCounts;
        Integer prev = (Integer) counts.get(key);
        // Every upsert adds 1 here, and fetchKey reads this value as its starting page.
        counts.put(key, Integer.valueOf((prev != null ? prev.intValue() : 0) + 1));
    }

    // 保证加载状态从开始起至少持续 350 毫秒
    public static final Object awaitMinimumDelay(boolean loading, long startTime, HistoryPageLoader loader) {
        if (loading) {
            // Nanoseconds to milliseconds. For example, 120 ms elapsed leaves 230 ms to wait, and
            // anything past 350 ms waits 0.
            long elapsed = (System.nanoTime() - startTime) / 1000000;
            long remaining = 350 - elapsed;
            if (remaining < 0) remaining = 0;
            Object result = SharedFunctions.delay(remaining, loader);
            // The suspension marker is passed up so the caller resumes after the delay.
            if (result == CoroutineState.COROUTINE_SUSPENDED) return result;
        }
        return UnitValue.INSTANCE;
    }

    public static final ArrayList parseHistory(JSONObject root) throws JSONException {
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

    public final EntryMap getResultsByKey() { return resultsByKey; }
    public final String getSelectedKey() { return (String) selectedKeyState.getValue(); }
    public static final Action2 getFunctionCache(SearchHistoryViewModel viewModel) { return viewModel.functionCache; }
    public static final LinkedHashMap getRequestCounts(SearchHistoryViewModel viewModel) { return viewModel.requestCounts; }
    public static final Action1 getListener(SearchHistoryViewModel viewModel) { return viewModel.listener; }
    public static final boolean isLoading(SearchHistoryViewModel viewModel) { return viewModel.loading; }
    public static final void clearLoading(SearchHistoryViewModel viewModel) { viewModel.loading = false; }

    public static void loadKeyed(SearchHistoryViewModel data, String key, boolean force) {
        data.fetchKey(key, force, false);
    }

    // 展开每日分组中的卡片，并给每张卡片附加所属日期 _date
    public static ArrayList flattenDailyGroups(JSONObject root) throws JSONException {
        java.util.Iterator groups = SharedFunctions.optObjects("daily_groups", root).iterator();
        ArrayList result = new ArrayList();
        for (; groups.hasNext();) {
            JSONObject group = (JSONObject) groups.next();
            java.lang.Iterable cards = SharedFunctions.optObjects("cards", group);
            ArrayList processed = new ArrayList(CollectionCopy.sizeOf(cards));
            Iterator ci = cards.iterator();
            while (ci.hasNext()) {
                JSONObject card = (JSONObject) ci.next();
                // Each card is copied through its JSON text, so adding "_date" leaves the source
                // object unchanged. A group without "date" gives "".
                processed.add(new JSONObject(card.toString()).put("_date", SharedFunctions.optString("date", "", group)));
            }
            ListHelpers.addAllTo(result, (java.util.List) processed);
        }
        return result;
    }
}
