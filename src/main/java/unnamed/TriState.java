/*
 * Three-valued flag whose NotInitialized constant sits beside Yes and No.
 */
package unnamed;

public enum TriState {
    Yes,
    No,
    NotInitialized;
}
