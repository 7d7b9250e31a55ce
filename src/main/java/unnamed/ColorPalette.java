/*
 * Shared color constants, each a long computed once at class initialization by ColorUtils.fromHex
 * from a 32-bit literal. They are static finals read directly, and nothing in the class changes
 * them or needs an instance.
 */
package unnamed;

public abstract class ColorPalette {
    public static final long slate = ColorUtils.fromHex(4289374628L);
    public static final long charcoal = ColorUtils.fromHex(4281216299L);
    public static final long nearBlack = ColorUtils.fromHex(4280032022L);

    public static final long white = ColorUtils.fromHex(4294967295L);
    public static final long offWhite = ColorUtils.fromHex(4294243312L);
    public static final long lightGrey = ColorUtils.fromHex(4293782502L);
    public static final long grey = ColorUtils.fromHex(4292861140L);
    public static final long darkGrey = ColorUtils.fromHex(4290953402L);
    public static final long dimGrey = ColorUtils.fromHex(4285295463L);
}
