package unnamed;

import kotlin.jvm.functions.Function0;

/** A notice shown in place of the input bar: its text, whether it is highlighted, and its click. */
public final class InputNotice {
    public final String text;
    public final boolean highlighted;
    public final Function0 onClick;

    public InputNotice(String text, boolean highlighted, Function0 onClick) {
        this.text = text;
        this.highlighted = highlighted;
        this.onClick = onClick;
    }
}
