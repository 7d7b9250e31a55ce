/*
 * Singleton state with no fields, shared as INSTANCE and printed as "Idle()".
 */
package unnamed;

public final class Idle extends StateBase
{
    public static final Idle INSTANCE = new Idle();

    @Override
    public final String toString()
    {
        return "Idle()";
    }
}
