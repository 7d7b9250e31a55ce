/*
 * Holds two fixed int arrays of attribute ids for styleable lookups; the entries are used as they
 * stand.
 */
package unnamed;

/**
 * Styleable attribute id arrays.
 */
public abstract class StyleableAttrs
{
    public static final int[] themeAttrIds = {2130903758, 2130904241};
    public static final int[] styleableAttrIds = {16842931, 2130903773, 2130903774, 2130903775, 2130903824, 2130903834, 2130903835};
}
