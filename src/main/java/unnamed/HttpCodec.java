/*
 * Declares the operations for sending an HttpRequest and reading an HttpResponse over the
 * HttpConnection returned by connection(), plus cancel.
 */
package unnamed;

import java.io.IOException;

public interface HttpCodec {

    void cancel();

    void finishRequest();

    void flushRequest();

    ResponseSource openResponseSource(HttpResponse response);

    RequestSink createRequestSink(HttpRequest request, long contentLength);

    /**
     * Declared to throw IOException, as writeRequest is.
     */
    ResponseBuilder readResponse(boolean expectContinue) throws IOException;

    void writeRequest(HttpRequest request) throws IOException;

    HttpConnection connection();

    long contentLength(HttpResponse response);
}
