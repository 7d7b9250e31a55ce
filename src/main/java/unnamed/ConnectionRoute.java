/*
 * Immutable value holding an address, a proxy and a socket address for one connection. Equality
 * compares all three fields with the null-tolerant safeEquals, and the hash combines the same
 * three fields with a multiplier of 31.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ConnectionRoute {
    public final Address address;
    public final InetSocketAddress socketAddress;
    public final Proxy proxy;

    public ConnectionRoute(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        ComposeHelpers.checkParameterNotNull("socketAddress", socketAddress);
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConnectionRoute) {
            ConnectionRoute route = (ConnectionRoute) obj;
            if (ComposeHelpers.safeEquals(route.address, this.address) &&
                ComposeHelpers.safeEquals(route.proxy, this.proxy) &&
                ComposeHelpers.safeEquals(route.socketAddress, this.socketAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Expands to ((17·31 + address)·31 + proxy)·31 + socketAddress, where 527 is 17·31. Unlike
        // equals, this calls hashCode on address and proxy directly, so hashCode needs both to be
        // non-null.
        return (this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31));
    }

    @Override
    public final String toString() {
        // Only the socket address appears in the text; the address and proxy are left out.
        return "Route{" + this.socketAddress + "}";
    }
}
