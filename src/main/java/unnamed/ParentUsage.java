/*
 * Three-state marker: used in a measure block, used in a layout block, or not used.
 */
package unnamed;

public enum ParentUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
