/*
 * Fills a SlotRegistry, received as its single argument, with composable blocks for a plan screen.
 * It registers one block per plan item, keyed by the item id, and all of these share one
 * list-content block. It then adds a review block when the config's first preparation entry has a
 * rehearsal and nothing else is pending, then an optional reply block built from slotInfo, then an
 * optional queued block. The constructor only stores the captured values that these blocks
 * receive.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import org.json.JSONObject;

public final class ReviewSlotBuilder implements SingleArgFunction {
    public final List items;
    public final JSONObject config;
    public final boolean blocked;
    public final JSONObject slotInfo;
    public final List pending;
    public final SessionState sessionState;
    public final FilterItem queuedInfo;
    public final AudioPlayerController navigation;
    public final Callbacks resources;
    public final ListState factory;
    public final PracticeViewModel identity;
    public final ConversationScrollState context;
    public final String sessionId;
    public final Counter wrapper;
    public final TaskScope result;
    public final StateCounter phase;
    public final String[] actionIds;
    public final SingleArgFunction parent;
    public final MutableState2 latch;

    public ReviewSlotBuilder(List items, JSONObject config, boolean blocked, JSONObject slotInfo, List pending,
                             SessionState sessionState, FilterItem queuedInfo, AudioPlayerController navigation,
                             Callbacks resources, ListState factory, PracticeViewModel identity,
                             ConversationScrollState context, String sessionId, Counter wrapper,
                             TaskScope result, StateCounter phase, String[] actionIds,
                             SingleArgFunction parent, MutableState2 latch) {
        this.items = items;
        this.config = config;
        this.blocked = blocked;
        this.slotInfo = slotInfo;
        this.pending = pending;
        this.sessionState = sessionState;
        this.queuedInfo = queuedInfo;
        this.navigation = navigation;
        this.resources = resources;
        this.factory = factory;
        this.identity = identity;
        this.context = context;
        this.sessionId = sessionId;
        this.wrapper = wrapper;
        this.result = result;
        this.phase = phase;
        this.actionIds = actionIds;
        this.parent = parent;
        this.latch = latch;
    }

    @Override
    public final Object invoke(Object obj) {
        // Read once up front, so the review and reply decisions both use the same snapshot of
        // sessionState.closed.
        boolean isClosed = sessionState.closed;
        SlotRegistry registry = (SlotRegistry) obj;

        // Built once and wrapped per item by SlotAction, so every plan item renders through the
        // same content lambda.
        ComposableBlock planListContent = new ComposableBlock(
                new ComposeContentLambda3(
                        items, config, navigation, resources, factory, identity,
                        context, sessionId, wrapper, result, phase
                ), true, 1057064088
        );

        // Calling getClass on a null registry throws NullPointerException before anything is
        // registered.
        registry.getClass();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Each item must be a PlanItem; the string form of its id is the registry key, so two
            // items with equal ids share a key.
            String planItemId = ((PlanItem) item).getId().toString();
            ComposableBlock planItemTemplate = new ComposableBlock(
                    new SlotAction(planListContent, item, 0),
                    true, -365649844
            );
            registry.register(planItemId, planItemTemplate);
        }

        String prepSlotId = null;
        // Takes the first element of the config's preparation value, or null when there is none.
        JSONObject prep = (JSONObject) ListUtils.firstOrNull(
                createBaseComposable.getObject("preparation", config)
        );
        // only a preparation entry with a rehearsal block yields a review slot
        if (prep != null) {
            JSONObject rehearsal = prep.optJSONObject("rehearsal");
            if (rehearsal != null) {
                prepSlotId = createBaseComposable.getString("id", "", prep);
            }
        }

        // The review slot needs all five of these: a prep id, not blocked, no slotInfo, an empty
        // pending list and an open session.
        if (prepSlotId != null && !blocked && slotInfo == null && pending.isEmpty() && !isClosed) {
            ComposableBlock reviewSlot = new ComposableBlock(
                    new ReviewSlot(
                            prepSlotId,
                            actionIds,
                            identity,
                            navigation,
                            parent,
                            latch
                    ),
                    true, -1581120818
            );
            registry.register("review", reviewSlot);
        }

        if (slotInfo != null) {
            // isStart is true only when the kind of slotInfo is exactly start.
            boolean isStart = Checks.safeEquals(createBaseComposable.getString("kind", "", slotInfo), "start");

            // The reply is shown unless the kind is start, the session is closed, or the kind is
            // finish while blocked; for example, finish with blocked false still registers.
            JSONObject finalObj = (!isStart && !isClosed
                    && (!Checks.safeEquals(createBaseComposable.getString("kind", "", slotInfo), "finish") || !blocked))
                    ? slotInfo : null;

            if (finalObj != null) {
                ComposableBlock registrySlot = new ComposableBlock(
                        new ReplyComposable(finalObj, config, identity, blocked),
                        true, -1742746007
                );
                // The key uses the registry's current slot count, so four slots so far gives
                // slot-4.
                registry.register(
                        "slot-" + registry.slots.size(),
                        registrySlot
                );
            }
        }

        // The queued entry is keyed from the queued item's id through joinKey and renders through
        // a ComposableSwitch built from 3 and the item.
        if (queuedInfo != null) {
            registry.register(
                    StringUtils2.joinKey("queued-", queuedInfo.id),
                    new ComposableBlock(new ComposableSwitch(3, queuedInfo), true, -1478534180)
            );
        }

        // Registration is the only effect, and the result is always Unit.
        return Unit.INSTANCE;
    }
}
