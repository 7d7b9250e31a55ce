/*
 * Semantics node for an editable text field that publishes its text, selection, autofill data and
 * actions. applySemantics always sets the text, selection and autofill properties and the layout,
 * selection, IME, click and long-click actions. Set, insert and paste are added only while
 * showEditor is true, and copy and cut only when the selection is non-empty. pushAutofillText
 * applies autofilled text through the active input session or, when there is none, straight to
 * onValueChange.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;
import kotlin.Unit;

public final class TextFieldNode extends CompositeNode implements SemanticsProvider {
    public DisplayText textStyleSource;
    public EditState textValue;
    public TextInputState context;
    /**
     * True when the field accepts edits; gates the editing actions and the disabled marker.
     */
    public boolean showEditor;
    public KeyboardHandle keyboard;
    public TextFilter filter;
    public ActionHandler actionHandler;
    /**
     * Supplies the keyboardType and imeAction read by applySemantics.
     */
    public KeyboardConfig uiState;

    /**
     * Does nothing when z is false. With a session, the commands are applied and the resulting
     * state goes to both the session and onValueChange.
     */
    public static void pushAutofillText(TextInputState textInputState,
            String str,
            boolean z) {
        if (!z) {
            return;
        }
        InputSession inputSession = textInputState.inputSession;
        ValueListener onValueChange = textInputState.onValueChange;
        if (inputSession != null) {
            // Clearing first makes the commit replace the whole field rather than insert at the
            // cursor.
            List commands = ListBuilders.listOf(new TextEdit[]{new ClearAllEdit(), new CommitTextEdit(1, str)});
            EditState editState = textInputState.processor.applyCommands(commands);
            inputSession.update(null, editState);
            onValueChange.accept(editState);
            return;
        }
        // Without a session the cursor collapses at the end; e.g. "abc" gives the selection 3..3.
        onValueChange.accept(new EditState(str, Matrix2.rangeOf(str.length(), str.length()), 4));
    }

    @Override
    public final boolean isMergingSemantics() {
        return true;
    }

    @Override
    public final void applySemantics(DialogHost dialogHost) {
        ListWrapper2 listWrapper2 = this.textValue.annotatedString;
        PropertyRef[] propertyRefs = DialogTexts.properties;
        dialogHost.set(TextProperties.editableText, listWrapper2);
        dialogHost.set(TextProperties.text, this.textStyleSource.text);
        long j2 = this.textValue.selection;
        dialogHost.set(TextProperties.selectionRange, new SelectionRange(j2));
        dialogHost.set(TextProperties.autofillKind, ContentKinds.DEFAULT_KIND);
        ListWrapper2 listWrapper22 = this.textValue.annotatedString;
        AutofillData autofillData = new AutofillData(AutofillValue.forText(listWrapper22));
        PropertyKey autofillKey = TextProperties.autofillValue;
        PropertyRef autofillRef = DialogTexts.properties[10];
        dialogHost.set(autofillKey, autofillData);
        TextNodeCallback layoutCallback = new TextNodeCallback(this, 0);
        dialogHost.set(TextActions.getTextLayout, new ActionEntry(null, layoutCallback));
        // keyboardType picks an autofill content type: 6 gives email, 7 or 8 password, 4 phone
        // number, and other types add none.
        int i = this.uiState.keyboardType;
        if (i == 6) {
            AutofillRegistry.INSTANCE.getClass();
            DialogTexts.setContentType(dialogHost, AutofillKinds.EMAIL_ADDRESS);
        } else if (i == 7 || i == 8) {
            AutofillRegistry.INSTANCE.getClass();
            DialogTexts.setContentType(dialogHost, AutofillKinds.PASSWORD);
        } else if (i == 4) {
            AutofillRegistry.INSTANCE.getClass();
            DialogTexts.setContentType(dialogHost, AutofillKinds.PHONE_NUMBER);
        }
        // A read-only field is marked disabled and also reports editable as false.
        if (!this.showEditor) {
            dialogHost.set(TextProperties.disabled, Unit.INSTANCE);
        }
        dialogHost.set(TextProperties.editable, this.showEditor);
        DialogTexts.setLayoutCallback(dialogHost, new TextNodeCallback(this, 1));
        // Text-changing actions exist only while editable; the insert callback also receives
        // dialogHost.
        if (this.showEditor) {
            TextNodeCallback setTextCallback = new TextNodeCallback(this, 2);
            dialogHost.set(TextActions.setText, new ActionEntry(null, setTextCallback));
            TextNodeCallback insertTextCallback = new TextNodeCallback(this, dialogHost);
            dialogHost.set(TextActions.insertText, new ActionEntry(null, insertTextCallback));
        }
        SelectionCallback selectionCallback = new SelectionCallback(3, this);
        dialogHost.set(TextActions.setSelection, new ActionEntry(null, selectionCallback));
        int i2 = this.uiState.imeAction;
        TextNodeAction imeAction = new TextNodeAction(this, 6);
        dialogHost.set(TextProperties.imeAction, new ImeActionValue(i2));
        dialogHost.set(TextActions.performImeAction, new ActionEntry(null, imeAction));
        TextNodeAction clickAction = new TextNodeAction(this, 7);
        dialogHost.set(TextActions.onClick, new ActionEntry(null, clickAction));
        TextNodeAction longClickAction = new TextNodeAction(this, 1);
        dialogHost.set(TextActions.onLongClick, new ActionEntry(null, longClickAction));
        // Copy needs a non-collapsed selection, and cut also needs the field to be editable.
        if (!SelectionRange.isCollapsed(this.textValue.selection)) {
            TextNodeAction copyAction = new TextNodeAction(this, 2);
            dialogHost.set(TextActions.copyText, new ActionEntry(null, copyAction));
            if (this.showEditor) {
                TextNodeAction cutAction = new TextNodeAction(this, 3);
                dialogHost.set(TextActions.cutText, new ActionEntry(null, cutAction));
            }
        }
        // Paste is offered even with an empty selection, but only while editable.
        if (this.showEditor) {
            TextNodeAction pasteAction = new TextNodeAction(this, 5);
            dialogHost.set(TextActions.pasteText, new ActionEntry(null, pasteAction));
        }
    }
}
