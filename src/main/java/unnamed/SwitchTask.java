/*
 * Bundles a kind code with two objects and, when invoke() runs, performs the action that kind
 * selects. Each case casts primary and secondary to the types it needs, does its work, and returns
 * Unit.INSTANCE or a computed value. Cases cover audio level and playback state updates, saving
 * SMS verification state, text field syncing, scatter-set disposal, regex matching,
 * text-classification intents, magnifier positioning, menu item dispatch, transcript lookups and
 * speech error messages. The kind must match the objects supplied, since a mismatch only shows up
 * as a ClassCastException at invoke time. Any throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import cn.finderkeeper.android.transcript.TranscriptPlaybackService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;

public final class SwitchTask
        implements Action
{
    /**
     * Cases 0 to 23 are handled explicitly; any other value, including negatives and 24 or more,
     * falls to the default speech-error branch.
     */
    public final int kind;

    /**
     * The two operands of the selected case; their types are fixed by kind, and nothing checks
     * them at construction.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * General constructor: the caller must pair kind with operands of the types that case casts
     * to.
     */
    public SwitchTask(
            int kind,
            Object first,
            Object second )
    {
        this.kind = kind;
        primary = first;
        secondary = second;
    }

    /**
     * Selects kind 18. The block is cast to fj3 here, so an hz0 that is not an fj3 fails at
     * construction rather than at invoke.
     */
    public SwitchTask(
            CoroutineScope coroutineScope,
            hz0 block )
    {
        kind = 18;
        primary = coroutineScope;
        secondary = (fj3) block;
    }

    /**
     * Selects kind 20; owner is not stored, only the breakdown and sink are kept.
     */
    public SwitchTask(
            ItemOwner owner,
            xe breakdown,
            ItemSink sink )
    {
        kind = 20;
        primary = breakdown;
        secondary = sink;
    }

    @Override
    public final Object invoke()
    {
        try {
            switch (kind) {
                case 0: {
                    final PlaybackState2 playbackState = (PlaybackState2) primary;
                    final AudioPlayer audioPlayer = (AudioPlayer) secondary;
                    float result = 0.0F;
                    // A level is computed only in the FINISHED state; every other state returns 0.
                    if (playbackState == PlaybackState2.FINISHED) {
                        float[] samples = audioPlayer.getSamples();
                        float[] nonEmpty = null;
                        if (samples != null) {
                            // A null or zero-length sample array leaves the result at 0.
                            if (samples.length != 0)
                                nonEmpty = samples;

                            if (nonEmpty != null) {
                                int sampleCount = nonEmpty.length;
                                double sum = 0.0;
                                int counted = 0;
                                for (int i = 0; i < sampleCount; ++i) {
                                    sum += (double) nonEmpty[i];
                                    ++counted;
                                }
                                // The mean is scaled by 1.4 before PlanParser.clamp with bounds 0
                                // and 1. Samples [0.2, 0.4] average 0.3 and scale to 0.42, while
                                // [0.8, 0.8] scale to 1.12 before clamping. The NaN guard only
                                // matters if no samples were counted.
                                float average = (float) (counted == 0 ? Double.NaN : sum / counted) * 1.4F;

                                result = PlanParser.clamp(average, 0.0F, 1.0F);
                            }
                        }
                    }
                    return result;
                }
                case 1: {
                    final PlaybackState2 targetState = (PlaybackState2) primary;
                    final PlaybackViewModel viewModel = (PlaybackViewModel) secondary;
                    // Ordinal 0 moves an INITIAL model to PREPARING unless playback is already
                    // active, ordinal 6 moves BUFFERING to READY, and ordinal 7 moves READY to
                    // PLAYING. Other ordinals, or a model in a different current state, change
                    // nothing.
                    int ordinal = targetState.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 6) {
                            if (ordinal == 7 && viewModel.getState() == PlaybackState2.READY) {
                                viewModel.setState(PlaybackState2.PLAYING);
                            }
                        } else if (viewModel.getState() == PlaybackState2.BUFFERING) {
                            viewModel.setState(PlaybackState2.READY);
                        }
                    } else if (viewModel.getState() == PlaybackState2.INITIAL && !viewModel.isPlaybackActive) {
                        viewModel.setState(PlaybackState2.PREPARING);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    final SmsVerifier smsVerifier = (SmsVerifier) primary;
                    SmsState sendState = (SmsState) secondary;
                    final NoteLoader store = (NoteLoader) smsVerifier.store;
                    // All eleven SMS state fields are written as one map of named pairs. persist
                    // returns an Exception on failure, and null means the write succeeded.
                    final Exception persist = store.localStore.persist(e44.a0(new Pair[] {
                            new Pair("phone", sendState.phone),
                            new Pair("challenge", sendState.challenge),
                            new Pair("verifyId", sendState.verifyId),
                            new Pair("status", sendState.status),
                            new Pair("retryWall", sendState.retryWall),
                            new Pair("retryElapsed", sendState.retryElapsed),
                            new Pair("boot", sendState.boot),
                            new Pair("expiresAt", sendState.expiresAt),
                            new Pair("codePage", sendState.codePage),
                            new Pair("awaitingSentPage", sendState.awaitingSentPage),
                            new Pair("limitedUntil", sendState.limitedUntil)
                    }));
                    // A failed write is reported only when a verifier and its current session
                    // exist; it is wrapped with the "pending_write" tag, and otherwise it is
                    // dropped silently.
                    if (persist != null) {
                        final OnboardingVerifier verifier = store.verifier;
                        if (verifier != null) {
                            final NetworkErrorReport currentSession = verifier.currentSession;
                            if (currentSession != null) {
                                currentSession.recordFailure(new RequestException(persist, "pending_write"));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    final String value2 = (String) primary;
                    MutableState mutableState2 = (MutableState) secondary;
                    // The field is replaced only when its text differs, so an unchanged value
                    // keeps the user's current cursor. A new value "abc" is set with cursor
                    // position 3, the end of the text.
                    final boolean safeEquals = ComposeHelpers.safeEquals(((TextFieldValue) mutableState2.getValue()).getText(), value2);
                    if (!safeEquals) {
                        final int length = value2.length();
                        mutableState2.setValue(TextValues.withCursor(value2, length));
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    ReadyProbe readyProbe = (ReadyProbe) primary;
                    PracticeViewModel viewModel2 = (PracticeViewModel) secondary;
                    // isSettingUp is only ever set to TRUE here, and only when the probe reports
                    // ready; a failed check leaves it as it was.
                    if (readyProbe.check()) {
                        viewModel2.isSettingUp.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    final SessionKey sessionKey = (SessionKey) primary;
                    final MutableState state = (MutableState) secondary;
                    // Returns false only when the mode is "listening" and rh3.O0 accepts the
                    // audio_url string ("" when absent); every other combination returns true.
                    return (ComposeHelpers.safeEquals(sessionKey.mode, "listening")
                            && rh3.O0(e44.n0("audio_url", "", (JSONObject) state.getValue())))
                            ? false : true;
                }
                case 6: {
                    final OffsetTracker tracker = (OffsetTracker) primary;
                    final LazyListState blockDimensionsInfo = (LazyListState) secondary;
                    // The tracker is updated from the list state before the entries are read from
                    // that same state.
                    tracker.update(blockDimensionsInfo);
                    return OffsetTracker.entriesOf(blockDimensionsInfo);
                }
                case 7: {
                    final ManagedActivityResultLauncher permissionRequester = (ManagedActivityResultLauncher) primary;
                    final ImageLoaderState imageLoaderState = (ImageLoaderState) secondary;
                    ProfileScreenKt.openAlbum(permissionRequester, imageLoaderState);
                    return Unit.INSTANCE;
                }
                case 8: {
                    final MutableScatterSet slotSet = (MutableScatterSet) primary;
                    Disposable3 slotTable = (Disposable3) secondary;
                    // In the scatter set, each metadata long packs eight one-byte slot markers,
                    // and a marker byte below 128 means the matching slot in elements holds a key.
                    final Object[] keys = slotSet.elements;
                    final long[] metadata = slotSet.metadata;
                    final long byteMask = 255L;
                    final long emptyThreshold = 128L;
                    // metadata.length - 2 is the last group scanned; an array with fewer than two
                    // longs gives a negative value, so nothing is scanned.
                    final int lastIndex = metadata.length - 2;
                    // Walks the packed metadata groups and disposes every occupied slot.
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long slot = metadata[index];
                            // This masks the high bit of each byte that is empty or deleted; when
                            // all eight bytes are, the group equals the all-high-bits pattern and
                            // is skipped without a per-slot scan.
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                // Groups before the last give index - lastIndex negative, so the
                                // shift yields 0 and 8 slots are scanned. The last group gives 0,
                                // whose complement shifted right by 31 is 1, so only 7 slots are
                                // scanned.
                                int groupSize = 8 - (~(index - lastIndex) >>> 31);
                                for (int j = 0; j < groupSize; ++j) {
                                    // The element index is group * 8 + byte position, so group 2,
                                    // byte 5 disposes elements[21].
                                    if ((slot & byteMask) < emptyThreshold)
                                        slotTable.dispose(keys[(index << 3) + j]);
                                    // Shifting right by 8 brings the next slot's marker into the
                                    // low byte.
                                    slot >>= 8;
                                }
                                // A short group can only be the last one, so the loop ends after
                                // it.
                                if (groupSize != 8)
                                    break;
                            }
                            // Also ends the loop when the last group was skipped as entirely
                            // empty.
                            if (index == lastIndex)
                                break;
                            ++index;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    final PatternHolder patternHolder = (PatternHolder) primary;
                    CharSequence charSequence = (CharSequence) secondary;
                    // getClass() throws NullPointerException for a null holder before the pattern
                    // is read.
                    patternHolder.getClass();
                    ComposeHelpers.checkParameterNotNull("input", charSequence);

                    final Matcher matcher = ((Pattern) patternHolder.pattern).matcher(charSequence);
                    ComposeHelpers.checkExpressionNotNull("matcher(...)", matcher);

                    // The matcher, start index 0 and the original input go to h44.k, and its
                    // result is returned as the case's value.
                    return h44.k(matcher, 0, charSequence);
                }
                case 10: {
                    AiNoteViewModel aiNoteViewModel = (AiNoteViewModel) primary;
                    MutableState loadingMoreState = (MutableState) secondary;
                    // Enabled means no load-more is in progress and the view model has a current
                    // state; a new MutableState is created on every invoke.
                    return AppHelpers.createMutableState(!((Boolean) loadingMoreState.getValue()).booleanValue()
                            && aiNoteViewModel.viewModelState.currentState() != null);
                }
                case 11: {
                    hz0 function1 = (hz0) primary;
                    Action loadResumeAndContinue = (Action) secondary;
                    // The sink receives SendAction before the resume-and-continue action runs.
                    function1.g(SendAction.INSTANCE);
                    loadResumeAndContinue.invoke();
                    return Unit.INSTANCE;
                }
                case 12: {
                    ((hz0) primary).g((ReferenceLine) secondary);
                    return Unit.INSTANCE;
                }
                case 13: {
                    PracticeViewModel practiceViewModel = (PracticeViewModel) primary;
                    String userInput = (String) secondary;
                    practiceViewModel.sessionController.handleInput(userInput);
                    return Unit.INSTANCE;
                }
                case 14: {
                    AudioPlayerController audioPlayerController = (AudioPlayerController) primary;
                    ParticipantInfo participantInfo = (ParticipantInfo) secondary;
                    audioPlayerController.updatePlaylist(participantInfo.lines);
                    return Unit.INSTANCE;
                }
                case 15: {
                    AudioPlayerController audioPlayerController2 = (AudioPlayerController) primary;
                    MediaPlayer completedPlayer = (MediaPlayer) secondary;
                    // Only a completion from the controller's current player resets it; a callback
                    // from an older MediaPlayer is ignored.
                    if (audioPlayerController2.player == completedPlayer) {
                        audioPlayerController2.reset();
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    ChatViewModel speakingProjectRepository = (ChatViewModel) primary;
                    FilterItem filterItem = (FilterItem) secondary;
                    // The item's value is queued, not the FilterItem itself.
                    speakingProjectRepository.pendingQueue.add(filterItem.value);
                    return Unit.INSTANCE;
                }
                case 17: {
                    Context context = (Context) primary;
                    TextClassification textClassification = (TextClassification) secondary;
                    String text = textClassification.getText();
                    // The request code comes from the text's hash, or 0 when there is no text, so
                    // different texts usually get distinct PendingIntents.
                    int requestCode = (text != null) ? text.hashCode() : 0;
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, textClassification.getIntent(), 201326592);
                    // On API 34 and above the intent is sent with options from
                    // ActivityOptionsHelper and a CanceledException is only logged. Below 34,
                    // send() may throw CanceledException, which the outer catch rethrows.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            pendingIntent.send(ActivityOptionsHelper.setBackgroundActivityStartAllowed(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                        }
                    } else {
                        pendingIntent.send();
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    CoroutineScope coroutineScope = (CoroutineScope) primary;
                    fj3 block = (fj3) secondary;
                    // The scope, CoroutineStart.UNDISPATCHED and a CoroutineStateMachine wrapping
                    // the block are passed to g44.I.
                    g44.I(coroutineScope, null, CoroutineStart.UNDISPATCHED, new CoroutineStateMachine((hz0) block, null), 1);
                    return Unit.INSTANCE;
                }
                case 19: {
                    MagnifierSelection selectionState = (MagnifierSelection) primary;
                    // The high 32 bits of this packed value are later read as an int width and
                    // halved as the drift limit.
                    long sizePacked = ((Flags) ((MutableState) secondary).getValue()).packed;
                    FloatPair floatPair = selectionState.getCursorPosition();
                    long afterPosition;
                    resolve: {
                        if (floatPair != null) {
                            long position = floatPair.packed;
                            ye text = selectionState.getText();
                            if (text != null && text.b.length() != 0) {
                                SelectionMode value = (SelectionMode) selectionState.selectionMode.getValue();
                                // A null mode maps to -1, which skips straight to the unspecified
                                // result.
                                int modeIndex = value == null ? -1 : SwitchMapHolder.selectionModeMap[value.ordinal()];
                                if (modeIndex != -1) {
                                    long range;
                                    // Modes 1 and 2 take the range's start from the high 32 bits,
                                    // mode 3 takes the end from the low 32 bits, and any other
                                    // mapped value throws RequiredValueException. With start 4 and
                                    // end 9, the packed range is (4 << 32) | 9.
                                    if (modeIndex != 1 && modeIndex != 2) {
                                        if (modeIndex != 3) {
                                            throw new RequiredValueException();
                                        }
                                        long packedRange = selectionState.getRange().packed;
                                        int marker = LongWrapper.companionMarker;
                                        range = packedRange & 0xFFFFFFFFL;
                                    } else {
                                        long packedRange = selectionState.getRange().packed;
                                        int marker = LongWrapper.companionMarker;
                                        range = packedRange >> 32;
                                    }
                                    int rangeOffset = (int) range;
                                    EditorState editor = selectionState.editor;
                                    if (editor != null) {
                                        TextLayoutLine textLayoutLine = editor.getLayout();
                                        if (textLayoutLine != null) {
                                            EditorState editor2 = selectionState.editor;
                                            if (editor2 != null) {
                                                ye annotatedString = editor2.value.annotatedString;
                                                if (annotatedString != null) {
                                                    // The offset is forced into [0, text length], so an
                                                    // out-of-range position still names a real line.
                                                    final int clamped = PlanParser.clampInt(selectionState.layoutHelper.offsetToPosition(rangeOffset), 0, annotatedString.b.length());
                                                    // The high 32 bits of the packed bounds are float
                                                    // bits for the x coordinate.
                                                    final float left = Float.intBitsToFloat((int) (textLayoutLine.getPositionBounds(position) >> 32));
                                                    final TextLayoutBlock box = textLayoutLine.block;
                                                    final TextLayoutBlock.Paragraph paragraph = box.paragraph;
                                                    final int line = paragraph.getLineForOffset(clamped);
                                                    final float leftCandidate = box.getLineLeft(line);
                                                    final float rightCandidate = box.getLineRight(line);
                                                    // Taking min and max of the two line edges keeps the
                                                    // clamp valid whichever edge is larger.
                                                    final float clampedX = PlanParser.clamp(left, Math.min(leftCandidate, rightCandidate), Math.max(leftCandidate, rightCandidate));
                                                    // The position is accepted when the size is 0 or the
                                                    // clamp moved x by no more than half the width. With
                                                    // width 40 the limit is 20, so a 25-pixel shift
                                                    // falls through to unspecified.
                                                    if (Flags.matches(sizePacked, 0L) || !(Math.abs(left - clampedX) > (int) (sizePacked >> 32) / 2)) {
                                                        final float lineTop = paragraph.getLineTop(line);
                                                        final float lineMid = (paragraph.getLineBottom(line) - lineTop) / 2 + lineTop;
                                                        // x goes in the high 32 bits and the line's vertical
                                                        // middle in the low 32 bits; a line from top 10 to
                                                        // bottom 30 gives 20.
                                                        afterPosition = (((long) Float.floatToRawIntBits(clampedX)) << 32) | ((long) Float.floatToRawIntBits(lineMid) & 0xFFFFFFFFL);
                                                        break resolve;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Unspecified position.
                        afterPosition = 9205357640488583168L;
                    }
                    return new FloatPair(afterPosition);
                }
                case 20: {
                    xe breakdown = (xe) primary;
                    ItemSink editSession = (ItemSink) secondary;
                    // A SinkItem runs its callback if present and otherwise hands its value to the
                    // sink, discarding IllegalArgumentException. A PlainItem only runs its
                    // callback, and any other type does nothing.
                    Object item = breakdown.a;
                    if (item instanceof SinkItem) {
                        Callback0 onCommit = ((SinkItem) item).callback;
                        if (onCommit != null) {
                            onCommit.invoke();
                        } else {
                            try {
                                editSession.accept(((SinkItem) item).value);
                            } catch (IllegalArgumentException ignored) {}
                        }
                    } else if (item instanceof PlainItem) {
                        Callback0 onClick = ((PlainItem) item).callback;
                        if (onClick != null) {
                            onClick.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    MediaPlaybackController controller = (MediaPlaybackController) primary;
                    TranscriptPlaybackService service = (TranscriptPlaybackService) secondary;
                    int marker = TranscriptPlaybackService.companionMarker;

                    // A non-null error message releases the service's session; otherwise the
                    // playback state is refreshed.
                    if ((String) controller.errorMessage.getValue() != null) {
                        service.releaseSession();
                    } else {
                        service.updatePlaybackState();
                    }

                    return Unit.INSTANCE;
                }
                case 23: {
                    LazyListState layoutPass = (LazyListState) primary;
                    MutableState currentChunkId = (MutableState) secondary;
                    Object found = null;

                    // Returns the first visible item whose index is one past the current chunk, so
                    // chunk 4 finds index 5; it returns null when that item is not visible.
                    for (Object item : (Iterable) layoutPass.getLayoutInfo().getVisibleItemsInfo()) {
                        if (((LazyListItemInfo) item).getIndex() == ((Number) currentChunkId.getValue()).intValue() + 1) {
                            found = item;
                            break;
                        }
                    }
                    return (LazyListItemInfo) found;
                }
                case 22: {
                    TranscriptData transcriptData = (TranscriptData) primary;
                    MediaPlaybackController controller = (MediaPlaybackController) secondary;
                    // The transcript is searched at the controller clock's current time in
                    // milliseconds.
                    return transcriptData.find(controller.clock.nowMillis());
                }
                default: {
                    SpeechSession speechSession = (SpeechSession) primary;
                    Exception exception = (Exception) secondary;
                    String userMessage = exception.getMessage();
                    if (userMessage == null) {
                        userMessage = "";
                    }
                    // A 401 status always gets the first fixed message. The exception's own
                    // message survives only when isQuotaExceeded is true and rh3.O0 rejects it.
                    if (exception instanceof HttpError && ((HttpError) exception).statusCode == 401) {
                        userMessage = "登录已失效，请重新登录";
                    } else if (!ErrorActionHelper.isQuotaExceeded(exception) || rh3.O0(userMessage)) {
                        // A network error that is not a timeout gets the second fixed message;
                        // timeouts and all other errors get the last one.
                        if (!CommonUtils.isTimeoutError(exception) && CommonUtils.isNetworkError(exception)) {
                            userMessage = "网络不可用";
                        } else {
                            userMessage = "语音连接失败，请稍后重试";
                        }
                    }
                    SpeechSession.Companion noOpHelper = SpeechSession.Companion;
                    speechSession.sendTranscript(userMessage);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // As in the helper above, the unchecked cast lets the original throwable propagate
        // unchanged.
        throw (T) thrown;
    }
}
