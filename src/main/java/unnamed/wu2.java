package unnamed;

/** A semantics Role by its int value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image...). */
public final class wu2 {
    public final int a;

    public wu2(int a) {
        this.a = a;
    }
}
