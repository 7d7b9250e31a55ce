/*
 * Declares the three match modes EXACT, INEXACT and AUTOMATIC.
 */
package unnamed;

public enum MatchMode {
    EXACT,
    INEXACT,
    AUTOMATIC
}
