/*
 * One Function1 class standing in for many small lambdas over a captured text, chosen by variant.
 * Most variants write semantics properties (description, type, level or keyed fields) on a
 * SemanticsPropertyReceiver; variant 0 configures an HTTP request; 3, 16, 17, 18 and 21 are
 * predicates returning whether a field of the argument equals the text; 13 toggles spoken
 * playback. Predicates return a Boolean, the rest return Unit, and any variant past 21 sets the
 * description.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Request;

import org.json.JSONObject;

public final class TextAction implements Function1 {
    public final int variant;
    public final String text;

    public TextAction(int variant, String text) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        switch (this.variant) {
            case 0:
                Request.Builder requestBuilder = (Request.Builder) obj;
                // The text is appended as the last path segment of the base URL from Backend.url,
                // and the Accept header asks for a server-sent event stream.
                requestBuilder.url(Backend.url("https://api.app.example") + "/split-text-stream/" + str);
                requestBuilder.header("Accept", "text/event-stream");
                break;
            case 1:
                SemanticsPropertyReceiver dialogHost = (SemanticsPropertyReceiver) obj;
                DialogTexts.setType(dialogHost, 1);
                FieldKey fieldKey = DialogFields.contentKey;
                FieldSpec contentSpec = DialogTexts.properties[2];
                DialogTexts.put(dialogHost, fieldKey, str);
                break;
            case 2:
                SemanticsPropertyReceiver dialogHost2 = (SemanticsPropertyReceiver) obj;
                DialogTexts.setDescription(dialogHost2, str);
                // Unlike variant 1, this sets the description and type 0.
                DialogTexts.setType(dialogHost2, 0);
                break;
            case 3:
                FilterItem filterItem = (FilterItem) obj;
                // safeEquals compares the item's id with the text, giving a Boolean result instead
                // of Unit.
                return Boolean.valueOf(ComposeHelpers.safeEquals(filterItem.id, str));
            case 4:
                SemanticsPropertyReceiver dialogHost3 = (SemanticsPropertyReceiver) obj;
                // A null text leaves the receiver unchanged.
                if (str != null) {
                    DialogTexts.setDescription(dialogHost3, str);
                    break;
                }
                break;
            case 5:
                SemanticsPropertyReceiver dialogHost4 = (SemanticsPropertyReceiver) obj;
                DialogTexts.setDescription(dialogHost4, str);
                break;
            case 6:
                SemanticsPropertyReceiver dialogHost5 = (SemanticsPropertyReceiver) obj;
                // A fixed prefix is prepended to the text.
                DialogTexts.setDescription(dialogHost5, "查看素材：" + str);
                break;
            case 7:
                SemanticsPropertyReceiver dialogHost6 = (SemanticsPropertyReceiver) obj;
                DialogTexts.setDescription(dialogHost6, str);
                // Variants 7 and 8 both pair the description with level 5.
                DialogTexts.setLevel(dialogHost6, 5);
                break;
            case 8:
                SemanticsPropertyReceiver dialogHost7 = (SemanticsPropertyReceiver) obj;
                DialogTexts.setDescription(dialogHost7, str);
                DialogTexts.setLevel(dialogHost7, 5);
                break;
            case 9:
                SemanticsPropertyReceiver dialogHost8 = (SemanticsPropertyReceiver) obj;
                FieldSpec[] fieldSpecArr = DialogTexts.properties;
                FieldKey fieldKey2 = DialogFields.contentKey;
                FieldSpec fieldSpec = fieldSpecArr[2];
                // The text goes under contentKey and the progress field is reset to 0.
                DialogTexts.put(dialogHost8, fieldKey2, str);
                FieldKey fieldKey3 = DialogFields.progressKey;
                FieldSpec fieldSpec2 = fieldSpecArr[11];
                DialogTexts.put(dialogHost8, fieldKey3, Float.valueOf(0.0f));
                break;
            case 10:
                SemanticsPropertyReceiver dialogHost9 = (SemanticsPropertyReceiver) obj;
                DialogTexts.setDescription(dialogHost9, str);
                break;
            case 11:
                SemanticsPropertyReceiver dialogHost10 = (SemanticsPropertyReceiver) obj;
                DialogTexts.setDescription(dialogHost10, str);
                break;
            case 12:
                SemanticsPropertyReceiver dialogHost11 = (SemanticsPropertyReceiver) obj;
                // Line breaks are removed so the description is one line.
                DialogTexts.setDescription(dialogHost11, StringReplacer.replace(str, "\n", ""));
                break;
            case 13:
                // Tapping the clip that is already playing stops it; otherwise the new clip is played.
                String str2 = (String) obj;
                // The argument is the key compared with and stored as the spoken text, while the
                // captured text is the player's data source.
                TtsPlayer ttsPlayer = TtsPlayer.INSTANCE;
                if (ComposeHelpers.safeEquals(TtsPlayer.getSpokenText(), str2)) {
                    TtsPlayer.stopPlayback();
                } else {
                    TtsPlayer.stopPlayback();
                    TtsPlayer.setSpokenText(str2);
                    // The new player is registered in TtsPlayer.player before setup, so a failure
                    // below can check it is still the current one.
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    TtsPlayer.player = mediaPlayer;
                    Object obj2 = unit;
                    // Any throwable during setup is turned into a failure value in obj2, which
                    // otherwise stays Unit.
                    try {
                        AudioFocusController audioFocusController = AudioFocusController.INSTANCE;
                        AudioFocusController.playWithFlags(mediaPlayer, new PlayerCallback(mediaPlayer, 1), 6);
                        // Audio attributes are set before setDataSource and prepareAsync, as
                        // MediaPlayer requires them before preparation.
                        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(1).build());
                        mediaPlayer.setDataSource(str);
                        mediaPlayer.setOnCompletionListener(new CompletionListener(mediaPlayer));
                        mediaPlayer.setOnErrorListener(new MediaErrorListener());
                        mediaPlayer.setOnPreparedListener(new PlayerCallback(mediaPlayer, 2));
                        // prepareAsync returns at once; readiness is reported later to the
                        // PlayerCallback registered as prepared listener.
                        mediaPlayer.prepareAsync();
                    } catch (Throwable th) {
                        obj2 = AppHelpers.wrapAsFailure(th);
                    }
                    // On failure the player is released, and the shared player and spoken text are
                    // cleared only if this player is still the registered one, leaving a newer one
                    // untouched.
                    if (ResultUtils.exceptionOrNull(obj2) != null) {
                        AudioFocusController audioFocusController2 = AudioFocusController.INSTANCE;
                        AudioFocusController.releasePlayer(mediaPlayer);
                        if (TtsPlayer.player == mediaPlayer) {
                            TtsPlayer.player = null;
                            TtsPlayer ttsPlayer2 = TtsPlayer.INSTANCE;
                            TtsPlayer.setSpokenText(null);
                        }
                    }
                }
                return unit;
            case 14:
                SemanticsPropertyReceiver dialogHost12 = (SemanticsPropertyReceiver) obj;
                DialogTexts.setDescription(dialogHost12, str);
                break;
            case 15:
                SemanticsPropertyReceiver dialogHost13 = (SemanticsPropertyReceiver) obj;
                DialogTexts.setDescription(dialogHost13, str);
                break;
            case 16:
                JSONObject jSONObject = (JSONObject) obj;
                // Compares the JSON's source_message_id string with the text.
                return Boolean.valueOf(ComposeHelpers.safeEquals(JsonHelpers.optString("source_message_id", "", jSONObject), str));
            case 17:
                CallStateHolder callStateHolder = (CallStateHolder) obj;
                return Boolean.valueOf(ComposeHelpers.safeEquals(callStateHolder.id, str));
            case 18:
                CallStateHolder callStateHolder2 = (CallStateHolder) obj;
                // Matches on relatedId instead of id as in variant 17.
                return Boolean.valueOf(ComposeHelpers.safeEquals(callStateHolder2.relatedId, str));
            case 19:
                SemanticsPropertyReceiver dialogHost14 = (SemanticsPropertyReceiver) obj;
                // Only blank text gets the fixed placeholder description; other text leaves the
                // receiver unchanged.
                if (StringUtils.isBlank(str)) {
                    DialogTexts.setDescription(dialogHost14, "消息内容即将显示");
                }
                break;
            case 20:
                SemanticsPropertyReceiver dialogHost15 = (SemanticsPropertyReceiver) obj;
                DialogTexts.setDescription(dialogHost15, str);
                break;
            case 21:
                ConversationSession conversationSession = (ConversationSession) obj;
                // Matches a conversation session by attemptId.
                return Boolean.valueOf(ComposeHelpers.safeEquals(conversationSession.attemptId, str));
            default:
                SemanticsPropertyReceiver dialogHost16 = (SemanticsPropertyReceiver) obj;
                DialogTexts.setDescription(dialogHost16, str);
                break;
        }
        // Semantics variants fall through to here and return Unit.
        return unit;
    }
}
