/*
 * Bundles one of twenty-nine numbered actions, or a default one, with two captured objects and
 * runs it when a() is called. The constructor stores kind and both objects. a() casts first and
 * second to the types that kind expects, then does that action's work, such as updating Compose
 * state, launching coroutine blocks, opening the app's settings page, searching a composer's slot
 * table or measuring a lazy list. Most kinds return Unit; some return a Boolean, a number, a list
 * or a new result object. Each kind must be paired with objects of the matching types, or the cast
 * fails with a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

import cn.finderkeeper.android.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.MapsKt;
import org.json.JSONObject;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ActionRunner implements fz0 {

    /**
     * Selects which branch of a() runs. Any value other than 0 to 28 falls to the default branch.
     */
    public final int kind;

    /**
     * The meaning and required type of first and second depend entirely on kind.
     */
    public final Object first;

    public final Object second;

    public ActionRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            // Stores the value returned by second's a() into first's field a.
            case 0:
                ((jr2) first).a = ((fz0) second).a();
                return unit;
            case 1:
                ((yy) first).g(second);
                return unit;
            case 2:
                ((ActionSlot) first).action = (fz0) second;
                return unit;
            case 3: {
                vo node = (vo) first;
                ContentDrawScope scope = (ContentDrawScope) second;
                // Recomputes node.A on every run from node.v, the draw context's current size, the
                // layout direction and the scope itself.
                node.A = DrawFacade.outline(node.v, DrawFacade.size(scope.getDrawContext()), scope.getLayoutDirection(), scope);
                return unit;
            }
            case 4: {
                TextFieldValue textFieldValue = (TextFieldValue) first;
                MutableState state = (MutableState) second;
                // Writes the new value only when its selection or its composition range differs
                // from the stored one. A value whose selection and composition both match the
                // stored one leaves state untouched.
                if (!TextValues.sameSelection(textFieldValue, (TextFieldValue) state.getValue()) || !ComposeHelpers.safeEquals(TextValues.composition(textFieldValue), TextValues.composition((TextFieldValue) state.getValue()))) {
                    state.setValue(textFieldValue);
                }
                return unit;
            }
            case 5: {
                lo3 holder = (lo3) first;
                ye text = (ye) second;
                // With a null holder, the incoming text is returned unchanged.
                if (holder != null) {
                    da3 transforms = holder.c;
                    ye transformed;
                    // Each function in holder.c is applied in list order to one builder seeded
                    // with holder.b. With an empty list, holder.b is kept as it is.
                    if (transforms.isEmpty()) {
                        transformed = holder.b;
                    } else {
                        kl3 builder = new kl3(holder.b);
                        int size = transforms.size();
                        for (int index = 0; index < size; index++) {
                            ((hz0) transforms.get(index)).g(builder);
                        }
                        transformed = builder.b;
                    }
                    // Writing the result back into holder.b means the next run starts from the
                    // already transformed text.
                    holder.b = transformed;
                    // A null result falls back to the text that was passed in.
                    if (transformed != null) {
                        text = transformed;
                    }
                }
                return text;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) first;
                ScrollableState calendarState = (ScrollableState) second;
                // TRUE is returned whatever becomes of the block handed to g44.I.
                g44.I(scope, null, null, new StopScrollBlock(new CalendarPrefetchJob(calendarState, 0)), 3);
                return Boolean.TRUE;
            }
            case 7: {
                MutableState dialogState = (MutableState) first;
                Context context = (Context) second;
                // The dialog is closed before the settings screen is started, so it stays closed
                // even if starting fails.
                dialogState.setValue(Boolean.FALSE);
                // Targets this app's own details page in the system settings, using a package: URI
                // built from the context's package name.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName()));
                List list = ProfileScreenKt.membershipNotes;
                // Any failure to start the activity, such as an ActivityNotFoundException, is
                // swallowed, and Unit is still returned.
                try {
                    context.startActivity(intent);
                } catch (Exception unused) {
                }
                return unit;
            }
            case 8: {
                ConversationSession conversationSession = (ConversationSession) first;
                JSONObject jSONObject = (JSONObject) second;
                // Only an enabled, unfinished session switches to "playing", stops speaking and
                // shows the JSON's text field. An empty string is the default passed for a missing
                // field.
                if (conversationSession.isEnabled() && !conversationSession.isFinished()) {
                    conversationSession.setStatus("playing");
                    conversationSession.isSpeaking.setValue(Boolean.FALSE);
                    String optString = JsonUtils.optString("text", "", jSONObject);
                    conversationSession.currentDisplayText.setValue(optString);
                }
                return unit;
            }
            case 9: {
                ConversationSession conversationSession = (ConversationSession) first;
                SessionHandle handle = (SessionHandle) second;
                // Pauses only while second is still the session's current handle, compared by
                // reference. A call carrying an older handle therefore leaves a newer one running.
                if (conversationSession.getHandle() == handle && conversationSession.isEnabled() && !conversationSession.isFinished()) {
                    conversationSession.pause();
                }
                return unit;
            }
            case 10: {
                Context context = (Context) first;
                AlipayPurchaseManager alipayPurchaseManager = (AlipayPurchaseManager) second;
                // A purchase needs an Activity, so a context that is not an Activity makes this a
                // silent no-op.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    alipayPurchaseManager.startPurchase("finderkeeper.premium.monthly", true, new PurchaseCallback(activity, null, 1));
                }
                return unit;
            }
            case 11: {
                // Finds where second sits in the composer's slot table, and returns the path to
                // that spot together with composer.C.
                SlotComposer composer = ((ComposerHolder) first).composer;
                r83 slotTable = composer.c;
                q83 reader = slotTable.d();
                k22 location = null;
                try {
                    // Groups are scanned in order: first a group's node, then each of its slots.
                    // The first hit ends both loops through the labeled break.
                    int group = 0;
                    search:
                    while (group < slotTable.b) {
                        // A match is either the value itself or a scope owned by it
                        if (reader.l(group)) {
                            Object node = reader.n(group);
                            ur2 scope = node instanceof ur2 ? (ur2) node : null;
                            if (node == second || (scope != null ? scope.c() : null) == second) {
                                // A match on the node records no slot index.
                                location = new k22(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.b;
                        int dataStart = t83.b(groups, group);
                        int next = group + 1;
                        // The slot count is the next group's data start, read from the int array
                        // at stride 5 and offset 4, minus this group's data start. Once next
                        // reaches reader.c, reader.e is used as the end instead. For example, data
                        // starting at 12 with the next group's at 15 gives three slots.
                        int slotCount = (next < reader.c ? groups[(next * 5) + 4] : reader.e) - dataStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object value = reader.h(group, slot);
                            ur2 slotScope = value instanceof ur2 ? (ur2) value : null;
                            if (value == second || (slotScope != null ? slotScope.c() : null) == second) {
                                location = new k22(group, slot);
                                break search;
                            }
                        }
                        group = next;
                    }
                } finally {
                    // reader.c() sits in finally, so it runs whether the scan ends by a match, by
                    // passing the last group or by an exception.
                    reader.c();
                }
                List list;
                if (location != null) {
                    int group = location.a;
                    Integer slot = location.b;
                    // A fresh reader is opened for building the path, because the scanning reader
                    // has already been closed.
                    q83 pathReader = slotTable.d();
                    ArrayList path;
                    try {
                        path = yf0.d0(pathReader, group, slot);
                    } finally {
                        pathReader.c();
                    }
                    list = l10.H0(path, composer.K());
                } else {
                    // When nothing matches, bq0.a takes the place of a path.
                    list = bq0.a;
                }
                return new ComposeResult(list, composer.C);
            }
            case 12: {
                vb0 listState = (vb0) first;
                Density density = (Density) second;
                // Dividing by the screen density turns a pixel value into dp. For example, 300 at
                // density 2.0 gives 150.
                return listState.a() / density.getDensity();
            }
            case 13: {
                LazyListState state = (LazyListState) first;
                List items = (List) second;
                // True when the layout count n equals items.size() + 1 and the int packed in the
                // low 32 bits of g() is positive.
                return ci1.of(state).n == items.size() + 1 && (int) (ci1.of(state).g() & 0xffffffffL) > 0;
            }
            case 14: {
                LazyListState state = (LazyListState) first;
                vb0 listState = (vb0) second;
                ci1 layoutInfo = ci1.of(state);
                int total = layoutInfo.n;
                di1 match = null;
                Iterator iterator = ((Iterable) layoutInfo.k).iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Looks for the item among k whose a equals total minus two, so index 8 when
                    // total is 10. Only the first match is kept.
                    if (((di1) item).a == total - 2) {
                        match = (di1) item;
                        break;
                    }
                }
                // When no such item is among k, -1 stands in for its n.
                int size = match != null ? match.n : -1;
                return m10.d0(new Integer[]{total, size, listState.i.h()});
            }
            case 15: {
                long l = jc1.M(((sl3) first).k((qe1) ((fz0) second).a()));
                return new fb1(l);
            }
            case 16: {
                am3 owner = (am3) first;
                fm3 event = (fm3) second;
                owner.d.g(event);
                return unit;
            }
            // Reads the current pinnable container from the composition locals at node second, and
            // stores it in first's field a.
            case 17:
                ((jr2) first).a = CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) second, PinnableContainerKt.getLocalPinnableContainer());
                return unit;
            case 18: {
                SoftwareKeyboardController controller = (SoftwareKeyboardController) first;
                FocusManager focus = (FocusManager) second;
                // The keyboard controller may be null; focus is still cleared. Passing false to
                // clearFocus means the clear is not forced.
                if (controller != null) {
                    controller.hide();
                }
                focus.clearFocus(false);
                return unit;
            }
            case 19: {
                wi0 state = (wi0) first;
                ka2 owner = (ka2) second;
                aa2 value = (aa2) state.getValue();
                l9 l = new l9((ib1) ((zg1) owner.d.f).getValue(), value);
                return new ba2(owner, value, l);
            }
            case 20: {
                d03 d = (d03) first;
                a03 a = (a03) second;
                return new ni1(d, MapsKt.emptyMap(), a);
            }
            case 21: {
                Context context = (MainActivity) first;
                Configuration configuration = (Configuration) second;
                int stability = MainActivity.stability;
                // The new configuration is applied to the application context rather than to the
                // activity.
                ConfigurationApplier.INSTANCE.apply(context.getApplicationContext(), configuration);
                return unit;
            }
            case 22: {
                LazyListState state = (LazyListState) first;
                Density density = (Density) second;
                ci1 layoutInfo = ci1.of(state);
                ArrayList fixedItems = new ArrayList<>();
                Iterator iterator = ((Iterable) layoutInfo.k).iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    di1 info = (di1) item;
                    // Only items whose key is "selector" or "header" count as fixed; every other
                    // item is skipped.
                    if (!info.i.equals("selector") && !info.i.equals("header")) {
                        continue;
                    }
                    fixedItems.add(item);
                }
                int fixedHeight = 0;
                int size = fixedItems.size();
                for (int index = 0; index < size; index++) {
                    fixedHeight += ((di1) fixedItems.get(index)).n;
                }
                // Takes the low 32 bits of g(), subtracts the fixed items' sizes, divides by
                // density and subtracts LayoutDimens.padding. For example, 2000 minus 400 at
                // density 2.0 gives 800, less the padding.
                float height = ((int) (layoutInfo.g() & 0xffffffffL) - fixedHeight) / density.getDensity() - LayoutDimens.padding;
                return new tk0(height);
            }
            case 23: {
                hz0 callback = (hz0) first;
                MutableState state = (MutableState) second;
                // The confirm event goes to the callback before the state flips to TRUE.
                callback.g(ConfirmEvent.INSTANCE);
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 24: {
                p73 sheetState = (p73) first;
                CoroutineScope scope = (CoroutineScope) second;
                // Launches the block only when sheetState.d.d's check on PartiallyExpanded returns
                // true. TRUE is returned either way.
                if ((Boolean) sheetState.d.d.g(q73.PartiallyExpanded)) {
                    g44.I(scope, null, null, new wj(sheetState, null, 8), 3);
                }
                return Boolean.TRUE;
            }
            case 25: {
                li holder = (li) first;
                op2 op = (op2) second;
                // op.a() runs only when holder.b reads 0.
                if (((zm) holder.b).get() == 0) {
                    op.a();
                }
                return unit;
            }
            case 26: {
                LazyListState state = (LazyListState) first;
                SearchHistoryViewModel viewModel = (SearchHistoryViewModel) second;
                Object items = ci1.of(state).k;
                // The list is presized to the number of items in k, then filled with their keys in
                // that order.
                ArrayList keys = new ArrayList<>(n10.i0((Iterable) items));
                Iterator iterator = ((Iterable) items).iterator();
                while (iterator.hasNext()) {
                    keys.add(((di1) iterator.next()).i);
                }
                Integer selected = viewModel.getState().selectedIndex;
                return new TabKeys(keys, selected);
            }
            case 27:
                SearchHistoryViewModel.selectKey((SearchHistoryViewModel) first, (String) second);
                return unit;
            case 28: {
                HistoryCacheEntry args = (HistoryCacheEntry) first;
                SearchHistoryViewModel viewModel = (SearchHistoryViewModel) second;
                // An error always opens the "expressions" tab. Without one, the current tab is
                // reopened only when the state is ready and not loading; otherwise nothing
                // happens.
                if (args.errorMessage != null) {
                    viewModel.openTab("expressions", false, false);
                } else if (viewModel.getState().isReady && !viewModel.getState().isLoading) {
                    viewModel.openTab(viewModel.currentTab(), true, false);
                }
                return unit;
            }
            default: {
                ItemState holder = (ItemState) first;
                NoteViewModel state = (NoteViewModel) second;
                // With a holder (organising is restricted), its callback runs. Without one, the notes
                // are organised on the view model's scope.
                if (holder != null) {
                    holder.onTap.invoke();
                } else {
                    g44.I(state.scope, null, null, new OrganizeNoteBlock(state), 3);
                }
                return unit;
            }
        }
    }
}
