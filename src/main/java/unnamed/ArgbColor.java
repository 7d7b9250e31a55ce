/*
 * Wraps one packed ARGB int. toString prints it as "#" followed by eight lowercase hex digits.
 */
package unnamed;

public final class ArgbColor extends ColorValue {
    public static final ArgbColor Black = new ArgbColor(-16777216);
    public static final ArgbColor Transparent = new ArgbColor(0);
    public final int argb;

    public ArgbColor(int i) {
        this.argb = i;
    }

    @Override
    public final String toString() {
        return String.format("#%08x", new Object[]{Integer.valueOf(this.argb)});
    }
}
