package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's HTTP backend (all of its hosts): a server on 127.0.0.1 that keeps its
 * users, sessions, material, practice, projects, quota and orders in memory. Starting it sets the
 * system property app.backend, which the app reads once to replace its hard-coded base URLs.
 */
public final class BackendStub {
    public static final String PROPERTY = "app.backend";
    /** Dates of the plan, the calendar and the daily limits are days in this zone. */
    public static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    private static BackendStub shared;

    /** Every expiry and cooldown is measured on this clock; tests may move it forward. */
    public volatile Clock clock = Clock.systemUTC();
    public final Auth auth;
    public final Account account;
    public final Materials materials;
    public final Practice practice;
    public final Speaking speaking;
    public final Updates updates;
    public final Speech speech;
    public final Onboarding onboarding;

    /** "METHOD path" of each request the HTTP routes answered, in order (tests wait on it). */
    public final List<String> served = java.util.Collections.synchronizedList(new ArrayList<>());
    final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    /** The port the app talks to: WebSocket upgrades go to speech, everything else to server. */
    private final ServerSocket front;
    private final ExecutorService threads;
    private int lastId;

    static {
        // The JDK server closes a connection as soon as it goes idle once 200 are idle, and any after
        // 30 s; the app's clients keep theirs pooled for minutes, and its sign-in client does not
        // retry on a closed one. Connections stay open until the app closes them.
        System.setProperty("sun.net.httpserver.maxIdleConnections", "100000");
        System.setProperty("sun.net.httpserver.idleInterval", "3600");
    }

    private BackendStub() throws IOException {
        auth = new Auth(this);
        account = new Account(this);
        materials = new Materials(this);
        practice = new Practice(this);
        speaking = new Speaking(this);
        updates = new Updates(this);
        speech = new Speech(this);
        onboarding = new Onboarding(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        front = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        threads = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stub");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(threads);
        server.createContext("/", this::handle);
    }

    /** Starts a stand-in on an ephemeral port and points app.backend at it. */
    public static BackendStub start() {
        try {
            BackendStub stub = new BackendStub();
            stub.server.start();
            stub.threads.execute(stub::acceptFront);
            System.setProperty(PROPERTY, stub.baseUrl());
            System.out.println("backend stand-in listening at " + stub.baseUrl());
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * One stand-in for the whole test JVM, started on first use. The app reads app.backend once,
     * so tests that run after it share this one instead of starting their own.
     */
    public static synchronized BackendStub shared() {
        if (shared == null) {
            shared = start();
        }
        return shared;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + front.getLocalPort();
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
            // already closed
        }
        server.stop(0);
        threads.shutdownNow();
        if (baseUrl().equals(System.getProperty(PROPERTY))) {
            System.clearProperty(PROPERTY);
        }
    }

    public Instant now() {
        return clock.instant().truncatedTo(ChronoUnit.SECONDS);
    }

    public LocalDate today() {
        return LocalDate.ofInstant(now(), ZONE);
    }

    synchronized int nextId() {
        return ++lastId;
    }

    String token(String prefix, int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        StringBuilder text = new StringBuilder(prefix);
        for (byte b : data) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    private void acceptFront() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                threads.execute(() -> relay(client));
            } catch (IOException e) {
                // closed
            }
        }
    }

    /**
     * One connection to the front port: a WebSocket upgrade (the first request on it) is served by
     * speech; any other connection is relayed byte for byte to the HTTP server.
     */
    private void relay(Socket client) {
        try (client) {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int matched = 0;
            while (matched < 4 && head.size() < 65536) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.write(b);
                matched = b == "\r\n\r\n".charAt(matched) ? matched + 1 : b == '\r' ? 1 : 0;
            }
            String text = head.toString(StandardCharsets.ISO_8859_1);
            if (Speech.isUpgrade(text)) {
                speech.serve(client, text, in);
                return;
            }
            try (Socket inner = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
                OutputStream toInner = inner.getOutputStream();
                toInner.write(head.toByteArray());
                toInner.flush();
                threads.execute(() -> {
                    try {
                        in.transferTo(toInner);
                        inner.shutdownOutput();
                    } catch (IOException e) {
                        // either side went away
                    }
                });
                inner.getInputStream().transferTo(client.getOutputStream());
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    /** Handles one route; what it sets on the call is sent after the lock is left. */
    interface Handler {
        void handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean signedIn;
        final Handler handler;

        Route(String method, String path, boolean signedIn, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    /** A route that needs "Authorization: Bearer" with a live access token. */
    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    /** A route open without a session. */
    void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    private void handle(HttpExchange exchange) {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            served.add(exchange.getRequestMethod() + " " + path);
            Call call = null;
            try {
                boolean known = false;
                for (Route route : routes) {
                    Matcher m = route.path.matcher(path);
                    if (!m.matches()) {
                        continue;
                    }
                    known = true;
                    if (!route.method.equals(exchange.getRequestMethod())) {
                        continue;
                    }
                    call = new Call(exchange, m);
                    synchronized (this) {
                        if (route.signedIn) {
                            auth.authorize(call);
                        }
                        route.handler.handle(call);
                    }
                    break;
                }
                if (call == null) {
                    throw Call.fail(known ? 405 : 404, known ? "Method Not Allowed" : "Not Found");
                }
            } catch (Call.Fail fail) {
                call = answer(call, exchange, fail);
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                e.printStackTrace();
                call = answer(call, exchange, Call.fail(500, "stand-in error: " + e));
            }
            call.write(this);
        } catch (IOException e) {
            // the client went away
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Call answer(Call call, HttpExchange exchange, Call.Fail fail) throws IOException {
        Call answer = call != null ? call : new Call(exchange, null);
        answer.stream = null;
        answer.bytes = null;
        answer.status = fail.status;
        answer.json = fail.body;
        answer.headers.putAll(fail.headers);
        return answer;
    }
}
