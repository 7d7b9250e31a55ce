package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * Play button of a saved sentence without an audio url (SentenceCardsKt.SentenceItem): the
 * sentence is read by the device text-to-speech (TtsPlayer, en-US); a second tap while it is read
 * stops it. busy is true while the sentence is read.
 */
public final class SentenceItemAction implements Action {
    public final CoroutineScope scope;
    public final MutableState busy;
    public final PracticeViewModel viewModel;
    public final JSONObject item;
    public final Context context;
    public final MutableState autoPlay;
    public final MutableState audioUrl;
    public final MutableState request;

    public SentenceItemAction(CoroutineScope scope, MutableState busy, PracticeViewModel viewModel, JSONObject item, Context context,
            MutableState autoPlay, MutableState audioUrl, MutableState request) {
        this.scope = scope;
        this.busy = busy;
        this.viewModel = viewModel;
        this.item = item;
        this.context = context;
        this.autoPlay = autoPlay;
        this.audioUrl = audioUrl;
        this.request = request;
    }

    @Override
    public Object invoke() {
        String label = "sentence-" + this.item.optInt("sentence_id");
        if (Boolean.TRUE.equals(this.busy.getValue()) && label.equals(TtsPlayer.currentKey())) {
            TtsPlayer.stop();
            this.busy.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        String text = TextUtils.clean(JsonUtils.optString("original_sentence", "", this.item));
        if (Strings.isBlank(text)) {
            return Unit.INSTANCE;
        }
        TtsPlayer.initialize(this.context.getApplicationContext());
        TtsPlayer.setCurrentKey(label);
        this.busy.setValue(Boolean.TRUE);
        TtsPlayer.speak(text, label);
        return Unit.INSTANCE;
    }
}
