/*
 * One click listener serves three kinds of owner, chosen by kind. Kind 0 clears the text of p00's
 * EditText, kind 1 toggles an ExposedDropdownDelegate's dropdown, and any other kind switches
 * pb2's TextView between hidden password text and plain text. Each branch casts target to its own
 * type, so the kind given to the constructor must match the real type of target or onClick throws
 * ClassCastException.
 */
package unnamed;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class ActionClickListener implements View.OnClickListener
{
    public final int kind;
    public final qq0 target;

    public ActionClickListener(qq0 target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v)
    {
        switch (kind)
        {
            case 0:
                p00 owner = (p00) target;
                EditText editText = owner.i;
                if (editText != null)
                {
                    Editable text = editText.getText();
                    // Focus goes back to the field only when the clicked view held it.
                    if (v.hasFocus())
                    {
                        owner.i.requestFocus();
                    }
                    if (text != null)
                    {
                        text.clear();
                    }
                    // p runs after the text is cleared; when the field is null the click does
                    // nothing.
                    owner.p();
                    return;
                }
                return;
            case 1:
                ((ExposedDropdownDelegate) target).toggleDropdown();
                return;
            default:
                pb2 owner2 = (pb2) target;
                TextView textView = owner2.f;
                if (textView != null)
                {
                    // The cursor position is read before the transformation changes and set again
                    // afterwards, so the cursor stays in place; a negative value means no
                    // selection and is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = owner2.f;
                    // A password transformation in place means the text is hidden, so it is
                    // removed; otherwise the password transformation is applied.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod))
                    {
                        owner2.f.setTransformationMethod(null);
                    }
                    else
                    {
                        owner2.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0)
                    {
                        owner2.f.setSelection(selectionEnd);
                    }
                    owner2.p();
                    return;
                }
                return;
        }
    }
}
