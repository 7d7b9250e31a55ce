/*
 * Configures ALPN on a TLS socket. The static initializer decides once whether the running Java
 * has the ALPN API and stores the answer in alpnSupported. d writes the requested protocol names
 * into the socket's SSL parameters before the handshake, and f reads back the protocol that was
 * negotiated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import kotlin.jvm.internal.Intrinsics;

public final class AlpnSupport extends rf2 {
    public static final boolean alpnSupported;

    static {
        // A version of 9 or more marks ALPN as present. Reflection on
        // SSLSocket.getApplicationProtocol is tried only when no version is obtained, so a version
        // below 9 gives false without probing.
        final String property = System.getProperty("java.specification.version");
        Integer version;
        if (property != null) {
            version = yh3.C0(property);
        } else {
            version = null;
        }

        boolean valid = false;
        if (version != null) {
            if (version.intValue() >= 9) {
                valid = true;
            }
        } else {
            try {
                SSLSocket.class.getMethod("getApplicationProtocol", null);
                valid = true;
            } catch (NoSuchMethodException e) {
            }
        }

        alpnSupported = valid;
    }

    @Override
    public final void d(final SSLSocket sslSocket, final String hostname, final List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        final SSLParameters sslParameters = sslSocket.getSSLParameters();
        final ArrayList list2 = new ArrayList<>();
        for (final Object next : list) {
            // HTTP_1_0 entries are dropped and the rest keep their order, so [HTTP_1_0, X, Y]
            // yields the names of X then Y.
            if (((gn2) next) != gn2.HTTP_1_0) {
                list2.add(next);
            }
        }
        final ArrayList list3 = new ArrayList<>(n10.i0(list2));
        for (final Object protocol : list2) {
            list3.add(((gn2) protocol).a);
        }
        // The parameters read from the socket only take effect once they are set back on it, so
        // the write on the next line is required.
        sslParameters.setApplicationProtocols((String[]) list3.toArray(new String[0]));
        sslSocket.setSSLParameters(sslParameters);
    }

    @Override
    public final String f(final SSLSocket sock) {
        try {
            // Null and the empty string both map to null, and a socket that throws
            // UnsupportedOperationException also yields null.
            String s = sock.getApplicationProtocol();
            if (s != null) {
                if (s.equals("") == false) {
                    return s;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (final UnsupportedOperationException e) {
        }
        return null;
    }
}
