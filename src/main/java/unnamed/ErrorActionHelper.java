/*
 * Turns failures and share payloads into a message plus an optional JSON action with text and a
 * destination. isQuotaExceeded detects quota errors from an HttpError's error_code or from
 * keywords in the message. buildQuotaAction reads the same error body to pick the message, the
 * button text and a TOPUP or SUBSCRIPTION destination. buildShareAction picks a retry, retake or
 * re-upload action from source_type, falling back on classifyText, which calls text a share link
 * only when its first http(s) URL has a non-blank host.
 */
package unnamed;

import java.net.URI;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.text.StringsKt;

public abstract class ErrorActionHelper {
	/**
	 * Matches http or https followed by any run of non-whitespace, so trailing punctuation is
	 * captured and has to be stripped later.
	 */
	public static final UrlPattern URL_PATTERN = new UrlPattern(0, "https?://[^\\s]+");
	/**
	 * Characters stripped from the end of a matched URL, in both ASCII and full-width forms.
	 */
	public static final char[] TRAILING_PUNCTUATION = new char[]{'。', '.', ',', '，', '、', ';', '；', ':', '：', '"', '“', '”', '\'', '’', ')', ']', '}', '》', '>'};

	public static boolean isQuotaExceeded(final Throwable throwable) {
		final HttpError err = (throwable instanceof HttpError) ? (HttpError)throwable : null;
		String s = null;
		if(err != null) {
			final JSONObject errorJson = err.body;
			if(errorJson != null) {
				final String code = DelayKt.getStringValue("error_code", "", errorJson);
				if(code != null) {
					s = code.toUpperCase(Locale.ROOT);
					ComposeHelpers.checkExpressionNotNull("toUpperCase(...)", s);
				}
			}
		}

		// safeEquals tolerates s being null, which happens when the throwable is not an HttpError
		// or has no body.
		if(ComposeHelpers.safeEquals((Object)s, (Object)"QUOTA_EXCEEDED")) {
			return true;
		}

		final String message = throwable.getMessage();
		// The message is lower-cased and the ASCII keywords are already lower case, so Latin
		// keywords match case-insensitively; a null message becomes empty and matches nothing.
		final String lowered = (message != null ? message : "").toLowerCase(Locale.ROOT);
		final List values = CollectionUtils.toList(new String[]{"quota_exceeded", "额度", "开通会员", "立即补充", "topup"});
		if(values.isEmpty()) {
			return false;
		}

		final Iterator iterator = values.iterator();
		while(iterator.hasNext()) {
			if(StringsKt.contains(lowered, (String)iterator.next(), false)) {
				return true;
			}
		}

		return false;
	}

	public static Pair buildQuotaAction(final Throwable throwable) {
		final HttpError e = (throwable instanceof HttpError) ? (HttpError)throwable : null;
		final JSONObject json = (e == null) ? null : e.body;
		// Unlike isQuotaExceeded, there is no message-keyword fallback here: without an HttpError
		// body the result is null.
		if(json == null) {
			return null;
		} else {
			final String errorCode = DelayKt.getStringValue("error_code", "", json).toUpperCase(Locale.ROOT);
			ComposeHelpers.checkExpressionNotNull("toUpperCase(...)", errorCode);

			final JSONObject errorCodeField = (errorCode.equals("QUOTA_EXCEEDED")) ? json : null;
			if(errorCodeField == null) {
				return null;
			} else {
				final JSONObject action = errorCodeField.optJSONObject("action_button");
				String message = StringUtils2.getStringField("error", "", errorCodeField);
				// The message comes from the error field, then from cta_text, then from a fixed
				// default.
				if(message.length() == 0) {
					message = StringUtils2.getStringField("cta_text", "", errorCodeField);
					if(message.length() == 0) {
						message = "额度不足";
					}
				}

				// Removes a leading server-error prefix, every cross-mark emoji and surrounding
				// whitespace; if nothing remains, a fixed failure text is used.
				String text = StringsKt.trim(StringReplacer.replace(StringsKt.removePrefix(message, "服务器错误："), "❌", "")).toString();
				if(text.length() == 0) {
					text = "处理失败";
				}

				// The button text prefers cta_text and otherwise falls back to the action_button's
				// trimmed text.
				String cta = StringUtils2.getStringField("cta_text", "", errorCodeField);
				if(cta.length() == 0) {
					String btnText = (action != null) ? DelayKt.getStringValue("text", "", action) : null;
					if(btnText == null) {
						btnText = "";
					}

					cta = StringsKt.trim(btnText).toString();
				}

				String actionType = null;
				if(action != null) {
					final String type = DelayKt.getStringValue("type", "", action);
					if(type != null) {
						// The type is trimmed and lower-cased, so " Quota_Topup " still maps to
						// TOPUP.
						actionType = StringsKt.trim(type).toString().toLowerCase(Locale.ROOT);
						ComposeHelpers.checkExpressionNotNull("toLowerCase(...)", actionType);
					}
				}

				DestinationType destination = null;
				if(ComposeHelpers.safeEquals((Object)actionType, (Object)"quota_topup")) {
					destination = DestinationType.TOPUP;
				} else if(ComposeHelpers.safeEquals((Object)actionType, (Object)"quota_subscription")) {
					destination = DestinationType.SUBSCRIPTION;
				}

				// An action is returned only when its text is non-empty, the type mapped to a
				// destination, and tap_enabled is not false (a missing key counts as true);
				// otherwise the pair carries the text with a null action.
				return ((action == null || action.optBoolean("tap_enabled", true)) && cta.length() != 0 && destination != null) ? new Pair(text, DelayKt.buildJsonObject(new Pair[]{new Pair("text", cta), new Pair("destination", destination.value)})) : new Pair(text, null);
			}
		}
	}

	public static Pair buildShareAction(final JSONObject data) {
		String sourceType = StringUtils2.getStringField("source_type", "", data).toLowerCase(Locale.ROOT);
		ComposeHelpers.checkExpressionNotNull("toLowerCase(...)", sourceType);
		final String originalText = StringsKt.trim(DelayKt.getStringValue("original_text", "", data)).toString();
		final String text;
		final JSONObject action;
		// An explicit share_link wins; an empty or manual_text source counts as a link only when
		// classifyText finds a URL with a host in original_text.
		if(sourceType.equals("share_link") || (sourceType.length() == 0 || sourceType.equals("manual_text")) && classifyText(originalText).equals("share_link")) {
			text = StringUtils2.getStringField("title", "", data);
			String hint = text;
			if(text.length() == 0) {
				hint = Pattern.compile("https?://\\S+").matcher(originalText).replaceAll("");
				ComposeHelpers.checkExpressionNotNull("replaceAll(...)", hint);
				hint = StringsKt.trim(hint).toString();
				if(hint.length() == 0) {
					hint = "链接内容可立即重试";
				}
			}

			action = buildAction("立即重试", DestinationType.RETRY);
			return new Pair(hint, action);
		} else {
			if(sourceType.equals("camera_photo")) {
				action = buildAction("重新拍照", DestinationType.RETAKE_PHOTO);
				return new Pair("重新拍照后继续", action);
			} else {
				// Video is checked before photo, so any type containing "video" gets the video
				// re-upload, even if it also contains "photo". Anything not matching photo or
				// image falls through to a text retry.
				if(!sourceType.equals("album_video") && !sourceType.equals("local_video") && !StringsKt.contains(sourceType, "video", false)) {
					if(!sourceType.equals("album_photo") && !sourceType.equals("local_photo") && !StringsKt.contains(sourceType, "photo", false) && !StringsKt.contains(sourceType, "image", false)) {
						action = buildAction("立即重试", DestinationType.RETRY);
						return new Pair("文本可立即重试", action);
					}

					action = buildAction("重新上传", DestinationType.REUPLOAD_PHOTO);
					return new Pair("重新上传照片后继续", action);
				}

				action = buildAction("重新上传", DestinationType.REUPLOAD_VIDEO);
				return new Pair("重新上传视频后继续", action);
			}
		}
	}

	public static final JSONObject buildAction(final String s, final DestinationType destinationType) {
		return DelayKt.buildJsonObject(new Pair[]{new Pair("text", s), new Pair("destination", destinationType.value)});
	}

	public static String classifyText(final String originalText) {
		final Matcher matcher = ((Pattern)URL_PATTERN.pattern).matcher(originalText);
		ComposeHelpers.checkExpressionNotNull("matcher(...)", matcher);
		final MatchResult match = RegexMatching.find(matcher, 0, originalText);
		String host = null;
		if(match != null) {
			final String url = match.group();
			Object result;
			try {
				final char[] chars = Arrays.copyOf(TRAILING_PUNCTUATION, TRAILING_PUNCTUATION.length);
				// strip trailing punctuation from the matched URL before reading its host
				int end = url.length();
				while(end > 0) {
					final char last = url.charAt(end - 1);
					boolean trailing = false;
					for(final char c : chars) {
						if(last == c) {
							trailing = true;
							break;
						}
					}

					if(!trailing) {
						break;
					}

					end--;
				}

				// Any URI parse error is caught and turned into a failure result, which leaves
				// host null and so yields manual_text.
				result = new URI(url.subSequence(0, end).toString()).getHost();
			} catch(final Throwable exception) {
				result = ResultHelpers.createFailure(exception);
			}

			if(!(result instanceof Failure)) {
				host = (String)result;
			}
		}

		return (host == null || StringsKt.isBlank(host)) ? "manual_text" : "share_link";
	}
}
