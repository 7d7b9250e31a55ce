package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public abstract class ProfileScreenKt {
    /**
     * Two fixed note texts, held as a static list that is built once when the class is initialized
     * and shared by every caller.
     */
    public static final List membershipNotes = ListUtils.listOf(new String[]{"\u5b89\u5353\u4f1a\u5458\u4e3a\u5355\u6b21\u8d2d\u4e70\uff0c\u4e0d\u4f1a\u81ea\u52a8\u7eed\u8d39\uff0c\u6ce8\u9500\u524d\u65e0\u9700\u53e6\u884c\u53d6\u6d88\u3002\u5982\u6709\u5269\u4f59\u4f1a\u5458\u671f\u9650\uff0c\u6ce8\u9500\u540e\u5c06\u4e00\u5e76\u6e05\u9664\uff0c\u65e0\u6cd5\u6062\u590d\u3002",
            "\u8865\u5145\u5305\u5c5e\u4e8e\u5f53\u524d\u8d26\u53f7\u7684\u4e00\u6b21\u6027\u6743\u76ca\uff0c\u65b0\u7528\u6237\u4f53\u9a8c\u989d\u5ea6\u5c5e\u4e8e\u540c\u4e00\u624b\u673a\u53f7\u7684\u4e00\u6b21\u6027\u6743\u76ca\u3002\u5982\u6709\u5269\u4f59\u989d\u5ea6\uff0c\u6ce8\u9500\u8d26\u53f7\u540e\u5c06\u88ab\u6e05\u9664\uff0c\u65e0\u6cd5\u6062\u590d\u3002"});

    /**
     * Update screen: a full-size surface whose content can set an available update or a message,
     * followed by an update confirm dialog and a message dialog that read those two states back.
     */
    public static final void showUpdateBanner(PracticeViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(552705718);
        // Compose change mask for the one parameter: when bits 1–2 of changed are zero the caller
        // gave no stability info, so the composer is asked whether viewModel changed (4 means
        // changed, 2 means same). A low two-bit value of 2 means unchanged and not forced, so the
        // body is skipped if the composer is currently skipping. The other single-viewModel
        // composables in this file use the same test.
        if ((((changed & 6) == 0 ? (composer.changedInstance(viewModel) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            StateCounter messenger = (StateCounter) composer.consume(MessengerKt.localMessenger);
            UpdateManager updateManager = viewModel.updateManager;
            // The coroutine scope is created only the first time this position composes and is
            // reused on every recomposition, so work the surface content starts on it is not tied
            // to a single pass.
            Object scopeSlot = composer.rememberedValue();
            Object empty = ComposerKt.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = ComposeEffects.createCompositionScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            // Both states start as null. updateState holds the UpdateInfo that drives the confirm
            // dialog and messageState holds the text for the message dialog. Because each is
            // remembered once, values the content lambda writes survive recompositions.
            composer.startReplaceGroup(1849434622);
            Object updateSlot = composer.rememberedValue();
            String notes = null;
            if (updateSlot == empty) {
                updateSlot = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(updateSlot);
            }
            MutableState updateState = (MutableState) updateSlot;
            Object messageSlot = GroupHelpers.nextRememberedValue(1849434622, composer, false);
            if (messageSlot == empty) {
                messageSlot = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(messageSlot);
            }
            MutableState messageState = (MutableState) messageSlot;
            composer.endReplaceGroup();
            // The content lambda gets both states plus the scope, messenger, context and
            // viewModel, so it can fill them in. The dialogs below are composed after the surface
            // and read the same states back.
            SurfaceKt.surface(SizeKt.fillMaxSize(EmptyModifier.INSTANCE, 1.0F), null, ComposeUi.rememberComposableLambda(-1655371508,
                    new ScreenContentLambda(updateManager, scope, messenger, updateState, context, viewModel, messageState), composer),
                    composer, 3078, 6);
            // A null update means no confirm dialog at all. Its replace group is still opened and
            // closed so the slot layout stays the same either way.
            UpdateInfo update = (UpdateInfo) updateState.getValue();
            composer.startReplaceGroup(-1425659691);
            if (update != null) {
                // The title is a fixed prefix joined to the update's versionName.
                String title = KtHelpers.concat("\u53d1\u73b0\u65b0\u7248\u672c v", update.versionName);
                String rawNotes = update.notes;
                // Blank or whitespace-only notes leave notes null, so the dialog gets no body text
                // instead of an empty line.
                if (!TextHelpers.isBlank(rawNotes)) {
                    notes = rawNotes;
                }
                composer.startReplaceGroup(-1746271574);
                // The confirm action is rebuilt when the updateManager or messenger instance
                // changes, because UpdateAction captures both. The dismiss action captures only
                // updateState, so it is built once.
                boolean confirmChanged = composer.changedInstance(updateManager) | composer.changedInstance(messenger);
                Object confirmSlot = composer.rememberedValue();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new UpdateAction(updateManager, updateState, messenger, 22);
                    composer.updateRememberedValue(confirmSlot);
                }
                Function0 onConfirm = (Function0) confirmSlot;
                Object dismissSlot = GroupHelpers.nextRememberedValue(5004770, composer, false);
                if (dismissSlot == empty) {
                    dismissSlot = new SettingsItem(updateState, 5);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.endReplaceGroup();
                // Confirm runs UpdateAction kind 22 and dismiss runs SettingsItem kind 5, both
                // built over updateState. The two fixed strings are the confirm and dismiss button
                // labels.
                Dialogs.confirm(title, notes, "\u7acb\u5373\u66f4\u65b0", onConfirm, onDismiss, "\u4ee5\u540e\u518d\u8bf4", false, false, 0,
                        composer, 221568, 448);
            }
            composer.endReplaceGroup();
            // The message dialog is composed on every pass and gets null when there is no message.
            // Its clear action captures only messageState, so it is created once.
            String message = (String) messageState.getValue();
            composer.startReplaceGroup(5004770);
            Object clearSlot = composer.rememberedValue();
            if (clearSlot == empty) {
                clearSlot = new SettingsItem(messageState, 6);
                composer.updateRememberedValue(clearSlot);
            }
            Function0 onMessageDismiss = (Function0) clearSlot;
            composer.endReplaceGroup();
            UiHelpers.messageDialog(message, onMessageDismiss, composer, 48);
        }
        // endRestartGroup returns null when nothing in this group read observable state. Otherwise
        // Callbacks kind 5 is registered with the same viewModel and changed mask.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new Callbacks(viewModel, changed, 5));
        }
    }

    /**
     * Sends the text to messenger.copy. The flag is true only when the text equals the fixed
     * literal it is compared with, by value through ObjectUtils.areEqual.
     */
    public static final void copyText(StateCounter messenger, String text) {
        messenger.copy(text, ObjectUtils.areEqual(text, "\u5df2\u590d\u5236"));
    }

    /**
     * Logout screen: a full-size surface whose content can raise a confirm flag, followed by a
     * confirm dialog shown only while that flag is true.
     */
    public static final void showLogoutConfirm(PracticeViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1997773014);
        if ((((changed & 6) == 0 ? (composer.changedInstance(viewModel) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object visibleSlot = composer.rememberedValue();
            Object empty = ComposerKt.EMPTY;
            // The flag starts false and is kept with composer remember, so it survives
            // recomposition but not recreation of the hosting activity.
            if (visibleSlot == empty) {
                visibleSlot = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(visibleSlot);
            }
            MutableState confirmVisible = (MutableState) visibleSlot;
            composer.endReplaceGroup();
            // AccountDeleteScreen kind 1 gets confirmVisible, which is how the surface content
            // opens the dialog below.
            SurfaceKt.surface(SizeKt.fillMaxSize(EmptyModifier.INSTANCE, 1.0F), null,
                    ComposeUi.rememberComposableLambda(1749403052, new AccountDeleteScreen(viewModel, confirmVisible, 1), composer),
                    composer, 3078, 6);
            // The dialog and its two remembered actions exist only while the flag is true. Once it
            // turns false, the next recomposition drops them from the slot table.
            if ((Boolean) confirmVisible.getValue()) {
                composer.startReplaceGroup(-1633490746);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object confirmSlot = composer.rememberedValue();
                // LogoutAction kind 3 captures viewModel and the flag, so it is rebuilt when the
                // viewModel instance changes. The dismiss action, SettingsItem kind 4, captures
                // only the flag and is built once.
                if (viewModelChanged || confirmSlot == empty) {
                    confirmSlot = new LogoutAction(viewModel, confirmVisible, 3);
                    composer.updateRememberedValue(confirmSlot);
                }
                Function0 onConfirm = (Function0) confirmSlot;
                Object dismissSlot = GroupHelpers.nextRememberedValue(5004770, composer, false);
                if (dismissSlot == empty) {
                    dismissSlot = new SettingsItem(confirmVisible, 4);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.endReplaceGroup();
                // Fixed title, body and confirm label, with null for the secondary label. The
                // boolean passed here is true, where the update dialog passes false.
                Dialogs.confirm("\u786e\u5b9a\u9000\u51fa\u767b\u5f55\u5417\uff1f",
                        "\u9000\u51fa\u767b\u5f55\u4e0d\u4f1a\u5220\u9664\u8d26\u53f7\u6570\u636e\uff0c\u4e0b\u6b21\u767b\u5f55\u4ecd\u53ef\u7ee7\u7eed\u4f7f\u7528\u3002",
                        "\u786e\u5b9a", onConfirm, onDismiss, null, true, false, 0, composer, 1597878, 416);
            }
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new Callbacks(viewModel, changed, 2));
        }
    }

    /**
     * Avatar editing screen: it sets up avatarState, wires an image picker launcher and a toast
     * effect, then shows either an upload spinner or the picker surface.
     */
    public static final void showProfileHeader(PracticeViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1766099298);
        if ((((changed & 6) == 0 ? (composer.changedInstance(viewModel) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every effect and lambda below shares this one ImageLoaderState from
            // viewModel.counter.
            ImageLoaderState avatarState = viewModel.counter.avatarState;
            composer.startReplaceGroup(-1633490746);
            // The setup lambda is rebuilt when viewModel or avatarState changes. The disposable
            // effect below is keyed only on Unit, so it runs on entering composition and disposes
            // on leaving, not on each rebuild.
            boolean setupChanged = composer.changedInstance(viewModel) | composer.changedInstance(avatarState);
            Object setupSlot = composer.rememberedValue();
            Object empty = ComposerKt.EMPTY;
            if (setupChanged || setupSlot == empty) {
                setupSlot = new ActionLambda2(17, viewModel, avatarState);
                composer.updateRememberedValue(setupSlot);
            }
            Function1 setup = (Function1) setupSlot;
            composer.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            ComposeEffects.disposableEffect(unit, setup, composer);
            // Editing is enabled when debug mode is on or avatarState reports enabled. For
            // example, debug mode off and enabled true gives true.
            boolean editable = (Boolean) viewModel.counter.debugMode.getValue() || (Boolean) avatarState.enabled.getValue();
            PickImageContract contract = new PickImageContract(0);
            composer.startReplaceGroup(5004770);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object resultSlot = composer.rememberedValue();
            if (viewModelChanged || resultSlot == empty) {
                resultSlot = new AvatarPickResult(viewModel, 9);
                composer.updateRememberedValue(resultSlot);
            }
            Function1 onImagePicked = (Function1) resultSlot;
            composer.endReplaceGroup();
            // The launcher sends the picked result to AvatarPickResult kind 9, which is rebuilt
            // whenever the viewModel instance changes.
            ManagedActivityResultLauncher launcher = ActivityResultHelpers.rememberLauncher(contract, onImagePicked, composer, 0);
            composer.startReplaceGroup(-1633490746);
            boolean launchChanged = composer.changedInstance(avatarState) | composer.changedInstance(launcher);
            Object launchSlot = composer.rememberedValue();
            if (launchChanged || launchSlot == empty) {
                launchSlot = new CacheCleanupTask(avatarState, launcher, null, 19);
                composer.updateRememberedValue(launchSlot);
            }
            Function2 launchEffect = (Function2) launchSlot;
            composer.endReplaceGroup();
            // Keyed on Unit, so CacheCleanupTask kind 19, which holds avatarState and the
            // launcher, starts once per entry into composition.
            ComposeEffects.launchedEffect(launchEffect, composer, unit);
            StateCounter messenger = (StateCounter) composer.consume(MessengerKt.localMessenger);
            String message = (String) avatarState.toastMessage.getValue();
            composer.startReplaceGroup(-1633490746);
            boolean messageChanged = composer.changedInstance(avatarState) | composer.changedInstance(messenger);
            Object messageSlot = composer.rememberedValue();
            if (messageChanged || messageSlot == empty) {
                messageSlot = new CacheCleanupTask(avatarState, messenger, null, 20);
                composer.updateRememberedValue(messageSlot);
            }
            Function2 messageEffect = (Function2) messageSlot;
            composer.endReplaceGroup();
            // Keyed on the current toast text, so the effect restarts each time
            // avatarState.toastMessage changes value, including a change to null.
            ComposeEffects.launchedEffect(messageEffect, composer, message);
            composer.startReplaceGroup(-709314372);
            boolean uploading = (Boolean) avatarState.uploading.getValue();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // While uploading, the whole screen is a centered spinner tagged "avatar-reading".
            // This path returns early, so it must close the replace group and the restart group
            // itself and register its own restart lambda (Callbacks kind 3); skipping either step
            // would leave the group structure unbalanced.
            if (uploading) {
                Modifier tagged = TestTags.testTag(SizeKt.fillMaxSize(modifier, 1.0F), "avatar-reading");
                MeasurePolicy policy = BoxKt.boxMeasurePolicy(Alignments.center, false);
                // Inline layout node emission: start a reusable node, create it when inserting or
                // reuse the existing one otherwise, then set measure policy, composition locals,
                // key hash, init and modifier in that order. Every inline Box, Row and Column
                // below repeats this sequence.
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = Modifiers.materialize(composer, tagged);
                Function0 factory = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy);
                NodeUpdater.set(NodeSetters.setCompositionLocalMap, composer, localMap);
                Integer boxedKeyHash = keyHash;
                NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, boxedKeyHash);
                NodeUpdater.init(composer, NodeSetters.initNode);
                NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                ProgressIndicators.circular(null, false, 0L, 0L, composer, 0, 15);
                composer.endNode();
                composer.endReplaceGroup();
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new Callbacks(viewModel, changed, 3));
                    return;
                }
                return;
            }
            composer.endReplaceGroup();
            // Normal path: AvatarPickerContent gets avatarState, the launcher, viewModel and the
            // editable flag.
            SurfaceKt.surface(SizeKt.fillMaxSize(modifier, 1.0F), null,
                    ComposeUi.rememberComposableLambda(-1497016568, new AvatarPickerContent(avatarState, launcher, viewModel, editable), composer),
                    composer, 3078, 6);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new Callbacks(viewModel, changed, 4));
        }
    }

    /**
     * Account screen: an effect reacts to the account dialog state, and a full-size surface gets a
     * local visibility flag.
     */
    public static final void showAccountDialog(PracticeViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1844113493);
        if ((((changed & 6) == 0 ? (composer.changedInstance(viewModel) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StateCounter messenger = (StateCounter) composer.consume(MessengerKt.localMessenger);
            composer.startReplaceGroup(1849434622);
            Object visibleSlot = composer.rememberedValue();
            Object empty = ComposerKt.EMPTY;
            if (visibleSlot == empty) {
                visibleSlot = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(visibleSlot);
            }
            MutableState dialogVisible = (MutableState) visibleSlot;
            composer.endReplaceGroup();
            // Reading the dialog state here makes it the key of the effect below, so RecomposeHost
            // kind 0 restarts whenever viewModel.counter.accountDialog holds a new value.
            AccountDialogState dialogState = (AccountDialogState) viewModel.counter.accountDialog.getValue();
            composer.startReplaceGroup(-1633490746);
            boolean effectChanged = composer.changedInstance(viewModel) | composer.changedInstance(messenger);
            Object effectSlot = composer.rememberedValue();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new RecomposeHost(viewModel, messenger, null, 0);
                composer.updateRememberedValue(effectSlot);
            }
            Function2 onDialogState = (Function2) effectSlot;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(onDialogState, composer, dialogState);
            // AccountDeleteScreen kind 3 receives the dialogVisible flag, which starts false.
            SurfaceKt.surface(SizeKt.fillMaxSize(EmptyModifier.INSTANCE, 1.0F), null,
                    ComposeUi.rememberComposableLambda(543933441, new AccountDeleteScreen(viewModel, dialogVisible, 3), composer),
                    composer, 3078, 6);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new Callbacks(viewModel, changed, 7));
        }
    }

    /**
     * The boolean comes last and changed first. The restart lambda ProfileIndicator kind 2 keeps
     * the same order.
     */
    public static final void showSelectionIndicator(int changed, Composer composer, boolean selected) {
        composer.startRestartGroup(-1234484327);
        // The selected bit is always asked of the composer and ORed with changed, without first
        // checking whether the caller already supplied stability bits.
        if ((((composer.changed(selected) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float size = 18;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            float radius;
            // An 18dp box clipped to the indicator radius, filled with the selected palette color
            // or white. radius is assigned inline so the unselected border below can reuse the
            // same rounded shape.
            Modifier base = SurfaceHelpers.background(CommonComposables.clip(SizeKt.size(modifier, size), new RoundedShape(radius = Radii.indicator)),
                    selected ? Palette.selected : Colors.WHITE, Shapes.RECTANGLE);
            composer.startReplaceGroup(-928457195);
            // Only the unselected state gets a hairline border in the outline color. The selected
            // state adds nothing and relies on its fill.
            Modifier border = selected ? modifier
                    : Borders.border(modifier, ResourceHelpers.hairline(composer), Palette.outline, new RoundedShape(radius));
            composer.endReplaceGroup();
            Modifier combined = base.then(border);
            MeasurePolicy policy = BoxKt.boxMeasurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, combined);
            Function0 factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy);
            NodeUpdater.set(NodeSetters.setCompositionLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, boxedKeyHash);
            NodeUpdater.init(composer, NodeSetters.initNode);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            composer.startReplaceGroup(500518364);
            // When selected, a 10dp canvas drawn by ProfileItemTag kind 8 is centered in the box
            // by the center measure policy. The draw lambda has no inputs, so it is created once.
            if (selected) {
                Modifier dot = SizeKt.size(modifier, 10);
                composer.startReplaceGroup(1849434622);
                Object drawSlot = composer.rememberedValue();
                if (drawSlot == ComposerKt.EMPTY) {
                    drawSlot = new ProfileItemTag(8);
                    composer.updateRememberedValue(drawSlot);
                }
                Function1 onDraw = (Function1) drawSlot;
                composer.endReplaceGroup();
                ComposeUi.canvas(dot, onDraw, composer, 54);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProfileIndicator(changed, 2, selected));
        }
    }

    /**
     * Membership card: it reduces the membership JSON to one ItemInfo and shows it inside the
     * shared profile card.
     */
    public static final void showMembershipCard(PracticeViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1183791644);
        if ((((changed & 6) == 0 ? (composer.changedInstance(viewModel) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JSONObject membership = viewModel.counter.membershipJson();
            Instant now = Instant.now();
            String noNote = null;
            JSONObject status;
            // status is read only when "success" equals Boolean.TRUE. Any other value, such as a
            // string or false, leaves status and tier null.
            if (membership != null) {
                JSONObject succeeded;
                if (ObjectUtils.areEqual(membership.opt("success"), Boolean.TRUE)) {
                    succeeded = membership;
                } else {
                    succeeded = null;
                }
                if (succeeded != null) {
                    status = succeeded.optJSONObject("status");
                } else {
                    status = null;
                }
            } else {
                status = null;
            }
            String tier;
            if (status != null) {
                // The tier is null only when status is missing. A missing key still reaches the
                // comparisons below as a string value.
                tier = ComposeEffects.optString("active_tier", "", status);
            } else {
                tier = null;
            }
            ItemInfo info;
            // Breaking out of notMember lands on the not-member card at the end. Breaking out of
            // resolved skips it with info already set.
            resolved: {
                notMember: {
                    // A trial tier whose trial MembershipQuotaParser says is no longer active goes
                    // straight to the not-member card. Every other tier, null included, continues.
                    if (!ObjectUtils.areEqual(tier, "trial") || MembershipQuotaParser.isTrialActive(membership, now)) {
                        if (ObjectUtils.areEqual(tier, "premium")) {
                            // A premium tier without any future expiry date counts as not subscribed
                            ZoneId zone = MembershipQuotaParser.ZONE;
                            // The keys are tried in order until one parses to an instant strictly
                            // after now. For example, a past membership_expires_at with a future
                            // cycle_ends_at finds the second one and continues to the premium
                            // card. Both past, missing or unparseable breaks to notMember.
                            Iterator iterator = ListUtils.listOf(new String[]{"membership_expires_at", "cycle_ends_at"})
                                    .iterator();
                            while (true) {
                                Instant expiry;
                                if (iterator.hasNext()) {
                                    String key = (String) iterator.next();
                                    expiry = MembershipQuotaParser.parseInstant(status != null ? ComposeEffects.optString(key, "", status) : null);
                                    // An expiry equal to now counts as expired, so the loop moves
                                    // on to the next key.
                                    if (expiry == null || expiry.compareTo(now) <= 0) {
                                        expiry = null;
                                    }
                                    if (expiry == null) {
                                        continue;
                                    }
                                } else {
                                    expiry = null;
                                }
                                if (expiry == null) {
                                    break notMember;
                                }
                                break;
                            }
                        }
                        if (tier != null) {
                            // Each hash constant is the String hash of the literal that the
                            // following equals checks, so a tier only enters a branch when its
                            // text matches exactly.
                            int hashCode = tier.hashCode();
                            if (hashCode != -318452137) {
                                if (hashCode != 3151468) {
                                    if (hashCode == 110628630 && tier.equals("trial")) {
                                        // status is non-null here, because a non-null tier was
                                        // read from it.
                                        JSONObject controls = status.optJSONObject("entry_controls");
                                        JSONObject input;
                                        if (controls != null) {
                                            input = controls.optJSONObject("t1_input");
                                        } else {
                                            input = null;
                                        }
                                        String ctaText;
                                        if (input != null) {
                                            // The CTA text is used only when t1_input has mode
                                            // "subscribe_cta" and a non-blank text. Any other
                                            // mode, or a blank text, falls back to the trial date
                                            // subtitle.
                                            if (!ObjectUtils.areEqual(ComposeEffects.optString("mode", "", input), "subscribe_cta")) {
                                                input = null;
                                            }
                                            if (input != null) {
                                                ctaText = ComposeEffects.optString("text", "", input);
                                                if (ctaText == null || TextHelpers.isBlank(ctaText)) {
                                                    ctaText = null;
                                                }
                                            } else {
                                                ctaText = null;
                                            }
                                        } else {
                                            ctaText = null;
                                        }
                                        String subtitle;
                                        if (ctaText == null) {
                                            // formatExpiry returns null for a missing, past or
                                            // unparseable trial_ends_at. Any of these gives the
                                            // fixed fallback subtitle.
                                            String trialEnd = formatExpiry(status, now, "trial_ends_at");
                                            if (trialEnd != null) {
                                                subtitle = KtHelpers.concat("\u6709\u6548\u671f\u81f3 ", trialEnd,
                                                        "\uff08\u4f53\u9a8c\u989d\u5ea6\u6709\u9650\uff09");
                                            } else {
                                                subtitle = null;
                                            }
                                            if (subtitle == null) {
                                                subtitle = "\u6709\u6548\u671f\u540c\u6b65\u4e2d";
                                            }
                                        } else {
                                            subtitle = ctaText;
                                        }
                                        // The extra note is shown only on the date subtitle path.
                                        // When a CTA text is shown the note stays null.
                                        String note = ctaText == null
                                                ? "\u5f00\u901a\u4f1a\u5458\u540e\uff0c\u5269\u4f59\u989d\u5ea6\u81ea\u52a8\u8f6c\u5165\u8865\u5145\u5305"
                                                : noNote;
                                        info = new ItemInfo(8, "\u4f1a\u5458\u4f53\u9a8c\u4e2d", subtitle, note);
                                        break resolved;
                                    }
                                } else if (tier.equals("free")) {
                                    // The free tier gets the same five-argument card as the
                                    // not-member fallback, with both flags true.
                                    info = new ItemInfo("\u672a\u5f00\u901a\u4f1a\u5458", null, null, true, true);
                                    break resolved;
                                }
                            } else if (tier.equals("premium")) {
                                // renewalNote receives the parsed cycle end and membership expiry.
                                // Its result becomes the card's note and also picks which date the
                                // subtitle uses.
                                String renewal = MembershipQuotaParser.renewalNote(
                                        MembershipQuotaParser.parseInstant(ComposeEffects.optString("cycle_ends_at", "", status)),
                                        MembershipQuotaParser.parseInstant(ComposeEffects.optString("membership_expires_at", "", status)));
                                String expiryText;
                                // A non-null renewal note always uses cycle_ends_at. Without one,
                                // membership_expires_at is used when it formats, else
                                // cycle_ends_at. For example, no renewal and an expired
                                // membership_expires_at falls back to cycle_ends_at.
                                if (renewal != null || (expiryText = formatExpiry(status, now, "membership_expires_at")) == null) {
                                    expiryText = formatExpiry(status, now, "cycle_ends_at");
                                }
                                String subtitle;
                                // The concat never yields null, so the fixed fallback subtitle
                                // appears only when neither date formatted.
                                if (expiryText == null
                                        || (subtitle = "\u5f53\u524d\u4f1a\u5458\u6709\u6548\u671f\u81f3 ".concat(expiryText)) == null) {
                                    subtitle = "\u6709\u6548\u671f\u540c\u6b65\u4e2d";
                                }
                                info = new ItemInfo(24, "\u6708\u5ea6\u4f1a\u5458", subtitle, renewal);
                                break resolved;
                            }
                        }
                        // Reached by a null tier (no status), by any unknown tier, and by the
                        // premium check passing for a name that then fails equals. It is a card
                        // with no subtitle and no note.
                        info = new ItemInfo(24, "\u4f1a\u5458\u72b6\u6001\u540c\u6b65\u4e2d", null, null);
                        break resolved;
                    }
                }
                info = new ItemInfo("\u672a\u5f00\u901a\u4f1a\u5458", null, null, true, true);
            }
            // The card gets 16dp horizontal padding and the "profile-membership" tag.
            // ComposeSlotLambda kind 1 renders info and also receives viewModel.
            showProfileCard(TestTags.testTag(Modifiers.symmetricPadding(16, 0.0F, 2, EmptyModifier.INSTANCE), "profile-membership"),
                    ComposeUi.rememberComposableLambda(-960964545, new ComposeSlotLambda(1, info, viewModel), composer), composer, 54,
                    0);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new Callbacks(viewModel, changed, 8));
        }
    }

    /**
     * Draws a year of practice days as a horizontally scrolling week grid with weekday labels on
     * the left and month labels below.
     */
    public static final void showPracticeCalendar(int year, Set practicedDays, MarkerStyleSet marker, Composer composer, int changed) {
        Alignment.Horizontal start = Alignments.start;
        composer.startRestartGroup(-57631839);
        // Three 3-bit parameter slots: year at 0xe, practicedDays at 0x70, marker at 0x380.
        // Masking with 0x93 keeps each slot's changed bit and the force bit, and 146 (0x92) means
        // all three reported same.
        int dirty = changed | (composer.changed(year) ? 4 : 2) | (composer.changedInstance(practicedDays) ? 32 : 16)
                | (composer.changed(marker) ? 256 : 128);
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            ScrollState scrollState = Scrolling.rememberScrollState(composer);
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            // Today is taken in the Asia/Shanghai zone, not the device zone. The scroll effect and
            // the renderer both use it.
            LocalDate today = LocalDate.now(ZoneId.of("Asia/Shanghai"));
            int lengthOfYear = LocalDate.of(year, 1, 1).lengthOfYear();
            // Number of week columns, including the partial first week
            int weeks = (LocalDate.of(year, 1, 1).getDayOfWeek().getValue() - 1 + lengthOfYear + 6) / 7;
            // The grid width equals weeks cells of 9 with 3 between neighbours. For a common year
            // starting on a Monday, weeks is (0 + 365 + 6) / 7 = 53 and the width is 53 × 12 − 3 =
            // 633.
            float gridWidth = weeks * 12 - 3;
            composer.startReplaceGroup(5004770);
            boolean densityChanged = composer.changed(density);
            Object cellSlot = composer.rememberedValue();
            LayoutDirection ltr = LayoutDirection.Ltr;
            Object empty = ComposerKt.EMPTY;
            // The 9dp cell path is rebuilt only when density changes. The size is converted to
            // pixels and packed into a Compose Size long, with the width's float bits in the high
            // 32 bits and the height's in the low 32.
            if (densityChanged || cellSlot == empty) {
                RoundedShape shape = new RoundedShape(Radii.cell);
                float cellSize = 9;
                float cellWidth = density.getDensity() * cellSize;
                float cellHeight = density.getDensity() * cellSize;
                cellSlot = ((RoundedOutline) shape.createOutline(
                        (long) Float.floatToRawIntBits(cellWidth) << 32 | Float.floatToRawIntBits(cellHeight) & 0xffffffffL, ltr,
                        density)).path;
                composer.updateRememberedValue(cellSlot);
            }
            Path cellPath = (Path) cellSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean highlightDensityChanged = composer.changed(density);
            Object highlightSlot = composer.rememberedValue();
            // Same construction for the 10dp highlight path, with the same packing written in the
            // other operand order.
            if (highlightDensityChanged || highlightSlot == empty) {
                RoundedShape shape = new RoundedShape(Radii.cell);
                float highlightSize = 10;
                float highlightWidth = density.getDensity() * highlightSize;
                float highlightHeight = density.getDensity() * highlightSize;
                int widthBits = Float.floatToRawIntBits(highlightWidth);
                highlightSlot = ((RoundedOutline) shape.createOutline(
                        Float.floatToRawIntBits(highlightHeight) & 0xffffffffL | (long) widthBits << 32, ltr, density)).path;
                composer.updateRememberedValue(highlightSlot);
            }
            Path highlightPath = (Path) highlightSlot;
            composer.endReplaceGroup();
            Integer yearKey = year;
            Integer monthKey = today.getMonthValue();
            composer.startReplaceGroup(-1224400529);
            // The scroll lambda is rebuilt when scrollState, density or today changes, or when
            // year reports changed (yearBits == 4). The effect itself is keyed on the year and the
            // current month number.
            boolean scrollInputsChanged = composer.changed(scrollState) | composer.changed(density);
            int yearBits = dirty & 0xe;
            boolean scrollChanged = scrollInputsChanged | yearBits == 4 | composer.changedInstance(today);
            Object scrollSlot = composer.rememberedValue();
            if (scrollChanged || scrollSlot == empty) {
                scrollSlot = new StateLambda(scrollState, density, year, today, null);
                composer.updateRememberedValue(scrollSlot);
            }
            Function2 scrollEffect = (Function2) scrollSlot;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffects(yearKey, monthKey, scrollEffect, composer);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier tagged = TestTags.testTag(SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), 111), "profile-calendar");
            composer.startReplaceGroup(-1633490746);
            // The semantics description is rebuilt when the year or the practicedDays instance
            // changes, so assistive text follows the data shown.
            boolean semanticsChanged = yearBits == 4 | composer.changedInstance(practicedDays);
            Object semanticsSlot = composer.rememberedValue();
            if (semanticsChanged || semanticsSlot == empty) {
                semanticsSlot = new CalendarSemantics(year, practicedDays, 3);
                composer.updateRememberedValue(semanticsSlot);
            }
            Function1 describe = (Function1) semanticsSlot;
            composer.endReplaceGroup();
            Modifier calendarModifier = Semantics.semantics(tagged, false, describe);
            // The outer row has 8dp spacing and holds the weekday label column, then the scrolling
            // grid column.
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(8), Alignments.top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = Modifiers.materialize(composer, calendarModifier);
            Function0 factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.setCompositionLocalMap;
            NodeUpdater.set(setLocals, composer, rowLocals);
            Integer boxedRowKeyHash = rowKeyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedRowKeyHash);
            NodeInit initNode = NodeSetters.initNode;
            NodeUpdater.init(composer, initNode);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            float labelWidth = 16;
            // The label column is 16 wide with 1dp top padding and 3dp spacing between rows.
            Modifier weekdayModifier = Modifiers.padding(SizeKt.width(modifier, labelWidth), 0.0F, 1, 0.0F, 0.0F, 13);
            MeasurePolicy weekdayPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(3), start, composer, 6);
            int weekdayKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap weekdayLocals = composer.getCurrentCompositionLocalMap();
            Modifier weekdayMaterialized = Modifiers.materialize(composer, weekdayModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, weekdayPolicy);
            NodeUpdater.set(setLocals, composer, weekdayLocals);
            KtHelpers.setCompositeKeyHash(weekdayKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, weekdayMaterialized);
            composer.startReplaceGroup(60639556);
            // Seven rows with text only on alternate rows; the empty strings keep the spacing.
            // Each row is a 16 × 9 box with end-centered 11sp single-line text, so the column is 7
            // × 9 + 6 × 3 = 81 tall plus the 1dp padding.
            for (String label : (List<String>) ListUtils.listOf(new String[]{"\u4e00", "", "\u4e09", "", "\u4e94", "", "\u65e5"})) {
                Modifier cellModifier = SizeKt.size(modifier, labelWidth, 9);
                MeasurePolicy cellPolicy = BoxKt.boxMeasurePolicy(Alignments.centerEnd, false);
                int cellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                Modifier cellMaterialized = Modifiers.materialize(composer, cellModifier);
                Function0 cellFactory = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cellFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, cellPolicy);
                NodeUpdater.set(NodeSetters.setCompositionLocalMap, composer, cellLocals);
                Integer boxedCellKeyHash = cellKeyHash;
                NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, boxedCellKeyHash);
                NodeUpdater.init(composer, NodeSetters.initNode);
                NodeUpdater.set(NodeSetters.setModifier, composer, cellMaterialized);
                Modifier labelModifier = SizeKt.padding(modifier, 1);
                long fontSize = UiHelpers.sp(11);
                Texts.text(label, labelModifier, Palette.secondaryText, fontSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer,
                        24624, 24576, 245736);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the weekday column so the grid column below becomes the row's second child.
            composer.endNode();
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The grid column takes the remaining width (weight 1) and scrolls with the same
            // scrollState that the scroll effect receives.
            Modifier gridArea = Scrolling.horizontalScroll(new WeightModifier(1.0F, true), scrollState, null, 14);
            MeasurePolicy gridPolicy = Columns.columnMeasurePolicy(Arrangements.top, start, composer, 0);
            int gridKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap gridLocals = composer.getCurrentCompositionLocalMap();
            Modifier gridMaterialized = Modifiers.materialize(composer, gridArea);
            Function0 gridFactory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(gridFactory);
            } else {
                composer.useNode();
            }
            NodeSetter gridSetMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(gridSetMeasurePolicy, composer, gridPolicy);
            NodeSetter gridSetLocals = NodeSetters.setCompositionLocalMap;
            NodeUpdater.set(gridSetLocals, composer, gridLocals);
            Integer boxedGridKeyHash = gridKeyHash;
            NodeSetter gridSetKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(gridSetKeyHash, composer, boxedGridKeyHash);
            NodeInit gridInitNode = NodeSetters.initNode;
            NodeUpdater.init(composer, gridInitNode);
            NodeSetter gridSetModifier = NodeSetters.setModifier;
            NodeUpdater.set(gridSetModifier, composer, gridMaterialized);
            // Two extra units on top of the grid width, so the 53-week example gives a 635 × 83
            // canvas. The month label row below uses the same width so it scrolls together with
            // the grid.
            float contentWidth = gridWidth + 2;
            Modifier gridModifier = TestTags.testTag(SizeKt.size(modifier, contentWidth, 83), "profile-calendar-grid");
            composer.startReplaceGroup(-1224400529);
            // The renderer is rebuilt when any drawing input changes: weeks, year, either path,
            // practicedDays, marker (0x380 slot reporting 256 means changed) or today.
            boolean drawChanged = composer.changed(weeks) | yearBits == 4 | composer.changedInstance(cellPath) | composer.changedInstance(practicedDays)
                    | (dirty & 0x380) == 256 | composer.changedInstance(today) | composer.changedInstance(highlightPath);
            Object drawSlot = composer.rememberedValue();
            if (drawChanged || drawSlot == empty) {
                drawSlot = new MonthDayRenderer(weeks, year, today, cellPath, practicedDays, marker, highlightPath);
                composer.updateRememberedValue(drawSlot);
            }
            Function1 onDraw = (Function1) drawSlot;
            composer.endReplaceGroup();
            ComposeUi.canvas(gridModifier, onDraw, composer, 0);
            // A 12dp gap, then a 16-high box that holds all twelve month labels laid over each
            // other at computed offsets.
            Spacers.spacer(composer, SizeKt.height(modifier, 12));
            Modifier monthRowModifier = SizeKt.height(SizeKt.width(modifier, contentWidth), labelWidth);
            MeasurePolicy monthPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false);
            int monthKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap monthLocals = composer.getCurrentCompositionLocalMap();
            Modifier monthMaterialized = Modifiers.materialize(composer, monthRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(gridFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(gridSetMeasurePolicy, composer, monthPolicy);
            NodeUpdater.set(gridSetLocals, composer, monthLocals);
            KtHelpers.setCompositeKeyHash(monthKeyHash, composer, gridSetKeyHash, composer, gridInitNode);
            NodeUpdater.set(gridSetModifier, composer, monthMaterialized);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            composer.startReplaceGroup(-1186669130);
            Iterator months = new IntProgression(1, 12, 1).iterator();
            while (true) {
                IntProgressionIterator monthIterator = (IntProgressionIterator) months;
                if (!monthIterator.hasNext()) {
                    break;
                }
                int month = monthIterator.nextInt();
                String label = month + "\u6708";
                // dayIndex is zero-based. For March in a common year starting on a Monday it is
                // 59, so the label goes to week 59 / 7 = 8, at offset 8 × 12 + 1 = 97.
                int dayIndex = LocalDate.of(year, month, 1).getDayOfYear() - 1;
                // Place the label above the week column that holds the first day of the month
                Modifier labelModifier = boxScope.align(ComposeUi.offset((LocalDate.of(year, 1, 1).getDayOfWeek().getValue() - 1 + dayIndex) / 7 * 12 + 1, 0.0F, 2,
                        modifier), Alignments.centerStart);
                long fontSize = UiHelpers.sp(11);
                Texts.text(label, labelModifier, Palette.secondaryText, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
            }
            composer.endReplaceGroup();
            // The three closes end the month box, the grid column and the outer row, in that
            // order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // CalendarRestart keeps the year, days, marker and the original changed mask so the
            // same call can be repeated.
            restartScope.updateScope(new CalendarRestart(year, practicedDays, marker, changed));
        }
    }

    /**
     * Entry composable: it picks the screen for the given section and passes along only the change
     * bits that callee understands.
     */
    public static final void showProfileSection(PracticeViewModel viewModel, ProfileSectionState tab, Composer composer, int changed) {
        composer.startRestartGroup(26911255);
        // The tab is compared by ordinal, with null mapped to −1, so a change to any other tab
        // value counts as changed.
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changed(tab == null ? -1 : tab.ordinal()) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Ordinals 0, 1 and 4–6 each call a single-viewModel composable with just the
            // viewModel bits (0xe). Ordinals 2 and 3 share ProfilePages.showPage, which also gets
            // the tab and its bits (0x7e).
            switch (tab.ordinal()) {
                case 0:
                    composer.startReplaceGroup(91916519);
                    showProfileContent(viewModel, composer, dirty & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(91918020);
                    showProfileHeader(viewModel, composer, dirty & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 2:
                case 3:
                    composer.startReplaceGroup(91924844);
                    ProfilePages.showPage(viewModel, tab, composer, dirty & 0x7e);
                    composer.endReplaceGroup();
                    break;
                case 4:
                    composer.startReplaceGroup(91920805);
                    showLogoutConfirm(viewModel, composer, dirty & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 5:
                    composer.startReplaceGroup(91922475);
                    showAccountDialog(viewModel, composer, dirty & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 6:
                    composer.startReplaceGroup(91919395);
                    showUpdateBanner(viewModel, composer, dirty & 0xe);
                    composer.endReplaceGroup();
                    break;
                // Any other ordinal closes its empty replace group first and then throws
                // RequiredValueException.
                default:
                    composer.startReplaceGroup(91915426);
                    composer.endReplaceGroup();
                    throw new RequiredValueException();
            }
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SectionRestart(changed, 17, viewModel, tab));
        }
    }

    /**
     * White full-width card with a rounded clip that lays out the given content as a column.
     */
    public static final void showProfileCard(Modifier modifier, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1791348828);
        int modifierDefault = defaults & 1;
        // Defaults bit 1 means the modifier was omitted, and it is treated as static. Callers here
        // pass 54 (0x36), which marks both the modifier and content slots same, so 0x36 & 0x13 =
        // 18 and the card skips whenever the composer is skipping.
        if (((modifierDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The omitted modifier is replaced only after the skip check, so a skipped pass
                // never touches it.
                modifier = EmptyModifier.INSTANCE;
            }
            Modifier card = SurfaceHelpers.background(CommonComposables.clip(SizeKt.fillMaxWidth(modifier, 1.0F), new RoundedShape(Radii.card)),
                    Colors.WHITE, Shapes.RECTANGLE);
            MeasurePolicy policy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, card);
            Function0 factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy);
            NodeUpdater.set(NodeSetters.setCompositionLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, boxedKeyHash);
            NodeUpdater.init(composer, NodeSetters.initNode);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            Integer contentFlags = 54;
            // The content lambda runs with ColumnScope and flags 54, so items it emits go straight
            // into this card column.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, contentFlags);
            composer.endNode();
        }
        Modifier restartModifier = modifier;
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the modifier after default resolution together with the
            // original defaults mask.
            restartScope.updateScope(new SessionLambda(restartModifier, content, changed, defaults));
        }
    }

    /**
     * Main profile page: it starts the data effects, then builds a scrolling column with the
     * avatar, counts, calendar, membership and settings cards, plus the year picker sheet.
     */
    public static final void showProfileContent(PracticeViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(328935256);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            StateCounter messenger = (StateCounter) composer.consume(MessengerKt.localMessenger);
            ProfilePageModel counter = viewModel.counter;
            ApiSession api = viewModel.api;
            PracticeCalendarLoader calendar = counter.calendar;
            // rememberSaveable with no inputs keeps the year picker flag across activity
            // recreation. Its initial value comes from InitialValueFactory kind 23.
            Object[] saveInputs = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object factorySlot = composer.rememberedValue();
            Object empty = ComposerKt.EMPTY;
            if (factorySlot == empty) {
                factorySlot = new InitialValueFactory(23);
                composer.updateRememberedValue(factorySlot);
            }
            Function0 initialValue = (Function0) factorySlot;
            composer.endReplaceGroup();
            MutableState yearPickerVisible = (MutableState) CommonComposables.rememberSaveable(saveInputs, initialValue, composer, 48);
            AvatarRepository avatarRepository = counter.avatarRepository;
            int userId = api.userId();
            composer.startReplaceGroup(5004770);
            boolean userChanged = composer.changed(userId);
            Object loaderSlot = composer.rememberedValue();
            // The image loader is rebuilt when the API user id changes, so one user's loader is
            // not reused for another account.
            if (userChanged || loaderSlot == empty) {
                loaderSlot = new ImageLoaderHelper(context, api.userId());
                composer.updateRememberedValue(loaderSlot);
            }
            ImageLoaderHelper imageLoader = (ImageLoaderHelper) loaderSlot;
            composer.endReplaceGroup();
            JSONObject profile = counter.profileJson();
            String avatarUrl = "";
            String storedUrl;
            // avatarUrl stays "" when there is no profile or no stored value, and that empty
            // string then keys the effect and feeds the avatar image.
            if (profile != null) {
                storedUrl = ComposeEffects.optString("avatar_url", "", profile);
            } else {
                storedUrl = null;
            }
            if (storedUrl != null) {
                avatarUrl = storedUrl;
            }
            composer.startReplaceGroup(-1224400529);
            // The avatar effect is rebuilt when the repository, URL, loader or context changes.
            // effectiveUrl equals avatarUrl on both branches and keys the effect, so it restarts
            // whenever the URL text changes.
            boolean avatarChanged = composer.changedInstance(avatarRepository) | composer.changed(avatarUrl) | composer.changedInstance(imageLoader)
                    | composer.changedInstance(context);
            Object avatarEffectSlot = composer.rememberedValue();
            String effectiveUrl;
            if (!avatarChanged && avatarEffectSlot != empty) {
                effectiveUrl = avatarUrl;
            } else {
                avatarEffectSlot = new AvatarLoadEffect(avatarRepository, effectiveUrl = avatarUrl, imageLoader, context, null, 15);
                composer.updateRememberedValue(avatarEffectSlot);
            }
            Function2 avatarEffect = (Function2) avatarEffectSlot;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(avatarEffect, composer, effectiveUrl);
            composer.startReplaceGroup(5004770);
            boolean refreshChanged = composer.changedInstance(viewModel);
            Object refreshSlot = composer.rememberedValue();
            if (refreshChanged || refreshSlot == empty) {
                // ProfileRefreshEffect kind 12 is keyed on Unit, so it starts once each time this
                // page enters composition and not on later recompositions.
                refreshSlot = new ProfileRefreshEffect(12, viewModel, null);
                composer.updateRememberedValue(refreshSlot);
            }
            Function2 refreshEffect = (Function2) refreshSlot;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(refreshEffect, composer, Unit.INSTANCE);
            String notice = (String) counter.notice.getValue();
            composer.startReplaceGroup(-1633490746);
            boolean noticeChanged = composer.changedInstance(viewModel) | composer.changedInstance(messenger);
            Object noticeSlot = composer.rememberedValue();
            if (noticeChanged || noticeSlot == empty) {
                noticeSlot = new RecomposeHost(viewModel, messenger, null, 1);
                composer.updateRememberedValue(noticeSlot);
            }
            Function2 noticeEffect = (Function2) noticeSlot;
            composer.endReplaceGroup();
            // Keyed on the notice text, so RecomposeHost kind 1 restarts whenever counter.notice
            // holds a new value.
            ComposeEffects.launchedEffect(noticeEffect, composer, notice);
            // selectedYear and selectedYearState name the same IntState. The first keys the load
            // effect and the second is read at draw time.
            IntState selectedYear = calendar.selectedYear;
            IntState selectedYearState = calendar.selectedYear;
            State years = calendar.years;
            Integer yearKey = selectedYear.getIntValue();
            composer.startReplaceGroup(5004770);
            boolean calendarChanged = composer.changedInstance(calendar);
            Object calendarSlot = composer.rememberedValue();
            if (calendarChanged || calendarSlot == empty) {
                calendarSlot = new CalendarLoadEffect(calendar, null, 22);
                composer.updateRememberedValue(calendarSlot);
            }
            Function2 calendarEffect = (Function2) calendarSlot;
            composer.endReplaceGroup();
            // CalendarLoadEffect kind 22 restarts each time the selected year changes, and is
            // rebuilt only for a new calendar loader instance.
            ComposeEffects.launchedEffect(calendarEffect, composer, yearKey);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier fill = SizeKt.fillMaxSize(modifier, 1.0F);
            long background = Palette.background;
            Shape rectangle = Shapes.RECTANGLE;
            // The root box fills the screen with the background color. The scrolling column and,
            // later, the year sheet sit inside it.
            Modifier root = SurfaceHelpers.background(fill, background, rectangle);
            Alignment topStart = Alignments.topStart;
            MeasurePolicy rootPolicy = BoxKt.boxMeasurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = Modifiers.materialize(composer, root);
            Function0 factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setLocals = NodeSetters.setCompositionLocalMap;
            NodeUpdater.set(setLocals, composer, rootLocals);
            Integer boxedRootKeyHash = rootKeyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedRootKeyHash);
            NodeInit initNode = NodeSetters.initNode;
            NodeUpdater.init(composer, initNode);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, rootMaterialized);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // A vertically scrolling column holds everything except the year picker sheet.
            Modifier scrollModifier = Scrolling.verticalScroll(TestTags.testTag(SizeKt.fillMaxSize(modifier, 1.0F), "profile-scroll"),
                    Scrolling.rememberScrollState(composer), false, 14);
            MeasurePolicy scrollPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = Modifiers.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, scrollPolicy);
            NodeUpdater.set(setLocals, composer, scrollLocals);
            KtHelpers.setCompositeKeyHash(scrollKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, scrollMaterialized);
            float verticalPadding;
            // The header column has 32 top and bottom padding, 20 between items, and centers the
            // avatar and counts row.
            Modifier headerModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, verticalPadding = 32, 0.0F, verticalPadding, 5);
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            MeasurePolicy headerPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(20), centerHorizontally, composer, 54);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = Modifiers.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            KtHelpers.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            // An 88dp avatar box. The image fills it and the camera badge aligns to its bottom-end
            // corner.
            Modifier avatarModifier = TestTags.testTag(SizeKt.size(modifier, 88), "profile-avatar");
            MeasurePolicy avatarPolicy = BoxKt.boxMeasurePolicy(topStart, false);
            int avatarKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap avatarLocals = composer.getCurrentCompositionLocalMap();
            Modifier avatarMaterialized = Modifiers.materialize(composer, avatarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, avatarPolicy);
            NodeUpdater.set(setLocals, composer, avatarLocals);
            KtHelpers.setCompositeKeyHash(avatarKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, avatarMaterialized);
            Modifier avatarFill = SizeKt.fillMaxSize(modifier, 1.0F);
            long borderColor = Palette.avatarBorder;
            Shape circle = Circles.SHAPE;
            // The avatar image is drawn with a 2dp circular border in the avatar border color.
            ComposeHelpers.avatarImage(effectiveUrl, Borders.border(avatarFill, 2, borderColor, circle), null, composer, 0, 4);
            // The 24dp circular badge uses the border color at 0.8 alpha.
            Modifier badge = SurfaceHelpers.background(Borders.clipTo(SizeKt.size(boxScope.align(modifier, Alignments.bottomEnd), 24), circle),
                    Colors.withAlpha(0.8F, borderColor), rectangle);
            ClickRole role = new ClickRole(0);
            composer.startReplaceGroup(-1633490746);
            boolean pickChanged = composer.changedInstance(viewModel) | composer.changedInstance(messenger);
            Object pickSlot = composer.rememberedValue();
            if (pickChanged || pickSlot == empty) {
                // AvatarPickAction kind 1 is rebuilt on a new viewModel or messenger and makes the
                // badge clickable with the given role.
                pickSlot = new AvatarPickAction(viewModel, messenger, 1);
                composer.updateRememberedValue(pickSlot);
            }
            Function0 onPickAvatar = (Function0) pickSlot;
            composer.endReplaceGroup();
            Modifier clickableBadge = UiHelpers.clickable(badge, false, null, role, onPickAvatar, 11);
            composer.startReplaceGroup(1849434622);
            Object badgeSemanticsSlot = composer.rememberedValue();
            if (badgeSemanticsSlot == empty) {
                badgeSemanticsSlot = new ProfileItemTag(9);
                composer.updateRememberedValue(badgeSemanticsSlot);
            }
            Function1 badgeSemantics = (Function1) badgeSemanticsSlot;
            composer.endReplaceGroup();
            // Semantics from ProfileItemTag kind 9 are added on top of the clickable badge. That
            // lambda has no inputs and is built once.
            Modifier badgeModifier = Semantics.semantics(clickableBadge, false, badgeSemantics);
            MeasurePolicy badgePolicy = BoxKt.boxMeasurePolicy(Alignments.center, false);
            int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = Modifiers.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, badgePolicy);
            NodeUpdater.set(setLocals, composer, badgeLocals);
            KtHelpers.setCompositeKeyHash(badgeKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, badgeMaterialized);
            // The camera icon is 16dp and white. horizontalPadding also serves as that size and as
            // the side padding below.
            Painter cameraIcon = ResourceHelpers.painterResource(2131165380, composer, 0);
            float horizontalPadding = 16;
            Icons.icon(cameraIcon, null, SizeKt.size(modifier, horizontalPadding), Colors.WHITE, composer, 3512);
            composer.endNode();
            composer.endNode();
            Modifier statsModifier = TestTags.testTag(Modifiers.symmetricPadding(horizontalPadding, 0.0F, 2, modifier), "profile-statistics");
            MeasurePolicy statsPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(6), Alignments.centerVertically, composer, 54);
            int statsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
            Modifier statsMaterialized = Modifiers.materialize(composer, statsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, statsPolicy);
            NodeUpdater.set(setLocals, composer, statsLocals);
            KtHelpers.setCompositeKeyHash(statsKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, statsMaterialized);
            // Both counts come from statCount, which shows "0" for missing, non-numeric or
            // negative values.
            String practiceDays = KtHelpers.concat("\u5f00\u53e3\u7ec3 ", statCount(viewModel, "practice_days"), " \u5929");
            TextStyle daysStyle = TextStyles.body(13, null, null, composer, 3078, 6);
            long textColor = Palette.primaryText;
            Texts.text(practiceDays, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, daysStyle, composer, 0, 0, 131066);
            TextStyle dotStyle = TextStyles.body(13, null, null, composer, 3078, 6);
            Texts.text("\u00b7", null, Colors.withAlpha(0.5F, textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, dotStyle, composer, 6, 0,
                    131066);
            Texts.text(KtHelpers.concat("\u7ec3\u8fc7 ", statCount(viewModel, "practice_sentence_count"), " \u53e5"), null, textColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, TextStyles.body(13, null, null, composer, 3078, 6), composer, 0, 0, 131066);
            composer.endNode();
            Modifier yearClickModifier = modifier;
            Modifier calendarPadding = Modifiers.symmetricPadding(horizontalPadding, 0.0F, 2, yearClickModifier);
            composer.startReplaceGroup(-688830468);
            Modifier baseModifier;
            // The calendar becomes clickable to open the year picker only when more than one year
            // is available. The padding sits outside the click area because it comes first in the
            // chain.
            if (((List) years.getValue()).size() > 1) {
                composer.startReplaceGroup(5004770);
                boolean pickerChanged = composer.changed(yearPickerVisible);
                Object showPickerSlot = composer.rememberedValue();
                if (pickerChanged || showPickerSlot == empty) {
                    showPickerSlot = new SettingsItem(yearPickerVisible, 7);
                    composer.updateRememberedValue(showPickerSlot);
                }
                Function0 showYearPicker = (Function0) showPickerSlot;
                composer.endReplaceGroup();
                baseModifier = yearClickModifier;
                yearClickModifier = UiHelpers.clickable(baseModifier, false, "\u5207\u6362\u5e74\u4efd", null, showYearPicker, 13);
            } else {
                baseModifier = yearClickModifier;
            }
            composer.endReplaceGroup();
            Modifier calendarModifier = calendarPadding.then(yearClickModifier);
            MeasurePolicy calendarPolicy = BoxKt.boxMeasurePolicy(topStart, false);
            int calendarKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap calendarLocals = composer.getCurrentCompositionLocalMap();
            Modifier calendarMaterialized = Modifiers.materialize(composer, calendarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, calendarPolicy);
            NodeUpdater.set(setLocals, composer, calendarLocals);
            KtHelpers.setCompositeKeyHash(calendarKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, calendarMaterialized);
            int displayedYear = selectedYearState.getIntValue();
            Set days;
            // Days are shown only once the calendar reports ready and has an entry for the
            // selected year. Otherwise the grid draws with an empty set.
            if (!(Boolean) calendar.ready.current() || (days = (Set) calendar.daysByYear.get(selectedYearState.getIntValue())) == null) {
                days = EmptySet.INSTANCE;
            }
            // The marker style comes from the avatar repository's marker state, so changing it
            // redraws the grid through its marker change bit.
            showPracticeCalendar(displayedYear, days, (MarkerStyleSet) ((State) avatarRepository.marker).getValue(), composer, 0);
            composer.endNode();
            composer.endNode();
            // baseModifier is the plain empty modifier in both branches, so the spacers never pick
            // up the click handler.
            Spacers.spacer(composer, SizeKt.height(baseModifier, 8));
            showMembershipCard(viewModel, composer, dirty & 0xe);
            Spacers.spacer(composer, SizeKt.height(baseModifier, 12));
            // The settings card uses the same 16dp side padding. SettingsContent gets context,
            // messenger and viewModel.
            showProfileCard(Modifiers.symmetricPadding(horizontalPadding, 0.0F, 2, baseModifier),
                    ComposeUi.rememberComposableLambda(-1202284143, new SettingsContent(context, messenger, viewModel), composer), composer, 54, 0);
            composer.endNode();
            composer.endNode();
            List yearList = (List) years.getValue();
            int currentYear = selectedYearState.getIntValue();
            composer.startReplaceGroup(-1633490746);
            boolean selectChanged = composer.changedInstance(calendar) | composer.changed(yearPickerVisible);
            Object selectSlot = composer.rememberedValue();
            if (selectChanged || selectSlot == empty) {
                // ActionLambda2 kind 18 gets the calendar and the picker flag and is passed to the
                // sheet as its selection callback.
                selectSlot = new ActionLambda2(18, calendar, yearPickerVisible);
                composer.updateRememberedValue(selectSlot);
            }
            Function1 onSelectYear = (Function1) selectSlot;
            composer.endReplaceGroup();
            // Both conditions are checked here as well, so a picker flag left true while the year
            // list shrinks to one does not show the sheet.
            boolean pickerShown = (Boolean) yearPickerVisible.getValue() && ((List) years.getValue()).size() > 1;
            composer.startReplaceGroup(5004770);
            boolean dismissChanged = composer.changed(yearPickerVisible);
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged || dismissSlot == empty) {
                dismissSlot = new SettingsItem(yearPickerVisible, 8);
                composer.updateRememberedValue(dismissSlot);
            }
            Function0 onDismissPicker = (Function0) dismissSlot;
            composer.endReplaceGroup();
            // The year sheet is composed on every pass and shown or hidden through pickerShown.
            // Dismiss runs SettingsItem kind 8 over the picker flag.
            showItemList(yearList, currentYear, onSelectYear, pickerShown, onDismissPicker, composer, 0);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new Callbacks(viewModel, changed, 6));
        }
    }

    /**
     * Reads a numeric profile field as a display string, with "0" for every case that does not
     * give a non-negative int.
     */
    public static final String statCount(PracticeViewModel viewModel, String key) {
        JSONObject profile = viewModel.counter.profileJson();
        Integer count = null;
        Object raw;
        if (profile != null) {
            raw = profile.opt(key);
        } else {
            raw = null;
        }
        Number number;
        // Only JSON Number values count. A string "5" or a boolean gives "0".
        if (raw instanceof Number) {
            number = (Number) raw;
        } else {
            number = null;
        }
        if (number != null) {
            // intValue truncates toward zero, so 12.7 shows as "12". Negative results such as −3
            // fall through to "0".
            int intValue = number.intValue();
            Integer boxed = intValue;
            if (intValue >= 0) {
                count = boxed;
            }
            if (count != null) {
                String text = count.toString();
                if (text != null) {
                    return text;
                }
            }
        }
        return "0";
    }

    /**
     * A 12dp canvas drawn by ProfileItemTag kind 11. It has no parameters, so it skips only when
     * changed is 0 and the composer is skipping.
     */
    public static final void showVerticalSpacer(int changed, Composer composer) {
        composer.startRestartGroup(-1728783088);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float size = 12;
            Modifier iconModifier = SizeKt.size(EmptyModifier.INSTANCE, size);
            composer.startReplaceGroup(1849434622);
            Object drawSlot = composer.rememberedValue();
            if (drawSlot == ComposerKt.EMPTY) {
                drawSlot = new ProfileItemTag(11);
                composer.updateRememberedValue(drawSlot);
            }
            Function1 onDraw = (Function1) drawSlot;
            composer.endReplaceGroup();
            ComposeUi.canvas(iconModifier, onDraw, composer, 54);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SimpleRestart(changed, 17));
        }
    }

    public static final void showDivider(int changed, Composer composer) {
        composer.startRestartGroup(-698125842);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A horizontal divider with 16dp padding on each side and the divider's own default
            // thickness and color.
            UiHelpers.horizontalDivider(Modifiers.symmetricPadding(16, 0.0F, 2, EmptyModifier.INSTANCE), 0L, null, composer, 6, 6);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SimpleRestart(changed, 18));
        }
    }

    /**
     * A 56dp settings row: title, right-hand description, optional badge dot and, when clickable,
     * a trailing icon or drawn mark.
     */
    public static final void showSettingsRow(String title, String desc, boolean showIcon, boolean showBadge, Function0 onClick, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1351067665);
        int descDefault = defaults & 2;
        int dirty;
        String resolvedDesc;
        // Defaults bit 2 means desc was omitted, so its slot is marked static (0x30) and "" is
        // used later.
        if (descDefault != 0) {
            dirty = changed | 0x30;
            resolvedDesc = desc;
        } else if ((changed & 0x30) == 0) {
            resolvedDesc = desc;
            dirty = (composer.changed(desc) ? 32 : 16) | changed;
        } else {
            resolvedDesc = desc;
            dirty = changed;
        }
        // Defaults bits 4, 8 and 16 do the same for showIcon, showBadge and onClick, which become
        // false, false and null.
        int iconDefault = defaults & 4;
        if (iconDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showIcon) ? 256 : 128;
        }
        int badgeDefault = defaults & 8;
        int fullDirty;
        if (badgeDefault != 0) {
            fullDirty = dirty | 0xc00;
        } else {
            fullDirty = dirty | (composer.changed(showBadge) ? 2048 : 1024);
        }
        int clickDefault = defaults & 0x10;
        Function0 resolvedClick;
        if (clickDefault != 0) {
            fullDirty |= 0x6000;
            resolvedClick = onClick;
        } else if ((changed & 0x6000) == 0) {
            resolvedClick = onClick;
            fullDirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        } else {
            resolvedClick = onClick;
        }
        // 0x2492 means the desc, showIcon, showBadge and onClick slots all report same and nothing
        // is forced, so the row can be skipped.
        if ((fullDirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only after the skip test, so a skipped pass keeps the incoming
            // values.
            resolvedDesc = descDefault != 0 ? "" : resolvedDesc;
            if (iconDefault != 0) {
                showIcon = false;
            }
            if (badgeDefault != 0) {
                showBadge = false;
            }
            if (clickDefault != 0) {
                resolvedClick = null;
            }
            Modifier clickModifier = EmptyModifier.INSTANCE;
            Modifier rowWidth = SizeKt.fillMaxWidth(clickModifier, 1.0F);
            Modifier plain;
            // Only a non-null click handler makes the row clickable. plain keeps the unmodified
            // modifier for the children, so they never inherit the click.
            if (resolvedClick != null) {
                Modifier clickable = UiHelpers.clickable(clickModifier, false, null, new ClickRole(0), resolvedClick, 11);
                plain = clickModifier;
                clickModifier = clickable;
            } else {
                plain = clickModifier;
            }
            // Click handling comes before the 56dp height and 16dp horizontal padding, so the
            // whole row, padding included, responds to taps.
            Modifier rowModifier = Modifiers.symmetricPadding(16, 0.0F, 2, SizeKt.height(rowWidth.then(clickModifier), 56));
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy policy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, rowModifier);
            Function0 factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy);
            NodeUpdater.set(NodeSetters.setCompositionLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, boxedKeyHash);
            NodeUpdater.init(composer, NodeSetters.initNode);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            // The title has a fixed width of 100 and a single line, so long titles are cut off
            // rather than pushing the description.
            Texts.text(title, SizeKt.width(plain, 100), 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    TextStyles.body(16, null, null, composer, 3078, 6), composer, 54, 24576, 114684);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(1.0F, true);
            long descColor = Palette.secondaryText;
            TextStyle descStyle = TextStyles.body(16, null, null, composer, 3078, 6);
            // Shifting fullDirty right by 3 moves desc's change bits from the 0x70 slot into the
            // text call's first slot (0xe), so that call can skip when only other parameters
            // changed.
            Texts.text(resolvedDesc, weight, descColor, 0L, null, null, 0L, new TextAlign(6), 0L, 2, false, 1, 0, null, descStyle, composer,
                    fullDirty >> 3 & 0xe, 24960, 109560);
            composer.startReplaceGroup(1682461085);
            // The badge is an 8dp circle in the badge color after an 8dp spacer. Its semantics
            // come from ProfileItemTag kind 10, built once.
            if (showBadge) {
                float badgeSize = 8;
                Spacers.spacer(composer, SizeKt.width(plain, badgeSize));
                Modifier dot = SurfaceHelpers.background(Borders.clipTo(SizeKt.size(plain, badgeSize), Circles.SHAPE), Palette.badge, Shapes.RECTANGLE);
                composer.startReplaceGroup(1849434622);
                Object dotSemanticsSlot = composer.rememberedValue();
                if (dotSemanticsSlot == ComposerKt.EMPTY) {
                    dotSemanticsSlot = new ProfileItemTag(10);
                    composer.updateRememberedValue(dotSemanticsSlot);
                }
                Function1 dotSemantics = (Function1) dotSemanticsSlot;
                composer.endReplaceGroup();
                BoxKt.box(Semantics.semantics(dot, false, dotSemantics), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1682466790);
            // The trailing part exists only for clickable rows: a 12dp spacer, then the 12dp
            // painter icon when showIcon is set, or the drawn 12dp mark otherwise.
            if (resolvedClick != null) {
                float iconSize = 12;
                Spacers.spacer(composer, SizeKt.width(plain, iconSize));
                if (showIcon) {
                    composer.startReplaceGroup(1682468750);
                    Icons.icon(ResourceHelpers.painterResource(2131165347, composer, 0), null, SizeKt.size(plain, iconSize), descColor, composer, 440);
                } else {
                    composer.startReplaceGroup(1682472709);
                    showVerticalSpacer(0, composer);
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the resolved values together with the original defaults
            // mask, so the defaults are applied again on restart.
            restartScope.updateScope(new SettingsRowLambda(title, resolvedDesc, showIcon, showBadge, resolvedClick, changed, defaults));
        }
    }

    /**
     * A bottom sheet that lists items with the current one selected, sized to its content but
     * capped by screen height.
     */
    public static final void showItemList(List list, int selected, Function1 onSelect, boolean visible, Function0 onDismiss, Composer composer,
            int changed) {
        composer.startRestartGroup(1529759854);
        int dirty = changed | (composer.changedInstance(list) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changed(visible) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The cap is two thirds of the screen height in dp, taken from the current
            // Configuration.
            float maxHeight = ((Configuration) composer.consume(AndroidLocals.localConfiguration)).screenHeightDp * 0.6666667F;
            // At least four rows are reserved. For example, 3 items give 4 × 48 + 60 = 252, and on
            // an 800dp screen (cap 533.3) the sheet is 252; 12 items give 636, which is capped to
            // 533.3.
            float contentHeight = Math.max(4, list.size()) * 48 + 60;
            float sheetHeight = !(contentHeight > maxHeight) ? contentHeight : maxHeight;
            SheetDefaults sheetStyle = SheetDefaults.DEFAULT;
            ComposableLambda content = ComposeUi.rememberComposableLambda(-4357489, new ItemListLambda(sheetHeight, list, selected, onSelect), composer);
            int shifted = dirty >> 9;
            // Shifting by 9 moves the visible bits (0x1c00) into the sheet's first slot and
            // onDismiss's bits (0xe000) into its second.
            SurfaceHelpers.bottomSheet(visible, onDismiss, false, false, sheetStyle, null, content, composer, shifted & 0xe | 0x180000 | shifted & 0x70, 44);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ItemListRestart(list, selected, onSelect, visible, onDismiss, changed));
        }
    }

    /**
     * Records the pending update's versionCode as seen in memory and in SharedPreferences under
     * "seen", then reloads updateState from pendingUpdate. With no pending update only the reload
     * runs.
     */
    public static final void markUpdateSeen(UpdateManager updateManager, MutableState updateState) {
        UpdateInfo update = updateManager.pendingUpdate();
        if (update != null) {
            int versionCode = update.versionCode;
            // The in-memory value is set before the preference write. apply() writes in the
            // background, so the stored copy may trail the in-memory one briefly.
            updateManager.seenVersion.set(versionCode);
            SharedPreferences.Editor editor = updateManager.prefs.edit();
            editor.putInt("seen", versionCode);
            editor.apply();
        }
        // pendingUpdate is asked again after marking the version seen, and whatever it returns now
        // is what the update dialog shows.
        updateState.setValue(updateManager.pendingUpdate());
    }

    /**
     * The update row's way to the dialog (TaskRunner2 kind 11, UpdateCheckBlock): the known release
     * is marked seen, which clears the row's badge, and shown in updateState.
     */
    public static final void showUpdate(UpdateManager updateManager, MutableState updateState) {
        markUpdateSeen(updateManager, updateState);
    }

    /**
     * Opens the system picker for images only. Any exception while launching is turned into a
     * message on avatarState instead of propagating.
     */
    public static final void openAlbum(ManagedActivityResultLauncher launcher, ImageLoaderState avatarState) {
        try {
            launcher.launch(ActivityResultHelpers.visualMediaRequest(MediaTypes.IMAGE_ONLY));
        } catch (Exception e) {
            avatarState.showMessage("\u6682\u65f6\u65e0\u6cd5\u6253\u5f00\u76f8\u518c");
        }
    }

    /**
     * Formats the status date under key as yyyy.MM.dd in the device zone. It returns null for a
     * blank, unparseable, past or equal-to-now value.
     */
    public static final String formatExpiry(JSONObject status, Instant now, String key) {
        String raw = ComposeEffects.optString(key, "", status);
        String formatted = null;
        Object result = null;
        if (raw != null) {
            if (TextHelpers.isBlank(raw)) {
                raw = null;
            }
            if (raw != null) {
                Object outcome;
                done: {
                    Throwable error;
                    failed: {
                        Object parsed;
                        try {
                            // An ISO timestamp with an offset is tried first. A failure is stored
                            // as a Result failure value instead of being thrown.
                            parsed = OffsetDateTime.parse(raw).toInstant();
                        } catch (Throwable parseError) {
                            try {
                                // Building the failure value is itself guarded. A throw there
                                // skips parsing and leads to a failure outcome.
                                parsed = ComposeHelpers.createFailure(parseError);
                            } catch (Throwable failureError) {
                                error = failureError;
                                break failed;
                            }
                        }
                        try {
                            // Without an offset the value is read as a UTC local date-time
                            Instant expiry = (Instant) (Results.exceptionOrNull(parsed) != null
                                    ? LocalDateTime.parse(raw).toInstant(ZoneOffset.UTC) : parsed);
                            // An expiry at or before now gives null, the same as an unparseable
                            // value, so callers show their fallback text.
                            if (expiry.compareTo(now) <= 0) {
                                outcome = null;
                                break done;
                            }
                            // The date is shown in the device's zone, so an instant near midnight
                            // UTC can show a different calendar day than its UTC date.
                            outcome = DateTimeFormatter.ofPattern("yyyy.MM.dd").withZone(ZoneId.systemDefault())
                                    .format(expiry);
                            break done;
                        } catch (Throwable formatError) {
                            error = formatError;
                        }
                    }
                    outcome = ComposeHelpers.createFailure(error);
                }
                // Any failure outcome, whether from the offset-free parse or from formatting, ends
                // as null. Only a formatted string is returned.
                if (!(outcome instanceof Failure)) {
                    result = outcome;
                }
                formatted = (String) result;
                result = formatted;
            }
        }
        return formatted;
    }

    /** The row's trailing chevron (same as showVerticalSpacer); ComposeSlotLambda's name. */
    public static final void emptyBadge(int changed, Composer composer) {
        showVerticalSpacer(changed, composer);
    }

    /** Same as showDivider; ComposeSlotLambda's name. */
    public static final void separator(int changed, Composer composer) {
        showDivider(changed, composer);
    }

    /** Same as showSettingsRow; ComposeSlotLambda's name. */
    public static final void entryRow(String title, String desc, boolean showIcon, boolean showBadge, Function0 onClick, Composer composer,
            int changed, int defaults) {
        // The defaults mask is passed on unchanged, so omitted arguments get the same fallbacks as
        // in showSettingsRow.
        showSettingsRow(title, desc, showIcon, showBadge, onClick, composer, changed, defaults);
    }
}
