/*
 * Immutable holder that pairs a HeaderList with an is2 body value.
 */
package unnamed;

public final class LayerPair
{
    public final HeaderList headers;
    public final is2 body;

    public LayerPair(HeaderList headers, is2 body)
    {
        this.headers = headers;
        this.body = body;
    }
}
