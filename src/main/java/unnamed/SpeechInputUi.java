/*
 * Builds a Jetpack Compose input bar that switches between voice, keyboard and locked modes, plus
 * the helpers that tear down a voice session. VoiceInputSection remembers one CollectorOwner and
 * provides it through LocalPromptTheme. VoiceInputScreen, composed beneath it, reads that
 * controller, keeps many remembered states and writes its stop, start and dismiss handlers into
 * it. The screen then draws a column whose PromptBanner is keyed by the mode string and animates
 * its children, and it shows a permission dialog while its flag is set. resetVoiceState and
 * stopAndReset clear the shared MutableStates and controller flags in a fixed order. Each
 * composable follows Compose's restart-group protocol: it records which arguments changed, skips
 * its body when nothing changed, and registers a lambda that calls it again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Declared abstract and holding only static members, so it acts as a namespace for the
 * composables, the two composition locals and the reset helpers below.
 */
public abstract class SpeechInputUi {
    public static final SpeechUiState STATE = SpeechUiState.INSTANCE;

    /**
     * A static composition local: when the provided value changes, the whole provided subtree
     * recomposes instead of only the readers. VoiceInputSection provides its remembered
     * CollectorOwner here, and VoiceInputScreen consumes it and casts it to CollectorOwner. The
     * screen therefore relies on being composed inside a section. The default comes from the
     * EasingConfig(14) factory.
     */
    public static final ProvidableCompositionLocal LocalPromptTheme = CompositionLocalKt.staticCompositionLocalOf(new EasingConfig(14));
    /**
     * VoiceInputScreen consumes this local, casts it to WindowInsets and passes it, together with
     * the navigation-bar insets and the density, to the inset-aware layout lambda. The default
     * comes from the EasingConfig(15) factory.
     */
    public static final ProvidableCompositionLocal LocalPromptSpacing = CompositionLocalKt.staticCompositionLocalOf(new EasingConfig(15));

    /**
     * 渲染提示图标按钮
     */
    public static final void ShowPromptIcon(int iconRes, String description, long backgroundColor, long iconColor,
                                            Modifier modifier, boolean enabled, float size,
                                            final Action onClick, Composer composer, int changed, int defaults) {

        // The matching endRestartGroup at the end returns the scope that stores an IconLambda.
        // That lambda calls this function again with the same arguments and masks, so Compose can
        // recompose just this button.
        composer.startRestartGroup(-1167638524);

        // bit flags record which arguments changed since the last composition
        int flags = changed;
        // Each parameter owns a three-bit slot k at bits 3k..3k+2 of the mask. Its upper two bits
        // hold the state: 4<<3k means different and 2<<3k means same. If the caller already filled
        // a slot, it is trusted. Otherwise the composer compares the argument with its stored
        // value. For example, iconRes uses mask 6, description 0x30 and backgroundColor 0x180.
        if ((changed & 6) == 0) {
            flags |= composer.changed(iconRes) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(backgroundColor) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            flags |= composer.changed(iconColor) ? 2048 : 1024;
        }
        Modifier iconModifier;
        // Defaults bit 0x10 means the caller omitted modifier. Its slot is then marked static
        // (24576 = 0x6000), so it never forces work, and the real default is filled in once the
        // body runs. The enabled (0x20) and size (0x40) slots follow the same scheme.
        if ((defaults & 0x10) != 0) {
            flags |= 24576;
            iconModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            flags |= composer.changed(modifier) ? 16384 : 8192;
            iconModifier = modifier;
        } else {
            iconModifier = modifier;
        }
        if ((defaults & 0x20) != 0) {
            flags |= 196608;
        } else if ((changed & 0x30000) == 0) {
            flags |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            flags |= 1572864;
        } else if ((changed & 0x180000) == 0) {
            flags |= composer.changed(size) ? 1048576 : 524288;
        }
        if ((changed & 0xC00000) == 0) {
            // onClick is compared by instance identity rather than equals, so a new lambda object
            // with the same behaviour still counts as changed.
            flags |= composer.changedInstance(onClick) ? 8388608 : 4194304;
        }

        // 4793491 is 0x492493: bit 0 plus the low state bit of each of the eight slots. 4793490
        // (0x492492) is the value when every slot reads "same" and no forced bit is set. For
        // example, a changed description puts 32 instead of 16 into its slot, bit 4 becomes clear,
        // the comparison fails and the body runs. When all slots match, the body is skipped as
        // long as the composer also allows skipping.
        if ((flags & 4793491) != 4793490 || !composer.getSkipping()) {
            Color3 base = Color3.EMPTY;
            // Defaults are applied only when the body runs: Color3.EMPTY for the modifier, true
            // for enabled and 40 for size. The resolved modifier is what the restart lambda
            // receives, while the defaults mask still marks it as omitted, so the next call
            // substitutes it again.
            if ((defaults & 0x10) != 0) {
                iconModifier = base;
            }
            if ((defaults & 0x20) != 0) {
                enabled = true;
            }
            if ((defaults & 0x40) != 0) {
                size = 40;
            }

            // The circle is size units across (40 by default) and filled with backgroundColor. The
            // 24-unit icon composed below sits inside it.
            Modifier withBg = CoroutineLauncher.background(ColorModifier.size(iconModifier, size), backgroundColor,
                    RoundedCornerShapeKt.getCircleShape());

            composer.startReplaceableGroup(1849434622);
            // Reads the interaction source from the current slot. When the slot is still empty,
            // FloatHashing.createInteractionSource supplies one.
            Object press = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (press == ComposerEmpty.VALUE
                    ? FloatHashing.createInteractionSource(composer) : press);
            composer.endReplaceableGroup();
            // Click handling wraps the already sized and painted modifier and is bound to the
            // remembered interaction source, the resolved enabled flag and onClick. wu2(0) and the
            // trailing 8 are passed through as they stand.
            Modifier clickable = CallUiUtils.clickable(withBg, interactionSource, null, enabled, null,
                    new wu2(0), onClick, 8);

            // A box-style measure policy around SessionStore.CENTER, so the single icon child is
            // positioned by that alignment.
            Alignment2 align = Surface2.boxMeasurePolicy(SessionStore.CENTER, false);

            // The key hash, the current locals and the materialized modifier are gathered before
            // the node starts, because they are written into the node right after it is created or
            // reused.
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier layoutMod = LayoutHelper.materialize(composer, clickable);

            ComposeEffect setter = NodeSetters.constructor;
            // On first insertion a new layout node is built from NodeSetters.constructor. On later
            // passes the existing node is reused. The setters that follow push the current measure
            // policy, locals, key hash and modifier into whichever node is active.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(NodeSetters.setMeasurePolicy, composer, align);
            ComposerHelper.set(NodeSetters.setLocals, composer, locals);
            ComposerHelper.set(NodeSetters.setKeyHash, composer, hash);
            ComposerHelper.update(composer, NodeSetters.applyKeyHash);
            ComposerHelper.set(NodeSetters.setModifier, composer, layoutMod);

            // The painter receives iconRes's own change bits (flags & 14). The icon receives
            // description's bits (flags & 0x70) and iconColor's bits (flags & 0x1c00) unshifted,
            // because both parameter lists put description in slot 1 and the colour in slot 3. The
            // icon is fixed at 24 on an empty modifier.
            IconView.icon(
                PainterResources.painterResource(iconRes, composer, flags & 14),
                description,
                ColorModifier.size(base, 24),
                iconColor,
                composer,
                flags & 0x70 | 0x188 | flags & 0x1c00
            );
            // Closes the box node, so the icon is its only child.
            composer.endNode();
        } else {
            // On the skip path nothing is emitted, and the node from the previous composition
            // stays as it was.
            composer.skipToGroupEnd();
        }

        // The scope is null when nothing in the group can trigger a recomposition on its own. Only
        // a non-null scope gets the restart lambda.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconLambda(iconRes, description, backgroundColor, iconColor, iconModifier, enabled, size,
                    onClick, changed, defaults));
        }
    }

    public static final void PromptBanner(String message, Modifier modifier,
                                          final Function2 onActionClick,
                                          final Function2 content,
                                          Composer composer, int changed) {

        // The same stack alignment is used for both inner boxes, so the action slot and the
        // content slot are aligned alike inside the banner.
        Alignment shapeVal = SessionStore.STACK_ALIGNMENT;
        composer.startRestartGroup(651365987);

        // Only message and onActionClick are compared here. The constant 0x30 marks the modifier
        // slot as static so it never forces recomposition, and content's slot comes from the
        // caller's bits alone.
        int flags = changed | (composer.changedInstance(message) ? 4 : 2) | 0x30
                | (composer.changedInstance(onActionClick) ? 256 : 128);

        Modifier resultModifier;
        // 0x493 tests bit 0 and the low state bits of message, modifier and onActionClick. 1170
        // (0x492) means all three read "same". VoiceInputScreen calls with changed 3072 (0xC00),
        // which marks content's slot as static.
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            // One rounded shape from Colors.defaultCorner is shared by the shadow, the background
            // and the clip, so all three follow the same corners.
            Shape shape = ComposeBridge.roundedShape(Colors.defaultCorner);

            composer.startReplaceableGroup(1849434622);
            Object state = composer.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            if (state == empty) {
                // The PromptStateHolder is created once and kept for as long as the banner stays
                // in composition.
                state = new PromptStateHolder();
                composer.updateRememberedValue(state);
            }
            PromptStateHolder stateObj = (PromptStateHolder) state;
            composer.endReplaceableGroup();

            composer.startReplaceableGroup(5004770);
            // The PermissionHolder is replaced whenever message changes, so each mode string gets
            // a fresh instance.
            boolean changedMsg = composer.changed(message);
            Object delegate = composer.rememberedValue();
            if (changedMsg || delegate == empty) {
                delegate = new PermissionHolder();
                composer.updateRememberedValue(delegate);
            }
            PermissionHolder delegateObj = (PermissionHolder) delegate;
            composer.endReplaceableGroup();

            // The coroutine scope is remembered directly in the restart group, outside any
            // replaceable group, and lives as long as the banner.
            Object scopeObj = composer.rememberedValue();
            if (scopeObj == empty) {
                scopeObj = JsonUtils.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeObj);
            }
            CoroutineScope scope = (CoroutineScope) scopeObj;

            Color3 base = Color3.EMPTY;
            Modifier bgMod = ColorModifier.fillMaxWidth(base, 1.0F);
            Modifier shadowed = ColorMath.shadow(bgMod, shape, 0.0F, 0.0F, 0.0F, 0L, 0.0F, 62);
            Modifier withBg = CoroutineLauncher.background(shadowed, Color2.surface, shape);
            // The clip comes last, after the surface background, so the child boxes are cut to the
            // same rounded corners that the background paints.
            Modifier containerMod = BoxContainer.clip(withBg, shape);

            composer.startReplaceableGroup(-1224400529);
            // (flags & 0x380) == 256 means onActionClick was reported changed. The policy object
            // is also rebuilt when the state holder, the scope or the PermissionHolder is a new
            // instance. A change of mode therefore rebuilds it too, because the PermissionHolder
            // is replaced on every message change.
            boolean changedState = (flags & 0x380) == 256 | composer.changedInstance(stateObj)
                    | composer.changedInstance(scope) | composer.changedInstance(delegateObj);
            Object policyObj = composer.rememberedValue();
            if (changedState || policyObj == empty) {
                // The VoiceStateEffect instance is cast to Alignment2 and installed as the
                // container node's measure policy.
                policyObj = new VoiceStateEffect(onActionClick, stateObj, scope, delegateObj);
                composer.updateRememberedValue(policyObj);
            }
            Alignment2 alignObj = (Alignment2) policyObj;
            composer.endReplaceableGroup();

            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier layoutMod = LayoutHelper.materialize(composer, containerMod);

            ComposeEffect setter = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            ComposerHelper.set(setPolicy, composer, alignObj);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposerHelper.set(setLocals, composer, locals);
            NodeSetter setHash = NodeSetters.setKeyHash;
            ComposerHelper.set(setHash, composer, hash);
            KeyHashUpdater applyHash = NodeSetters.applyKeyHash;
            ComposerHelper.update(composer, applyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposerHelper.set(setModifier, composer, layoutMod);

            // A movable group keyed by message. When the mode string changes, for example from
            // "voice" to "keyboard", Compose treats the contents as a different group. The
            // Animatable inside restarts at 0 and the launched effect runs again.
            composer.startMovableGroup(-1439402722, message);
                composer.startReplaceableGroup(1849434622);
                Object animHolder = composer.rememberedValue();
                if (animHolder == empty) {
                    // A single Animatable, starting at 0, feeds the offsets of both child boxes.
                    animHolder = ComposeIntUtils.animatable(0.0F);
                    composer.updateRememberedValue(animHolder);
                }
                Animatable anim = (Animatable) animHolder;
                composer.endReplaceableGroup();

                composer.startReplaceableGroup(5004770);
                boolean changedAnim = composer.changedInstance(anim);
                Object animValue = composer.rememberedValue();
                if (changedAnim || animValue == empty) {
                    animValue = new AnimatedValueEffect(anim, null, 0);
                    composer.updateRememberedValue(animValue);
                }
                Function2 showEffect = (Function2) animValue;
                composer.endReplaceableGroup();

                // Keyed on Unit, this effect launches once each time the movable group is entered,
                // which means once per message value.
                JsonUtils.launchedEffect(showEffect, composer, Unit.INSTANCE);

                    composer.startReplaceableGroup(-1439396496);
                    // The action slot is optional. When onActionClick is null, no box is emitted
                    // for it, and the surrounding group keeps the slot table consistent in both
                    // cases.
                    if (onActionClick != null) {
                        composer.startReplaceableGroup(5004770);
                        boolean changedOffset = composer.changedInstance(anim);
                        Object offsetValue = composer.rememberedValue();
                        if (changedOffset || offsetValue == empty) {
                            // IndicatorEffect(anim, 0) here and IndicatorEffect(anim, 1) for the
                            // content box are two offset lambdas over the same Animatable. They
                            // differ only in their second argument.
                            offsetValue = new IndicatorEffect(anim, 0);
                            composer.updateRememberedValue(offsetValue);
                        }
                        Function1 offsetEffect = (Function1) offsetValue;
                        composer.endReplaceableGroup();

                        Modifier valMod = AppHelpers.offset(base, offsetEffect);
                        Alignment2 alignVal = Surface2.boxMeasurePolicy(shapeVal, false);

                        int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                        Modifier innerMod = LayoutHelper.materialize(composer, valMod);

                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(setter);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.set(setPolicy, composer, alignVal);
                        ComposerHelper.set(setLocals, composer, locals2);
                        // FloatHashing.updateKeyHash writes the key hash and then applies it, the
                        // two steps the outer node performs with separate setter calls.
                        FloatHashing.updateKeyHash(hash2, composer, setHash, composer, applyHash);
                        ComposerHelper.set(setModifier, composer, innerMod);

                        // flags >> 6 & 0xe moves onActionClick's state bits from slot 2 (bits 7-8)
                        // into the lambda's slot 0 (bits 1-2). For example, "same" is 128, and 128
                        // >> 6 = 2.
                        onActionClick.invoke(composer, flags >> 6 & 0xe);
                        composer.endNode();
                    }
                    composer.endReplaceableGroup();

                    composer.startReplaceableGroup(5004770);
                    boolean changedAlign = composer.changedInstance(anim);
                    Object alignValue = composer.rememberedValue();
                    if (changedAlign || alignValue == empty) {
                        alignValue = new IndicatorEffect(anim, 1);
                        composer.updateRememberedValue(alignValue);
                    }
                    Function1 alignEffect = (Function1) alignValue;
                    composer.endReplaceableGroup();

                    Modifier valMod2 = AppHelpers.offset(base, alignEffect);
                    Alignment2 alignVal2 = Surface2.boxMeasurePolicy(shapeVal, false);

                    int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                    Modifier contentMod = LayoutHelper.materialize(composer, valMod2);

                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(setter);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.set(setPolicy, composer, alignVal2);
                    ComposerHelper.set(setLocals, composer, locals3);
                    FloatHashing.updateKeyHash(hash3, composer, setHash, composer, applyHash);
                    ComposerHelper.set(setModifier, composer, contentMod);

                    // Content is always emitted. The value 6 sets both state bits of the lambda's
                    // own slot, marking it static.
                    content.invoke(composer, 6);
                    composer.endNode();
                composer.endReplaceableGroup();
            composer.endNode();
            // On a composed pass, the restart lambda receives Color3.EMPTY as the modifier. The
            // caller's modifier is carried forward only on the skip path.
            resultModifier = base;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PromptBannerLambda(message, resultModifier, onActionClick, content, changed));
        }
    }

    public static final void VoiceInputScreen(ApiSession api, String emptyMessage,
                                              final Function1 onDone,
                                              boolean enabled, String name,
                                              final Function2 onDid,
                                              final Function2 onAny,
                                              final Function1 onScreenShown,
                                              final Function1 onVoiceSuccess,
                                              InputNotice error,
                                              final Action onInputClick,
                                              boolean hasResult, ClockConfig clockConfig,
                                              boolean showKeyboard, final Action onKeyboardHover,
                                              Composer composer, int changedA, int changedB, int changedC) {

        // The restart scope closed at the end stores a ContentLambda2 that calls this screen again
        // with the resolved values and the three original masks.
        composer.startRestartGroup(-250856468);

        // Parameters are split across changedA and changedB, three bits each. The bits checked in
        // changedC mark omitted arguments: 512 onScreenShown, 1024 onVoiceSuccess, 8192 hasResult,
        // 16384 clockConfig, 32768 showKeyboard and 65536 onKeyboardHover.
        int flags = changedA;
        if ((changedA & 6) == 0) {
            flags |= composer.changedInstance(api) ? 4 : 2;
        }
        if ((changedA & 0x30) == 0) {
            flags |= composer.changed(emptyMessage) ? 32 : 16;
        }
        if ((changedA & 0x180) == 0) {
            flags |= composer.changedInstance(onDone) ? 256 : 128;
        }
        if ((changedA & 0xC00) == 0) {
            flags |= composer.changed(enabled) ? 2048 : 1024;
        }
        // name's slot is forced to static (24576), so its value is never compared and never
        // triggers recomposition.
        flags |= 24576;
        if ((changedA & 0x30000) == 0) {
            flags |= composer.changedInstance(onDid) ? 131072 : 65536;
        }
        if ((changedA & 0x180000) == 0) {
            flags |= composer.changedInstance(onAny) ? 1048576 : 524288;
        }
        if ((changedC & 128) == 0) {
            if ((changedA & 0xC00000) == 0) {
                flags |= composer.changedInstance(null) ? 8388608 : 4194304;
            }
        } else {
            flags |= 12582912;
        }
        flags |= 100663296;
        Function1 actionScreen = onScreenShown;
        if ((changedC & 512) != 0) {
            flags |= 0x30000000;
        } else if ((changedA & 0x30000000) == 0) {
            flags |= composer.changedInstance(onScreenShown) ? 536870912 : 268435456;
        }
        Function1 actionVoice = onVoiceSuccess;
        int reusableFlags = changedB;
        if ((changedC & 1024) != 0) {
            reusableFlags |= 6;
        } else if ((changedB & 6) == 0) {
            reusableFlags |= composer.changedInstance(onVoiceSuccess) ? 4 : 2;
        }
        // error is compared with equals and onInputClick by identity. Neither consults the
        // incoming bits, so both are compared on every call.
        reusableFlags |= composer.changed(error) ? 32 : 16;
        reusableFlags |= composer.changedInstance(onInputClick) ? 256 : 128;
        if ((changedC & 8192) != 0) {
            reusableFlags |= 3072;
        } else if ((changedB & 3072) == 0) {
            reusableFlags |= composer.changed(hasResult) ? 2048 : 1024;
        }
        if ((changedB & 24576) == 0) {
            // clockConfig counts as changed only when it was actually passed (16384 clear) and
            // differs from the stored value. A defaulted config always reads as same here.
            reusableFlags |= (changedC & 16384) == 0 && composer.changed(clockConfig) ? 16384 : 8192;
        }
        if ((changedC & 32768) != 0) {
            reusableFlags |= 196608;
        } else if ((changedB & 196608) == 0) {
            reusableFlags |= !composer.changed(showKeyboard) ? 65536 : 131072;
        }
        if ((changedC & 65536) != 0) {
            reusableFlags |= 1572864;
        } else {
            reusableFlags |= composer.changedInstance(onKeyboardHover) ? 1048576 : 524288;
        }

        String hintText;
        ClockConfig config;
        Action actionHover;
        // Every slot of changedA (0x12492493 against 0x12492492) and of changedB (599187 = 0x92493
        // against 0x92492) must read "same" before the body is skipped. On the skip path, the
        // restart lambda receives the arguments as passed.
        if ((flags & 0x12492493) == 306783378 && (reusableFlags & 599187) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            hintText = name;
            config = clockConfig;
            actionHover = onKeyboardHover;
        } else {
            // startDefaults and endDefaults bracket the evaluation of default values, so a restart
            // can bypass it once the defaults are known.
            composer.startDefaults();
            Object empty = ComposerEmpty.VALUE;
            String placeholder;
            // Bit 0 set with valid defaults means this call is a restart whose arguments already
            // hold resolved defaults. The defaults block is skipped and the arguments are used as
            // they are, including name as the placeholder.
            if ((changedA & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((changedC & 16384) != 0) {
                    // -57345 is ~0xE000. It clears clockConfig's state bits, and the bit just
                    // above them, when that argument had been defaulted.
                    reusableFlags &= -57345;
                }
                config = clockConfig;
                actionHover = onKeyboardHover;
                placeholder = name;
            } else {
                if ((changedC & 512) != 0) {
                    // An omitted callback is replaced by a remembered ActionHandler(7) (or
                    // EasingConfig(12) for onKeyboardHover below). Because it is remembered, the
                    // default keeps one identity across recompositions and does not trip the
                    // identity checks.
                    composer.startReplaceableGroup(1849434622);
                    Object screenHandler = composer.rememberedValue();
                    if (screenHandler == empty) {
                        screenHandler = new ActionHandler(7);
                        composer.updateRememberedValue(screenHandler);
                    }
                    actionScreen = (Function1) screenHandler;
                    composer.endReplaceableGroup();
                }
                if ((changedC & 1024) != 0) {
                    composer.startReplaceableGroup(1849434622);
                    Object voiceHandler = composer.rememberedValue();
                    if (voiceHandler == empty) {
                        voiceHandler = new ActionHandler(7);
                        composer.updateRememberedValue(voiceHandler);
                    }
                    actionVoice = (Function1) voiceHandler;
                    composer.endReplaceableGroup();
                }
                // Omitted arguments resolve to hasResult true, showKeyboard true and
                // ClockConfig.DEFAULT.
                hasResult = (changedC & 8192) != 0 ? true : hasResult;
                if ((changedC & 16384) != 0) {
                    reusableFlags &= -57345;
                    config = ClockConfig.DEFAULT;
                } else {
                    config = clockConfig;
                }
                showKeyboard = (changedC & 32768) != 0 ? true : showKeyboard;
                // On this path the hint is the literal default "说点什么..." ("say something..."). The
                // name argument is used only on the skip path and the restart path.
                placeholder = "说点什么...";
                if ((changedC & 65536) != 0) {
                    composer.startReplaceableGroup(1849434622);
                    Object hoverHandler = composer.rememberedValue();
                    if (hoverHandler == empty) {
                        hoverHandler = new EasingConfig(12);
                        composer.updateRememberedValue(hoverHandler);
                    }
                    actionHover = (Action) hoverHandler;
                    composer.endReplaceableGroup();
                } else {
                    actionHover = onKeyboardHover;
                }
            }
            composer.endDefaults();

            // Reads the Android context, the audio messenger, the lifecycle owner and the
            // controller. The controller is the CollectorOwner that VoiceInputSection provides
            // through LocalPromptTheme.
            Context context = (Context) composer.consume(ContextLocals.localContext);
            StateCounter messenger = (StateCounter) composer.consume(AudioLocals.localAudioMessenger);
            LifecycleOwner root = (LifecycleOwner) composer.consume(PermissionLocals.localValueProvider);
            CollectorOwner controller = (CollectorOwner) composer.consume(LocalPromptTheme);
            ProvidableCompositionLocal densityLocal = Locals.localDensity;
            float density = ((Density) composer.consume(densityLocal)).getDensity();

            // The scope is remembered directly in the restart group, survives recomposition, and
            // is shared by the speech effect and the voice button.
            Object coroutine = composer.rememberedValue();
            if (coroutine == empty) {
                coroutine = JsonUtils.rememberCoroutineScope(composer);
                composer.updateRememberedValue(coroutine);
            }
            CoroutineScope scope = (CoroutineScope) coroutine;

            // The current input value and hasResult are wrapped in remembered state holders that
            // the long-lived handlers below read.
            MutableState inputState = AppHelpers.rememberUpdatedState(FlowBuilders.currentValue(composer), composer);
            MutableState hasResultState = AppHelpers.rememberUpdatedState(hasResult, composer);
            composer.startReplaceableGroup(1849434622);
            Object recognizerHolder = composer.rememberedValue();
            if (recognizerHolder == empty) {
                recognizerHolder = AppHelpers.mutableStateOf(null);
                composer.updateRememberedValue(recognizerHolder);
            }
            // recognizerState starts as null and is shared by the speech, stop and voice handlers
            // and the voice button.
            MutableState recognizerState = (MutableState) recognizerHolder;
            composer.endReplaceableGroup();

            MutableState onAnyState = AppHelpers.rememberUpdatedState(onAny, composer);
            MutableState onDidState = AppHelpers.rememberUpdatedState(onDid, composer);
            MutableState keyboardMode;
            // showKeyboard decides how keyboard mode is stored. With it set, the flag uses
            // rememberSaveable with the EasingConfig(13) initializer and survives saved-state
            // restore. Otherwise it is a plain remembered false. Each branch uses its own group
            // key, and the single endReplaceableGroup after the branch closes the outer group of
            // whichever branch ran.
            if (showKeyboard) {
                composer.startReplaceableGroup(-554848362);
                Object[] inputs = new Object[0];
                composer.startReplaceableGroup(1849434622);
                Object initHolder = composer.rememberedValue();
                if (initHolder == empty) {
                    initHolder = new EasingConfig(13);
                    composer.updateRememberedValue(initHolder);
                }
                Action initializer = (Action) initHolder;
                composer.endReplaceableGroup();
                keyboardMode = (MutableState) SaveableHelper.rememberSaveable(inputs, initializer, composer, 48);
            } else {
                composer.startReplaceableGroup(-20382668);
                composer.startReplaceableGroup(1849434622);
                Object modeHolder = composer.rememberedValue();
                if (modeHolder == empty) {
                    modeHolder = AppHelpers.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(modeHolder);
                }
                keyboardMode = (MutableState) modeHolder;
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();

            composer.startReplaceableGroup(1849434622);
            Object focusHolder = composer.rememberedValue();
            if (focusHolder == empty) {
                // The FocusRequester is created once. It is shared by the focus effect and the
                // keyboard-mode input slot, so both address the same field.
                focusHolder = new FocusRequester();
                composer.updateRememberedValue(focusHolder);
            }
            FocusRequester focusTarget = (FocusRequester) focusHolder;
            composer.endReplaceableGroup();

            // The code goes by the types: flowState is the FocusManager and navState is the
            // SoftwareKeyboardController. Both are passed into most handlers below.
            FocusManager flowState = (FocusManager) composer.consume(Locals.localFlowState);
            SoftwareKeyboardController navState = (SoftwareKeyboardController) composer.consume(Locals.localNavState);

            composer.startReplaceableGroup(1849434622);
            Object focusedHolder = composer.rememberedValue();
            if (focusedHolder == empty) {
                focusedHolder = AppHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedHolder);
            }
            MutableState focusedState = (MutableState) focusedHolder;
            // pendingFocusState is taken with GroupHelper.nextRememberedValue under the same group
            // key as focusedState and starts as false. It is one of the two keys of the focus
            // effect.
            Object pendingFocusHolder = GroupHelper.nextRememberedValue(1849434622, composer, false);
            if (pendingFocusHolder == empty) {
                pendingFocusHolder = AppHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pendingFocusHolder);
            }
            MutableState pendingFocusState = (MutableState) pendingFocusHolder;
            composer.endReplaceableGroup();

            Boolean keyboardShown = ((Boolean) keyboardMode.getValue()).booleanValue();
            Boolean pendingFocus = (Boolean) pendingFocusState.getValue();
            composer.startReplaceableGroup(-1224400529);
            // The focus coroutine is rebuilt when the keyboard-mode state object or the keyboard
            // controller changes. It relaunches whenever the keyboard-mode value or the
            // pending-focus flag flips.
            boolean focusChanged = composer.changed(keyboardMode) | composer.changed(navState);
            Object focusEffectHolder = composer.rememberedValue();
            if (focusChanged || focusEffectHolder == empty) {
                focusEffectHolder = new PlayerCoroutine(focusTarget, navState, keyboardMode, pendingFocusState, null, 1);
                composer.updateRememberedValue(focusEffectHolder);
            }
            Function2 focusEffect = (Function2) focusEffectHolder;
            composer.endReplaceableGroup();
            JsonUtils.launchedEffect(keyboardShown, pendingFocus, focusEffect, composer);

            composer.startReplaceableGroup(1849434622);
            Object dialogHolder = composer.rememberedValue();
            if (dialogHolder == empty) {
                dialogHolder = AppHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogHolder);
            }
            // While this flag is true, the microphone permission dialog at the end of the screen
            // is shown.
            MutableState permissionDialogState = (MutableState) dialogHolder;
            composer.endReplaceableGroup();

            MutableState onInputClickState = AppHelpers.rememberUpdatedState(onInputClick, composer);
            MutableState onKeyboardHoverState = AppHelpers.rememberUpdatedState(actionHover, composer);
            MutableState errorState = AppHelpers.rememberUpdatedState(error, composer);

            composer.startReplaceableGroup(1849434622);
            Object pendingActionHolder = composer.rememberedValue();
            if (pendingActionHolder == empty) {
                pendingActionHolder = AppHelpers.mutableStateOf(null);
                composer.updateRememberedValue(pendingActionHolder);
            }
            // pendingActionState, busyState, recordingState and jobState start as null, false,
            // false and null. They are the shared session state that the speech, stop, voice and
            // dismiss handlers all receive.
            MutableState pendingActionState = (MutableState) pendingActionHolder;
            Object busyHolder = GroupHelper.nextRememberedValue(1849434622, composer, false);
            if (busyHolder == empty) {
                busyHolder = AppHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyHolder);
            }
            MutableState busyState = (MutableState) busyHolder;
            Object recordingHolder = GroupHelper.nextRememberedValue(1849434622, composer, false);
            if (recordingHolder == empty) {
                recordingHolder = AppHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(recordingHolder);
            }
            MutableState recordingState = (MutableState) recordingHolder;
            Object jobHolder = GroupHelper.nextRememberedValue(1849434622, composer, false);
            if (jobHolder == empty) {
                jobHolder = AppHelpers.mutableStateOf(null);
                composer.updateRememberedValue(jobHolder);
            }
            MutableState jobState = (MutableState) jobHolder;
            composer.endReplaceableGroup();

            Boolean hasInputClick = onInputClick != null;
            Boolean hasError = error != null;
            composer.startReplaceableGroup(-1224400529);
            // (reusableFlags & 0x380) == 256 means onInputClick was reported changed, and
            // (reusableFlags & 0x70) == 32 means error was. The effect relaunches only when their
            // presence flips, because its keys are the two Booleans, not the objects.
            boolean lockChanged = (reusableFlags & 0x380) == 256 | (reusableFlags & 0x70) == 32
                    | composer.changed(keyboardMode);
            Object lockEffectHolder = composer.rememberedValue();
            if (lockChanged || lockEffectHolder == empty) {
                lockEffectHolder = new PlayerCoroutine(onInputClick, error, keyboardMode, pendingActionState, null, 2);
                composer.updateRememberedValue(lockEffectHolder);
            }
            Function2 lockEffect = (Function2) lockEffectHolder;
            composer.endReplaceableGroup();
            JsonUtils.launchedEffect(hasInputClick, hasError, lockEffect, composer);

            composer.startReplaceableGroup(1849434622);
            Object sendHolder = composer.rememberedValue();
            if (sendHolder == empty) {
                sendHolder = AppHelpers.mutableStateOf(null);
                composer.updateRememberedValue(sendHolder);
            }
            MutableState sendState = (MutableState) sendHolder;
            Object transcriptHolder = GroupHelper.nextRememberedValue(1849434622, composer, false);
            if (transcriptHolder == empty) {
                // The transcript starts as an empty string and the offset as FloatPair(0L). Both
                // are handed only to the voice button.
                transcriptHolder = AppHelpers.mutableStateOf("");
                composer.updateRememberedValue(transcriptHolder);
            }
            MutableState transcriptState = (MutableState) transcriptHolder;
            Object offsetHolder = GroupHelper.nextRememberedValue(1849434622, composer, false);
            if (offsetHolder == empty) {
                offsetHolder = AppHelpers.mutableStateOf(new FloatPair(0L));
                composer.updateRememberedValue(offsetHolder);
            }
            MutableState offsetState = (MutableState) offsetHolder;
            Object prefsHolder = GroupHelper.nextRememberedValue(1849434622, composer, false);
            if (prefsHolder == empty) {
                // Mode 0 is Context.MODE_PRIVATE. The preferences object is fetched once and kept
                // for the screen's lifetime, and the voice button receives it with the permission
                // launcher.
                prefsHolder = context.getSharedPreferences("microphone-permission", 0);
                composer.updateRememberedValue(prefsHolder);
            }
            SharedPreferences preferences = (SharedPreferences) prefsHolder;
            composer.endReplaceableGroup();

            ActivityResultContract contract = new ActivityResultContracts.RequestPermission();
            composer.startReplaceableGroup(1849434622);
            Object resultHolder = composer.rememberedValue();
            if (resultHolder == empty) {
                resultHolder = new ActionHandler(7);
                composer.updateRememberedValue(resultHolder);
            }
            Function1 onPermissionResult = (Function1) resultHolder;
            composer.endReplaceableGroup();

            // The launcher uses the RequestPermission contract and the remembered ActionHandler(7)
            // as its result callback. The 48 marks the callback's slot for the helper.
            ManagedActivityResultLauncher permissionLauncher = CoroutineDelay.rememberLauncher(contract, onPermissionResult, composer, 48);

            composer.startReplaceableGroup(-1224400529);
            // The speech handler is rebuilt when the input state, onDid state, controller, scope,
            // messenger or lifecycle owner changes. It receives the recording, recognizer, send,
            // pending-action, job and busy states.
            boolean speechChanged = composer.changed(inputState) |
                            composer.changed(onDidState) |
                            composer.changedInstance(controller) |
                            composer.changedInstance(scope) |
                            composer.changedInstance(messenger) |
                            composer.changedInstance(root);
            Object speechHolder = composer.rememberedValue();
            if (speechChanged || speechHolder == empty) {
                speechHolder = new ShowSpeechCoroutine(root, recordingState, scope, recognizerState, inputState, controller,
                        sendState, onDidState, pendingActionState, jobState, busyState, messenger);
                composer.updateRememberedValue(speechHolder);
            }
            Function1 speechFn = (Function1) speechHolder;
            composer.endReplaceableGroup();

            // A disposable effect keyed on the lifecycle owner. A different owner disposes the
            // previous registration and runs the new speechFn.
            JsonUtils.disposableEffect(root, speechFn, composer);

            composer.startReplaceableGroup(-1224400529);
            boolean stopChanged = composer.changed(onDidState) | composer.changedInstance(controller)
                    | composer.changed(navState) | composer.changedInstance(flowState);
            Object stopHolder = composer.rememberedValue();
            if (stopChanged || stopHolder == empty) {
                stopHolder = new StopCoroutine(navState, flowState, controller, recognizerState, sendState, onDidState,
                        pendingActionState, recordingState, jobState, busyState);
                composer.updateRememberedValue(stopHolder);
            }
            Action stopSpeech = (Action) stopHolder;
            composer.endReplaceableGroup();

            // Written on every composition, so the controller always holds the stop handler built
            // from the current remembered states and callbacks.
            controller.stopAction = stopSpeech;

            composer.startReplaceableGroup(-1224400529);
            boolean voiceChanged = composer.changedInstance(controller) | composer.changed(inputState)
                    | composer.changed(onAnyState) | composer.changed(onDidState) | composer.changed(navState)
                    | composer.changedInstance(flowState);
            Object voiceHolder = composer.rememberedValue();
            if (voiceChanged || voiceHolder == empty) {
                voiceHolder = new SpeechInputUiState(controller, navState, flowState, inputState, onAnyState,
                        transcriptState, recognizerState, sendState, onDidState, pendingActionState, recordingState,
                        jobState, busyState);
                composer.updateRememberedValue(voiceHolder);
            }
            Action handleVoiceError = (Action) voiceHolder;
            composer.endReplaceableGroup();

            // Likewise, startAction is replaced with the SpeechInputUiState built for the current
            // controller, input, callbacks, keyboard controller and focus manager.
            controller.startAction = handleVoiceError;

            composer.startReplaceableGroup(-1746271574);
            boolean dismissChanged = composer.changedInstance(controller);
            Object dismissHolder = composer.rememberedValue();
            if (dismissChanged || dismissHolder == empty) {
                // The dismiss handler captures the controller, busy state and pending-action
                // state. It is rebuilt only when the controller instance changes.
                dismissHolder = new TimerCoroutine(controller, busyState, pendingActionState, 9);
                composer.updateRememberedValue(dismissHolder);
            }
            Function1 dismissSpeech = (Function1) dismissHolder;
            composer.endReplaceableGroup();

            controller.dismissHandler = dismissSpeech;

            WeakHashMap windows = WindowCache.instances;
            WindowInsets imeInsets = InsetsModifiers.ime(composer);
            Density localDensity = (Density) composer.consume(densityLocal);
            // the keyboard is open when the IME inset has a bottom extent
            boolean imeVisible;
            // The keyboard counts as open exactly when the IME inset's bottom, in pixels for the
            // current density, is greater than 0. For example, a hidden keyboard gives 0, so
            // imeVisible is false.
            if (imeInsets.getBottom(localDensity) > 0) {
                imeVisible = true;
            } else {
                imeVisible = false;
            }

            Boolean focused = isEnabled(focusedState);
            Boolean imeShown = imeVisible;

            composer.startReplaceableGroup(-1746271574);
            // (flags & 0x70000000) == 536870912 means onScreenShown was reported changed. The
            // effect is keyed on the focused flag and imeVisible and receives the resolved
            // onScreenShown handler.
            boolean imeChanged = (flags & 0x70000000) == 536870912 | composer.changed(imeVisible);
            Object imeEffectHolder = composer.rememberedValue();
            if (imeChanged || imeEffectHolder == empty) {
                imeEffectHolder = new FocusSyncCoroutine(actionScreen, imeVisible, focusedState, null, 1);
                composer.updateRememberedValue(imeEffectHolder);
            }
            Function2 imeEffect = (Function2) imeEffectHolder;
            composer.endReplaceableGroup();

            JsonUtils.launchedEffect(focused, imeShown, imeEffect, composer);

            // Back presses are intercepted only when keyboard mode is on, the input is focused and
            // the IME is showing. In voice mode, or with the keyboard down, they pass through.
            boolean canShowBar = (Boolean) keyboardMode.getValue() && (Boolean) focusedState.getValue() && imeVisible;

            composer.startReplaceableGroup(-1633490746);
            boolean backChanged = composer.changed(navState) | composer.changedInstance(flowState);
            Object backHolder = composer.rememberedValue();
            if (backChanged || backHolder == empty) {
                backHolder = new ActionRunner(18, navState, flowState);
                composer.updateRememberedValue(backHolder);
            }
            Function0 onBack = (Function0) backHolder;
            composer.endReplaceableGroup();

            Composables.backHandler(canShowBar, onBack, composer, 0, 0);

            composer.startReplaceableGroup(1849434622);
            Object imeTrackedHolder = composer.rememberedValue();
            if (imeTrackedHolder == empty) {
                imeTrackedHolder = AppHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(imeTrackedHolder);
            }
            MutableState imeTrackedState = (MutableState) imeTrackedHolder;
            composer.endReplaceableGroup();

            Boolean focusInputVal = (Boolean) focusedState.getValue();
            Boolean imeShownKey = imeVisible;
            composer.startReplaceableGroup(-1224400529);
            // The input-sync coroutine is rebuilt when IME visibility or the focus manager
            // changes. It relaunches on any change of the focused flag or IME visibility and can
            // update focusedState and imeTrackedState.
            boolean syncChanged = composer.changed(imeVisible) | composer.changedInstance(flowState);
            Object syncHolder = composer.rememberedValue();
            if (syncChanged || syncHolder == empty) {
                syncHolder = new InputSyncCoroutine(imeVisible, flowState, focusedState, imeTrackedState, null, 0);
                composer.updateRememberedValue(syncHolder);
            }
            Function2 autoFocus = (Function2) syncHolder;
            composer.endReplaceableGroup();

            JsonUtils.launchedEffect(focusInputVal, imeShownKey, autoFocus, composer);

            WindowInsets navigationInsets = InsetsModifiers.navigationBars(composer);
            // The spacing local is read as WindowInsets. Together with the navigation-bar insets
            // and the density, it keys the layout lambda below.
            WindowInsets bottomInsets = (WindowInsets) composer.consume(LocalPromptSpacing);
            Modifier currentMod = ColorModifier.fillMaxWidth(Color3.EMPTY, 1.0F);

            composer.startReplaceableGroup(1849434622);
            Object semanticsHolder = composer.rememberedValue();
            if (semanticsHolder == empty) {
                semanticsHolder = new ActionHandler(6);
                composer.updateRememberedValue(semanticsHolder);
            }
            Function1 semanticsFn = (Function1) semanticsHolder;
            composer.endReplaceableGroup();

            Modifier boxItems = ModifierHelper.withSemantics(currentMod, semanticsFn);

            composer.startReplaceableGroup(-1746271574);
            boolean layoutChanged = composer.changed(navigationInsets) | composer.changed(density)
                    | composer.changed(bottomInsets);
            Object layoutHolder = composer.rememberedValue();
            if (layoutChanged || layoutHolder == empty) {
                layoutHolder = new ColorEffect(navigationInsets, density, bottomInsets);
                composer.updateRememberedValue(layoutHolder);
            }
            Function3 insetLayout = (Function3) layoutHolder;
            composer.endReplaceableGroup();

            Modifier bgModifier = BoxContainer.layout(boxItems, insetLayout);
            float horizontalPadding = 12;
            // horizontalPadding (12) goes into the first and third padding values, 8 into the
            // second and 0 into the fourth. The trailing 8 is passed to the helper as it stands.
            Modifier paddedMod = LayoutHelper.padding(bgModifier, horizontalPadding, 8, horizontalPadding, 0.0F, 8);

            composer.startReplaceableGroup(5004770);
            boolean callbackChanged = composer.changedInstance(controller);
            Object callbackHolder = composer.rememberedValue();
            if (callbackChanged || callbackHolder == empty) {
                // DispatchFunction4(18, controller) is attached as a callback on the column
                // modifier and is rebuilt only when the controller instance changes.
                callbackHolder = new DispatchFunction4(18, controller);
                composer.updateRememberedValue(callbackHolder);
            }
            Function1 layoutCallback = (Function1) callbackHolder;
            composer.endReplaceableGroup();

            Modifier columnMod = FlowBuilders.withCallback(paddedMod, layoutCallback);

            // The column stacks its children from the top (VerticalArrangements.top) with
            // SessionStore.BIAS_TOP alignment, and it has a single child, the banner.
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(VerticalArrangements.top, SessionStore.BIAS_TOP, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier note = LayoutHelper.materialize(composer, columnMod);

            ComposeEffect nodeProps = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeProps);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposerHelper.set(NodeSetters.setLocals, composer, columnLocals);
            ComposerHelper.set(NodeSetters.setKeyHash, composer, columnHash);
            ComposerHelper.update(composer, NodeSetters.applyKeyHash);
            ComposerHelper.set(NodeSetters.setModifier, composer, note);

            composer.startReplaceableGroup(-737860392);
            Function2 errorSlot;
            // The action slot exists only in keyboard mode with no error. It captures the enabled
            // flag, focus requester, voice callback, empty message, onDone, busy and focused
            // states and the resolved placeholder.
            if ((Boolean) keyboardMode.getValue() && error == null) {
                errorSlot = Composables.composableLambda(1357453386, new PremiumScreenLambda(enabled, focusTarget,
                        actionVoice, emptyMessage, onDone, busyState, focusedState, placeholder), composer);
            } else {
                errorSlot = null;
            }
            hintText = placeholder;
            composer.endReplaceableGroup();

            String mode;
            // An error takes priority over keyboard mode. For example, with an error set and
            // keyboard mode on, the mode is "locked". This string keys the banner's movable group,
            // so each mode switch restarts its animation.
            if (error != null) {
                mode = "locked";
            } else if (((Boolean) keyboardMode.getValue()).booleanValue()) {
                mode = "keyboard";
            } else {
                mode = "voice";
            }
            // The voice button receives almost all the screen's state, callbacks, preferences,
            // permission launcher and controller, and is passed to the banner as its content slot.
            Function2 voiceBtn = Composables.composableLambda(-1391497452, new VoiceInputButton(error,
                    keyboardMode, onInputClick, inputState, onDone, navState, flowState, enabled, emptyMessage,
                    onAnyState, busyState, api, onInputClickState, context, preferences, permissionLauncher,
                    onKeyboardHoverState, controller, config, onDidState, scope, messenger, hasResultState, density,
                    errorState, offsetState, pendingActionState, permissionDialogState, recognizerState, recordingState,
                    sendState, jobState, transcriptState, pendingFocusState), composer);
            // The modifier is passed as null. The 3072 marks the content slot as static, so the
            // banner compares only the mode and the action slot.
            PromptBanner(mode, null, errorSlot, voiceBtn, composer, 3072);

            // This closes the column before the dialog, so the dialog is not laid out as a column
            // child.
            composer.endNode();

            if ((Boolean) permissionDialogState.getValue()) {
                composer.startReplaceableGroup(-1746271574);
                // The confirm action is rebuilt when the context or the messenger changes. It and
                // the dismiss action both receive permissionDialogState, so each can hide the
                // dialog.
                boolean permCheckVal = composer.changedInstance(context) | composer.changedInstance(messenger);
                Object confirmHolder = composer.rememberedValue();
                if (permCheckVal || confirmHolder == empty) {
                    confirmHolder = new PermissionSettingsAction(context, messenger, permissionDialogState, 9);
                    composer.updateRememberedValue(confirmHolder);
                }
                Action onConfirm = (Action) confirmHolder;
                Object dismissDialogHolder = GroupHelper.nextRememberedValue(5004770, composer, false);
                if (dismissDialogHolder == empty) {
                    dismissDialogHolder = new ViewHelper(permissionDialogState, 10);
                    composer.updateRememberedValue(dismissDialogHolder);
                }
                Action onDismiss = (Action) dismissDialogHolder;
                composer.endReplaceableGroup();

                // The dialog asks for microphone permission for recording and speech recognition
                // and offers a "go to settings" button. 25014 and 480 are the change and default
                // masks the helper expects.
                ComposeIntUtils.alertDialog("需要麦克风权限", "请授权麦克风权限，用于录音和语音识别。", "前往设置",
                        onConfirm, onDismiss, null, false, false, 0, composer, 25014, 480);
            }
        }

        ScopeUpdateScope weekEnd = composer.endRestartGroup();
        if (weekEnd != null) {
            // The restart lambda receives the resolved values: hintText, the defaulted handlers,
            // config and the possibly-defaulted booleans, together with the original masks, so the
            // bit 0 restart path can reuse them.
            weekEnd.updateScope(new ContentLambda2(api, emptyMessage, onDone, enabled, hintText, onDid, onAny,
                    actionScreen, actionVoice, error, onInputClick, hasResult, config, showKeyboard, actionHover,
                    changedA, changedB, changedC));
        }
    }

    /**
     * Works positionally: the second holder keeps a SendState, the third a String, the fourth a
     * Function2, the fifth a SpeechSession, the sixth a Boolean, the seventh an Action and the
     * eighth a Boolean. The parameter names do not match these roles.
     */
    public static final void resetVoiceState(CollectorOwner locs,
                                             MutableState error,
                                             MutableState listening,
                                             MutableState m,
                                             MutableState speechLabel,
                                             MutableState speechValue,
                                             MutableState isFirstLaunch,
                                             MutableState hasSentText) {

        SendState sendState = (SendState) error.getValue();
        if (sendState != null) {
            // Marking the pending SendState handled means a later stopAndReset finds it handled
            // and emits no ABANDON for it.
            sendState.handled = true;
        }

        String inputSpeechName = (String) listening.getValue();
        // If the third holder has a String, the Function2 in the fourth holder is called with it
        // and null before the String is cleared.
        if (inputSpeechName != null) {
            ((Function2) m.getValue()).invoke(inputSpeechName, null);
        }

        listening.setValue(null);

        Object speechBtn = speechLabel.getValue();
        // The session reference is cleared before cancel runs, so anything reading the holder
        // during cancel already sees null. A null holder skips the cancel.
        speechLabel.setValue(null);

        if (speechBtn != null) {
            ((SpeechSession) speechBtn).cancel();
        }

        Boolean off = Boolean.FALSE;
        speechValue.setValue(off);

        Action speechInput = (Action) isFirstLaunch.getValue();
        if (speechInput != null) {
            // The stored Action runs at most once per reset, because the holder is cleared right
            // after it.
            speechInput.invoke();
        }
        isFirstLaunch.setValue(null);

        // Every controller flag ends up false. The visible flag is written through visibleState
        // directly, while the others go through their setters.
        locs.setListening(false);
        locs.setProcessing(false);
        locs.visibleState.setValue(off);
        locs.setRecording(false);

        hasSentText.setValue(off);
    }

    public static final void emitToState(MutableState m,
                                         SendAction sendAction) {
        // A null action means there is nothing to send, so the Function1 stored in m is called
        // only for a real SendAction.
        if (sendAction != null) {
            ((Function1) m.getValue()).invoke(sendAction);
        }
    }

    public static final void stopAndReset(CoroutineScope scope,
                               MutableState error,
                               MutableState listening,
                               CollectorOwner locs,
                               MutableState speechLabel,
                               MutableState speechValue,
                               MutableState isFirstLaunch,
                               MutableState hasSentText,
                               MutableState working,
                               MutableState speechName,
                               StateCounter audioMessenger,
                               boolean emitAbandon) {

        // With emitAbandon false, ABANDON goes out at most once per SendState: the handled flag is
        // set before emitting. A SendState that a previous reset already handled leaves the action
        // null, and emitToState then sends nothing.
        if (!emitAbandon) {
            SendState sendState = (SendState) error.getValue();
            SendAction sendActionAbandon = null;
            if (sendState != null) {
                if (!sendState.handled) {
                    sendState.handled = true;
                    sendActionAbandon = SendAction.ABANDON;
                }
            }
            emitToState(listening, sendActionAbandon);
        }

        // The arguments shift: this method's fifth to tenth holders become resetVoiceState's third
        // to eighth, so speechLabel serves as its String holder and speechName as its final
        // Boolean. listening here is only the target for the ABANDON emit.
        resetVoiceState(locs, error, speechLabel, speechValue, isFirstLaunch, hasSentText, working, speechName);

        if (!emitAbandon) {
            // Only on the non-busy path, after the state is reset, a CoroutineStateMachine built
            // from audioMessenger is launched in the given scope. The trailing 3 is passed to the
            // launcher as it stands.
            CoroutineLauncher.launch(scope, null, null, new CoroutineStateMachine(audioMessenger, null, 10), 3);
        }
    }

    /**
     * Cancels a recording that ended without a stop (the hold-to-talk handler's name for
     * stopAndReset; busy skips the ABANDON feedback and the notice).
     */
    public static final void cancelRecording(CoroutineScope scope, MutableState timeState, MutableState sendState,
                                             CollectorOwner controller, MutableState errorState,
                                             MutableState cancelState, MutableState sessionState,
                                             MutableState recordingFlagState, MutableState stopState,
                                             MutableState recordingState, StateCounter toaster, boolean busy) {
        stopAndReset(scope, timeState, sendState, controller, errorState, cancelState, sessionState,
                recordingFlagState, stopState, recordingState, toaster, busy);
    }

    public static final boolean isEnabled(MutableState mutableState) {
        // The state must hold a non-null Boolean, because unboxing null throws a
        // NullPointerException. isActive below reads a state the same way.
        return (Boolean) mutableState.getValue();
    }

    public static final boolean isActive(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    public static final void VoiceInputSection(Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(604199911);

        // (changed & 3) == 2 means content reads "same" with no forced bit. Only then, with the
        // composer skipping, is the whole section skipped.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceableGroup(1849434622);
            Object state = composer.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            if (state == empty) {
                // One CollectorOwner per section, kept across recompositions and shared with
                // everything under it through LocalPromptTheme.
                state = new CollectorOwner();
                composer.updateRememberedValue(state);
            }
            CollectorOwner collector = (CollectorOwner) state;
            composer.endReplaceableGroup();

            ProvidableCompositionLocal densityLocal = Locals.localDensity;
            float density = ((Density) composer.consume(densityLocal)).getDensity();
            FocusManager suspend = (FocusManager) composer.consume(Locals.localFlowState);
            SoftwareKeyboardController navHost = (SoftwareKeyboardController) composer.consume(Locals.localNavState);
            WeakHashMap cache = WindowCache.instances;

            WindowInsets slotTable = InsetsModifiers.systemBars(composer);
            WindowInsets intrinsicSizer = slotTable;
            Density systemDensity = (Density) composer.consume(densityLocal);
            // The system-bar and IME bottom insets are turned into pixels with the current
            // density, and both are used as effect keys below.
            int systemBottom = slotTable.getBottom(systemDensity);

            WindowInsets alphaProvider = InsetsModifiers.ime(composer);
            Density imeDensity = (Density) composer.consume(densityLocal);
            int imeBottom = alphaProvider.getBottom(imeDensity);

            composer.startReplaceableGroup(1849434622);
            Object state2 = composer.rememberedValue();
            if (state2 == empty) {
                state2 = AppHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(state2);
            }
            MutableState hasPermission = (MutableState) state2;
            composer.endReplaceableGroup();

            // Despite its name, a nonzero value selects zero insets. That happens when the
            // controller is active or the remembered flag is true. For example, an active
            // controller gives WindowInsets(0, 0, 0, 0), while an idle one with the flag false
            // keeps the system-bar insets.
            int useDefaultInsets = !collector.isActive() && !((Boolean) hasPermission.getValue()).booleanValue() ? 0 : 1;

            Boolean activeKey = collector.isActive();
            composer.startReplaceableGroup(-1224400529);
            boolean allow = composer.changedInstance(collector) | composer.changed(navHost) | composer.changedInstance(suspend);
            Object syncCoroutine = composer.rememberedValue();
            if (allow || syncCoroutine == empty) {
                // This coroutine captures the controller, keyboard controller, focus manager and
                // the remembered flag, and is rebuilt when any of the first three changes. It
                // relaunches each time the controller's active state flips.
                syncCoroutine = new PlayerCoroutine(collector, navHost, suspend, hasPermission, null, 3);
                composer.updateRememberedValue(syncCoroutine);
            }
            Function2 updateBubbleEffect = (Function2) syncCoroutine;
            composer.endReplaceableGroup();

            JsonUtils.launchedEffect(updateBubbleEffect, composer, activeKey);

            Boolean activeKey2 = collector.isActive();
            Integer systemBottomKey = systemBottom;
            Integer imeBottomKey = imeBottom;
            composer.startReplaceableGroup(-1224400529);
            boolean insetsChanged = composer.changedInstance(collector) | composer.changed(systemBottom) | composer.changed(imeBottom);
            Object insetsCoroutine = composer.rememberedValue();
            if (insetsChanged || insetsCoroutine == empty) {
                // This effect relaunches when the active state or either bottom inset changes. For
                // example, a keyboard rising from 0 to 800 px restarts it with the new values, and
                // it also receives the remembered flag.
                insetsCoroutine = new InsetsSyncCoroutine(collector, systemBottom, imeBottom, hasPermission, null);
                composer.updateRememberedValue(insetsCoroutine);
            }
            Function2 dismissEffect = (Function2) insetsCoroutine;
            composer.endReplaceableGroup();

            JsonUtils.launchedEffect(activeKey2, systemBottomKey, imeBottomKey, dismissEffect, composer);

            WindowInsets insets = useDefaultInsets != 0 ? WindowInsetsKt.WindowInsets(0, 0, 0, 0) : intrinsicSizer;

            // Provides the controller as LocalPromptTheme to SpeechInputUi2. That wrapper receives
            // the chosen insets, density, keyboard controller, focus manager and the caller's
            // content. 56 is the change mask for the provider helper.
            Indicator.provide(SpeechInputUi.LocalPromptTheme.provides(collector),
                Composables.composableLambda(-362045273,
                    new SpeechInputUi2(collector, density, navHost, suspend, insets, content), composer),
                composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroupResult = composer.endRestartGroup();
        if (endRestartGroupResult != null) {
            // The restart lambda calls this section again with the same content and mask.
            endRestartGroupResult.updateScope(new VoiceInputSectionLambda(content, changed, 0));
        }
    }

    /**
     * Returns the same static local that VoiceInputSection provides and VoiceInputScreen consumes.
     */
    public static final ProvidableCompositionLocal getLocalPromptTheme() {
        return LocalPromptTheme;
    }
}
