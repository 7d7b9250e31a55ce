package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** A project's history ranges as ConversationMerger reads them (rules of HistoryRanges in ProjectSupport.kt). */
public final class HistoryCodec {
    private HistoryCodec() {
    }

    /** True when the preparation list matches the history ranges (HistoryRanges.isHistoryValid). */
    public static boolean isHistoryValid(JSONObject project) {
        return HistoryRanges.isHistoryValid(project);
    }

    /** history.total_count; without one, the length of the preparation list. */
    public static int getHistoryTotalCount(JSONObject project) {
        JSONObject history = project.optJSONObject("history");
        if (history != null && history.opt("total_count") instanceof Number) {
            return history.optInt("total_count");
        }
        JSONArray preparation = project.optJSONArray("preparation");
        return preparation != null ? preparation.length() : 0;
    }

    /** The ranges in order; empty without a history or when they are malformed. */
    public static List<HistoryRange> parseHistoryRanges(JSONObject project) {
        List<HistoryRanges.Range> parsed = HistoryRanges.parse(project);
        ArrayList<HistoryRange> ranges = new ArrayList<>();
        if (parsed != null) {
            for (HistoryRanges.Range range : parsed) {
                ranges.add(new HistoryRange(range.start, range.count));
            }
        }
        return ranges;
    }
}
