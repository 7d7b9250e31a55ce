/*
 * Dispatches a two-argument callback by kind to the target held in the inherited second field. The
 * targets are suspend calls on an API session, a practice or chat view model and a speaking
 * repository, or focus handling on a PinnableFocusNode. Kinds 1 and 2 compare the previous and
 * current FocusState and act only on a real transition while the node is attached. On gaining
 * focus they read a pinnable entry through observeReads, pin it and store it in pinHandle; on
 * losing focus they release and clear it. Kind 2 also notifies the node's callback, launches a
 * coroutine, invalidates the node and emits paired focus events.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;

public final class ContentDispatcher extends ClassTarget implements Function2 {
    /**
     * Values 0 to 6 pick a case; any other value calls the speaking repository.
     */
    public final int kind;

    /**
     * The first seven arguments go unchanged to the superclass; only kind is kept here.
     */
    public ContentDispatcher(int arity, Object owner, Class clazz, String name, String signature, int flags, int variant, int kind) {
        super(arity, owner, clazz, name, signature, flags, variant);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                String text = (String) p1;
                Continuation continuation = (Continuation) p2;
                // Returns whatever the suspend call returns, which may be the coroutine suspension
                // marker rather than a final value.
                return ApiSessionExtKt.get((ApiSession) this.second, text, continuation);
            }
            case 1: {
                FocusState previous = (FocusState) p1;
                FocusState current = (FocusState) p2;
                PinnableFocusNode node = (PinnableFocusNode) this.second;
                // Events on a detached node are ignored, as are events where the focused flag did
                // not change.
                if (node.attached) {
                    boolean focused = current.isFocused();
                    if (focused != previous.isFocused()) {
                        PinnableEntry pinned = null;
                        if (focused) {
                            FileHolder holder = new FileHolder();
                            // The read-observing lambda stores the entry in the holder; a null
                            // entry leaves pinHandle null and nothing is pinned.
                            ComposeHelper.observeReads(node, new PinnableRead(4, holder, node));
                            PinnableEntry entry = (PinnableEntry) holder.value;
                            if (entry != null) {
                                entry.pin();
                                pinned = entry;
                            }
                            node.pinHandle = pinned;
                        } else {
                            // Releases the stored pin before dropping it, so a pin taken on focus
                            // is released on blur.
                            PinnableEntry handle = node.pinHandle;
                            if (handle != null) {
                                handle.release();
                            }
                            node.pinHandle = null;
                        }
                    }
                }
                return result;
            }
            case 2: {
                FocusState previous = (FocusState) p1;
                FocusState current = (FocusState) p2;
                PinnableFocusNode node = (PinnableFocusNode) this.second;
                if (node.attached) {
                    boolean focused = current.isFocused();
                    if (focused != previous.isFocused()) {
                        // The node's callback gets the new focus flag before pinning, invalidation
                        // or events.
                        Function1 callback = node.onFocusChanged;
                        if (callback != null) {
                            callback.invoke(focused);
                        }
                        Marker key = ExecutorHolder.KEY;
                        if (focused) {
                            CommonHelpers.launch(node.getScope(), null, null, new CoroutineStateMachine(node, null, 8), 3);
                            FileHolder holder = new FileHolder();
                            ComposeHelper.observeReads(node, new ActionRunner(17, holder, node));
                            PinnableEntry entry = (PinnableEntry) holder.value;
                            if (entry != null) {
                                entry.pin();
                            } else {
                                entry = null;
                            }
                            node.pinHandle = entry;
                            LayoutHandle layout = node.layout;
                            // On focus, invalidation runs only when a layout handle exists and
                            // both its node and this node are attached.
                            if (layout != null && layout.getNode().attached && node.attached) {
                                ValidatorFetch.invalidate(node, key);
                            }
                        } else {
                            PinnableEntry handle = node.pinHandle;
                            if (handle != null) {
                                handle.release();
                            }
                            node.pinHandle = null;
                            if (node.attached) {
                                ValidatorFetch.invalidate(node, key);
                            }
                        }
                        // The node is invalidated on both gaining and losing focus.
                        ComposeHelpers.invalidate(node);
                        InteractionSink interactions = node.interactions;
                        if (interactions != null) {
                            if (focused) {
                                // Any still-open focus event is closed with an Event2 wrapping it
                                // before a new FocusEvent is emitted and remembered, so at most
                                // one stays open; on blur only the closing event is sent.
                                FocusEvent pending = node.focusEvent;
                                if (pending != null) {
                                    node.emit(interactions, new Event2(pending));
                                    node.focusEvent = null;
                                }
                                FocusEvent focusEvent = new FocusEvent();
                                node.emit(interactions, focusEvent);
                                node.focusEvent = focusEvent;
                            } else {
                                FocusEvent pending = node.focusEvent;
                                if (pending != null) {
                                    node.emit(interactions, new Event2(pending));
                                    node.focusEvent = null;
                                }
                            }
                        }
                    }
                }
                return result;
            }
            case 3: {
                int index = ((Number) p1).intValue();
                Continuation continuation = (Continuation) p2;
                return ((PracticeViewModel) this.second).loadSentence(index, continuation);
            }
            case 4: {
                JSONObject json = (JSONObject) p1;
                Continuation continuation = (Continuation) p2;
                ApiSession session = (ApiSession) this.second;
                session.getClass();
                // The JSON object is written by an ApiRequestWriter, and a CacheCleanupTask bound
                // to the same session is passed to the request.
                return ApiSessionCalls.request(session, new ApiRequestWriter(0, json), null, new CacheCleanupTask(session, null), continuation, 6);
            }
            case 5: {
                String id = (String) p1;
                String reply = (String) p2;
                ChatViewModel viewModel = (ChatViewModel) this.second;
                Counter counter = viewModel.counter;
                Notifier notifier = viewModel.notifier;
                // A null reply removes the notification for the id; otherwise the reply is posted
                // and the counter goes up by one, e.g. from 3 to 4.
                if (reply == null) {
                    notifier.remove(id);
                } else {
                    Notifier.post(notifier, id, reply, false);
                    counter.set(counter.get() + 1);
                }
                return result;
            }
            case 6: {
                Exception error = (Exception) p1;
                Continuation continuation = (Continuation) p2;
                return ((ChatViewModel) this.second).handleError(error, continuation);
            }
            default: {
                String text = (String) p1;
                Continuation continuation = (Continuation) p2;
                return SpeakingRepo.speak((SpeakingRepo) this.second, text, continuation);
            }
        }
    }
}
