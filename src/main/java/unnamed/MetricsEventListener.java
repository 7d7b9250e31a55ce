/*
 * Feeds OkHttp call events into a NetworkErrorReport so that it shows the last stage reached and
 * what was learned about DNS, connection, TLS and the response. Every callback updates the
 * report's stage label. The DNS, connect, TLS and response-header callbacks also write extra
 * fields, grouping those writes under the report's monitor so the fields and stage change
 * together. With a null report every callback does nothing. formatAddress reduces addresses to
 * "loopback", "private" or a literal without a scope suffix.
 */
package unnamed;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public final class MetricsEventListener extends EventListener {
    /**
     * May be null; each callback checks it before use.
     */
    public final NetworkErrorReport report;

    public MetricsEventListener(NetworkErrorReport networkErrorReport) {
        this.report = networkErrorReport;
    }

    /**
     * Checks loopback first, then the JDK's local categories, then IPv6 unique-local by first
     * byte: 0xfd & 254 is 252, so private, while 0xfe & 254 is 254 and falls through to the
     * literal.
     */
    public static String formatAddress(InetAddress addr) {
        if (addr.isLoopbackAddress()) return "loopback";
        if (addr.isSiteLocalAddress() || addr.isLinkLocalAddress() || addr.isAnyLocalAddress()) return "private";
        // Unique local IPv6 addresses (fc00::/7)
        if (addr instanceof Inet6Address && (((Inet6Address) addr).getAddress()[0] & 254) == 252) {
            return "private";
        }
        String address = addr.getHostAddress();
        // Drops any "%scope" suffix, so "2001:db8::1%eth0" becomes "2001:db8::1"; with no '%' the
        // whole address is kept, and a null host address becomes "unknown".
        return address != null ? StringsKt.substringBefore(address, '%', address) : "unknown";
    }

    @Override
    public final void connectEnd(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol) {
        NetworkErrorReport networkErrorReport = this.report;
        if (networkErrorReport != null) networkErrorReport.setStage("connect_end");
    }

    @Override
    public final void connectStart(Call call, InetSocketAddress address, Proxy proxy) {
        NetworkErrorReport networkErrorReport = this.report;
        if (networkErrorReport != null) {
            // An unresolved socket address yields null here, which fails instanceof and is
            // reported as ipv4 with a null connected address.
            boolean isIpv6 = address.getAddress() instanceof Inet6Address;
            InetAddress inetAddress = address.getAddress();
            String addrFormatted = inetAddress != null ? formatAddress(inetAddress) : null;
            synchronized (networkErrorReport) {
                networkErrorReport.addressFamily = isIpv6 ? "ipv6" : "ipv4";
                networkErrorReport.connectedAddress = addrFormatted;
                networkErrorReport.setStage("connect_start");
            }
        }
    }

    @Override
    public final void dnsEnd(Call call, String hostname, List addresses) {
        NetworkErrorReport networkErrorReport = this.report;
        if (networkErrorReport != null) {
            // Counts IPv6 entries with an overflow guard; an empty list leaves both counts at 0.
            int addressCount = addresses.size();
            int ipv6Count = 0;
            if (!addresses.isEmpty()) {
                Iterator it = addresses.iterator();
                while (it.hasNext()) {
                    if ((((InetAddress) it.next()) instanceof Inet6Address) && (ipv6Count = ipv6Count + 1) < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // Only the first four addresses are formatted, for example 4 of 40.
            Iterable firstAddresses = CollectionsKt.take(addresses, 4);
            ArrayList formatted = new ArrayList(CollectionsKt.collectionSizeOrDefault(firstAddresses, 10));
            for (Object address : firstAddresses) {
                formatted.add(formatAddress((InetAddress) address));
            }
            synchronized (networkErrorReport) {
                // Both counts are capped at 32, so 40 resolved addresses with 10 IPv6 record 32
                // and 10.
                networkErrorReport.addressCount = addressCount > 32 ? 32 : addressCount;
                networkErrorReport.ipv6Count = ipv6Count > 32 ? 32 : ipv6Count;
                networkErrorReport.dnsAddresses = CollectionsKt.take(formatted, 4);
                networkErrorReport.setStage("dns_end");
            }
        }
    }

    @Override
    public final void dnsStart(Call call, String hostname) {
        NetworkErrorReport networkErrorReport = this.report;
        if (networkErrorReport != null) networkErrorReport.setStage("dns_start");
    }

    @Override
    public final void requestHeadersEnd(Call call, Request request) {
        NetworkErrorReport networkErrorReport = this.report;
        if (networkErrorReport != null) networkErrorReport.setStage("request_written");
    }

    @Override
    public final void responseHeadersEnd(Call call, Response response) {
        NetworkErrorReport networkErrorReport = this.report;
        if (networkErrorReport != null) {
            int code = response.code();
            synchronized (networkErrorReport) {
                networkErrorReport.httpStatus = code;
                networkErrorReport.setStage("response_headers");
            }
        }
    }

    @Override
    public final void secureConnectEnd(Call call, Handshake handshake) {
        NetworkErrorReport networkErrorReport = this.report;
        if (networkErrorReport != null) {
            // A null handshake, as on a cleartext connection, records a null TLS version;
            // otherwise the JDK protocol name such as "TLSv1.3".
            String tlsVersion = handshake != null ? handshake.tlsVersion().javaName() : null;
            synchronized (networkErrorReport) {
                networkErrorReport.tlsVersion = tlsVersion;
                networkErrorReport.setStage("tls_end");
            }
        }
    }

    @Override
    public final void secureConnectStart(Call call) {
        NetworkErrorReport networkErrorReport = this.report;
        if (networkErrorReport != null) networkErrorReport.setStage("tls_start");
    }
}
