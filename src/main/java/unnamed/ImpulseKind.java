/*
 * Enum with two constants, Lsq2 and Impulse, in that order.
 */
package unnamed;

public enum ImpulseKind
{
    Lsq2,
    Impulse;

    private ImpulseKind() {}
}
