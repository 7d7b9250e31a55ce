/*
 * Renders one of three reply UIs, chosen by kind, which each constructor sets to 0, 1 or 2.
 * dispatcher, callback and content hold that variant's arguments as plain Objects and are cast
 * back inside f. Each branch first lets the composer skip through X(). Otherwise, kind 0 draws a
 * caption with a remembered block, and kind 1 emits a layout node holding text and an optional
 * trailing icon. Kind 2 emits a node with a preparation banner and then either the reply playback
 * or an error heading with a remembered action. Each group opened with d0 or h0 is closed by a
 * later q, and this pairing must be kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class ReplyComposable implements jz0 {
    public final int kind;
    public final Object dispatcher;
    public final Object callback;
    public final Object content;
    public final boolean enabled;

    public ReplyComposable(kz0 container, jz0 trailingIcon, String text, boolean enabled) {
        this.kind = 1;
        this.dispatcher = container;
        this.callback = trailingIcon;
        this.content = text;
        this.enabled = enabled;
    }

    public ReplyComposable(String text, boolean enabled, dg3 dataSource, dg3 callback) {
        this.kind = 0;
        this.content = text;
        this.enabled = enabled;
        this.dispatcher = dataSource;
        this.callback = callback;
    }

    public ReplyComposable(JSONObject message, JSONObject data, PracticeViewModel viewModel, boolean enabled) {
        this.kind = 2;
        this.content = message;
        this.dispatcher = data;
        this.callback = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        int kind = this.kind;
        // Slot marker compared with stored values to tell whether anything has been remembered
        // yet.
        o absent = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        Object callbackValue = this.callback;
        Object dispatcherValue = this.dispatcher;
        Object contentValue = this.content;
        tv1 modifier = tv1.a;
        switch (kind) {
            case 0: {
                zz0 composer = (zz0) composerObject;
                int changed = ((Number) changedObject).intValue();
                dg3 callbackState = (dg3) callbackValue;
                dg3 dataSource = (dg3) dispatcherValue;
                // When the low two bits of the changed flags equal 2 and F() is true, X() replaces
                // the whole body.
                if ((changed & 3) == 2 && composer.F()) {
                    composer.X();
                } else {
                    String timestamp = (String) contentValue;
                    composer.d0(-1633490746);
                    // A change in either state, or an empty slot, rebuilds the StatePairLambda;
                    // otherwise the stored one is reused.
                    boolean invalid = composer.g(dataSource) | composer.g(callbackState);
                    Object nextSlot = composer.R();
                    if (invalid || nextSlot == absent) {
                        nextSlot = new StatePairLambda(dataSource, callbackState, 0);
                        composer.o0(nextSlot);
                    }
                    hz0 block = (hz0) nextSlot;
                    composer.q(false);
                    CallUiUtils.drawCaption(timestamp, enabled, u64.H(modifier, block), composer, 0);
                }
                return unit;
            }
            case 1: {
                zz0 composer = (zz0) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.F()) {
                    composer.X();
                } else {
                    el spacing = il.g(32);
                    kz0 container = (kz0) dispatcherValue;
                    jz0 trailingIcon = (jz0) callbackValue;
                    String text = (String) contentValue;
                    k20 measurePolicy = j20.a(spacing, z54.B, composer, 6);
                    int currentCompositeKeyHash = Long.hashCode(composer.T);
                    ad2 localMap = composer.m();
                    wv1 component = bt1.O(composer, modifier);
                    a80 factory = c70.b;
                    // h0 opens the node. With S set, the node is created from factory, otherwise
                    // r0 is called. The p0 and m0 calls then apply the measure policy, locals, key
                    // hash and modifier in this order before any children.
                    composer.h0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.r0();
                    }
                    a64.p0(c70.e, composer, measurePolicy);
                    a64.p0(c70.d, composer, localMap);
                    Integer layoutId = currentCompositeKeyHash;
                    a64.p0(c70.f, composer, layoutId);
                    a64.m0(composer, c70.g);
                    a64.p0(c70.c, composer, component);
                    container.d(y7.T(-696493719, new TextContent(text, enabled), composer), composer, 6);
                    composer.d0(-700631434);
                    // A null trailing icon emits nothing inside its group.
                    if (trailingIcon != null) {
                        trailingIcon.f(composer, 0);
                    }
                    composer.q(false);
                    // Closes the node opened by h0, after the inner group was closed with false.
                    composer.q(true);
                }
                return unit;
            }
            default: {
                zz0 composer = (zz0) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.F()) {
                    composer.X();
                } else {
                    // The same 32 sizes both the element drawn by wr.d and the spacing of the
                    // node.
                    float size = 32;
                    wr.d(composer, k83.f(modifier, size));
                    el spacing = il.g(size);
                    JSONObject message = (JSONObject) contentValue;
                    JSONObject data = (JSONObject) dispatcherValue;
                    PracticeViewModel viewModel = (PracticeViewModel) callbackValue;
                    k20 measurePolicy = j20.a(spacing, z54.B, composer, 6);
                    int currentCompositeKeyHash = Long.hashCode(composer.T);
                    ad2 localMap = composer.m();
                    wv1 component = bt1.O(composer, modifier);
                    a80 factory = c70.b;
                    composer.h0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.r0();
                    }
                    a64.p0(c70.e, composer, measurePolicy);
                    a64.p0(c70.d, composer, localMap);
                    Integer layoutId = currentCompositeKeyHash;
                    a64.p0(c70.f, composer, layoutId);
                    a64.m0(composer, c70.g);
                    a64.p0(c70.c, composer, component);
                    composer.d0(2146111478);
                    String emptyText = "";
                    if (Intrinsics.areEqual(MessageHelpers.optString("kind", "", message), "prepare") && !rh3.O0(MessageHelpers.optString("text", "", message))) {
                        List<JSONObject> preparationList = MessageHelpers.optList("preparation", data);
                        // the banner is shown only while no preparation entry answers this request
                        boolean prepared = false;
                        for (JSONObject preparation : preparationList) {
                            // optString defaults to empty, so a preparation without an id matches
                            // a message without a request_id. In that case prepared becomes true
                            // and the banner stays hidden.
                            if (Intrinsics.areEqual(MessageHelpers.optString("id", "", preparation), MessageHelpers.optString("request_id", "", message))) {
                                prepared = true;
                                break;
                            }
                        }
                        if (!prepared) {
                            SentenceComponents.NoteBanner(0, 2, composer, MessageHelpers.optString("text", "", message), false);
                        }
                    }
                    composer.q(false);
                    SpeakingProjectRepository sessionController = viewModel.sessionController;
                    ib2 pendingRequestId = sessionController.pendingRequestId;
                    SpeechController audioState = sessionController.speechController;
                    // Only the message whose request_id equals the session's pending id receives
                    // live mime type, error and playback state. Example: with pending id r1 and
                    // message r2, the reply renders with an empty mime type and nulls.
                    boolean isPendingRequest = Intrinsics.areEqual((String) pendingRequestId.getValue(), MessageHelpers.optString("request_id", "", message));
                    if (enabled) {
                        composer.d0(2146121611);
                        MessageHelpers.renderReply(isPendingRequest ? audioState.playbackState().mimeType : emptyText, isPendingRequest ? (String) sessionController.errorMessage.getValue() : null, isPendingRequest ? audioState.playbackState() : null, composer, 0);
                        composer.q(false);
                    } else {
                        composer.d0(2146128431);
                        // Order of preference: session errorText, then a fixed text for finish
                        // messages, then the view model's errorMessage when yh3.B0 accepts it
                        // against a fixed string, else a second fixed text.
                        String errorText = (String) sessionController.errorText.getValue();
                        if (errorText == null) {
                            if (Intrinsics.areEqual(MessageHelpers.optString("kind", "", message), "finish")) {
                                errorText = "\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5";
                            } else {
                                String errorMessage = (String) viewModel.errorMessage.getValue();
                                lx0 defaultScope = SentenceComponents.defaultScope;
                                if (errorMessage == null || !yh3.B0(errorMessage, "\u767b\u5f55\u5df2\u5931\u6548", false)) {
                                    errorMessage = "\u56de\u590d\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5";
                                }
                                errorText = errorMessage;
                            }
                        }
                        composer.d0(-1633490746);
                        // The action is rebuilt when i() reports a change in the view model or the
                        // message, or when the slot is empty.
                        boolean changedReply = composer.i(viewModel) | composer.i(message);
                        Object rememberedValue = composer.R();
                        if (changedReply || rememberedValue == absent) {
                            rememberedValue = new ViewModelLambda(viewModel, message, 9);
                            composer.o0(rememberedValue);
                        }
                        fz0 action = (fz0) rememberedValue;
                        composer.q(false);
                        SentenceComponents.Heading(errorText, action, composer, 0);
                        composer.q(false);
                    }
                    // Closes the node opened by h0 once either branch has closed its own group.
                    composer.q(true);
                }
                return unit;
            }
        }
    }
}
