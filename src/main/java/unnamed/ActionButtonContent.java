/*
 * Supplies two three-argument composable bodies that share one PlaybackViewModel, chosen by kind:
 * kind 0 emits a layout node holding an action button with a label under it, and every other kind
 * emits a control button alone. Each body builds its action object only when the view model is
 * reported as changed or no value is stored yet, and otherwise reuses the stored one.
 */
package unnamed;

import kotlin.Unit;

public final class ActionButtonContent implements kz0 {
    /**
     * Selects the body in d: 0 for the button-with-label layout, anything else for the control
     * button.
     */
    public final int kind;
    public final PlaybackViewModel state;

    public ActionButtonContent(PlaybackViewModel playbackViewModel, int i) {
        this.kind = i;
        this.state = playbackViewModel;
    }

    /**
     * Casts the three arguments to a scope, a composer and a number; neither body checks whether
     * it may skip, so both run in full on every call.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                be boxScope = (be) obj;
                zz0 composer = (zz0) obj2;
                ((Number) obj3).intValue();
                CompositionKey compositionKey = SessionStore.BIAS_MIDDLE;
                // Column policy built from il.g(12) and the BIAS_MIDDLE key; it is written to the
                // node as its measure policy below.
                k20 arrangement = ComposeDefaults.columnPolicy(il.g(12), compositionKey, composer, 54);
                int hashCode = Long.hashCode(composer.T);
                Bridge m = composer.m();
                Modifier3 materialized = LayoutHelper.materialize(composer, Arrangement2.DEFAULT);
                ComposeRuntime.companion.getClass();
                ComposeNode composeNode = ComposeNodeFactories.nodeFactory;
                composer.h0();
                // A node is created from nodeFactory only when composer.S is set, otherwise r0 is
                // called; in both cases the setters below then write measure policy, composition
                // locals, key hash and modifier in that order, with the key-hash step applied
                // deferred.
                if (composer.S) {
                    composer.l(composeNode);
                } else {
                    composer.r0();
                }
                ComposeSetter.update(ComposeNodeFactories.setMeasurePolicy, composer, arrangement);
                ComposeSetter.update(ComposeNodeFactories.setLocalMap, composer, m);
                ComposeSetter.update(ComposeNodeFactories.setKeyHash, composer, Integer.valueOf(hashCode));
                ComposeSetter.applyDeferred(composer, ComposeNodeFactories.applyKeyHash);
                ComposeSetter.update(ComposeNodeFactories.setModifier, composer, materialized);
                composer.d0(5004770);
                PlaybackViewModel playbackViewModel = this.state;
                boolean i = composer.i(playbackViewModel);
                Object R = composer.R();
                // A fresh ViewModelAction is made only when i(playbackViewModel) returns true or
                // the stored value is Empty.VALUE, and is then passed to o0; otherwise the value
                // read from R is used as is.
                if (i || R == Empty.VALUE) {
                    R = new ViewModelAction(playbackViewModel, 1);
                    composer.o0(R);
                }
                Action action = (Action) R;
                composer.q(false);
                CommonUtils.ActionButton(playbackViewModel, action, composer, 8);
                HashableValue b = TextStyleFactory.ofSize(12, null, null, composer, 3078, 6);
                TextViews.label("接听", null, Colors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, b, composer, 6, 0, 131066);
                composer.q(true);
                return Unit.INSTANCE;
            }
            default: {
                be boxScope2 = (be) obj;
                zz0 composer2 = (zz0) obj2;
                ((Number) obj3).intValue();
                composer2.d0(5004770);
                PlaybackViewModel playbackViewModel2 = this.state;
                boolean i2 = composer2.i(playbackViewModel2);
                Object R2 = composer2.R();
                // Same caching rule as kind 0; the stored SwitchTask3 is bound to
                // PlaybackViewModel.class with two opaque identifier strings and is cast twice
                // before reaching controlButton.
                if (i2 || R2 == Empty.VALUE) {
                    R2 = new SwitchTask3(0, playbackViewModel2, PlaybackViewModel.class,
                            "r42e93b9bb77d8a73e8412111b8f3d6befab66bf48fdcdefa80bb111819aa0cb1",
                            "r453309f5556fa263dadd75797710277ada6dc82ecaf1b09ed8ace665a8127614", 0, 0, 12);
                    composer2.o0(R2);
                }
                ClassTarget reflectAction = (ClassTarget) R2;
                composer2.q(false);
                EnglishPracticeComponents.controlButton((Action) reflectAction, composer2, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
