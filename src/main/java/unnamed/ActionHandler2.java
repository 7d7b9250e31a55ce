/*
 * Routes one callback from a text field controller to one of five behaviours, chosen by the kind
 * passed to the constructor. The behaviours are storing layout coordinates, applying a new editor
 * value, running an IME action (with or without returning its result), and recording focus. All
 * shared state lives in the owner controller. Each branch casts the argument to the type its kind
 * expects, so a kind paired with the wrong argument type fails with a ClassCastException.
 */
package unnamed;

import kotlin.Unit;

public final class ActionHandler2 implements UnaryFunction {
    public final int kind;
    public final TextFieldController owner;

    public ActionHandler2(TextFieldController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds 0 to 3 are matched explicitly; every other value, negatives included, falls
        // through to the focus case.
        switch (this.kind) {
            case 0:
                {
                    Coordinates coordinates = (Coordinates) o;
                    TextLayoutLine layout = this.owner.layoutResult();
                    // Before any layout result exists, the coordinates are simply dropped.
                    if (layout != null) {
                        layout.coordinates = coordinates;
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TextFieldController owner = this.owner;
                    MutableValue touchMode = owner.inTouchMode;
                    EditorValue value = (EditorValue) o;
                    String text = value.richText.text;
                    ListWrapper2 current = owner.untransformedText;
                    // Only a real text change resets the handle state and leaves touch mode (or
                    // hides the cursor handle when not in touch mode). The text is compared with
                    // the untransformed text, or with null if there is none. A selection-only
                    // change keeps them as they are.
                    if (!ComposeHelpers.areEqual(text, current != null ? current.text : null)) {
                        SelectionType none = SelectionType.None;
                        owner.handleState.setValue(none);
                        if ((Boolean) touchMode.getValue()) {
                            touchMode.setValue(Boolean.FALSE);
                        } else {
                            owner.showCursorHandle.setValue(Boolean.FALSE);
                        }
                    }
                    // Both highlights are cleared before onValueChange sees the new value.
                    long empty = LongWrapper.EMPTY;
                    owner.setSelectionHighlight(empty);
                    owner.setDeletionHighlight(empty);
                    owner.onValueChange.invoke(value);
                    ScopeHandle scope = owner.scope;
                    Disposable3 invalidator = scope.invalidator;
                    // The scope is invalidated only when an invalidator is attached.
                    if (invalidator != null) {
                        invalidator.invalidate(scope, null);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ImeActionEvent event = (ImeActionEvent) o;
                    this.owner.keyboardActions.runAction(event.code);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ImeActionEvent event = (ImeActionEvent) o;
                    // Unlike kind 2, this returns runAction's result instead of Unit.
                    return this.owner.keyboardActions.runAction(event.code);
                }
            default:
                {
                    Boolean focused = (Boolean) o;
                    this.owner.hasFocus.setValue(focused);
                    return Unit.INSTANCE;
                }
        }
    }
}
