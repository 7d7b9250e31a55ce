/*
 * Creates a ValueMapper session for a server request and its options.
 */
package unnamed;

public interface SessionFactory {
    public ValueMapper createSession(ServerRequest request, RequestOptions options);
}
