/*
 * Subtype of gx2 with no state of its own; o() returns "switch".
 */
package unnamed;

public final class SwitchSeries extends gx2
{
    @Override
    public final String o()
    {
        return "switch";
    }
}
