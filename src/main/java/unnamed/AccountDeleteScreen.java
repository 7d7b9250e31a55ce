/*
 * Builds the Compose content of an account screen, with the branch picked by kind. Kind 0 shows a
 * practice dialog for the PracticeSession held in state. Kind 1 lays out a profile card, a button
 * tagged account-logout and an entry tagged account-delete-entry. Kind 2 renders the confirmation
 * texts, the notes and a check row. Any other kind wraps a new kind 2 instance in a profile card
 * above a button tagged account-delete, so the check row and that button share one state. Handlers
 * such as the SettingsItemAction and SwitchTask3 objects sit in remembered slots and are rebuilt
 * only when their keys change.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AccountDeleteScreen implements Function3 {
    /**
     * Selects the branch of invoke: 0, 1 and 2 have their own cases, and every other value takes
     * the default branch.
     */
    public final int kind;
    public final PracticeViewModel viewModel;
    /**
     * Holds different value types depending on kind. Kind 0 reads it as a PracticeSession that may
     * be null. Kind 2 and the default branch unbox it as a Boolean. Kind 1 only hands it to
     * SettingsItemAction.
     */
    public final MutableState state;

    /**
     * The default branch calls this with kind 2, passing its own viewModel and state.
     */
    public AccountDeleteScreen(PracticeViewModel viewModel, MutableState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    /**
     * The three arguments are the receiver scope, the Composer and an Integer of flags, in that
     * order. Each branch casts or wraps them itself and returns Unit.
     */
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        int kind = this.kind;
        Modifier modifier = tv1.a;
        PracticeViewModel vm = this.viewModel;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Composer.Companion.getEmpty() is the marker that rememberedValue returns for a slot that
        // holds nothing yet, so comparing against it detects the first composition of each
        // remembered value.
        Object absent = Composer.Companion.getEmpty();

        switch (kind) {
            case 0: {
                BoxScope box = (BoxScope) o1;
                Composer composer = (Composer) o2;
                ((Number) o3).intValue();

                // A null session emits nothing, opens no group and returns Unit at once.
                PracticeSession profile = (PracticeSession) state.getValue();
                if (profile != null) {
                    // Every startReplaceGroup here is closed by endReplaceGroup before the next
                    // one opens, which keeps the slot layout the same from one composition to the
                    // next.
                    composer.startReplaceGroup(-1633490746);
                    // Uses | rather than || so both changedInstance calls always run. Each call
                    // compares its key with the stored one and records the new key, so skipping
                    // the second would leave its slot out of step.
                    boolean changed = composer.changedInstance(vm) | composer.changedInstance(profile);
                    Object next = composer.rememberedValue();
                    if (changed || next == absent) {
                        // Rebuilt whenever the view model or the session instance differs from the
                        // last composition, so the content never keeps a session that has been
                        // replaced.
                        next = new CacheCleanupTask(vm, profile, null, 12);
                        composer.updateRememberedValue(next);
                    }
                    Function2 content = (Function2) next;
                    composer.endReplaceGroup();
                    e44.j(content, composer, profile);
                    composer.startReplaceGroup(5004770);
                    boolean changed1 = composer.changedInstance(vm);
                    Object next1 = composer.rememberedValue();
                    if (changed1 || next1 == absent) {
                        // Keyed only on vm, so this bound reference is reused until the view model
                        // instance changes, even when the session does.
                        SwitchTask3 reference = new SwitchTask3(0, vm, PracticeViewModel.class,
                                "r1482944f24f5d004ee767974af52676ae445aca59f496f178f2294a1238972f8",
                                "rf954568563a8da187efec2d718f609e9d71c06b8434cdedaae20e034702b3a26", 0, 0, 9);
                        composer.updateRememberedValue(reference);
                        next1 = reference;
                    }
                    ClassTarget unit0 = (ClassTarget) next1;
                    composer.endReplaceGroup();
                    Function0 unit1 = (Function0) unit0;
                    composer.startReplaceGroup(5004770);
                    boolean changed2 = composer.changedInstance(vm);
                    Object next2 = composer.rememberedValue();
                    if (changed2 || next2 == absent) {
                        // Built like the previous reference but with a different pair of
                        // identifying strings and 10 instead of 9 as the last argument. The two
                        // references reach practiceDialog as its two Function0 arguments, in this
                        // order.
                        SwitchTask3 reference1 = new SwitchTask3(0, vm, PracticeViewModel.class,
                                "rc6b8bfbb3a94937b0abc68858c569e37a1cc7ef3135f4c17a78085520c0b3a46",
                                "rabc48656c4d0f540ef921ffc92714db4bf2c1900b6fe67a7286df49bd9ea4c5d", 0, 0, 10);
                        composer.updateRememberedValue(reference1);
                        next2 = reference1;
                    }
                    ClassTarget unit2 = (ClassTarget) next2;
                    composer.endReplaceGroup();
                    PracticeComponents.practiceDialog(profile, unit1, (Function0) unit2, composer, 8);
                }
                return unit;
            }
            case 1: {
                ns column = new ns(o1);
                Composer composer3 = (Composer) o2;
                int i4 = ((Number) o3).intValue();
                // Bit 2 is filled in from composer3.changed(column) only when bits 1 and 2 of i4 are
                // both clear. The body is skipped only if the masked value is 18 and composer3.getSkipping()
                // holds. For example, i4 = 0x12 keeps bit 1, masks to 18 and may skip, while i4 =
                // 0 with g false gives 2 and always runs.
                if ((((i4 & 6) == 0 ? i4 | (composer3.changed(column) ? 4 : 2) : i4) & 0x13) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier modifier2 = bt1.Y(16, 0.0F, 2,
                            k83.h(column.a(), 0.0F, 2, jc1.V(k83.d(modifier, 1.0F), jc1.L(composer3), false, 14)));
                    // The value 24 is used twice: as an argument to bt1.a0 for this column, and
                    // with l20.a(modifier) in the k83.h call passed to wr.d between the card and
                    // the button.
                    float spacing = 24;
                    Modifier modifier5 = bt1.a0(modifier2, 0.0F, 32, 0.0F, spacing, 5);
                    MeasurePolicy column1 = j20.a(il.c, z54.B, composer3, 0);
                    // The 64-bit composite key hash is folded to an int with Long.hashCode and
                    // later boxed for the node's third a64.p0 call.
                    int n = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier heightSpec = bt1.O(composer3, modifier5);
                    a80 func = c70.b;
                    // startReusableNode must be matched by the endNode at the end of the branch.
                    // createNode builds a fresh node while the composer is inserting; otherwise
                    // useNode takes over the node already in that position.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(func);
                    } else {
                        composer3.useNode();
                    }
                    a64.p0(c70.e, composer3, column1);
                    a64.p0(c70.d, composer3, compositionLocals);
                    Integer hash = n;
                    a64.p0(c70.f, composer3, hash);
                    a64.m0(composer3, c70.g);
                    a64.p0(c70.c, composer3, heightSpec);
                    // The card's content is an AuthContentLambda bound to vm with 2, wrapped by
                    // y7.T under a fixed key.
                    ProfileScreenKt.showProfileCard(null, y7.T(154910815, new AuthContentLambda(vm, 2), composer3), composer3, 48, 1);
                    wr.d(composer3, k83.h(spacing, 0.0F, 2, l20.a(modifier)));
                    composer3.startReplaceGroup(5004770);
                    Object next3 = composer3.rememberedValue();
                    // No key is checked, so the SettingsItemAction built on first composition is
                    // kept for as long as this slot lives, together with the state it captured
                    // then.
                    if (next3 == absent) {
                        next3 = new SettingsItemAction(state, 11);
                        composer3.updateRememberedValue(next3);
                    }
                    Function0 unit4 = (Function0) next3;
                    composer3.endReplaceGroup();
                    // The button's modifier carries the string account-logout, and unit4 is its
                    // Function0 argument.
                    Buttons.ActionButton("\u9000\u51fa\u767b\u5f55", unit4, y54.O(modifier, "account-logout"), 0L, 0L, false, false,
                            composer3, 438, 120);
                    Modifier entry = bt1.a0(new b51(), 0.0F, spacing, 0.0F, 0.0F, 13);
                    wu2 role = new wu2(0);
                    composer3.startReplaceGroup(5004770);
                    boolean changed = composer3.changedInstance(vm);
                    Object next4 = composer3.rememberedValue();
                    // Rebuilt when vm changes, so the SettingsNavigation always targets the
                    // current view model instance.
                    if (changed || next4 == absent) {
                        next4 = new SettingsNavigation(vm, 0);
                        composer3.updateRememberedValue(next4);
                    }
                    Function0 onDeleteEntry = (Function0) next4;
                    composer3.endReplaceGroup();
                    // This entry's Modifier starts from a fresh b51 rather than the base modifier.
                    // It passes through i64.F together with wu2(0) and onDeleteEntry, and carries
                    // the string account-delete-entry.
                    Modifier clickable1 = y54.O(i64.F(entry, false, null, role, onDeleteEntry, 11), "account-delete-entry");
                    TextStyle text1 = HashableValue.textStyle(15, null, null, composer3, 3078, 6);
                    // Drawn in Colors.textSecondary with the style HashableValue.textStyle returns
                    // for 15. It is the last child before endNode closes the column.
                    eo3.b("\u6ce8\u9500\u8d26\u53f7", clickable1, Colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, text1, composer3, 6, 0, 131064);
                    composer3.endNode();
                }
                return unit;
            }
            case 2: {
                // Unlike kind 1 and the default branch, the scope is cast directly and is not
                // consulted by the skip check.
                ColumnScope column = (ColumnScope) o1;
                Composer composer4 = (Composer) o2;
                // The mask keeps bits 0 and 4. A value of 16 (bit 0 clear, bit 4 set) together
                // with composer4.getSkipping() skips the body.
                if ((((Number) o3).intValue() & 0x11) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The value 16 feeds both the outer column's modifier and, further down, the
                    // bt1.W call on the notes container.
                    float f = 16;
                    Modifier modifier7 = bt1.Y(f, 0.0F, 2, modifier);
                    Arrangement.Vertical alignment1 = il.c;
                    Alignment.Horizontal vertical1 = z54.B;
                    // This branch opens four nodes: the outer column, an inner column of heading
                    // texts, a column of notes and a row for the check. Each endNode closes the
                    // most recently opened node.
                    MeasurePolicy column2 = j20.a(alignment1, vertical1, composer4, 0);
                    int n3 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals1 = composer4.getCurrentCompositionLocalMap();
                    Modifier heightSpec1 = bt1.O(composer4, modifier7);
                    a80 func1 = c70.b;
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(func1);
                    } else {
                        composer4.useNode();
                    }
                    vc onDraw = c70.e;
                    a64.p0(onDraw, composer4, column2);
                    vc onPointerEvent = c70.d;
                    a64.p0(onPointerEvent, composer4, compositionLocals1);
                    Integer hash = n3;
                    vc onPlaced = c70.f;
                    a64.p0(onPlaced, composer4, hash);
                    d7 apply = c70.g;
                    a64.m0(composer4, apply);
                    vc onKeyEvent = c70.c;
                    a64.p0(onKeyEvent, composer4, heightSpec1);
                    // The value 24 goes into the inner column's modifier and into the arrangement
                    // of the notes column; 32 is reused in the check row's modifier.
                    float f2 = 24;
                    float f3 = 32;
                    Modifier m = bt1.a0(modifier, 0.0F, f2, 0.0F, f3, 5);
                    MeasurePolicy column5 = j20.a(il.g(12), vertical1, composer4, 6);
                    int n6 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals5 = composer4.getCurrentCompositionLocalMap();
                    Modifier heightSpec5 = bt1.O(composer4, m);
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(func1);
                    } else {
                        composer4.useNode();
                    }
                    a64.p0(onDraw, composer4, column5);
                    a64.p0(onPointerEvent, composer4, compositionLocals5);
                    // sa3.v receives the same hash, onPlaced and apply values that the outer
                    // column sets with separate a64 calls.
                    sa3.v(n6, composer4, onPlaced, composer4, apply);
                    a64.p0(onKeyEvent, composer4, heightSpec5);
                    FontFamily fontFamily = HashableValue.fontFamily;
                    TextStyle text2 = HashableValue.textStyle(16, iy0.k, null, composer4, 3126, 4);
                    eo3.b("\u786e\u8ba4\u6ce8\u9500\u8d26\u53f7\uff1f", null, Colors.textPrimary, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, text2, composer4, 6, 0, 131066);
                    TextStyle text3 = HashableValue.textStyle(15, null, null, composer4, 3078, 6);
                    eo3.b("\u6ce8\u9500\u8d26\u53f7\u540e\uff0c\u8d26\u53f7\u6240\u6709\u6570\u636e\u5c06\u88ab\u6e05\u9664\uff0c\u65e0\u6cd5\u6062\u590d\u3002",
                            null, Colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, text3, composer4, 6,
                            0, 131066);
                    // Closes the inner column, so the notes column below becomes its sibling
                    // inside the outer column.
                    composer4.endNode();
                    Modifier dividers = bt1.W(vy.t(k83.d(modifier, 1.0F), (float) 0.5, Colors.muted, new db0(tk.d)), f);
                    MeasurePolicy column6 = j20.a(il.g(f2), vertical1, composer4, 6);
                    int n7 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals6 = composer4.getCurrentCompositionLocalMap();
                    Modifier heightSpec6 = bt1.O(composer4, dividers);
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(func1);
                    } else {
                        composer4.useNode();
                    }
                    a64.p0(onDraw, composer4, column6);
                    a64.p0(onPointerEvent, composer4, compositionLocals6);
                    sa3.v(n7, composer4, onPlaced, composer4, apply);
                    a64.p0(onKeyEvent, composer4, heightSpec6);
                    // The loop sits in its own replace group, so a change in the number of notes
                    // only alters this group. With an empty list the group is still opened and
                    // closed, with no text inside it.
                    composer4.startReplaceGroup(828365406);
                    for (String s : (List<String>) ProfileScreenKt.membershipNotes) {
                        FontFamily noticeFontFamily = HashableValue.fontFamily;
                        // Each note gets the style built from 13 and iy0.i, created again on every
                        // iteration, and is drawn in Colors.textSecondary.
                        TextStyle text4 = HashableValue.textStyle(13, iy0.i, null, composer4, 3126, 4);
                        eo3.b(s, null, Colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, text4,
                                composer4, 0, 0, 131066);
                    }
                    composer4.endReplaceGroup();
                    composer4.endNode();
                    Modifier fillParentWidth = k83.d(modifier, 1.0F);
                    // The check row is enabled only while vm.profile.deleting holds false.
                    boolean enabled = !(Boolean) vm.profile.deleting.getValue();
                    wu2 role = new wu2(1);
                    composer4.startReplaceGroup(5004770);
                    Object next = composer4.rememberedValue();
                    if (next == absent) {
                        // The SettingsItemAction with 12 and the StateSemantics with 20 are each
                        // created once per slot and both capture state. The first goes to i64.F as
                        // the row's Function0, the second to i43.b.
                        next = new SettingsItemAction(state, 12);
                        composer4.updateRememberedValue(next);
                    }
                    Function0 onToggle = (Function0) next;
                    composer4.endReplaceGroup();
                    Modifier clickable2 = i64.F(fillParentWidth, enabled, null, role, onToggle, 10);
                    composer4.startReplaceGroup(5004770);
                    Object a = composer4.rememberedValue();
                    if (a == absent) {
                        a = new StateSemantics(state, 20);
                        composer4.updateRememberedValue(a);
                    }
                    Function1 unit10 = (Function1) a;
                    composer4.endReplaceGroup();
                    // The row's modifier chain ends with the string account-delete-confirm and
                    // uses 32 from f3.
                    Modifier updated = y54.O(bt1.Y(0.0F, f3, 1, i43.b(clickable2, false, unit10)), "account-delete-confirm");
                    Alignment.Vertical vertical8 = z54.z;
                    MeasurePolicy h8 = tw2.a(il.g(8), vertical8, composer4, 54);
                    int n8 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals8 = composer4.getCurrentCompositionLocalMap();
                    Modifier toggleable1 = bt1.O(composer4, updated);
                    a80 func8 = c70.b;
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(func8);
                    } else {
                        composer4.useNode();
                    }
                    a64.p0(c70.e, composer4, h8);
                    a64.p0(c70.d, composer4, compositionLocals8);
                    Integer hash8 = n8;
                    a64.p0(c70.f, composer4, hash8);
                    a64.m0(composer4, c70.g);
                    a64.p0(c70.c, composer4, toggleable1);
                    // Reading state during composition subscribes this scope to it, so a change to
                    // the Boolean recomposes the indicator. The same value drives the delete
                    // button in the default branch.
                    ProfileScreenKt.showSelectionIndicator(0, composer4, (Boolean) state.getValue());
                    TextStyle text5 = HashableValue.textStyle(15, null, null, composer4, 3078, 6);
                    eo3.b("\u6211\u5df2\u77e5\u6653\u6ce8\u9500\u540e\u65e0\u6cd5\u6062\u590d", null, Colors.textPrimary, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, text5, composer4, 6, 0, 131066);
                    // These two endNode calls close the row and then the outer column. Their order
                    // mirrors the node starts above.
                    composer4.endNode();
                    composer4.endNode();
                }
                return unit;
            }
            default: {
                ns column7 = new ns(o1);
                Composer composer5 = (Composer) o2;
                int i6 = ((Number) o3).intValue();
                // Same skip rule as kind 1: bits 1 and 2 are filled from
                // composer5.changed(column7) when both are clear, and the body is skipped only
                // when the masked value is 18 and the composer is skipping.
                if ((((i6 & 6) == 0 ? i6 | (composer5.changed(column7) ? 4 : 2) : i6) & 0x13) == 18 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    Modifier modifier9 = bt1.Y(16, 0.0F, 2,
                            k83.h(column7.a(), 0.0F, 2, jc1.V(k83.d(modifier, 1.0F), jc1.L(composer5), false, 14)));
                    float spacing = 24;
                    Modifier heightSpec6 = bt1.a0(modifier9, 0.0F, 32, 0.0F, spacing, 5);
                    MeasurePolicy column8 = j20.a(il.c, z54.B, composer5, 0);
                    int n9 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals9 = composer5.getCurrentCompositionLocalMap();
                    Modifier measured9 = bt1.O(composer5, heightSpec6);
                    a80 func9 = c70.b;
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(func9);
                    } else {
                        composer5.useNode();
                    }
                    a64.p0(c70.e, composer5, column8);
                    a64.p0(c70.d, composer5, compositionLocals9);
                    Integer hash9 = n9;
                    a64.p0(c70.f, composer5, hash9);
                    a64.m0(composer5, c70.g);
                    a64.p0(c70.c, composer5, measured9);
                    // The card's content is a new kind 2 instance sharing vm and state, so ticking
                    // the row inside it changes the same state this branch reads for the button
                    // below.
                    ProfileScreenKt.showProfileCard(null, y7.T(1215933556, new AccountDeleteScreen(vm, state, 2), composer5), composer5, 48, 1);
                    wr.d(composer5, k83.h(spacing, 0.0F, 2, l20.a(modifier)));
                    // profile1 is read once and used as the remember key, so the SwitchTask3
                    // reference is rebuilt only when vm.profile becomes another ProfileViewModel
                    // instance.
                    ProfileViewModel profile1 = vm.profile;
                    composer5.startReplaceGroup(5004770);
                    boolean changed3 = composer5.changedInstance(profile1);
                    Object next4 = composer5.rememberedValue();
                    if (changed3 || next4 == absent) {
                        next4 = new SwitchTask3(0, profile1, ProfileViewModel.class,
                                "rc3b8c694777dcf1d34522ac8644167b87b14845f2f35fbf1e798989ce71c77f7",
                                "r58492959c37929713d00d4ca7b5bedfdfaaa88283a5b9cda0dc1ef29157aa6cf", 0, 0, 16);
                        composer5.updateRememberedValue(next4);
                    }
                    ClassTarget unit6 = (ClassTarget) next4;
                    composer5.endReplaceGroup();
                    // With state true the button gets Colors.danger and s10.c; with state false it
                    // gets Colors.surfaceMuted and Colors.muted. The state itself and
                    // vm.profile.deleting are the two Boolean arguments. For example, an unticked
                    // row gives surfaceMuted, muted and false as the first Boolean.
                    Buttons.ActionButton("\u7acb\u5373\u6ce8\u9500", (Function0) unit6, y54.O(modifier, "account-delete"),
                            ((Boolean) state.getValue()).booleanValue() ? Colors.danger : Colors.surfaceMuted,
                            ((Boolean) state.getValue()).booleanValue() ? s10.c : Colors.muted, (Boolean) state.getValue(),
                            (Boolean) vm.profile.deleting.getValue(), composer5, 390, 0);
                    // Alpha 0 makes this text draw nothing while it still takes layout space. The
                    // modifier starts from a fresh b51 and gets semantics from a StateSemantics
                    // built with null and 13, which is remembered once.
                    Modifier fillParentHeight1 = AlphaKt.alpha(bt1.a0(new b51(), 0.0F, spacing, 0.0F, 0.0F, 13), 0.0F);
                    composer5.startReplaceGroup(1849434622);
                    Object next5 = composer5.rememberedValue();
                    if (next5 == absent) {
                        next5 = new StateSemantics(null, 13);
                        composer5.updateRememberedValue(next5);
                    }
                    Function1 unit10 = (Function1) next5;
                    composer5.endReplaceGroup();
                    Modifier labelModifier = i43.a(fillParentHeight1, unit10);
                    TextStyle text6 = HashableValue.textStyle(15, null, null, composer5, 3078, 6);
                    // Passes 0L where the other texts pass a Colors value.
                    eo3.b("\u6ce8\u9500\u8d26\u53f7", labelModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            text6, composer5, 6, 0, 131068);
                    composer5.endNode();
                }
                return unit;
            }
        }
    }

    /**
     * Builds a kind 0 instance, the case that reads state as a nullable PracticeSession.
     */
    public AccountDeleteScreen(MutableState state, PracticeViewModel viewModel) {
        this.kind = 0;
        this.state = state;
        this.viewModel = viewModel;
    }
}
