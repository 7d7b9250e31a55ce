/*
 * Holds a summary of one HTTP exchange: method, URL, protocol, header list and cached/failed
 * flags, with value equality and a hash over all six fields.
 */
package unnamed;

import java.util.ArrayList;

public final class HttpExchangeRecord {
    public final String method;
    public final String url;
    public final String protocol;
    public final ArrayList headers;
    public final boolean cached;
    public final boolean failed;

    public HttpExchangeRecord(String method, String url, String protocol, ArrayList headers, boolean cached, boolean failed) {
        this.method = method;
        this.url = url;
        this.protocol = protocol;
        this.headers = headers;
        this.cached = cached;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HttpExchangeRecord) {
                HttpExchangeRecord httpExchangeRecord = (HttpExchangeRecord) obj;
                // method and url go through safeEquals, but protocol and headers are dereferenced,
                // so those two must be non-null.
                if (ComposeHelpers.safeEquals(this.method, httpExchangeRecord.method) && ComposeHelpers.safeEquals(this.url, httpExchangeRecord.url) && this.protocol.equals(httpExchangeRecord.protocol) && this.headers.equals(httpExchangeRecord.headers) && this.cached == httpExchangeRecord.cached && this.failed == httpExchangeRecord.failed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the string fields with multiplier 31, then adds the header list's hash before
        // folding in the two flags.
        int hash = HashUtils.combineStringHash(HashUtils.combineStringHash(this.method.hashCode() * 31, 31, this.url), 31, this.protocol);
        int withCached = HashUtils.combineBooleanHash((this.headers.hashCode() + hash) * 31, 31, this.cached);
        // failed is added last without a further multiply, ending the 31-based chain.
        return Boolean.hashCode(this.failed) + withCached;
    }
}
