package unnamed;

/** Click on a sleep-timer row (1): hands its minutes to the callback. */
public final class sm2 implements fz0 {
    private final hz0 onSelect;
    private final int minutes;
    private final int kind;

    public sm2(hz0 onSelect, int minutes, int kind) {
        this.onSelect = onSelect;
        this.minutes = minutes;
        this.kind = kind;
    }

    @Override
    public Object a() {
        onSelect.g(minutes);
        return kotlin.Unit.INSTANCE;
    }
}
