/*
 * Three selection states, None, Selection and Cursor, with ordinals 0 to 2.
 */
package unnamed;

public enum SelectionType {
    None,
    Selection,
    Cursor
}
