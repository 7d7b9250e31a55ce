/*
 * Remembers and drives animated values for the composer. The float helpers wrap a number with a
 * converter and forward it to animateValue. animateValue keeps a result state, an AnimationRunner,
 * a target channel, a sender action and an effect body in remembered slots, creating each on first
 * use. On each call a side effect runs the sender built from the channel and the current target,
 * and an effect keyed on the channel is launched with the runner and the remembered spec states.
 */
package unnamed;

public abstract class Animations {
    /**
     * Shared default spring; animateFloatAsState checks for this exact instance by reference
     * before swapping in its own remembered spring.
     */
    public static final SpringConfig defaultSpec = AppUtils.springSpec(0.0f, 0.0f, null, 7);

    static {
        Object defaults = StaticDefaults.INSTANCE;
        AppUtils.springSpec(0.0f, 0.0f, new Dimension(0.4f), 3);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
    }

    /**
     * Passes i2 = 8, so animateValue ignores its threshold argument and no threshold replaces the
     * spring's own.
     */
    public static final ValueHolder animateFloat(
            float f,
            RequestMapper requestMapper,
            String str,
            UiComposer composer) {
        return animateValue(
                new Dimension(f),
                PlanParser.dimensionConverter,
                requestMapper,
                null,
                str,
                composer,
                24576,
                8);
    }

    public static final ValueHolder animateFloatAsState(
            float f,
            RequestMapper requestMapper,
            String str,
            UiComposer composer,
            int i,
            int i2) {
        String str2 = (i2 & 8) != 0 ? "FloatAnimation" : str;
        // Only the shared default is swapped: a spring built with 0.01f is remembered and rebuilt
        // only when changedFloat reports a change, and any other spec passes through untouched.
        if (requestMapper == defaultSpec) {
            composer.startGroup(1144115775);
            boolean changed = composer.changedFloat(0.01f);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Empty.Absent) {
                remembered = AppUtils.springSpec(0.0f, 0.0f, 0.01f, 3);
                composer.updateRememberedValue(remembered);
            }
            requestMapper = (SpringConfig) remembered;
            composer.endGroup(false);
        } else {
            composer.startGroup(1144225701);
            composer.endGroup(false);
        }
        return animateValue(
                f,
                PlanParser.floatConverter,
                requestMapper,
                null,
                str2,
                composer,
                (i << 3) & 57344,
                0);
    }

    /**
     * obj is the target, resourceRegistry is the converter given to the runner, and f is an
     * optional threshold that is kept only when bit 8 of i2 is clear.
     */
    public static final ValueHolder animateValue(
            Object obj,
            ResourceRegistry resourceRegistry,
            RequestMapper requestMapper,
            Float f,
            String str,
            UiComposer composer,
            int i,
            int i2) {
        RequestMapper spec = requestMapper;
        Float f2 = (i2 & 8) != 0 ? null : f;
        Object rememberedState = composer.rememberedValue();
        Object obj2 = Empty.Absent;
        if (rememberedState == obj2) {
            rememberedState = AppHelpers.createMutableState(null);
            composer.updateRememberedValue(rememberedState);
        }
        MutableState2 mutableState2 = (MutableState2) rememberedState;
        // Second slot: the runner, built once from the first target, converter and threshold, and
        // reused by later calls instead of being rebuilt for a new obj.
        Object rememberedRunner = composer.rememberedValue();
        if (rememberedRunner == obj2) {
            rememberedRunner = new AnimationRunner(obj, resourceRegistry, f2);
            composer.updateRememberedValue(rememberedRunner);
        }
        AnimationRunner animationRunner = (AnimationRunner) rememberedRunner;
        MutableState2 rememberMutableState = AppHelpers.rememberMutableState(null, composer);
        // Example: a SpringConfig with threshold 0.01 and f2 = 0.5 differ, so a copy with the same
        // damping and stiffness and threshold 0.5 is used; with f2 null or a non-spring spec the
        // caller's spec is kept.
        if (f2 != null && requestMapper instanceof SpringConfig) {
            SpringConfig springConfig = (SpringConfig) requestMapper;
            if (!ComposeHelpers.safeEquals(springConfig.threshold, f2)) {
                spec = new SpringConfig(
                        springConfig.damping,
                        springConfig.stiffness,
                        f2);
            }
        }
        MutableState2 rememberMutableState2 = AppHelpers.rememberMutableState(spec, composer);
        Object rememberedChannel = composer.rememberedValue();
        if (rememberedChannel == obj2) {
            rememberedChannel = LayoutHelper.createChannel(-1, 6, null);
            composer.updateRememberedValue(rememberedChannel);
        }
        MessageChannel channel = (MessageChannel) rememberedChannel;
        // The sender is rebuilt when the channel or the target changed; the caller's flags in i
        // can settle the target check without asking the composer.
        boolean changed =
                composer.changedInstance(channel)
                        | (((i & 14) ^ 6) > 4 && composer.changedInstance(obj) || (i & 6) == 4);
        Object rememberedSender = composer.rememberedValue();
        if (changed || rememberedSender == obj2) {
            rememberedSender = new ChannelSendAction(1, channel, obj);
            composer.updateRememberedValue(rememberedSender);
        }
        Effects.sideEffect(
                (Action) rememberedSender,
                composer);
        boolean changed2 =
                composer.changedInstance(channel)
                        | composer.changedInstance(animationRunner)
                        | composer.changed(rememberMutableState2)
                        | composer.changed(rememberMutableState);
        Object rememberedEffect = composer.rememberedValue();
        if (changed2 || rememberedEffect == obj2) {
            AudioSuspendLambda
                    animatedValueEffect =
                    new AudioSuspendLambda(channel, animationRunner,
                            rememberMutableState2, rememberMutableState,
                            null, 1);
            composer.updateRememberedValue(animatedValueEffect);
            rememberedEffect = animatedValueEffect;
        }
        // Keyed on the channel, so a new target alone does not relaunch this effect.
        Effects.launchedEffect(
                (Lambda2)
                        rememberedEffect,
                        composer,
                channel);
        // Falls back to the runner's own state while the first slot still holds null.
        ValueHolder valueHolder = (ValueHolder) mutableState2.getValue();
        return valueHolder == null ? animationRunner.state : valueHolder;
    }
}
