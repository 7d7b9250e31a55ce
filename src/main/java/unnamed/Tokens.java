/*
 * Defines shared styling constants. These are two nine-entry Color2 lists, single colors as longs
 * from ColorUtils.fromArgb, and float sizes. All of them are set in the static initializer, which
 * runs once when the class is first initialized.
 */
package unnamed;

import java.util.List;

public abstract class Tokens {
    public static final long COLOR_ACCENT;
    public static final long COLOR_BLACK;
    public static final long COLOR_BORDER;
    public static final long COLOR_GREY;
    public static final long COLOR_TEXT_PRIMARY;
    public static final List DARK_COLORS;
    public static final long DISABLED_COLOR;
    public static final float HEIGHT_LARGE;
    public static final float HEIGHT_MEDIUM;
    public static final float HEIGHT_SMALL;
    public static final float HEIGHT_XLARGE;
    public static final float HEIGHT_XXLARGE;
    public static final float ICON_SIZE;
    public static final float ICON_SPACING;
    public static final List LIGHT_COLORS;
    public static final float MAX_WIDTH;
    public static final float PADDING_DEFAULT;
    public static final float PADDING_LARGE;
    public static final float PADDING_MEDIUM;
    public static final float PADDING_SMALL;
    public static final float PADDING_TINY;
    public static final float SPACING_MEDIUM;
    public static final float TEXT_SIZE_SMALL;
    public static final float WIDTH_LARGE;
    public static final float WIDTH_MEDIUM;

    static {
        Color2[] color2Arr = new Color2[9];
        // lightest is reused as the first entry of both lists.
        long lightest = 4294704121L;
        // Entries 5 and 6 use the same code, as do entries 4 and 7.
        color2Arr[0] = new Color2(ColorUtils.fromArgb(lightest));
        color2Arr[1] = new Color2(ColorUtils.fromArgb(4294506484L));
        color2Arr[2] = new Color2(ColorUtils.fromArgb(4294374898L));
        color2Arr[3] = new Color2(ColorUtils.fromArgb(4294309105L));
        color2Arr[4] = new Color2(ColorUtils.fromArgb(4293979881L));
        color2Arr[5] = new Color2(ColorUtils.fromArgb(4294111468L));
        color2Arr[6] = new Color2(ColorUtils.fromArgb(4294111468L));
        color2Arr[7] = new Color2(ColorUtils.fromArgb(4293979881L));
        color2Arr[8] = new Color2(ColorUtils.fromArgb(4293716451L));
        LIGHT_COLORS = CollectionUtils.listOf(color2Arr);
        Color2[] color2Arr2 = new Color2[9];
        // DARK_COLORS shares its first six entries with LIGHT_COLORS. Entries 6 and 7 come from
        // Colors.SHADE_LIGHT and Colors.SHADE_DARK, and entry 8 has its own code.
        color2Arr2[0] = new Color2(ColorUtils.fromArgb(lightest));
        color2Arr2[1] = new Color2(ColorUtils.fromArgb(4294506484L));
        color2Arr2[2] = new Color2(ColorUtils.fromArgb(4294374898L));
        color2Arr2[3] = new Color2(ColorUtils.fromArgb(4294309105L));
        color2Arr2[4] = new Color2(ColorUtils.fromArgb(4293979881L));
        color2Arr2[5] = new Color2(ColorUtils.fromArgb(4294111468L));
        color2Arr2[6] = new Color2(Colors.SHADE_LIGHT);
        color2Arr2[7] = new Color2(Colors.SHADE_DARK);
        color2Arr2[8] = new Color2(ColorUtils.fromArgb(4292268746L));
        DARK_COLORS = CollectionUtils.listOf(color2Arr2);
        COLOR_TEXT_PRIMARY = ColorUtils.fromArgb(4292794573L);
        COLOR_ACCENT = ColorUtils.fromArgb(4282070318L);
        COLOR_BORDER = ColorUtils.fromArgb(4292383356L);
        COLOR_BLACK = ColorUtils.fromArgb(4278230832L);
        COLOR_GREY = ColorUtils.fromArgb(4292029741L);
        // DISABLED_COLOR is derived by Color2.withAlpha with 0.6 on Color2.BASE instead of a fixed
        // code.
        DISABLED_COLOR = Color2.withAlpha(0.6f, Color2.BASE);
        // Sizes are plain floats with no unit attached, and the integer literals widen to float.
        WIDTH_LARGE = 212;
        WIDTH_MEDIUM = 176;
        ICON_SIZE = 22;
        PADDING_SMALL = 20;
        TEXT_SIZE_SMALL = 14;
        HEIGHT_LARGE = 48;
        HEIGHT_XLARGE = 78;
        HEIGHT_MEDIUM = 64;
        // 33.6 is written as a double and narrowed to float.
        SPACING_MEDIUM = (float) 33.6d;
        ICON_SPACING = 27;
        MAX_WIDTH = 650;
        PADDING_LARGE = 24;
        PADDING_MEDIUM = 16;
        // PADDING_DEFAULT copies PADDING_LARGE, so it must stay after PADDING_LARGE is assigned,
        // because reading a blank final before its assignment does not compile.
        PADDING_DEFAULT = PADDING_LARGE;
        PADDING_TINY = 8;
        HEIGHT_SMALL = 40;
        HEIGHT_XXLARGE = 84;
    }
}
