package unnamed;

/**
 * Stateless singleton; use INSTANCE. toString prints Idle().
 */
public final class Idle extends JsonUtils
{
    public static final Idle INSTANCE = new Idle();

    @Override
    public final String toString()
    {
        return "Idle()";
    }
}
