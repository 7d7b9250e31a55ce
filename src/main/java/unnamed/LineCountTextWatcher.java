/*
 * Keeps a TextInputLayout in step with edits to its EditText. After each change it calls
 * inputLayout.w with the inverse of F0, and passes the text to the layout's p and x methods when
 * its boolean fields of the same names are set. When the line count falls, it resets the
 * EditText's minimum height to y0.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class LineCountTextWatcher implements TextWatcher {
    public final TextInputLayout inputLayout;
    public final EditText editText;
    public int lastLineCount;

    public LineCountTextWatcher(TextInputLayout inputLayout, EditText editText) {
        this.inputLayout = inputLayout;
        this.editText = editText;
        // Baseline taken when the watcher is created, so the first edit compares against the line
        // count at that moment.
        this.lastLineCount = editText.getLineCount();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.inputLayout.w(!this.inputLayout.F0, false);
        if (this.inputLayout.p) {
            this.inputLayout.p(editable);
        }
        if (this.inputLayout.x) {
            this.inputLayout.x(editable);
        }
        EditText editText = this.editText;
        TextInputLayout textInputLayout = this.inputLayout;
        int lineCount = editText.getLineCount();
        // Going from 3 lines to 2 resets the minimum height to y0 if it differs, while going from
        // 2 to 3 only records the new count. In both cases lastLineCount is updated.
        if (lineCount != this.lastLineCount) {
            if (lineCount < this.lastLineCount && editText.getMinimumHeight() != textInputLayout.y0) {
                editText.setMinimumHeight(textInputLayout.y0);
            }
            this.lastLineCount = lineCount;
        }
    }

    /**
     * Only afterTextChanged does any work; this callback and onTextChanged are empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
