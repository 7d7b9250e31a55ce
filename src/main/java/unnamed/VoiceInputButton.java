/*
 * Composes the chat input bar in one of three layouts, chosen on each pass. A clickable notice
 * banner is shown when notice is set. A keyboard row with a mode switch and a send button is shown
 * while keyboardMode holds true. Otherwise a hold-to-talk press area is shown, with a small switch
 * back to the keyboard. Most MutableState fields are handed to the click actions and the gesture
 * handler built here. The composer caches each callback object and rebuilds it only when one of
 * its listed keys changes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds every value the input bar's callbacks need, so the composer can rerun f with the same
 * captures; each field is set once in the constructor.
 */
public final class VoiceInputButton implements jz0 {
    /**
     * When non-null, this notice's text and click action replace the whole bar.
     */
    public final InputNotice notice;
    /**
     * A Boolean state that picks the keyboard row or the hold-to-talk layout; it is also a
     * remember key for both switch actions.
     */
    public final MutableState keyboardMode;
    /**
     * Whether this is null decides the keyboard switch button's tint: secondary when it is set,
     * primary when it is null.
     */
    public final Function0 onVoiceMode;
    public final MutableState textState;
    public final Function1 onSend;
    /**
     * A SoftwareKeyboardController handed to both keyboard-row InputBarAction objects and used as
     * one of their keys.
     */
    public final SoftwareKeyboardController listState;
    /**
     * Compared by instance for the keyboard-row remember keys.
     */
    public final FocusManager callbacks;
    /**
     * Gates the send button, and is passed to the hold-to-talk handler and used as one of its
     * keys.
     */
    public final boolean inputEnabled;
    /**
     * Current text; together with rh3.O0 it decides whether sending is allowed, and it keys and is
     * captured by the send action.
     */
    public final String message;
    public final MutableState conversationState;
    /**
     * A Boolean state, read directly for the send button and through InputButtons.readFlag for
     * both switch buttons.
     */
    public final MutableState sendingState;
    public final ApiSession apiSession;
    public final MutableState recordingState;
    public final Context context;
    public final SharedPreferences preferences;
    public final ManagedActivityResultLauncher permissionRequester;
    public final MutableState listeningState;
    public final CollectorOwner chatController;
    public final ClockConfig clockConfig;
    public final MutableState permissionState;
    public final CoroutineScope scope;
    public final StateCounter stateCounter;
    public final MutableState cancelState;
    /**
     * Passed to the hold-to-talk handler and also used as one of its remember keys.
     */
    public final float cancelThreshold;
    public final MutableState dragState;
    /**
     * Written through the bounds callback on the press area and handed to the gesture handler.
     */
    public final MutableState buttonBounds;
    /**
     * A non-null value disables the keyboard switch in hold-to-talk mode.
     */
    public final MutableState activeRecording;
    public final MutableState pressState;
    public final MutableState pressStartState;
    public final MutableState amplitudeState;
    public final MutableState durationState;
    public final MutableState cancelledState;
    public final MutableState resultState;
    /**
     * Given only to the hold-to-talk keyboard-switch action, and not one of that action's keys.
     */
    public final MutableState focusState;

    /**
     * Copies each argument into the field of the same name; nothing is checked for null here.
     */
    public VoiceInputButton(InputNotice notice,
            MutableState keyboardMode,
            Function0 onVoiceMode,
            MutableState textState,
            Function1 onSend,
            SoftwareKeyboardController listState,
            FocusManager callbacks,
            boolean inputEnabled,
            String message,
            MutableState conversationState,
            MutableState sendingState,
            ApiSession apiSession,
            MutableState recordingState,
            Context context,
            SharedPreferences preferences,
            ManagedActivityResultLauncher permissionRequester,
            MutableState listeningState,
            CollectorOwner chatController,
            ClockConfig clockConfig,
            MutableState permissionState,
            CoroutineScope scope,
            StateCounter stateCounter,
            MutableState cancelState,
            float cancelThreshold,
            MutableState dragState,
            MutableState buttonBounds,
            MutableState activeRecording,
            MutableState pressState,
            MutableState pressStartState,
            MutableState amplitudeState,
            MutableState durationState,
            MutableState cancelledState,
            MutableState resultState,
            MutableState focusState) {
        this.notice = notice;
        this.keyboardMode = keyboardMode;
        this.onVoiceMode = onVoiceMode;
        this.textState = textState;
        this.onSend = onSend;
        this.listState = listState;
        this.callbacks = callbacks;
        this.inputEnabled = inputEnabled;
        this.message = message;
        this.conversationState = conversationState;
        this.sendingState = sendingState;
        this.apiSession = apiSession;
        this.recordingState = recordingState;
        this.context = context;
        this.preferences = preferences;
        this.permissionRequester = permissionRequester;
        this.listeningState = listeningState;
        this.chatController = chatController;
        this.clockConfig = clockConfig;
        this.permissionState = permissionState;
        this.scope = scope;
        this.stateCounter = stateCounter;
        this.cancelState = cancelState;
        this.cancelThreshold = cancelThreshold;
        this.dragState = dragState;
        this.buttonBounds = buttonBounds;
        this.activeRecording = activeRecording;
        this.pressState = pressState;
        this.pressStartState = pressStartState;
        this.amplitudeState = amplitudeState;
        this.durationState = durationState;
        this.cancelledState = cancelledState;
        this.resultState = resultState;
        this.focusState = focusState;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed bits arrive boxed; only the low two bits are tested below.
        int changed = ((Number) changedArg).intValue();
        // This z54.t alignment is reused for the notice box, the press box and the hold-to-talk
        // label.
        Alignment center = z54.t;
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            // Skipping leaves every node and cached action from the last pass in place.
            composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = tv1.a;
            // rememberedValue returns this sentinel for a slot that was never written; each cached
            // object below is built when it sees this value or when a key has changed.
            Object empty = Composer.Companion.getEmpty();
            InputNotice notice = this.notice;
            if (notice != null) {
                // Notice banner instead of the input controls
                composer.startReplaceGroup(-1494220724);
                // Sized with 1.0 and 64; 64 is also barHeight in the hold-to-talk layout.
                Modifier bannerModifier = k83.f(k83.d(modifierCompanion, 1.0F), 64);
                boolean highlighted = notice.highlighted;
                composer.startReplaceGroup(1849434622);
                Object rememberedSource = composer.rememberedValue();
                // Created on the first pass and reused afterwards; it has no keys, so it survives
                // changes to the notice.
                MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? sa3.d(composer) : rememberedSource);
                composer.endReplaceGroup();
                Function0 onClick = notice.onClick;
                // The notice's highlighted flag and onClick are both passed to i64.E, together
                // with the remembered interaction source.
                Modifier clickableModifier = i64.E(bannerModifier, interactionSource, null, highlighted, null, new wu2(0),
                        onClick, 8);
                MeasurePolicy measurePolicy = hs.d(center, false);
                // The composite key hash is narrowed from long to int before it is stored on the
                // node.
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = bt1.O(composer, clickableModifier);
                a80 constructor = c70.b;
                // The first composition creates the node with c70.b and later passes reuse it. The
                // measure policy, composition locals, key hash and modifier are then passed in
                // through the c70 setters. Every node in this method follows this order.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                a64.p0(c70.e, composer, measurePolicy);
                a64.p0(c70.d, composer, localMap);
                Integer hash = compositeKeyHash;
                a64.p0(c70.f, composer, hash);
                a64.m0(composer, c70.g);
                a64.p0(c70.c, composer, materialized);
                String text = notice.text;
                long fontSize = i64.S(15);
                FontWeight fontWeight = iy0.k;
                // Highlighted notices use the accent color and others the secondary color, at size
                // 15 with weight iy0.k.
                eo3.b(text, null, notice.highlighted ? AppColors.accent : AppColors.secondary, fontSize, fontWeight,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                // The banner node is closed before its replace group, the reverse of the order
                // they were opened.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                MutableState keyboardMode = this.keyboardMode;
                // Unboxing throws if the state ever holds null, so keyboardMode must always hold a
                // Boolean.
                boolean isKeyboardMode = (Boolean) keyboardMode.getValue();
                MutableState conversationState = this.conversationState;
                MutableState textState = this.textState;
                if (isKeyboardMode) {
                    // Keyboard mode: switch button, spacer and send button in a row
                    composer.startReplaceGroup(924406530);
                    Modifier rowBase = k83.d(modifierCompanion, 1.0F);
                    float padding = 12;
                    // An inset of 12 goes into three of bt1.a0's four float arguments, and 0 into
                    // the second.
                    Modifier rowModifier = bt1.a0(rowBase, padding, 0.0F, padding, padding, 2);
                    // Row children are spaced with il.g(16) and aligned with z54.z.
                    MeasurePolicy rowPolicy = tw2.a(il.g(16), z54.z, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = bt1.O(composer, rowModifier);
                    a80 constructor = c70.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    a64.p0(c70.e, composer, rowPolicy);
                    a64.p0(c70.d, composer, localMap);
                    Integer hash = compositeKeyHash;
                    a64.p0(c70.f, composer, hash);
                    a64.m0(composer, c70.g);
                    a64.p0(c70.c, composer, materialized);
                    long background = AppColors.buttonBackground;
                    Function0 onVoiceMode = this.onVoiceMode;
                    long tint = onVoiceMode != null ? AppColors.secondary : AppColors.primary;
                    MutableState sendingState = this.sendingState;
                    // The switch is enabled only while InputButtons.readFlag reports false for
                    // sendingState.
                    boolean switchEnabled = !InputButtons.readFlag(sendingState);
                    Function1 onSend = this.onSend;
                    SoftwareKeyboardController listState = this.listState;
                    FocusManager callbacks = this.callbacks;
                    composer.startReplaceGroup(-1224400529);
                    // A change in any of these six keys rebuilds the switch action, so it never
                    // calls a stale callback or state; callbacks is compared by identity.
                    boolean switchInvalid = composer.changed(onVoiceMode) | composer.changed(textState) | composer.changed(onSend)
                            | composer.changed(listState) | composer.changedInstance(callbacks) | composer.changed(keyboardMode);
                    Object rememberedSwitch = composer.rememberedValue();
                    if (switchInvalid || rememberedSwitch == empty) {
                        // InputBarAction serves both keyboard-row buttons. Here it takes
                        // onVoiceMode and keyboardMode with tag 0; the send action takes message
                        // and conversationState with tag 1.
                        rememberedSwitch = new InputBarAction(onVoiceMode, onSend, listState, callbacks, textState,
                                keyboardMode, 0);
                        composer.updateRememberedValue(rememberedSwitch);
                    }
                    fz0 onSwitchClick = (fz0) rememberedSwitch;
                    composer.endReplaceGroup();
                    InputButtons.iconButton(2131165408, "\u5207\u6362\u5230\u6309\u4f4f\u8bf4\u8bdd", background,
                            tint, null, switchEnabled, 0.0F, onSwitchClick, composer, 48, 80);
                    if (!(1.0F > 0.0)) {
                        y91.a("invalid weight; must be greater than zero");
                    }
                    // The weight of 1.0 passes the positive check just above, so y91.a is not
                    // reached; the uf1 element sits between the two buttons.
                    wr.d(composer, new uf1(1.0F, true));
                    boolean inputEnabled = this.inputEnabled;
                    String message = this.message;
                    // Background, tint and enabled flag all use the same three-part test. For
                    // example, inputEnabled true, sendingState false and rh3.O0(message) false
                    // give a primary background, an s10.c tint and an enabled button. If any part
                    // fails, the result is AppColors.disabled, the secondary tint and a disabled
                    // button.
                    long sendBackground = inputEnabled && !rh3.O0(message)
                            && !((Boolean) sendingState.getValue()).booleanValue() ? AppColors.primary
                                    : AppColors.disabled;
                    long sendTint = inputEnabled && !rh3.O0(message)
                            && !((Boolean) sendingState.getValue()).booleanValue() ? s10.c : AppColors.secondary;
                    boolean canSend = inputEnabled && !rh3.O0(message) && !(Boolean) sendingState.getValue();
                    composer.startReplaceGroup(-1224400529);
                    // The message text is one of the keys, so each edit rebuilds the send action
                    // with the latest message.
                    boolean sendInvalid = composer.changed(textState) | composer.changed(conversationState) | composer.changed(message)
                            | composer.changed(onSend) | composer.changed(listState) | composer.changedInstance(callbacks);
                    Object rememberedSend = composer.rememberedValue();
                    if (sendInvalid || rememberedSend == empty) {
                        rememberedSend = new InputBarAction(message, onSend, listState, callbacks, textState,
                                conversationState, 1);
                        composer.updateRememberedValue(rememberedSend);
                    }
                    fz0 onSendClick = (fz0) rememberedSend;
                    composer.endReplaceGroup();
                    InputButtons.iconButton(2131165409, "\u53d1\u9001", sendBackground, sendTint, null, canSend, 0.0F,
                            onSendClick, composer, 48, 80);
                    composer.endNode();
                    // Closes the row node, then the keyboard-mode replace group.
                    composer.endReplaceGroup();
                } else {
                    // Hold-to-talk mode: a press area with a keyboard switch button at the start
                    Applier applier = composer.getApplier();
                    composer.startReplaceGroup(-1494150100);
                    Modifier fullWidth = k83.d(modifierCompanion, 1.0F);
                    float barHeight = 64;
                    // barHeight (64) sets the bar's height and is also the first inset passed to
                    // bt1.a0 for the press area.
                    Modifier barModifier = k83.f(fullWidth, barHeight);
                    Alignment switchAlignment = z54.p;
                    MeasurePolicy barPolicy = hs.d(switchAlignment, false);
                    int barKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap barLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier barMaterialized = bt1.O(composer, barModifier);
                    a80 constructor = c70.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The node setters are kept in locals because this branch emits three nodes
                    // with them.
                    vc setMeasurePolicy = c70.e;
                    a64.p0(setMeasurePolicy, composer, barPolicy);
                    vc setLocalMap = c70.d;
                    a64.p0(setLocalMap, composer, barLocalMap);
                    Integer barHash = barKeyHash;
                    vc setKeyHash = c70.f;
                    a64.p0(setKeyHash, composer, barHash);
                    d7 applyKeyHash = c70.g;
                    a64.m0(composer, applyKeyHash);
                    vc setModifier = c70.c;
                    a64.p0(setModifier, composer, barMaterialized);
                    po0 boxScope = po0.i;
                    Modifier pressAreaBase = bt1.a0(k83.b(modifierCompanion, 1.0F), barHeight, 0.0F, 0.0F, 0.0F, 14);
                    composer.startReplaceGroup(5004770);
                    // This has no keys, so the StateUpdater (tag 7) is created once per slot and
                    // keeps the buttonBounds instance from that first pass.
                    Object rememberedBounds = composer.rememberedValue();
                    MutableState buttonBounds = this.buttonBounds;
                    if (rememberedBounds == empty) {
                        rememberedBounds = new StateUpdater(buttonBounds, 7);
                        composer.updateRememberedValue(rememberedBounds);
                    }
                    hz0 onBoundsChanged = (hz0) rememberedBounds;
                    composer.endReplaceGroup();
                    // wr.K attaches the bounds callback to the press area.
                    Modifier pressArea = wr.K(pressAreaBase, onBoundsChanged);
                    boolean inputEnabled = this.inputEnabled;
                    // A boxed copy of inputEnabled, passed to hj3.b beside apiSession.
                    Boolean enabledKey = inputEnabled;
                    MutableState recordingState = this.recordingState;
                    Context context = this.context;
                    SharedPreferences preferences = this.preferences;
                    ManagedActivityResultLauncher permissionRequester = this.permissionRequester;
                    MutableState listeningState = this.listeningState;
                    CollectorOwner chatController = this.chatController;
                    ApiSession apiSession = this.apiSession;
                    ClockConfig clockConfig = this.clockConfig;
                    MutableState permissionState = this.permissionState;
                    CoroutineScope scope = this.scope;
                    StateCounter stateCounter = this.stateCounter;
                    MutableState cancelState = this.cancelState;
                    float cancelThreshold = this.cancelThreshold;
                    MutableState dragState = this.dragState;
                    composer.startReplaceGroup(-1224400529);
                    // Eighteen checks decide whether the gesture handler is rebuilt; context,
                    // preferences, permissionRequester, chatController, apiSession, scope and
                    // stateCounter are compared by identity.
                    boolean handlerInvalid = composer.changed(inputEnabled) | composer.changed(recordingState)
                            | composer.changedInstance(context) | composer.changedInstance(preferences) | composer.changed(textState)
                            | composer.changedInstance(permissionRequester) | composer.changed(listeningState)
                            | composer.changedInstance(chatController) | composer.changed(null) | composer.changedInstance(apiSession)
                            | composer.changed(clockConfig) | composer.changed(permissionState) | composer.changedInstance(scope)
                            | composer.changedInstance(stateCounter) | composer.changed(cancelState) | composer.changed(conversationState)
                            | composer.changed(cancelThreshold) | composer.changed(dragState);
                    Object rememberedHandler = composer.rememberedValue();
                    MutableState sendingState = this.sendingState;
                    MutableState activeRecording = this.activeRecording;
                    // sendingState, activeRecording, pressState, pressStartState, amplitudeState,
                    // durationState, cancelledState, resultState and buttonBounds are captured but
                    // are not keys, so a new object for any of them alone keeps the old handler.
                    if (handlerInvalid || rememberedHandler == empty) {
                        rememberedHandler = new HoldToTalkHandler(inputEnabled, context, preferences,
                                permissionRequester, chatController, scope, cancelThreshold, sendingState,
                                activeRecording, recordingState, textState, pressState, listeningState, apiSession,
                                clockConfig, pressStartState, amplitudeState, durationState, permissionState,
                                cancelledState, stateCounter, cancelState, resultState, conversationState,
                                buttonBounds, dragState);
                        composer.updateRememberedValue(rememberedHandler);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
                    composer.endReplaceGroup();
                    // apiSession and the boxed enabled flag are passed beside the handler, so the
                    // gesture modifier receives them with it.
                    Modifier gestureArea = hj3.b(pressArea, apiSession, enabledKey, handler);
                    MeasurePolicy pressPolicy = hs.d(center, false);
                    int pressKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap pressLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier pressMaterialized = bt1.O(composer, gestureArea);
                    // The press box is emitted and closed with no children, so the label and the
                    // switch that follow are its siblings inside the bar box.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    a64.p0(setMeasurePolicy, composer, pressPolicy);
                    a64.p0(setLocalMap, composer, pressLocalMap);
                    // sa3.v receives the hash, the key-hash setter and the m0 target together,
                    // where the other branches call a64.p0 and then a64.m0.
                    sa3.v(pressKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    a64.p0(setModifier, composer, pressMaterialized);
                    composer.endNode();
                    long labelColor = AppColors.accent;
                    long fontSize = i64.S(15);
                    FontWeight fontWeight = iy0.k;
                    // The label is placed inside the bar box with boxScope.i and the center
                    // alignment, in the accent color at size 15.
                    eo3.b("\u6309\u4f4f \u8bf4\u8bdd", boxScope.i(modifierCompanion, center), labelColor, fontSize,
                            fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262056);
                    // The switch box is aligned with z54.s inside the bar, with an inset of 12
                    // passed as the first float to bt1.a0.
                    Modifier switchArea = bt1.a0(boxScope.i(modifierCompanion, z54.s), 12, 0.0F, 0.0F, 0.0F, 14);
                    MeasurePolicy switchPolicy = hs.d(switchAlignment, false);
                    int switchKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap switchLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier switchMaterialized = bt1.O(composer, switchArea);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    a64.p0(setMeasurePolicy, composer, switchPolicy);
                    a64.p0(setLocalMap, composer, switchLocalMap);
                    sa3.v(switchKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    a64.p0(setModifier, composer, switchMaterialized);
                    long background = AppColors.buttonBackground;
                    long tint = AppColors.primary;
                    // Both conditions must hold; for example, a non-null activeRecording gives
                    // false whatever sendingState holds.
                    boolean switchEnabled = activeRecording.getValue() == null
                            && !InputButtons.readFlag(sendingState);
                    composer.startReplaceGroup(-1746271574);
                    // Only textState and keyboardMode key this action; focusState stays as
                    // captured at the first build until one of those two changes.
                    boolean switchInvalid = composer.changed(textState) | composer.changed(keyboardMode);
                    Object rememberedSwitch = composer.rememberedValue();
                    if (switchInvalid || rememberedSwitch == empty) {
                        rememberedSwitch = new InputModeSwitch(textState, keyboardMode, focusState, 0);
                        composer.updateRememberedValue(rememberedSwitch);
                    }
                    fz0 onSwitchClick = (fz0) rememberedSwitch;
                    composer.endReplaceGroup();
                    InputButtons.iconButton(2131165407, "\u5207\u6362\u5230\u952e\u76d8\u8f93\u5165", background,
                            tint, null, switchEnabled, 0.0F, onSwitchClick, composer, 48, 80);
                    // This runs after the switch icon, while the switch node, the bar node and
                    // this branch's replace group have had no end call here, so it must stay last
                    // in the branch.
                    ge1.r(composer, true, true, false);
                }
            }
        }
        // Every path, including the skip, returns Unit.
        return Unit.INSTANCE;
    }
}
