/*
 * Bundles many small UI and view-model actions into one Action class. Each instance holds a kind
 * number and three untyped operands, and invoke() switches on kind, casts the operands to what
 * that case expects, and runs it. The cases update Compose state, hand task objects to g44.I
 * together with a scope, drain queued bring-into-view requests, launch Android settings or browser
 * intents, and drive the shared TtsPlayer. Some cases build and return tuples or result objects.
 * The constructors fix where each operand lands, so a caller must pair a kind with operands of the
 * types its case reads.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class ActionCallable implements Action {
    /**
     * Operand slot whose runtime type depends on kind; invoke casts it without checking, so a
     * constructor call with the wrong types fails with ClassCastException only when invoke runs.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    /**
     * Selects the case run by invoke: 0 to 28 each pick a named case, and any other value,
     * including negatives, runs the default case.
     */
    public final int kind;

    /**
     * Builds a kind-0 action with the entry control in first, the view model in second and the
     * login source in third.
     */
    public ActionCallable(QuotaStatus quotaStatus, EntryControl b, PracticeViewModel c, LoginSource d) {
        this.kind = 0;
        this.first = b;
        this.second = c;
        this.third = d;
    }

    /**
     * Puts the view model in second whatever kind is given; cases 0, 13, 19, 20, 21, 23 and 24
     * read their PracticeViewModel from that slot.
     */
    public ActionCallable(PracticeViewModel pracVm, Object o, Object o2, int i) {
        this.kind = i;
        this.second = pracVm;
        this.first = o;
        this.third = o2;
    }

    /**
     * Fixes kind at 8, the case that swaps host scope and slots around its body.
     */
    public ActionCallable(RecomposeCore b, ScopeHandle c, SlotStore d, OwnerMarker marker) {
        this.kind = 8;
        this.first = b;
        this.second = c;
        this.third = d;
    }

    /**
     * Stores the operands in argument order; for example kind 9 expects a Context, a StateCounter
     * and a MutableState in that order.
     */
    public ActionCallable(Object o, Object o2, Object o3, int i) {
        this.kind = i;
        this.first = o;
        this.second = o2;
        this.third = o3;
    }

    /**
     * Returns Unit.INSTANCE unless the chosen case returns its own value. Any throwable leaves unchanged
     * rather than wrapped, including checked ones such as JSONException from getInt.
     */
    @Override
    public final Object invoke() {
        try {
            int i = this.kind;
            Object x = this.third;
            Object w = this.first;
            // Cases 3, 7, 15, 16, 18 and 28 return their own value, and case 23 returns
            // Unit.INSTANCE early after a launch attempt; cases that break reach the shared return
            // below.
            switch (i) {
                case 0: {
                    PracticeViewModel pracVm = (PracticeViewModel) this.second;
                    LoginSource loginSource = (LoginSource) x;
                    EntryControl quotaStatus = (EntryControl) w;
                    // When toQuotaType maps the entry control to null, no quota request is made
                    // and the case ends quietly.
                    TierType toQuotaType = QuotaStatus.toQuotaType(quotaStatus);
                    if (toQuotaType != null) {
                        pracVm.connectionController.requestQuota(toQuotaType, loginSource);
                    }
                    break;
                }
                case 1: {
                    ResultCallback initClassAtInstantiation = (ResultCallback) w;
                    CounterStore store = (CounterStore) this.second;
                    CounterFlag counterFlag = (CounterFlag) x;
                    // The callback runs before the counter update, so an exception from it skips
                    // the decrement.
                    initClassAtInstantiation.onComplete();
                    AtomicInteger va = (PackedCounter) store.counter;
                    int flagCategory = counterFlag.value;
                    int oldVal;
                    // bits 27..30 hold the category; decrement only when it matches
                    do {
                        // Each pass rereads the value, and compareAndSet retries if another thread
                        // changed it in between. For example, 0x18000005 has category (0x18000005
                        // >>> 27) & 0xf = 3, so with flag value 3 it becomes 0x18000004, while
                        // with flag value 2 the same value is written back unchanged.
                        oldVal = va.get();
                    } while (!va.compareAndSet(oldVal, ((oldVal >>> 27) & 0xf) == flagCategory ? oldVal - 1 : oldVal));
                    break;
                }
                case 2: {
                    SheetController sheetController = (SheetController) w;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    MutableState visibleState = (MutableState) x;
                    // The task is handed over and the state cleared only while the sheet reports
                    // visible, so calling this on a hidden sheet does nothing.
                    if (sheetController.isVisible()) {
                        g44.I(scope, null, null, new ControllerTask(sheetController, null, 0), 3);
                        visibleState.setValue(Boolean.FALSE);
                    }
                    break;
                }
                case 3: {
                    ViewRequestNode node = (ViewRequestNode) w;
                    Bounds bounds = ViewRequestNode.localBounds(node, (LayoutAnchor) this.second, (BoundsProvider) x);
                    Object result = null;
                    // localBounds can yield null, and then the case returns null instead of
                    // translated bounds.
                    if (bounds != null) {
                        ContentViewNode content = node.contentNode;
                        // The UNSET marker means the content node has no coordinates yet; the
                        // check reports an illegal state before any offset is computed.
                        if (Equality.same(content.coordinates, CoordinatesMarker.UNSET)) {
                            Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // the xor flips the sign bits of both packed offset components
                        result = ContentViewNode.translate(bounds, content.relocationOffset(bounds, content.viewportSize(), 0L) ^ 0x8000000080000000L);
                    }
                    return result;
                }
                case 4: {
                    ContentViewNode content = (ContentViewNode) w;
                    ScrollRequest scrollRequest = (ScrollRequest) this.second;
                    ScrollSpec spec = (ScrollSpec) x;
                    RequestQueue requests = content.requests;
                    // resume every pending request whose bounds are already fully visible
                    while (true) {
                        // Works from the most recently added request at the end of the vector and
                        // stops at the first one still not fully visible, leaving that request and
                        // all earlier ones queued.
                        GrowableVector vector = requests.vector;
                        int size = vector.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        size--;
                        Bounds bounds = (Bounds) ((ViewRequest) vector.items[size]).boundsSource.invoke();
                        // A request whose bounds supplier returns null does not stop the loop, so
                        // it is removed and resumed as if it were visible.
                        if (bounds == null ? false : !ContentViewNode.isFullyVisible(content, bounds, 0L, 0L, 3)) {
                            break;
                        }
                        // removeAt(size - 1) drops the same last element whose bounds were just
                        // checked, then resumes its continuation with Unit.
                        GrowableVector current = requests.vector;
                        ((ViewRequest) current.removeAt(current.size - 1)).continuation.resume(Unit.INSTANCE);
                    }
                    if (content.trackingFocus) {
                        Bounds focused = (Bounds) content.focusedBounds.invoke();
                        // The ternary is true only when focused bounds exist and are fully
                        // visible, and only then does focus tracking stop.
                        if (focused == null || !ContentViewNode.isFullyVisible(content, focused, 0L, 0L, 3) ? false : true) {
                            content.trackingFocus = false;
                        }
                    }
                    // Computed after the queue is drained and trackingFocus is updated, whatever
                    // the loop resumed.
                    scrollRequest.targetOffset = ContentViewNode.scrollDelta(content, spec, 0L);
                    break;
                }
                case 5: {
                    ValueCallback firstCallback = (ValueCallback) w;
                    ValueCallback secondCallback = (ValueCallback) this.second;
                    ValueBox box = (ValueBox) x;
                    // The first callback always runs first, so an exception from it means the
                    // second never receives box.value.
                    firstCallback.accept(EmptyValue.INSTANCE);
                    secondCallback.accept(box.value);
                    break;
                }
                case 6: {
                    ValueCallback callback = (ValueCallback) w;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    PanelState panel = (PanelState) x;
                    // The callback gets EmptyValue before the PanelTask is handed to g44.I with
                    // the scope.
                    callback.accept(EmptyValue.INSTANCE);
                    g44.I(scope, null, null, new PanelTask(panel, null, 6), 3);
                    break;
                }
                case 7: {
                    ScreenState screen = (ScreenState) w;
                    PanelLayout panel = (PanelLayout) this.second;
                    State toggle = (State) x;
                    // Reads the enabled flag, the range start and end, and the toggle in one call,
                    // packing them as Triple(enabled, Pair(start, end), toggle), e.g. (true, (0,
                    // 4), false).
                    Boolean enabled = screen.enabledState.current();
                    RangeHolder range = panel.layout.range;
                    Integer start = ((IntState) range.start).getIntValue();
                    Integer end = ((IntState) range.end).getIntValue();
                    Pair bounds = new Pair(start, end);
                    Boolean value = (Boolean) toggle.getValue();
                    return new Triple(enabled, bounds, value);
                }
                case 8: {
                    RecomposeCore host = (RecomposeCore) w;
                    ScopeHandle scopeHandle = (ScopeHandle) this.second;
                    SlotStore slotStore = (SlotStore) x;
                    ContextState state = host.context;
                    // previous is read before the try so that the outer finally can always put it
                    // back.
                    ScopeHandle previous = state.scope;
                    // swaps in the given scope and slots, restoring everything on the way out
                    try {
                        state.scope = scopeHandle;
                        SlotStore previousSlots = host.slots;
                        int[] previousIndices = host.groupIndices;
                        ProviderMap previousProviders = host.providers;
                        // groupIndices and providers are cleared for the body and put back by the
                        // middle finally together with the slots.
                        host.groupIndices = null;
                        host.providers = null;
                        try {
                            host.slots = slotStore;
                            boolean wasEnabled = state.enabled;
                            try {
                                // Each finally undoes one layer in reverse order: enabled first,
                                // then slots, indices and providers, then scope. The host
                                // therefore ends up as it was however the body exits.
                                state.enabled = false;
                                throw null;
                            } finally {
                                state.enabled = wasEnabled;
                            }
                        } finally {
                            host.slots = previousSlots;
                            host.groupIndices = previousIndices;
                            host.providers = previousProviders;
                        }
                    } finally {
                        state.scope = previous;
                    }
                }
                case 9: {
                    Context context2 = (Context) w;
                    StateCounter listIterator = (StateCounter) this.second;
                    ((MutableState) x).setValue(Boolean.FALSE);
                    // The state is cleared before launching, so it is already false even when
                    // startActivity fails; the package URI points the app details screen at this
                    // app.
                    Uri parse = Uri.parse("package:" + context2.getPackageName());
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", parse);
                    List oauth2Credentials = ProfileScreenKt.membershipNotes;
                    try {
                        context2.startActivity(intent);
                    } catch (Exception e) {
                        // Any exception from startActivity, such as ActivityNotFoundException, is
                        // turned into a fixed message published with false rather than propagated.
                        listIterator.publish("\u65e0\u6cd5\u6253\u5f00\u7cfb\u7edf\u8bbe\u7f6e", false);
                    }
                    break;
                }
                case 10: {
                    SentencePageState current = (SentencePageState) w;
                    SentencePageState target = (SentencePageState) this.second;
                    MutableState selection = (MutableState) x;
                    // Reference comparison: the selection changes only when both operands are the
                    // same instance.
                    if (current == target) {
                        selection.setValue(target);
                    }
                    break;
                }
                case 11: {
                    String option = (String) w;
                    PracticeViewModel2 viewModel = (PracticeViewModel2) this.second;
                    MutableState selection = (MutableState) x;
                    // One fixed option applies a fresh MaterialSelection without storing the
                    // option. Any other option is stored, and a second fixed option also calls
                    // chooseMaterial after storing it.
                    if (ComposeHelpers.safeEquals(option, "\u9ed8\u8ba4")) {
                        viewModel.applySelection(new MaterialSelection());
                    } else {
                        float scale = UiDefaults.SCALE;
                        selection.setValue(option);
                        if (ComposeHelpers.safeEquals(option, "\u6307\u5b9a\u7d20\u6750")) {
                            viewModel.chooseMaterial();
                        }
                    }
                    break;
                }
                case 12: {
                    PracticeViewModel2 viewModel = (PracticeViewModel2) w;
                    JSONObject object = (JSONObject) this.second;
                    ItemRef item = (ItemRef) x;
                    // The key joins the numeric id and the item name with a colon, e.g. id 42 and
                    // name "cat" give "42:cat". getInt throws JSONException when id is absent or
                    // not numeric, which leaves selectedKeys unchanged.
                    String key = object.getInt("id") + ":" + item.name;
                    // The set returned by SetOps.plusElement is stored through setValue rather
                    // than changing the current set in place.
                    LinkedHashSet set = SetOps.plusElement((Set) viewModel.selectedKeys.getValue(), key);
                    viewModel.selectedKeys.setValue(set);
                    break;
                }
                case 13: {
                    PracticeViewModel pracVm = (PracticeViewModel) this.second;
                    JSONObject object = (JSONObject) w;
                    pracVm.startPractice(((ItemRef) x).name, object);
                    break;
                }
                case 14: {
                    String title = (String) w;
                    MutableState shownState = (MutableState) this.second;
                    ShareSheet.setContent(shownState, (MutableState) x,
                            "\u79d1\u5207\u62c9 | \u6bd4\u4f2f\u8fd9\u9996 Daisies \u542c\u4e86\u4e0d\u77e5\u9053\u591a\u5c11\u904d "
                            + title);
                    // The share content is handed to ShareSheet before shownState becomes true.
                    shownState.setValue(Boolean.TRUE);
                    break;
                }
                case 15: {
                    State source = (State) w;
                    ScreenState screen = (ScreenState) this.second;
                    LazyLayoutItemProvider provider = (LazyLayoutItemProvider) x;
                    // Builds a MeasureContext from the current measurement and layout info, then
                    // returns it wrapped with the screen, the layout info and the item provider.
                    LayoutInfo value = (LayoutInfo) source.getValue();
                    Measurement measurement = (Measurement) ((StateSlot) screen.layout.measureState).getValue();
                    MeasureContext context = new MeasureContext(measurement, value);
                    return new MeasuredScope(screen, value, provider, context);
                }
                case 16: {
                    SheetDrag host = (SheetDrag) w;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    SheetHost target = (SheetHost) x;
                    // The SheetTask is handed over only when the drag anchors report Expanded, but
                    // the case returns TRUE either way.
                    if ((Boolean) host.dragState.anchors.check(SheetPosition.Expanded)) {
                        g44.I(scope, null, null, new SheetTask(target, null, 7), 3);
                    }
                    return Boolean.TRUE;
                }
                case 17: {
                    CatalogModel catalog = (CatalogModel) w;
                    JSONObject object = (JSONObject) this.second;
                    ((MutableState) x).setValue(null);
                    int id = object.getInt("id");
                    g44.I(catalog.scope, null, null, new ItemTask(id, null, catalog), 3);
                    break;
                }
                case 18: {
                    TextPosition position = (TextPosition) w;
                    CursorBuffer buffer = (CursorBuffer) this.second;
                    SegmentSource source = (SegmentSource) x;
                    // With a position, the buffer moves by the gap from its current offset, e.g.
                    // offsetOf 25 with offset 10 passes 15; without a position the buffer stays
                    // where it is.
                    if (position != null) {
                        buffer.moveTo(buffer.offsetOf(position) - buffer.offset);
                    }
                    // Collects segments from the current offset. groupId stays null when nothing
                    // is collected, and then segmentsFor is called with null and no regrouping
                    // happens.
                    List segments = SegmentCollector.collect(buffer, null, buffer.offset, null);
                    Segment last = (Segment) l10.E0(segments);
                    Integer groupId = null;
                    if (last != null) {
                        groupId = last.groupId;
                    }
                    List following = source.segmentsFor(groupId);
                    // the first following segment joins the group of the last collected one
                    if (groupId != null && !following.isEmpty()) {
                        Segment head = (Segment) l10.w0(following);
                        List rest = l10.t0(following, 1);
                        following = l10.H0(g44.K(new Segment(head.index, head.range, groupId)), rest);
                    }
                    // The result keeps the collected segments first, then the following ones, and
                    // hasMore is read from the source after segmentsFor.
                    ArrayList combined = l10.H0(segments, following);
                    boolean hasMore = source.hasMore();
                    return new SegmentResult(combined, hasMore);
                }
                case 19: {
                    PracticeViewModel pracVm = (PracticeViewModel) this.second;
                    String text = (String) w;
                    SessionInfo info = (SessionInfo) x;
                    // hasText only tests text for null, not for length.
                    boolean hasText = text != null;
                    String title = info.title;
                    pracVm.pendingSession = new PendingSession(hasText, title);
                    break;
                }
                case 20: {
                    PracticeViewModel pracVm = (PracticeViewModel) this.second;
                    String entry = (String) w;
                    ((MutableState) x).setValue(Boolean.FALSE);
                    // The dialog is closed first, then the entry is added to savedEntries and any
                    // TTS playback stops; an entry already present still leads to a setValue call.
                    LinkedHashSet set = SetOps.plusElement((Set) pracVm.savedEntries.getValue(), entry);
                    pracVm.savedEntries.setValue(set);
                    TtsPlayer instance = TtsPlayer.instance;
                    TtsPlayer.stop();
                    break;
                }
                case 21: {
                    PracticeViewModel pracVm = (PracticeViewModel) this.second;
                    String entry = (String) w;
                    Action onRemoved = (Action) x;
                    // onRemoved runs only after savedEntries holds the set without the entry.
                    LinkedHashSet set = SetOps.minusElement((Set) pracVm.savedEntries.getValue(), entry);
                    pracVm.savedEntries.setValue(set);
                    onRemoved.invoke();
                    break;
                }
                case 22: {
                    UpdateManager modUpdate = (UpdateManager) w;
                    MutableState dialogState = (MutableState) this.second;
                    StateCounter listIterator = (StateCounter) x;
                    // The dialog state is cleared before the download starts, and the notifier is
                    // built around the StateCounter.
                    dialogState.setValue(null);
                    modUpdate.downloadUpdate(new UpdateNotifier(listIterator));
                    break;
                }
                case 23: {
                    Context context3 = (Context) w;
                    PracticeViewModel pracVm = (PracticeViewModel) this.second;
                    StateCounter listIterator = (StateCounter) x;
                    // Without stats the URL stays null, and the fixed retry message is sent
                    // through copyText at the end of the case.
                    JSONObject config = pracVm.connectionController.getStats();
                    String url;
                    if (config != null) {
                        url = JsonFields.getString("xiaohongshu_url", "", config);
                    } else {
                        url = null;
                    }
                    if (url != null) {
                        List oauth2Credentials = ProfileScreenKt.membershipNotes;
                        if (!rh3.O0(url) && StringReplacer.startsWith(url, "https://", false)) {
                            Uri parse2 = Uri.parse(url);
                            Intent intent2 = new Intent("android.intent.action.VIEW", parse2)
                                    .addCategory("android.intent.category.BROWSABLE");
                            Uri parse3 = Uri.parse("https://");
                            Intent intent3 = new Intent("android.intent.action.VIEW", parse3)
                                    .addCategory("android.intent.category.BROWSABLE");
                            PackageManager packageManager = context3.getPackageManager();
                            // 131072 is PackageManager.MATCH_ALL, so the query is not narrowed to
                            // default-category handlers; each match contributes its package name.
                            Iterable queryIntentActivities = packageManager.queryIntentActivities(intent3, 131072);
                            ArrayList list2 = new ArrayList<>(CollectionCopy.sizeOrDefault(queryIntentActivities));
                            for (ResolveInfo next : (Iterable<ResolveInfo>) queryIntentActivities) {
                                list2.add(next.activityInfo.packageName);
                            }
                            List browsers = l10.s0(list2);
                            // 65536 is PackageManager.MATCH_DEFAULT_ONLY; the resolved activity's
                            // package is taken as the default, or null when nothing resolves.
                            ResolveInfo resolveActivity = packageManager.resolveActivity(intent3, 65536);
                            ActivityInfo activityInfo;
                            String packageName;
                            if (resolveActivity != null && (activityInfo = resolveActivity.activityInfo) != null) {
                                packageName = activityInfo.packageName;
                            } else {
                                packageName = null;
                            }
                            // prefer the default browser, else the first one that can open web links
                            String target = null;
                            if (packageName != null) {
                                // A default package that is not among the queried browsers is
                                // ignored, and the first browser is used instead.
                                if (browsers.contains(packageName)) {
                                    target = packageName;
                                }
                                if (target == null) {
                                    target = (String) l10.y0(browsers);
                                }
                            } else {
                                target = (String) l10.y0(browsers);
                            }
                            // With no browser found, the intent goes out without a package,
                            // leaving the choice to the system.
                            Intent setPackage = target != null ? intent2.setPackage(target) : intent2;
                            // A launch failure shows the retry message but still returns Unit.INSTANCE, so
                            // the fallback after this block does not run as well.
                            try {
                                context3.startActivity(setPackage);
                            } catch (Exception ex) {
                                ProfileScreenKt.copyText(listIterator, "\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached when the stats or the URL is null, or when the URL check above
                    // fails.
                    ProfileScreenKt.copyText(listIterator, "\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    break;
                }
                case 24: {
                    ImageLoaderState imageState = (ImageLoaderState) w;
                    PracticeViewModel pracVm = (PracticeViewModel) this.second;
                    ManagedActivityResultLauncher permissionLauncher = (ManagedActivityResultLauncher) x;
                    // With no image selected, the album is opened through the launcher; otherwise
                    // the connection controller is disabled.
                    if (imageState.selectedImage() == null) {
                        ProfileScreenKt.openAlbum(permissionLauncher, imageState);
                    } else {
                        pracVm.connectionController.setEnabled(false);
                    }
                    break;
                }
                case 25: {
                    Context context = (Context) w;
                    SpeakItem item = (SpeakItem) this.second;
                    String s = (String) x;
                    TtsPlayer instance = TtsPlayer.instance;
                    String s2 = item.text;
                    // The key pairs s with a word suffix. When TtsPlayer is already on this key,
                    // playback stops and nothing restarts, so a second tap on the same item turns
                    // it off.
                    String key = StringUtils2.concat(s, "::word");
                    if (ComposeHelpers.safeEquals(TtsPlayer.currentKey(), key)) {
                        TtsPlayer.stop();
                    } else {
                        // Other playback is stopped and the key recorded before speaking, so
                        // currentKey names this item even while the engine is still starting.
                        TtsPlayer.stop();
                        TtsPlayer.setCurrentKey(key);
                        // When the engine is not ready, the utterance is parked as pending and
                        // initialize is called with the context.
                        if (TtsPlayer.instance.getTtsReady()) {
                            TtsPlayer.speak(s2, key);
                        } else {
                            TtsPlayer.instance.setPendingUtterance(new PendingUtterance(s2, key));
                            TtsPlayer.initialize(context);
                        }
                    }
                    break;
                }
                case 26: {
                    jz0 handler = (jz0) w;
                    ShareOption option = (ShareOption) this.second;
                    String s = (String) x;
                    handler.f(option.id, s);
                    break;
                }
                case 27: {
                    jz0 handler = (jz0) w;
                    MenuOption option = (MenuOption) this.second;
                    String s = (String) x;
                    handler.f(option.id, s);
                    break;
                }
                case 28: {
                    PlanScreenState screen = (PlanScreenState) w;
                    State planState = (State) this.second;
                    State selectionState = (State) x;
                    PlanConfig defaults = PlanDefaults.DEFAULT;
                    PlanInfo plan = (PlanInfo) planState.getValue();
                    // available is false only when no selection exists and the loading flag is
                    // clear; for example, a null selection with loading set gives true.
                    Boolean available = selectionState.getValue() == null && !screen.loadingFlag.isSet() ? false : true;
                    // count is unboxed through Number, so any numeric type held by the state
                    // works.
                    Integer count = ((Number) screen.count.getValue()).intValue();
                    return new Triple(plan, available, count);
                }
                default: {
                    SearchScreenModel model = (SearchScreenModel) w;
                    RecorderState recorder = (RecorderState) this.second;
                    MutableState dialogState = (MutableState) x;
                    // The input text and selection are reset and the dialog closed first. The
                    // recorder is made visible and active only in PRIMARY or SECONDARY mode, with
                    // mode() read once per comparison.
                    InputState input = model.input;
                    input.text.setValue("");
                    input.selection = null;
                    dialogState.setValue(Boolean.FALSE);
                    if (recorder.mode() == ViewMode.PRIMARY || recorder.mode() == ViewMode.SECONDARY) {
                        FlagState visible = recorder.visible;
                        Boolean flag = Boolean.TRUE;
                        visible.setValue(flag);
                        recorder.active.setValue(flag);
                    }
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; the throw keyword is there only for the
            // compiler's reachability rules.
            throw rethrowUnchecked(thrown);
        }
    }

    // lets checked exceptions such as JSONException pass through invoke()
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the caught object is rethrown as it is, checked or not,
        // without wrapping.
        throw (T) thrown;
    }
}
