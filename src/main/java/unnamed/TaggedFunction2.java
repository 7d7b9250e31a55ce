/*
 * A two-argument function that picks one of thirty behaviours (cases 0 to 28 and a default) by
 * kind, using two captured values, first and second, plus the call's two arguments. Many kinds are
 * Compose content or restart lambdas that recall a composable with the captured values; others
 * measure subcomposed content, feed scroll or drag deltas, route speech and error text into view
 * models, or turn audio samples into level bars. Case 0 creates a kind-1 instance of this class
 * for its content, and the constructors differ in how they map parameters to the first and second
 * fields.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class TaggedFunction2 implements jz0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The f50 argument becomes second and the object becomes first, the order case 0 relies on
     * when it wraps content with its scope.
     */
    public TaggedFunction2(f50 second, Object first, int kind1) {
        this.kind = kind1;
        this.second = second;
        this.first = first;
    }

    /**
     * The middle argument becomes first and the last becomes second.
     */
    public TaggedFunction2(int kind1, Object second, Object first) {
        this.kind = kind1;
        this.first = second;
        this.second = first;
    }

    /**
     * The leading int is ignored; i becomes kind.
     */
    public TaggedFunction2(int kind1, int i, Object second, Object first) {
        this.kind = i;
        this.first = second;
        this.second = first;
    }

    @Override
    public final Object f(Object objA, Object objB) {
        int i = this.kind;
        Object composerEmptyValue = ComposerEmpty.INSTANCE;
        // Locals: obj is second, obj2 is first, objA arrives as obj4 and objB as obj3, and each
        // case casts them to the types it expects.
        Object obj = this.second;
        Object obj2 = this.first;
        Unit unit = Unit.INSTANCE;
        Object obj3 = objB;
        Object obj4 = objA;
        switch (i) {
            case 0:
                jt1 measurePolicy = (jt1) obj2;
                f50 content = (f50) obj;
                SubcomposeMeasureScope contentFactory = (SubcomposeMeasureScope) obj4;
                Object constraints = obj3;
                // The constraints argument is packed into a long that both the scope and the final
                // measure call receive.
                long j = MergedLayout.packedConstraints(constraints);
                BoxWithConstraintsScope scope = MergedLayout.boxWithConstraintsScope(contentFactory, j, BoxScopeInstance.INSTANCE);
                // The content is wrapped in a kind-1 instance so that, subcomposed with Unit as
                // the slot id, it runs with the scope built for these constraints.
                TaggedFunction2 taggedFunction2 = new TaggedFunction2(content, scope, 1);
                return MergedLayout.measure(measurePolicy, contentFactory, contentFactory.subcompose(unit, (kotlin.jvm.functions.Function2) new f50(taggedFunction2, true, -431986394)), j);
            case 1:
                Object scope2 = obj2;
                f50 content2 = (f50) obj;
                Composer composer = (Composer) obj4;
                int flags = ((Integer) obj3).intValue();
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping; skipToGroupEnd then keeps the previous output and the slot table
                // aligned.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    content2.invoke(scope2, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                String str = (String) obj2;
                Modifier modifier = (Modifier) obj;
                Composer composer2 = (Composer) obj4;
                ((Integer) obj3).getClass();
                // The cast and getClass above only insist on a non-null Integer; the incoming
                // flags are discarded and the composable is recalled with flags computed from 1,
                // as in the other restart cases.
                CallUiUtils.drawScreenTitle(str, modifier, composer2, ComposeIntUtils.changedFlags(1));
                return unit;
            case 3:
                Function3 itemRenderer = (Function3) obj2;
                Object itemModel = obj;
                Composer composer3 = (Composer) obj4;
                ((Integer) obj3).getClass();
                // Calls the captured renderer with the second value and this composer.
                itemRenderer.invoke(itemModel, composer3, ComposeIntUtils.changedFlags(1));
                return unit;
            case 4:
                List list = (List) obj2;
                ValueKey valueKey = (ValueKey) obj;
                Composer composer4 = (Composer) obj4;
                ((Integer) obj3).getClass();
                // Recalls TagRow with the captured list and key.
                SentenceComponents.TagRow(list, valueKey, composer4, ComposeIntUtils.changedFlags(1));
                return unit;
            case 5:
                TextContextMenuDataProvider menuDataProvider = (TextContextMenuDataProvider) obj2;
                ComposeContentLambda composeContentLambda = (ComposeContentLambda) obj;
                Composer composer5 = (Composer) obj4;
                int flags2 = ((Integer) obj3).intValue();
                if (composer5.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    boolean providerChanged = composer5.changed(menuDataProvider);
                    Object rememberedData = composer5.rememberedValue();
                    // A new state is built only when the provider has changed or nothing is
                    // remembered yet; otherwise the remembered state is reused.
                    if (providerChanged || rememberedData == composerEmptyValue) {
                        rememberedData = u64.A(new SwitchTask3(0, menuDataProvider, TextContextMenuDataProvider.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 6));
                        composer5.updateRememberedValue(rememberedData);
                    }
                    // The state's current value is read on each execution and passed down with the
                    // content.
                    ComposeHelpers2.ProvideFontContext(composeContentLambda, (TextContextMenuData) ((State) rememberedData).getValue(), composer5, 0);
                }
                else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 6:
                ComposeContentLambda composeContentLambda2 = (ComposeContentLambda) obj2;
                TextContextMenuData valueHolder2 = (TextContextMenuData) obj;
                Composer composer6 = (Composer) obj4;
                ((Integer) obj3).getClass();
                // Same call as kind 5, but the data was captured directly instead of read from a
                // remembered state.
                ComposeHelpers2.ProvideFontContext(composeContentLambda2, valueHolder2, composer6, ComposeIntUtils.changedFlags(1));
                return unit;
            case 7:
                SlotRemovalTracker tracker = (SlotRemovalTracker) obj2;
                Object slot = obj;
                int index = ((Integer) obj4).intValue();
                // The objB entry is handled by type: lifecycle callbacks join the tracker's
                // observers, InactiveEntry and unlisted types are ignored, and TrackedEntry or np2
                // entries are checked against the slot and index before being released or having d
                // called.
                if (obj3 instanceof LifecycleCallbacks) {
                    tracker.observers.add((LifecycleCallbacks) obj3);
                }
                else {
                    if (obj3 instanceof InactiveEntry) {
                    }
                    else if (obj3 instanceof TrackedEntry) {
                        CommonUtils.verifySlot(slot, index, obj3);
                        tracker.release((TrackedEntry) obj3);
                    }
                    else if (obj3 instanceof np2) {
                        CommonUtils.verifySlot(slot, index, obj3);
                        ((np2) obj3).d();
                    }
                }
                return unit;
            case 8:
                ItemContentHolder itemContent = (ItemContentHolder) obj2;
                ItemKeyHolder itemKeyHolder = (ItemKeyHolder) obj;
                Composer composer7 = (Composer) obj4;
                int flags3 = ((Integer) obj3).intValue();
                if (!composer7.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    composer7.skipToGroupEnd();
                }
                else {
                    // The provider is read fresh on every execution, so a() and b() see the latest
                    // items.
                    vg1 itemProvider = (vg1) itemContent.providerSource.get();
                    int itemIndex = itemKeyHolder.lastIndex;
                    Object key = itemKeyHolder.key;
                    // the cached index is reused while it still points at the same key
                    if (itemIndex < itemProvider.a() && Intrinsics.areEqual(itemProvider.b(itemIndex), key)) {
                    }
                    else {
                        // When the cached index is out of range or its key differs, the index is
                        // recomputed from e(key); any result but -1 replaces lastIndex, and -1
                        // leaves the cache as it was.
                        itemIndex = itemProvider.e(key);
                        if (itemIndex != -1) {
                            itemKeyHolder.lastIndex = itemIndex;
                        }
                    }
                    if (itemIndex != -1) {
                        // Separate replace-group keys for the found and missing branches keep
                        // their slot contents apart when the item appears or disappears.
                        composer7.startReplaceGroup(-1664741271);
                        BoxContainer.itemContent(itemProvider, itemContent.stateHolder, itemIndex, itemKeyHolder.key, composer7, 0);
                        composer7.endReplaceGroup();
                    }
                    else {
                        composer7.startReplaceGroup(-1664505826);
                        composer7.endReplaceGroup();
                    }
                    boolean keyHolderChanged = composer7.changedInstance(itemKeyHolder);
                    Object rememberedEffect = composer7.rememberedValue();
                    // The effect object is rebuilt only when the holder instance changes, then
                    // handed with the key to keyedEffect.
                    if (keyHolderChanged || rememberedEffect == composerEmptyValue) {
                        rememberedEffect = new DispatchFunction4(19, itemKeyHolder);
                        composer7.updateRememberedValue(rememberedEffect);
                    }
                    JsonUtils.keyedEffect(key, (ValueKey) rememberedEffect, composer7);
                }
                return unit;
            case 9:
                ItemContentHolder itemContent2 = (ItemContentHolder) obj2;
                kotlin.jvm.functions.Function2 itemMeasurer = (kotlin.jvm.functions.Function2) obj;
                SubcomposeMeasureScope contentFactory2 = (SubcomposeMeasureScope) obj4;
                Object constraints2 = obj3;
                // Measuring is delegated to the captured measurer, given the subcompose scope
                // wrapped together with the item content.
                return itemMeasurer.invoke(new ItemMeasureScope(itemContent2, contentFactory2), constraints2);
            case 10:
                f50 content3 = (f50) obj;
                Object itemScope = obj2;
                Composer composer8 = (Composer) obj4;
                int flags4 = ((Integer) obj3).intValue();
                // Behaves as kind 1, with first as the scope and second as the content.
                if (composer8.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    content3.invoke(itemScope, composer8, 0);
                }
                else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 11:
                PracticeViewModel practiceViewModel = (PracticeViewModel) obj2;
                SearchHistoryViewModel dailyTaskData = (SearchHistoryViewModel) obj;
                Composer composer9 = (Composer) obj4;
                ((Integer) obj3).getClass();
                SentenceCardsKt.SentenceGroup(practiceViewModel, dailyTaskData, composer9, ComposeIntUtils.changedFlags(1));
                return unit;
            case 12:
                PlaybackViewModel playbackViewModel = (PlaybackViewModel) obj2;
                AudioRepository audioRepository = (AudioRepository) obj;
                Composer composer10 = (Composer) obj4;
                ((Integer) obj3).getClass();
                // Recalls ActionButton with the captured pair; its flags are computed from 9
                // rather than 1.
                EnglishPracticeComponents.ActionButton(playbackViewModel, audioRepository, composer10, ComposeIntUtils.changedFlags(9));
                return unit;
            case 13:
                PlaybackViewModel playbackViewModel2 = (PlaybackViewModel) obj2;
                f50 content4 = (f50) obj;
                Composer composer11 = (Composer) obj4;
                ((Integer) obj3).getClass();
                // Recalls mainScreen with the captured pair and flags computed from 49.
                EnglishPracticeComponents.mainScreen(playbackViewModel2, content4, composer11, ComposeIntUtils.changedFlags(49));
                return unit;
            case 14:
                PlaybackState2 playbackState2 = (PlaybackState2) obj2;
                AudioRepository audioRepository2 = (AudioRepository) obj;
                Composer composer12 = (Composer) obj4;
                ((Integer) obj3).getClass();
                // Recalls showStatusBadge with flags computed from 7.
                EnglishPracticeComponents.showStatusBadge(playbackState2, audioRepository2, composer12, ComposeIntUtils.changedFlags(7));
                return unit;
            case 15:
                AudioPlayer audioPlayer = (AudioPlayer) obj2;
                Modifier modifier3 = (Modifier) obj;
                Composer composer13 = (Composer) obj4;
                ((Integer) obj3).getClass();
                // Recalls actionRow with flags computed from 9.
                EnglishPracticeComponents.actionRow(audioPlayer, modifier3, composer13, ComposeIntUtils.changedFlags(9));
                return unit;
            case 16:
                Ref.FloatRef floatRef = (Ref.FloatRef) obj2;
                ScrollScope cursorOffsetMapper = (ScrollScope) obj;
                float lastScrollOffset = ((Float) obj4).floatValue();
                ((Float) obj3).getClass();
                // objA is an absolute target and floatRef holds how much has been applied, so only
                // the difference is scrolled: target 50 with 30 applied asks for 20, and if 15 is
                // consumed floatRef becomes 45, leaving 5 for the next call.
                float f = lastScrollOffset - floatRef.element;
                float consumed = cursorOffsetMapper.scrollBy(f);
                floatRef.element += consumed;
                return unit;
            case 17:
                PracticeViewModel practiceViewModel2 = (PracticeViewModel) obj2;
                ProfileSectionState profileSectionState = (ProfileSectionState) obj;
                Composer composer14 = (Composer) obj4;
                ((Integer) obj3).getClass();
                ProfileScreenKt.showProfileSection(practiceViewModel2, profileSectionState, composer14, ComposeIntUtils.changedFlags(1));
                return unit;
            case 18:
                PracticeViewModel practiceViewModel3 = (PracticeViewModel) obj2;
                PanelState practicePanelState = (PanelState) obj;
                Composer composer15 = (Composer) obj4;
                ((Integer) obj3).getClass();
                CoroutineDelay.showPanel(practiceViewModel3, practicePanelState, composer15, ComposeIntUtils.changedFlags(1));
                return unit;
            case 19:
                Ref.FloatRef floatRef2 = (Ref.FloatRef) obj2;
                DeltaConsumer deltaConsumer = (DeltaConsumer) obj;
                float scrollPixels = ((Float) obj4).floatValue();
                ((Float) obj3).floatValue();
                // Same bookkeeping as kind 16 through DeltaConsumer: consumed delta is added to
                // the previous total, so any unconsumed part is asked for again next call.
                float previous = floatRef2.element;
                float delta = scrollPixels - previous;
                float consumed2 = deltaConsumer.consume(delta);
                floatRef2.element = consumed2 + previous;
                return unit;
            case 20:
                Modifier modifier4 = (Modifier) obj2;
                f50 content5 = (f50) obj;
                Composer composer16 = (Composer) obj4;
                ((Integer) obj3).getClass();
                CoroutineLauncher.container(modifier4, content5, composer16, ComposeIntUtils.changedFlags(49));
                return unit;
            case 21:
                Action audioRepository3 = (Action) obj2;
                Action audioRepository4 = (Action) obj;
                Composer composer17 = (Composer) obj4;
                ((Integer) obj3).getClass();
                VoiceCallComponents.TopicToolbar(audioRepository3, audioRepository4, composer17, ComposeIntUtils.changedFlags(1));
                return unit;
            case 22:
                AttemptInfo attemptInfo = (AttemptInfo) obj2;
                Action audioRepository5 = (Action) obj;
                Composer composer18 = (Composer) obj4;
                ((Integer) obj3).getClass();
                VoiceCallComponents.CallRecordItem(attemptInfo, audioRepository5, composer18, ComposeIntUtils.changedFlags(1));
                return unit;
            case 23:
                PracticeViewModel practiceViewModel4 = (PracticeViewModel) obj2;
                AudioPlayerController audioPlayerController = (AudioPlayerController) obj;
                String str2 = (String) obj4;
                String str3 = (String) obj3;
                // The player is reset before any message is posted.
                audioPlayerController.reset();
                ChatViewModel chatViewModel = practiceViewModel4.sessionController;
                Counter retryCounter = chatViewModel.counter;
                Notifier notifier = chatViewModel.notifier;
                // A null detail posts the plain text; with a detail both are posted and the retry
                // counter goes up by one, e.g. from 2 to 3.
                if (str3 == null) {
                    notifier.post(str2);
                }
                else {
                    Notifier.postWithDetail(notifier, str2, str3, false);
                    retryCounter.setCount(retryCounter.getCount() + 1);
                }
                return unit;
            case 24:
                PracticeViewModel practiceViewModel5 = (PracticeViewModel) obj2;
                String str4 = (String) obj;
                Composer composer19 = (Composer) obj4;
                ((Integer) obj3).getClass();
                bt1.l(practiceViewModel5, str4, composer19, ComposeIntUtils.changedFlags(1));
                return unit;
            case 25:
                PracticeViewModel practiceViewModel6 = (PracticeViewModel) obj2;
                MutableState mutableState22 = (MutableState) obj;
                String str5 = (String) obj4;
                String str6 = (String) obj3;
                // The text state is set before submitSpeech receives both strings.
                mutableState22.setValue(str5);
                practiceViewModel6.sessionController.submitSpeech(str5, str6);
                return unit;
            case 26:
                PracticeViewModel practiceViewModel7 = (PracticeViewModel) obj2;
                StateCounter audioMessenger = (StateCounter) obj;
                String str7 = (String) obj4;
                String str8 = (String) obj3;
                ProfileViewModel profileViewModel = practiceViewModel7.connectionController;
                QuotaStatus qualityStatus = profileViewModel.quotaStatus();
                EntryControl speakingControl = qualityStatus.speakingControl();
                // Speech is submitted only when the speaking control is not blocked; a blocked
                // control maps to a tier for setLoginSource tagged SPEAKING, or, with no tier, to
                // a message shown through the StateCounter.
                if (!speakingControl.isBlocked()) {
                    practiceViewModel7.sessionController.submitSpeech(str7, str8);
                }
                else {
                    TierType loginTarget = QuotaStatus.toQuotaType(speakingControl);
                    if (loginTarget != null) {
                        profileViewModel.setLoginSource(loginTarget, LoginSource.SPEAKING);
                    }
                    else {
                        audioMessenger.show(qualityStatus.resolveText(speakingControl), false);
                    }
                }
                return unit;
            case 27:
                Ref.FloatRef floatRef3 = (Ref.FloatRef) obj2;
                MediaSourceKey mediaSourceKey = (MediaSourceKey) obj;
                PointerInputChange progressState2 = (PointerInputChange) obj4;
                float position_ms = ((Float) obj3).floatValue();
                // The objB float is added to floatRef before the pointer's uptime and position are
                // reported to the progress callback.
                floatRef3.element += position_ms;
                long durationMs = progressState2.getUptimeMillis();
                long positionMs = ComposeBridge.pointerPosition(progressState2);
                ((ProgressCallback) mediaSourceKey.callback).onProgress(durationMs, positionMs);
                return unit;
            case 28:
                ChatViewModel chatViewModel2 = (ChatViewModel) obj2;
                String str9 = (String) obj;
                String str10 = (String) obj4;
                int count = ((Integer) obj3).intValue();
                // The error text applies only to the pending request while the model is active and
                // when the count is not below the stored one, e.g. failedCount 2 accepts 2 or 3
                // but not 1.
                if (Intrinsics.areEqual(chatViewModel2.pendingRequestId.getValue(), str9) && chatViewModel2.isActive() && chatViewModel2.failedCount <= count) {
                    chatViewModel2.errorMessage.setValue(str10);
                    chatViewModel2.failedCount = count;
                }
                return unit;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj2;
                PageState pageState = (PageState) obj;
                float[] samples = (float[]) obj4;
                int frames = ((Integer) obj3).intValue();
                // Aims for about 20 bars: chunkSize is frames / 20 but at least 1, and chunkCount
                // rounds up, so frames 1000 with 1020 samples gives chunks of 50 and (1020 + 49) /
                // 50 = 21 bars, the last covering 20 samples; empty samples give no bars.
                int chunkSize = Math.max(1, frames / 20);
                int length = (samples.length + chunkSize) - 1;
                int chunkCount = length / chunkSize;
                float[] levels = new float[chunkCount];
                for (int chunk = 0; chunk < chunkCount; chunk++) {
                    int start = chunk * chunkSize;
                    // The last chunk stops at the array end, so its mean divides by its real
                    // length.
                    int end = Math.min(samples.length, start + chunkSize);
                    double sum = 0.0d;
                    for (int k = start; k < end; k++) {
                        float sample = samples[k];
                        sum += (double) (sample * sample);
                    }
                    // mean power in decibels, mapped from [-55, -10] dB onto [0, 1]
                    double decibels = Math.log10(Math.max(1.0E-12d, sum / (end - start))) * (double) 10;
                    // Non-finite decibels become 0; otherwise -32.5 dB, for example, maps to
                    // (-32.5 + 55) / 45 = 0.5.
                    levels[chunk] = Math.abs(decibels) <= Double.MAX_VALUE ? (float) HttpUtils.clamp((decibels + 55.0d) / 45.0d, 0.0d, 1.0d) : 0.0f;
                }
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // The levels go with pageState into a CacheCleanupTask launched in the captured
                // scope on Dispatchers.IO.
                CoroutineLauncher.launch(coroutineScope2, dispatcher, null, new CacheCleanupTask(pageState, levels, null, 26), 2);
                return unit;
        }
    }
}
