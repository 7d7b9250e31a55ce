package unnamed;

import java.util.List;

/**
 * A two-argument function whose behavior is picked by kind. The first and second fields hold
 * captured values that each kind casts back to its own types, so pairing a kind with the wrong
 * values fails with ClassCastException only when f runs.
 */
public final class TaggedFunction2 implements jz0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The parameter order here is second, then first; the other constructors take the kind before
     * the values.
     */
    public TaggedFunction2(f50 second, Object first, int kind1) {
        this.kind = kind1;
        this.second = second;
        this.first = first;
    }

    /**
     * The parameter named second is stored in first, and the one named first is stored in second.
     */
    public TaggedFunction2(int kind1, Object second, Object first) {
        this.kind = kind1;
        this.first = second;
        this.second = first;
    }

    /**
     * The second int is stored as kind and kind1 is ignored.
     */
    public TaggedFunction2(int kind1, int i, Object second, Object first) {
        this.kind = i;
        this.first = second;
        this.second = first;
    }

    @Override
    public final Object f(Object objA, Object objB) {
        int i = this.kind;
        // Marks a remembered slot that has not been filled yet, so the cached value must be
        // created and stored.
        ComposerEmptyValue composerEmptyValue = ComposerEmpty.EMPTY;
        Object obj = this.second;
        Object obj2 = this.first;
        nv3 unit = nv3.a;
        Object obj3 = objB;
        Object obj4 = objA;
        switch (i) {
            case 0:
                jt1 measurePolicy = (jt1) obj2;
                f50 content = (f50) obj;
                ContentFactory contentFactory = (ContentFactory) obj4;
                p90 constraints = (p90) obj3;
                // The same constraints value goes to both the scope and the measure call, so the
                // content and the policy see identical constraints.
                long j = constraints.a;
                ConstraintsScope scope = new ConstraintsScope(contentFactory, j);
                // A nested kind-1 function runs the content with the constraints scope as its
                // receiver.
                TaggedFunction2 taggedFunction2 = new TaggedFunction2(content, scope, 1);
                return measurePolicy.f(contentFactory, contentFactory.createItems(new f50(taggedFunction2, true, -431986394), unit), j);
            case 1:
                ConstraintsScope scope2 = (ConstraintsScope) obj2;
                f50 content2 = (f50) obj;
                zz0 composer = (zz0) obj4;
                int flags = ((Integer) obj3).intValue();
                // U decides from the flag bits whether the body runs. In the else branch X() is
                // called in place of the content.
                if (composer.U(flags & 1, (flags & 3) != 2)) {
                    content2.d(scope2, composer, 0);
                }
                else {
                    composer.X();
                }
                return unit;
            case 2:
                String str = (String) obj2;
                Modifier2 modifier = (Modifier2) obj;
                zz0 composer2 = (zz0) obj4;
                ((Integer) obj3).getClass();
                CallUiUtils.drawScreenTitle(str, modifier, composer2, ComposeIntUtils.changedFlags(1));
                return unit;
            case 3:
                ItemRenderer itemRenderer = (ItemRenderer) obj2;
                ItemModel itemModel = (ItemModel) obj;
                zz0 composer3 = (zz0) obj4;
                ((Integer) obj3).getClass();
                itemRenderer.render(itemModel, composer3, ComposeIntUtils.changedFlags(1));
                return unit;
            case 4:
                List list = (List) obj2;
                ValueKey valueKey = (ValueKey) obj;
                zz0 composer4 = (zz0) obj4;
                ((Integer) obj3).getClass();
                SentenceComponents.TagRow(list, valueKey, composer4, ComposeIntUtils.changedFlags(1));
                return unit;
            case 5:
                ContextMenuDataProvider menuDataProvider = (ContextMenuDataProvider) obj2;
                ComposeContentLambda composeContentLambda = (ComposeContentLambda) obj;
                zz0 composer5 = (zz0) obj4;
                int flags2 = ((Integer) obj3).intValue();
                if (composer5.U(flags2 & 1, (flags2 & 3) != 2)) {
                    // The context value is rebuilt only when the provider changed or the slot is
                    // still empty, and is otherwise reused across calls.
                    boolean providerChanged = composer5.g(menuDataProvider);
                    Object rememberedData = composer5.R();
                    if (providerChanged || rememberedData == composerEmptyValue) {
                        rememberedData = u64.A(new FeatureFlags(0, menuDataProvider, ContextMenuDataProvider.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 6));
                        composer5.o0(rememberedData);
                    }
                    ComposeHelpers2.ProvideFontContext(composeContentLambda, (ValueHolder2) ((ValueHolder) rememberedData).getValue(), composer5, 0);
                }
                else {
                    composer5.X();
                }
                return unit;
            case 6:
                ComposeContentLambda composeContentLambda2 = (ComposeContentLambda) obj2;
                ValueHolder2 valueHolder2 = (ValueHolder2) obj;
                zz0 composer6 = (zz0) obj4;
                ((Integer) obj3).getClass();
                ComposeHelpers2.ProvideFontContext(composeContentLambda2, valueHolder2, composer6, ComposeIntUtils.changedFlags(1));
                return unit;
            case 7:
                SlotRemovalTracker tracker = (SlotRemovalTracker) obj2;
                Slot slot = (Slot) obj;
                int index = ((Integer) obj4).intValue();
                // Lifecycle observers are only collected. InactiveEntry values are ignored. The
                // other two entry types are checked against the slot and index before they are
                // released.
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
                zz0 composer7 = (zz0) obj4;
                int flags3 = ((Integer) obj3).intValue();
                if (!composer7.U(flags3 & 1, (flags3 & 3) != 2)) {
                    composer7.X();
                }
                else {
                    vg1 itemProvider = (vg1) itemContent.providerSource.get();
                    // Trying the cached index first avoids a key search when the item has not
                    // moved.
                    int itemIndex = itemKeyHolder.lastIndex;
                    Object key = itemKeyHolder.key;
                    // the cached index is reused while it still points at the same key
                    if (itemIndex < itemProvider.a() && kc1.p(itemProvider.b(itemIndex), key)) {
                    }
                    else {
                        // If e returns -1 the key is gone and the stale lastIndex is left
                        // unchanged.
                        itemIndex = itemProvider.e(key);
                        if (itemIndex != -1) {
                            itemKeyHolder.lastIndex = itemIndex;
                        }
                    }
                    // Each branch opens a group with its own d0 key and closes it with q(false),
                    // so the two outcomes stay distinct groups.
                    if (itemIndex != -1) {
                        composer7.d0(-1664741271);
                        BoxContainer.itemContent(itemProvider, itemContent.stateHolder, itemIndex, itemKeyHolder.key, composer7, 0);
                        composer7.q(false);
                    }
                    else {
                        composer7.d0(-1664505826);
                        composer7.q(false);
                    }
                    boolean keyHolderChanged = composer7.i(itemKeyHolder);
                    Object rememberedEffect = composer7.R();
                    // The effect is rebuilt only when the key holder changes or nothing was
                    // remembered yet.
                    if (keyHolderChanged || rememberedEffect == composerEmptyValue) {
                        rememberedEffect = new DispatchFunction4(19, itemKeyHolder);
                        composer7.o0(rememberedEffect);
                    }
                    JsonUtils.keyedEffect(key, (ValueKey) rememberedEffect, composer7);
                }
                return unit;
            case 9:
                ItemContentHolder itemContent2 = (ItemContentHolder) obj2;
                ItemMeasurer itemMeasurer = (ItemMeasurer) obj;
                ContentFactory contentFactory2 = (ContentFactory) obj4;
                p90 constraints2 = (p90) obj3;
                return itemMeasurer.measure(new ItemMeasureScope(itemContent2, contentFactory2), constraints2.a);
            case 10:
                f50 content3 = (f50) obj;
                ItemContentScope itemScope = (ItemContentScope) obj2;
                zz0 composer8 = (zz0) obj4;
                int flags4 = ((Integer) obj3).intValue();
                if (composer8.U(flags4 & 1, (flags4 & 3) != 2)) {
                    content3.d(itemScope, composer8, 0);
                }
                else {
                    composer8.X();
                }
                return unit;
            case 11:
                PracticeViewModel practiceViewModel = (PracticeViewModel) obj2;
                DailyTaskData dailyTaskData = (DailyTaskData) obj;
                zz0 composer9 = (zz0) obj4;
                ((Integer) obj3).getClass();
                SentenceCardsKt.SentenceGroup(practiceViewModel, dailyTaskData, composer9, ComposeIntUtils.changedFlags(1));
                return unit;
            case 12:
                PlaybackViewModel playbackViewModel = (PlaybackViewModel) obj2;
                AudioRepository audioRepository = (AudioRepository) obj;
                zz0 composer10 = (zz0) obj4;
                ((Integer) obj3).getClass();
                CommonUtils.ActionButton(playbackViewModel, audioRepository, composer10, ComposeIntUtils.changedFlags(9));
                return unit;
            case 13:
                PlaybackViewModel playbackViewModel2 = (PlaybackViewModel) obj2;
                f50 content4 = (f50) obj;
                zz0 composer11 = (zz0) obj4;
                ((Integer) obj3).getClass();
                EnglishPracticeComponents.mainScreen(playbackViewModel2, content4, composer11, ComposeIntUtils.changedFlags(49));
                return unit;
            case 14:
                PlaybackState2 playbackState2 = (PlaybackState2) obj2;
                AudioRepository audioRepository2 = (AudioRepository) obj;
                zz0 composer12 = (zz0) obj4;
                ((Integer) obj3).getClass();
                EnglishPracticeComponents.showStatusBadge(playbackState2, audioRepository2, composer12, ComposeIntUtils.changedFlags(7));
                return unit;
            case 15:
                AudioPlayer audioPlayer = (AudioPlayer) obj2;
                Modifier2 modifier3 = (Modifier2) obj;
                zz0 composer13 = (zz0) obj4;
                ((Integer) obj3).getClass();
                EnglishPracticeComponents.actionRow(audioPlayer, modifier3, composer13, ComposeIntUtils.changedFlags(9));
                return unit;
            case 16:
                gr2 floatRef = (gr2) obj2;
                CursorOffsetMapper cursorOffsetMapper = (CursorOffsetMapper) obj;
                float lastScrollOffset = ((Float) obj4).floatValue();
                ((Float) obj3).getClass();
                // The delta is the new offset minus what has been consumed so far, and only the
                // consumed part is added back. For example, with a=10 and offset 25 the delta is
                // 15; if 12 is consumed, a becomes 22.
                float f = lastScrollOffset - floatRef.a;
                float consumed = cursorOffsetMapper.delegate.apply(f);
                floatRef.a += consumed;
                return unit;
            case 17:
                PracticeViewModel practiceViewModel2 = (PracticeViewModel) obj2;
                ProfileSectionState profileSectionState = (ProfileSectionState) obj;
                zz0 composer14 = (zz0) obj4;
                ((Integer) obj3).getClass();
                ProfileScreenKt.showProfileSection(practiceViewModel2, profileSectionState, composer14, ComposeIntUtils.changedFlags(1));
                return unit;
            case 18:
                PracticeViewModel practiceViewModel3 = (PracticeViewModel) obj2;
                PracticePanelState practicePanelState = (PracticePanelState) obj;
                zz0 composer15 = (zz0) obj4;
                ((Integer) obj3).getClass();
                CoroutineDelay.showPanel(practiceViewModel3, practicePanelState, composer15, ComposeIntUtils.changedFlags(1));
                return unit;
            case 19:
                gr2 floatRef2 = (gr2) obj2;
                DeltaConsumer deltaConsumer = (DeltaConsumer) obj;
                float scrollPixels = ((Float) obj4).floatValue();
                ((Float) obj3).floatValue();
                // Same bookkeeping as kind 16. The second Float is unboxed only, so a null value
                // throws.
                float previous = floatRef2.a;
                float delta = scrollPixels - previous;
                float consumed2 = deltaConsumer.consume(delta);
                floatRef2.a = consumed2 + previous;
                return unit;
            case 20:
                Modifier2 modifier4 = (Modifier2) obj2;
                f50 content5 = (f50) obj;
                zz0 composer16 = (zz0) obj4;
                ((Integer) obj3).getClass();
                CoroutineLauncher.container(modifier4, content5, composer16, ComposeIntUtils.changedFlags(49));
                return unit;
            case 21:
                AudioRepository audioRepository3 = (AudioRepository) obj2;
                AudioRepository audioRepository4 = (AudioRepository) obj;
                zz0 composer17 = (zz0) obj4;
                ((Integer) obj3).getClass();
                VoiceCallComponents.TopicToolbar(audioRepository3, audioRepository4, composer17, ComposeIntUtils.changedFlags(1));
                return unit;
            case 22:
                AttemptInfo attemptInfo = (AttemptInfo) obj2;
                AudioRepository audioRepository5 = (AudioRepository) obj;
                zz0 composer18 = (zz0) obj4;
                ((Integer) obj3).getClass();
                VoiceCallComponents.CallRecordItem(attemptInfo, audioRepository5, composer18, ComposeIntUtils.changedFlags(1));
                return unit;
            case 23:
                PracticeViewModel practiceViewModel4 = (PracticeViewModel) obj2;
                AudioPlayerController audioPlayerController = (AudioPlayerController) obj;
                String str2 = (String) obj4;
                String str3 = (String) obj3;
                audioPlayerController.reset();
                ChatViewModel chatViewModel = practiceViewModel4.sessionController;
                RetryCounter retryCounter = chatViewModel.counter;
                Notifier notifier = chatViewModel.errorState;
                // A message without detail is only posted. A message with detail also adds one to
                // the retry count.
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
                zz0 composer19 = (zz0) obj4;
                ((Integer) obj3).getClass();
                bt1.l(practiceViewModel5, str4, composer19, ComposeIntUtils.changedFlags(1));
                return unit;
            case 25:
                PracticeViewModel practiceViewModel6 = (PracticeViewModel) obj2;
                MutableState2 mutableState22 = (MutableState2) obj;
                String str5 = (String) obj4;
                String str6 = (String) obj3;
                mutableState22.setValue(str5);
                practiceViewModel6.sessionController.submitSpeech(str5, str6);
                return unit;
            case 26:
                PracticeViewModel practiceViewModel7 = (PracticeViewModel) obj2;
                AudioMessenger audioMessenger = (AudioMessenger) obj;
                String str7 = (String) obj4;
                String str8 = (String) obj3;
                ProfileViewModel profileViewModel = practiceViewModel7.profileViewModel;
                QuotaStatus qualityStatus = profileViewModel.quotaStatus();
                SpeakingControl speakingControl = qualityStatus.speakingControl();
                // When speaking is restricted, a login prompt is preferred. The text message is
                // shown only when no login target applies.
                if (!speakingControl.isRestricted()) {
                    practiceViewModel7.sessionController.submitSpeech(str7, str8);
                }
                else {
                    LoginTarget loginTarget = QuotaStatus.loginTargetFor(speakingControl);
                    if (loginTarget != null) {
                        profileViewModel.setLoginSource(loginTarget, LoginSource.SPEAKING);
                    }
                    else {
                        audioMessenger.show(qualityStatus.resolveText(speakingControl), false);
                    }
                }
                return unit;
            case 27:
                gr2 floatRef3 = (gr2) obj2;
                MediaSourceKey mediaSourceKey = (MediaSourceKey) obj;
                ProgressState2 progressState2 = (ProgressState2) obj4;
                float position_ms = ((Float) obj3).floatValue();
                // The float argument accumulates into the shared ref, while the progress callback
                // gets the state's own duration and position.
                floatRef3.a += position_ms;
                long durationMs = progressState2.duration;
                long positionMs = progressState2.position;
                ((ProgressCallback) mediaSourceKey.callback).onProgress(durationMs, positionMs);
                return unit;
            case 28:
                ChatViewModel chatViewModel2 = (ChatViewModel) obj2;
                String str9 = (String) obj;
                String str10 = (String) obj4;
                int count = ((Integer) obj3).intValue();
                // The error is applied only when it belongs to the pending request, the model is
                // active, and count is not below failedCount. Older or stale replies are dropped.
                if (kc1.p(chatViewModel2.pendingRequestId.getValue(), str9) && chatViewModel2.isActive() && chatViewModel2.failedCount <= count) {
                    chatViewModel2.errorMessage.setValue(str10);
                    chatViewModel2.unsentCount = count;
                }
                return unit;
            default:
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj2;
                PageState pageState = (PageState) obj;
                float[] samples = (float[]) obj4;
                int frames = ((Integer) obj3).intValue();
                // Splits the samples into chunks of frames/20, with a minimum of 1. The chunk
                // count is rounded up so a short last chunk still gets a level. For example, 1003
                // samples with frames=100 give chunkSize 5 and 201 chunks, the last holding 3
                // samples. An empty array gives no levels.
                int chunkSize = Math.max(1, frames / 20);
                int length = (samples.length + chunkSize) - 1;
                int chunkCount = length / chunkSize;
                float[] levels = new float[chunkCount];
                for (int chunk = 0; chunk < chunkCount; chunk++) {
                    int start = chunk * chunkSize;
                    int end = Math.min(samples.length, start + chunkSize);
                    double sum = 0.0d;
                    for (int k = start; k < end; k++) {
                        float sample = samples[k];
                        sum += (double) (sample * sample);
                    }
                    // mean power in decibels, mapped from [-55, -10] dB onto [0, 1]
                    double decibels = Math.log10(Math.max(1.0E-12d, sum / (end - start))) * (double) 10;
                    // A NaN or infinite result maps to 0. For example, -32.5 dB gives (22.5)/45 =
                    // 0.5.
                    levels[chunk] = Math.abs(decibels) <= Double.MAX_VALUE ? (float) HttpUtils.clamp((decibels + 55.0d) / 45.0d, 0.0d, 1.0d) : 0.0f;
                }
                hh0 dispatcher = IoDispatcher.dispatcher;
                // The levels are handed to the page state in a coroutine on the shared dispatcher.
                CoroutineLauncher.launch(coroutineScope2, DispatcherHolder.INSTANCE.dispatcher, null, new CacheCleanupTask(pageState, levels, null, 26), 2);
                return unit;
        }
    }
}
