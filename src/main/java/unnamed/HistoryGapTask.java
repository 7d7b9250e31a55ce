package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * An fz0 task with two behaviours chosen by which constructor built it: kind 0 reloads a history
 * gap in the chat, and kind 1 handles a chosen prompt. The five Object slots are cast per kind in
 * a, while counter and viewModel serve both kinds. Kind 0 finds an anchor message and the gap row
 * among chatState's items, adjusts the span's nearTop flag and hands a HistoryGapLoader to g44.I.
 * Kind 1 runs the prompt callbacks, then starts the prompt, flags a photo prompt, or routes a
 * blocked user to an offer or a message.
 */
public final class HistoryGapTask implements fz0 {
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind; the two constructors give each layout.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final StateCounter counter;
    public final PracticeViewModel viewModel;

    /**
     * Kind 1 layout: primary callback, secondary prompt, tertiary controller, quaternary
     * callbacks, quinary state.
     */
    public HistoryGapTask(hz0 callback, PracticeViewModel practiceViewModel, StateCounter stateCounter, PromptItem promptItem, na3 controller, fw0 callbacks, ny1 state) {
        this.kind = 1;
        this.primary = callback;
        this.viewModel = practiceViewModel;
        this.counter = stateCounter;
        this.secondary = promptItem;
        this.tertiary = controller;
        this.quaternary = callbacks;
        this.quinary = state;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.quinary;
        Object obj2 = this.quaternary;
        Object obj3 = this.tertiary;
        Object obj4 = this.secondary;
        StateCounter stateCounter = this.counter;
        PracticeViewModel practiceViewModel = this.viewModel;
        Object obj5 = this.primary;
        switch (i) {
            case 0:
                PlanItem planItem = (PlanItem) obj5;
                ConversationScrollState conversationScrollState = (ConversationScrollState) obj4;
                sd0 scope = (sd0) obj3;
                fb2 requestCounter = (fb2) obj2;
                List list = (List) obj;
                SpanKey spanKey = planItem.spanKey;
                // The scroll is reset and the request counter bumped before the search; the bumped
                // value, e.g. 7 after 6, is the one the loader receives.
                conversationScrollState.resetScroll();
                requestCounter.i(requestCounter.h() + 1);
                int value = requestCounter.h();
                ki1 chatState = conversationScrollState.chatState;
                // First visible item whose key belongs to a plan item without a span of its own
                Iterator it = ((Iterable) chatState.h().k).iterator();
                Object found;
                // The outer loop walks chatState.h().k in order, and for each item the inner loop
                // scans list for a PlanItem whose messageKey equals the item's i and whose spanKey
                // is null. The first such item wins; an empty list or no match leaves found null.
                search:
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    di1 item = (di1) found;
                    if (list.isEmpty()) {
                        continue;
                    }
                    Iterator planIterator = list.iterator();
                    PlanItem candidate;
                    do {
                        if (!planIterator.hasNext()) {
                            continue search;
                        }
                        candidate = (PlanItem) planIterator.next();
                    } while (!Intrinsics.areEqual(candidate.messageKey(), item.i) || candidate.spanKey != null);
                    break;
                }
                di1 messageItem = (di1) found;
                // A second pass over the same items looks for the gap row keyed from the span,
                // e.g. start 40 and end 60 give history-gap-40-60.
                Iterator gapIterator = ((Iterable) chatState.h().k).iterator();
                Object gapFound;
                do {
                    if (!gapIterator.hasNext()) {
                        gapFound = null;
                        break;
                    }
                    gapFound = gapIterator.next();
                } while (!((di1) gapFound).i.equals("history-gap-" + spanKey.start + "-" + spanKey.end));
                di1 gapItem = (di1) gapFound;
                // A gap above half of h().m, with integer division (7 gives 3), counts as near the
                // top; without a gap item the position is taken as 0, so nearTop is true whenever
                // that half is positive.
                boolean nearTop = (gapItem != null ? gapItem.m : 0) < chatState.h().m / 2;
                // A new SpanKey is built only when the flag differs and a cursor exists; otherwise
                // the original key and its flag are passed on.
                if (nearTop != spanKey.nearTop) {
                    String cursor = spanKey.cursor;
                    if (cursor != null) {
                        String label = spanKey.label;
                        int start = spanKey.start;
                        int end = spanKey.end;
                        spanKey = new SpanKey(start, end, cursor, nearTop, label);
                    }
                }
                // onFinished wraps stateCounter with kind 2 and is paired with the loader in
                // SuspendTask3; messageItem may be null here.
                StateCounterAction onFinished = new StateCounterAction(stateCounter, 2);
                HistoryGapLoader loader = new HistoryGapLoader(practiceViewModel, spanKey, value, messageItem, conversationScrollState, requestCounter, null);
                g44.I(scope, null, null, new SuspendTask3(loader, onFinished, null), 3);
                return unit;
            default:
                hz0 callback = (hz0) obj5;
                PromptItem promptItem = (PromptItem) obj4;
                String str = promptItem.id;
                na3 controller = (na3) obj3;
                fw0 callbacks = (fw0) obj2;
                ny1 state = (ny1) obj;
                List prompts = ChatPromptsKt.prompts;
                // The controller, callbacks and callback all run before the access check, so they
                // fire even for a blocked user.
                if (controller != null) {
                    ((ai0) controller).a();
                }
                fw0.a(callbacks);
                callback.g(ja1.a);
                CoroutineScope2 coordinator = practiceViewModel.coordinator;
                SpeakingProjectRepository repository = practiceViewModel.repository;
                AccessState accessState = coordinator.accessState();
                OnSomething status = accessState.status();
                if (!status.isBlocked()) {
                    // A photo prompt never reaches startPrompt; state turns TRUE only if busyCheck
                    // is FALSE, no photo is pending, photoCheck is TRUE and canAttachPhoto holds,
                    // and any other outcome leaves state alone.
                    if (str.equals("photo")) {
                        if (!((Boolean) repository.busyCheck.a()).booleanValue() && repository.pendingPhoto == null && ((Boolean) repository.photoCheck.a()).booleanValue() && repository.canAttachPhoto()) {
                            state.setValue(Boolean.TRUE);
                        }
                        return unit;
                    }
                    SpeakingProjectRepository.startPrompt(repository, promptItem.text, str, 12);
                } else {
                    // A blocked user gets the offer, tagged LoginSource.PROMPT, when offerFor
                    // finds one; otherwise the status message is shown through stateCounter with
                    // false.
                    AccessOffer offer = AccessState.offerFor(status);
                    if (offer != null) {
                        coordinator.openOffer(offer, LoginSource.PROMPT);
                    } else {
                        stateCounter.show(accessState.messageFor(status), false);
                    }
                }
                return unit;
        }
    }

    /**
     * Kind 0 layout: primary plan item, secondary scroll state, tertiary scope, quaternary request
     * counter, quinary plan list.
     */
    public HistoryGapTask(PlanItem planItem, ConversationScrollState scrollState, sd0 scope, fb2 requestCounter, List list, StateCounter stateCounter, PracticeViewModel practiceViewModel) {
        this.kind = 0;
        this.primary = planItem;
        this.secondary = scrollState;
        this.tertiary = scope;
        this.quaternary = requestCounter;
        this.quinary = list;
        this.counter = stateCounter;
        this.viewModel = practiceViewModel;
    }
}
