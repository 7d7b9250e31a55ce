/*
 * Merges a conversation patch into a base snapshot and returns the result, or null when the patch
 * does not fit the base. Both objects must pass HistoryCodec validation, share an id, and the
 * patch revision must not be older. A patch with a null base revision is returned as it is. An
 * incremental patch must sit exactly one revision ahead. Its attempts, audio flags, history
 * ranges, preparation list and acknowledged ids are then merged into a new object, built from
 * copies of the base attempts and history. Any offset mismatch along the way abandons the merge
 * with null, so no partly merged object is returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConversationMerger {
   // Patch-only keys that are dropped from the merged snapshot.
   public static final List removedKeys = CollectionUtils.asList(
      new String[]{"base_revision", "preparation_offset", "attempt_message_offsets", "removed_attempt_ids", "playable_audio_ids"}
   );

   /**
    * Applies a patch to a base snapshot. A patch without a base revision replaces the base; an incremental
    * patch is merged into a copy. Returns null when the patch does not fit the base.
    */
   public static JSONObject mergeConversations(JSONObject base, JSONObject patch) throws JSONException {
      // optInt yields 0 when the base has no revision, so a base without one accepts any patch
      // revision of 0 or more.
      int revision = base.optInt("revision");
      if (HistoryCodec.isHistoryValid(base) && HistoryCodec.isHistoryValid(patch)
            && ObjectUtils.safeEquals(JsonUtils.optString("id", "", patch), JsonUtils.optString("id", "", base))
            && patch.optInt("revision") >= revision) {
         // isNull is true for a missing key as well as JSON null, so a full patch keeps its
         // patch-only keys.
         if (patch.isNull("base_revision")) {
            return patch;
         }
         // A non-numeric or missing preparation_offset leaves offsetNumber null, and the method
         // falls through to the final return null.
         Object offsetValue = patch.opt("preparation_offset");
         Number offsetNumber;
         if (offsetValue instanceof Number) {
            offsetNumber = (Number) offsetValue;
         } else {
            offsetNumber = null;
         }
         if (offsetNumber != null) {
            int preparationOffset = offsetNumber.intValue();
            List basePreparation = JsonUtils.getList("preparation", base);
            // The pre-increment makes the patch revision equal base revision plus one: for base
            // revision 4, base_revision must be 4 and revision 5. An offset of 0 restarts the
            // preparation and any other offset must equal the base total count. The last test
            // keeps offset plus added entries within int range for total_count.
            if (patch.optInt("base_revision", -1) == revision && patch.optInt("revision") == ++revision
                  && HistoryCodec.isHistoryValid(base) && HistoryCodec.isHistoryValid(patch) && preparationOffset >= 0
                  && (preparationOffset == 0 || preparationOffset == HistoryCodec.getHistoryTotalCount(base))
                  && JsonUtils.getList("preparation", patch).size() <= Integer.MAX_VALUE - preparationOffset) {
               JSONObject messageOffsets = patch.optJSONObject("attempt_message_offsets");
               // Both the offsets object and the removed-id array are required for an incremental
               // merge; without either one the result is null.
               if (messageOffsets != null && patch.optJSONArray("removed_attempt_ids") != null) {
                  // Copy the base attempts that the patch does not remove.
                  Set removedIds = CollectionOps.toSet(JsonUtils.getStringList("removed_attempt_ids", patch));
                  Iterable baseAttempts = JsonUtils.getList("attempts", base);
                  ArrayList keptAttempts = new ArrayList<>();
                  for (Object attempt : baseAttempts) {
                     // An attempt without an id is matched as the empty string, and every element
                     // of attempts must be a JSONObject for the cast.
                     if (!removedIds.contains(JsonUtils.optString("id", "", (JSONObject) attempt))) {
                        keptAttempts.add(attempt);
                     }
                  }
                  // Each kept attempt is rebuilt from its JSON text, so later edits to messages
                  // and has_audio act on these copies and not on objects reached from base.
                  ArrayList keptCopies = new ArrayList<>(SizeHints.sizeOrDefault(keptAttempts));
                  int keptCount = keptAttempts.size();
                  for (int i = 0; i < keptCount; i++) {
                     JSONObject attempt = (JSONObject) keptAttempts.get(i);
                     keptCopies.add(new JSONObject(attempt.toString()));
                  }
                  ArrayList attempts = CollectionOps.toMutableList(keptCopies);

                  Iterable patchAttemptList = JsonUtils.getList("attempts", patch);
                  // Patch attempts are copied the same way before their messages are merged or
                  // their audio flags rewritten.
                  ArrayList patchAttempts = new ArrayList<>(SizeHints.sizeOrDefault(patchAttemptList));
                  for (JSONObject attempt : (Iterable<JSONObject>) patchAttemptList) {
                     patchAttempts.add(new JSONObject(attempt.toString()));
                  }
                  int patchCount = patchAttempts.size();
                  for (int i = 0; i < patchCount; i++) {
                     JSONObject attempt = (JSONObject) patchAttempts.get(i);
                     // Every patch attempt needs a numeric entry under its own id; a missing or
                     // non-numeric entry or a negative offset rejects the whole patch.
                     Object offsetEntry = messageOffsets.opt(JsonUtils.optString("id", "", attempt));
                     Number messageOffsetNumber;
                     if (offsetEntry instanceof Number) {
                        messageOffsetNumber = (Number) offsetEntry;
                     } else {
                        messageOffsetNumber = null;
                     }
                     if (messageOffsetNumber == null) {
                        return null;
                     }
                     int messageOffset = messageOffsetNumber.intValue();
                     if (messageOffset < 0) {
                        return null;
                     }
                     // The search also covers attempts added earlier in this loop, so a repeated
                     // id in the patch is merged into the first attempt with that id.
                     int index = -1;
                     int attemptCount = attempts.size();
                     for (int j = 0; j < attemptCount; j++) {
                        if (ObjectUtils.safeEquals(JsonUtils.optString("id", "", (JSONObject) attempts.get(j)), JsonUtils.optString("id", "", attempt))) {
                           index = j;
                           break;
                        }
                     }
                     if (index >= 0) {
                        // A non-zero offset appends to the existing messages, zero replaces them.
                        List existingMessages = JsonUtils.getList("messages", (JSONObject) attempts.get(index));
                        // With 3 existing messages, offset 3 appends the patch messages and offset
                        // 2 returns null. Offset 0 keeps only the patch messages.
                        if (messageOffset != 0 && messageOffset != existingMessages.size()) {
                           return null;
                        }
                        // Fields other than messages come from the patch attempt alone; the
                        // existing attempt's other fields are dropped.
                        attempts.set(index,
                              new JSONObject(attempt.toString())
                              .put("messages",
                              new JSONArray(CollectionOps.plus(messageOffset != 0 ? existingMessages : EmptyCollections.EMPTY_LIST,
                              JsonUtils.getList("messages", attempt)))));
                     } else {
                        // An attempt that is new to the base must start at offset 0.
                        if (messageOffset != 0) {
                           return null;
                        }
                        attempts.add(attempt);
                     }
                  }

                  // A message flagged has_audio stays true only when its id is in the list.
                  // Messages without the flag are left alone, and with no list present every flag
                  // is kept.
                  if (patch.optJSONArray("playable_audio_ids") != null) {
                     Set playableIds = CollectionOps.toSet(JsonUtils.getStringList("playable_audio_ids", patch));
                     int attemptCount = attempts.size();
                     for (int i = 0; i < attemptCount; i++) {
                        for (JSONObject message : (List<JSONObject>) JsonUtils.getList("messages", (JSONObject) attempts.get(i))) {
                           if (message.optBoolean("has_audio")) {
                              message.put("has_audio", playableIds.contains(JsonUtils.optString("id", "", message)));
                           }
                        }
                     }
                  }

                  // Without a base history object, history stays null; the range, total_count and
                  // latest_reference_id updates are skipped.
                  JSONObject baseHistory = base.optJSONObject("history");
                  JSONObject history;
                  if (baseHistory != null) {
                     history = new JSONObject(baseHistory.toString());
                  } else {
                     history = null;
                  }
                  if (history != null) {
                     ArrayList ranges = CollectionOps.toMutableList(HistoryCodec.parseHistoryRanges(base));
                     int addedCount = JsonUtils.getList("preparation", patch).size();
                     // A restart replaces every range with one covering the new entries, so 5
                     // added entries give start 0, count 5.
                     if (preparationOffset == 0) {
                        ranges.clear();
                        ranges.add(new HistoryRange(0, addedCount));
                     } else {
                        HistoryRange last = (HistoryRange) CollectionOps.lastOrNull(ranges);
                        if (last == null) {
                           return null;
                        }
                        // On append the last range must end at the offset: ranges start 0, count
                        // 10 with offset 10 and 5 added become start 0, count 15, while offset 12
                        // returns null.
                        if (last.start + last.count != preparationOffset) {
                           return null;
                        }
                        ranges.set(CollectionUtils.lastIndex(ranges), new HistoryRange(last.start, last.count + addedCount));
                     }
                     // Ranges go back to JSON as objects with start and count keys, in list order.
                     ArrayList rangeObjects = new ArrayList<>(SizeHints.sizeOrDefault(ranges));
                     int rangeCount = ranges.size();
                     for (int i = 0; i < rangeCount; i++) {
                        ValuePair[] pairs = new ValuePair[2];
                        HistoryRange range = (HistoryRange) ranges.get(i);
                        Integer start = range.start;
                        pairs[0] = new ValuePair("start", start);
                        Integer count = range.count;
                        pairs[1] = new ValuePair("count", count);
                        rangeObjects.add(JsonUtils.toJsonObject(pairs));
                     }
                     history.put("ranges", new JSONArray(rangeObjects));
                     history.put("total_count", preparationOffset + addedCount);

                     // Find the last prepared entry that carries a reference.
                     List patchPreparation = JsonUtils.getList("preparation", patch);
                     ListIterator preparationIterator = patchPreparation.listIterator(patchPreparation.size());
                     JSONObject lastReferenced = null;
                     // Walking from the end finds the last prepared entry that has a reference
                     // object.
                     while (preparationIterator.hasPrevious()) {
                        JSONObject entry = (JSONObject) preparationIterator.previous();
                        if (entry.optJSONObject("reference") != null) {
                           lastReferenced = entry;
                           break;
                        }
                     }
                     Object latestReferenceId;
                     if (lastReferenced == null || (latestReferenceId = JsonUtils.optString("id", "", lastReferenced)) == null) {
                        // With no such entry, a restart clears the latest reference and an append
                        // keeps the one already in the copied history.
                        if (preparationOffset == 0) {
                           latestReferenceId = null;
                        } else {
                           latestReferenceId = history.opt("latest_reference_id");
                        }
                     }
                     history.put("latest_reference_id", latestReferenceId);
                  }

                  List baseAcknowledged = JsonUtils.getStringList("acknowledged_request_ids", base);
                  // The merged object starts as a copy of the patch. Patch-only keys and
                  // history_validator are removed, and the merged fields are then written over the
                  // patch values.
                  JSONObject merged = new JSONObject(patch.toString());
                  Iterator keyIterator = ConversationMerger.removedKeys.iterator();
                  while (keyIterator.hasNext()) {
                     merged.remove((String) keyIterator.next());
                  }
                  merged.remove("history_validator");
                  merged.put("history", history);
                  // A restart takes the patch preparation alone; an append puts the base entries
                  // first and the patch entries after them.
                  merged.put("preparation",
                        new JSONArray(CollectionOps.plus(preparationOffset == 0 ? EmptyCollections.EMPTY_LIST : basePreparation,
                        JsonUtils.getList("preparation", patch))));
                  merged.put("attempts", new JSONArray(attempts));
                  Iterable patchAcknowledged = JsonUtils.getStringList("acknowledged_request_ids", patch);
                  // Only base ids are checked, so base order is kept and ids new to the base
                  // follow in patch order.
                  ArrayList newAcknowledged = new ArrayList<>();
                  for (Object requestId : patchAcknowledged) {
                     if (!baseAcknowledged.contains((String) requestId)) {
                        newAcknowledged.add(requestId);
                     }
                  }
                  ArrayList acknowledged = CollectionOps.plus(baseAcknowledged, newAcknowledged);
                  merged.put("acknowledged_request_ids", new JSONArray(acknowledged));
                  return merged;
               }
            }
         }
      }
      return null;
   }
}
