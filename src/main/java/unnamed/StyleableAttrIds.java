/*
 * Six constant int arrays of 5, 8, 10, 3, 12 and 2 entries, each in ascending order. All three
 * entries of attrIdsFourth also occur in attrIdsSecond or attrIdsThird, and attrIdsSixth starts
 * with the same value as attrIdsFirst.
 */
package unnamed;

public abstract class StyleableAttrIds {
    public static final int[] attrIdsFirst = new int[]{16843173, 16843551, 16844359, 2130903089, 2130903759};
    public static final int[] attrIdsSecond = new int[]{2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638};
    public static final int[] attrIdsThird = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903629, 2130903639, 2130903640, 2130903641, 2130904480};
    public static final int[] attrIdsFourth = new int[]{2130903637, 2130903638, 2130903640};
    public static final int[] attrIdsFifth = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrIdsSixth = new int[]{16843173, 16844052};
}
