/*
 * A composable two-argument callback that captures the arguments of one of three render calls and
 * replays them when it is invoked, choosing the call by kind. Each constructor sets kind and
 * stores its arguments in the same shared fields, and invoke casts them back to the types its
 * branch expects. Kind 0 renders a row, kind 1 a card, and any other kind a section; the section
 * constructor sets kind 2.
 */
package unnamed;

public final class MultiVariantLambda implements Function2 {
    public final boolean isEnabled;
    public final int kind;
    /**
     * The field types depend on kind: in kinds 0 and 1 contentA holds a LayoutPass and onAction a
     * Function1, while in kind 2 they hold an Action and a ComposableLambdaImpl.
     */
    public final Object contentA;
    public final Modifier2 stateHolder;
    public final Object shapeValue;
    public final Object colorValue;
    public final Object callback;
    public final Object modifierValue;
    public final Object interaction;
    public final Function onAction;
    /**
     * Every branch sets bit 0 of changedFlags before use. extraFlags is passed as it is for kinds
     * 0 and 2, but goes through updateChangedFlags for kind 1.
     */
    public final int changedFlags;
    public final int extraFlags;

    /**
     * Kind 0 takes NestedScrollChild and CompositionKey before ScrollModifier, which is a
     * different argument order from the kind 1 constructor. Both store into the same fields, so
     * invoke reads them the same way.
     */
    public MultiVariantLambda(Modifier2 modifier2, LayoutPass layoutPass, ItemState itemState, NestedScrollChild nestedScrollChild, CompositionKey compositionKey, ScrollModifier scrollModifier, boolean z, ScrollConfig scrollConfig, Function1 function1, int i, int i2) {
        this.kind = 0;
        this.stateHolder = modifier2;
        this.contentA = layoutPass;
        this.shapeValue = itemState;
        this.colorValue = nestedScrollChild;
        this.callback = compositionKey;
        this.modifierValue = scrollModifier;
        this.isEnabled = z;
        this.interaction = scrollConfig;
        this.onAction = function1;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    public MultiVariantLambda(Action action, Modifier2 modifier2, boolean z, ShapeState shapeState, ColorSet colorSet, Theme theme, ContentState contentState, ScrollState scrollState, ComposableLambdaImpl content, int i, int i2) {
        this.kind = 2;
        this.contentA = action;
        this.stateHolder = modifier2;
        this.isEnabled = z;
        this.shapeValue = shapeState;
        this.colorValue = colorSet;
        this.callback = theme;
        this.modifierValue = contentState;
        this.interaction = scrollState;
        this.onAction = content;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    /**
     * Kind 1 takes ScrollModifier first and ends with CompositionKey and NestedScrollChild; it
     * writes colorValue and callback in the same way as kind 0.
     */
    public MultiVariantLambda(Modifier2 modifier2, LayoutPass layoutPass, ItemState itemState, ScrollModifier scrollModifier, boolean z, ScrollConfig scrollConfig, CompositionKey compositionKey, NestedScrollChild nestedScrollChild, Function1 function1, int i, int i2) {
        this.kind = 1;
        this.stateHolder = modifier2;
        this.contentA = layoutPass;
        this.shapeValue = itemState;
        this.modifierValue = scrollModifier;
        this.isEnabled = z;
        this.interaction = scrollConfig;
        this.callback = compositionKey;
        this.colorValue = nestedScrollChild;
        this.onAction = function1;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                LayoutPass layoutPass = (LayoutPass) this.contentA;
                ItemState itemState = (ItemState) this.shapeValue;
                NestedScrollChild nestedScrollChild = (NestedScrollChild) this.colorValue;
                CompositionKey compositionKey = (CompositionKey) this.callback;
                ScrollModifier scrollModifier = (ScrollModifier) this.modifierValue;
                ScrollConfig scrollConfig = (ScrollConfig) this.interaction;
                Function1 function1 = (Function1) this.onAction;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike kind 1, extraFlags reaches renderRow without updateChangedFlags.
                ItemRows.renderRow(ComposeIntUtils.updateChangedFlags(this.changedFlags | 1), this.extraFlags, scrollConfig, nestedScrollChild, compositionKey, scrollModifier, function1, composer, layoutPass, this.stateHolder, itemState, this.isEnabled);
                break;
            case 1:
                LayoutPass layoutPass2 = (LayoutPass) this.contentA;
                ItemState itemState2 = (ItemState) this.shapeValue;
                ScrollModifier scrollModifier2 = (ScrollModifier) this.modifierValue;
                ScrollConfig scrollConfig2 = (ScrollConfig) this.interaction;
                CompositionKey compositionKey2 = (CompositionKey) this.callback;
                NestedScrollChild nestedScrollChild2 = (NestedScrollChild) this.colorValue;
                Function1 function12 = (Function1) this.onAction;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both flag values are updated here, but bit 0 is forced only on the first.
                ColorUtils.renderCard(ComposeIntUtils.updateChangedFlags(this.changedFlags | 1), ComposeIntUtils.updateChangedFlags(this.extraFlags), scrollConfig2, nestedScrollChild2, compositionKey2, scrollModifier2, function12, composer2, layoutPass2, this.stateHolder, itemState2, this.isEnabled);
                break;
            default:
                // Any kind other than 0 or 1 lands here, though the constructors only ever set 0,
                // 1 or 2.
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposeIntUtils.updateChangedFlags(this.changedFlags | 1);
                // renderSection takes the composer before the two flag values, while renderRow and
                // renderCard take the flags first.
                SharedMathUtils.renderSection((Action) this.contentA, this.stateHolder, this.isEnabled, (ShapeState) this.shapeValue, (ColorSet) this.colorValue, (Theme) this.callback, (ContentState) this.modifierValue, (ScrollState) this.interaction, (ComposableLambdaImpl) this.onAction, composer3, updateChangedFlags, this.extraFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
