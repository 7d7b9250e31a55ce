/*
 * Derives a display state for a source JSON object: a built-in icon resource for known seed types,
 * a thumbnail URL, or a ready, pending or failed marker. resolveInitialState checks for failure
 * first, then a known icon, then a thumbnail (a URL the shared cache marks true becomes pending),
 * and finally falls back to processing status. resolvePlayableSource skips the failure and cache
 * checks and uses has_playable_transcript instead of status. Thumbnail URLs come from the source
 * itself, or from its first sentence when the source's own URL is blank.
 */
package unnamed;

import java.util.Locale;

import org.json.JSONObject;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

public abstract class SourceStateResolver {
   /**
    * Shared observable map keyed by thumbnail URL; an entry equal to true makes
    * resolveInitialState report pending instead of the URL.
    */
   public static final SnapshotStateMap thumbnailCache = new SnapshotStateMap();

   public static String extractThumbnailUrl(JSONObject source) {
      // The top-level URL is trimmed first, so a whitespace-only value counts as blank and
      // triggers the fallback.
      String trimmed = StringHelpers.trim(SourceJson.thumbnailUrl(source)).toString();
      String result = trimmed;
      if (StringHelpers.isBlank(trimmed)) {
         // fall back to the thumbnail of the first sentence
         JSONObject firstSentence = (JSONObject)ListHelpers.firstOrNull(JsonUtils.objectList("sentences", source));
         String sentenceUrl = null;
         JSONObject sentence;
         if (firstSentence != null) {
            sentence = firstSentence;
         } else {
            sentence = null;
         }

         if (sentence != null) {
            // A missing key yields the empty default, so the result is empty when the first
            // sentence has no thumbnail or when there are no sentences at all.
            String rawUrl = JsonUtils.optString("thumbnail_url", "", sentence);
            if (rawUrl != null) {
               sentenceUrl = StringHelpers.trim(rawUrl).toString();
            }

            if (sentenceUrl == null) {
               sentenceUrl = "";
            }

            result = sentenceUrl;
         } else {
            result = "";
         }
      }

      return result;
   }

   // Drawable resource for the built-in seed sources, or null for any other source type.
   public static Integer resolveIconRes(String sourceType) {
      sourceType = StringHelpers.trim(sourceType).toString();
      String normalized = sourceType.toLowerCase(Locale.ROOT);
      ComposeHelpers.checkExpressionNotNull("toLowerCase(...)", normalized);
      // Matches on the hash first and then confirms with equals, which guards against hash
      // collisions; because the input is trimmed and lower-cased, " Starter_Seed " also matches.
      int hash = normalized.hashCode();
      if (hash != 174016843) {
         if (hash != 429161234) {
            if (hash == 999442465 && normalized.equals("starter_seed")) {
               return 2131165551;
            }
         } else if (normalized.equals("tab1_onboarding_seed")) {
            return 2131165551;
         }
      } else if (normalized.equals("tab1_onboarding_experience")) {
         return 2131165546;
      }

      return null;
   }

   public static SourceType resolvePlayableSource(JSONObject source) {
      Integer iconRes = resolveIconRes(JsonUtils.optString("source_type", "", source));
      if (iconRes != null) {
         return new IntKey(iconRes.intValue());
      } else {
         String thumbnail = extractThumbnailUrl(source);
         SourceType type;
         // A non-empty thumbnail takes priority over transcript availability.
         if (thumbnail.length() > 0) {
            type = new StringValue(thumbnail);
         } else if (source.optBoolean("has_playable_transcript")) {
            type = ReadySource.INSTANCE;
         } else {
            type = PendingSource.INSTANCE;
         }

         return type;
      }
   }

   public static SourceType resolveInitialState(JSONObject source) {
      // A failed status wins over every other field, including a known icon type.
      if (ComposeHelpers.safeEquals(JsonUtils.optString("status", "", source), "failed")) {
         return FailedSource.INSTANCE;
      } else {
         Integer iconRes = resolveIconRes(JsonUtils.optString("source_type", "", source));
         if (iconRes != null) {
            return new IntKey(iconRes.intValue());
         } else {
            String thumbnail = extractThumbnailUrl(source);
            SourceType type;
            if (thumbnail.length() > 0) {
               // Only an exact true in the cache selects pending; a missing entry or false shows
               // the URL.
               if (ComposeHelpers.safeEquals(thumbnailCache.get(thumbnail), true)) {
                  type = PendingSource.INSTANCE;
               } else {
                  type = new StringValue(thumbnail);
               }

               return type;
            } else {
               return resolveSource(source);
            }
         }
      }
   }

   public static SourceType resolveSource(JSONObject source) {
      SourceType type;
      // Manual text sources are treated as ready whatever their status.
      if (ComposeHelpers.safeEquals(JsonUtils.optString("source_type", "", source), "manual_text") || !isProcessing(source)) {
         type = ReadySource.INSTANCE;
      } else {
         type = PendingSource.INSTANCE;
      }

      return type;
   }

   public static boolean isProcessing(JSONObject source) {
      // Status is lower-cased, so "Queued" counts as queued; failed sources are never reported as
      // processing.
      String status = StringUtils2.optString("status", "", source).toLowerCase(Locale.ROOT);
      ComposeHelpers.checkExpressionNotNull("toLowerCase(...)", status);
      boolean failed = status.equals("failed");
      boolean ready = false;
      boolean result = false;
      if (!failed) {
         // These in-progress statuses mean processing without any look at the content flags.
         if (UiHelpers.setOf(new String[]{"pending", "processing", "queued"}).contains(status)) {
            result = true;
         } else if (source.optBoolean("is_fully_ready")) {
            result = ready;
         } else {
            // A present, non-null is_content_available decides the outcome directly before the
            // inversion below.
            if (source.has("is_content_available") && !source.isNull("is_content_available")) {
               result = source.optBoolean("is_content_available");
            } else if (Math.max(source.optInt("sentence_count"), JsonUtils.objectList("sentences", source).size()) > 0 && UiHelpers.setOf(new String[]{"processed", "partial_ready", "ready", "completed"}).contains(status)) {
               result = true;
            }

            // still processing while no content is available
            result = result ^ true;
         }
      }

      return result;
   }
}
