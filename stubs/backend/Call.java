package backend;

import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the backend's request and response handling: one HTTP request to the stand-in and
 * its answer, which is JSON, raw bytes or a text/event-stream written one event at a time.
 */
public final class Call {
    public final String method;
    public final Matcher path;
    public final Map<String, String> query = new LinkedHashMap<>();
    final HttpExchange exchange;
    final byte[] body;
    Auth.User user;
    Auth.Session session;

    int status = 200;
    JSONObject json;
    byte[] bytes;
    String type = "application/json";
    final Map<String, String> headers = new LinkedHashMap<>();
    Tick stream;
    long streamDelayMs;
    /** Waited for before the answer is written, outside the stand-in's lock (a test holds an answer back). */
    java.util.concurrent.CountDownLatch hold;

    /** Gives the next event of a stream, or null to end it. Runs under the stand-in's lock. */
    public interface Tick {
        JSONObject next() throws Exception;
    }

    Call(HttpExchange exchange, Matcher path) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = path;
        this.body = exchange.getRequestBody().readAllBytes();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    public String group(int i) {
        return path.group(i);
    }

    public int id(int i) {
        return Integer.parseInt(path.group(i));
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public boolean wantsStream() {
        String accept = header("Accept");
        return accept != null && accept.contains("text/event-stream");
    }

    public String query(String name, String fallback) {
        return query.getOrDefault(name, fallback);
    }

    /** A missing parameter gives fallback; one that is not a number in range is a 422. */
    public int queryInt(String name, int fallback, int min, int max) {
        String value = query.get(name);
        if (value == null) {
            return fallback;
        }
        try {
            int number = Integer.parseInt(value);
            if (number >= min && number <= max) {
                return number;
            }
        } catch (NumberFormatException e) {
            // falls through to the 422
        }
        throw fail(422, name + " must be a number from " + min + " to " + max);
    }

    /** The body as a JSON object; an empty body reads as {}. */
    public JSONObject body() {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        try {
            return text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            throw fail(422, "body is not a JSON object");
        }
    }

    public byte[] raw() {
        return body;
    }

    public void ok(JSONObject answer) {
        json = answer;
    }

    public void bytes(String contentType, byte[] data) {
        type = contentType;
        bytes = data;
    }

    /** Answers with text/event-stream: each event of tick is sent as one data line. */
    public void stream(long delayMs, Tick tick) {
        stream = tick;
        streamDelayMs = delayMs;
    }

    void write(Object lock) throws Exception {
        if (hold != null) {
            hold.await();
        }
        headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        if (stream != null) {
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            exchange.getResponseHeaders().set("Cache-Control", "no-cache");
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                while (true) {
                    JSONObject event;
                    synchronized (lock) {
                        event = stream.next();
                    }
                    if (event == null) {
                        return;
                    }
                    out.write(("data: " + event + "\n\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    Thread.sleep(streamDelayMs);
                }
            }
        }
        byte[] data = bytes != null ? bytes : (json == null ? new JSONObject() : json).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", bytes != null ? type : "application/json; charset=utf-8");
        if (status == 304) {
            exchange.sendResponseHeaders(304, -1);
            return;
        }
        exchange.sendResponseHeaders(status, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    /** Builds a JSON object from key, value pairs; a null value is stored as JSON null. */
    public static JSONObject json(Object... pairs) {
        JSONObject object = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            put(object, (String) pairs[i], pairs[i + 1]);
        }
        return object;
    }

    public static JSONObject put(JSONObject object, String key, Object value) {
        try {
            return object.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A deep copy, so a stored object never changes through what was sent. */
    public static JSONObject copy(JSONObject object) {
        try {
            return new JSONObject(object.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static JSONArray array(Collection<?> items) {
        return new JSONArray(items);
    }

    /** The page of items from skip, at most limit long. */
    public static <T> List<T> page(List<T> items, int skip, int limit) {
        return new ArrayList<>(items.subList(Math.min(skip, items.size()), (int) Math.min((long) skip + limit, items.size())));
    }

    /** An error answer {"detail": detail}; detail is a text or an object. */
    public static Fail fail(int status, Object detail) {
        return new Fail(status, json("detail", detail));
    }

    /** An error answer that carries error_code beside its detail text. */
    public static Fail fail(int status, String code, String message) {
        return new Fail(status, json("detail", message, "error_code", code));
    }

    /** Ends a call with an error answer. */
    public static final class Fail extends RuntimeException {
        public final int status;
        public final JSONObject body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Fail(int status, JSONObject body) {
            super(body.toString(), null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    /** Reads the parts of a multipart/form-data body: name and bytes. */
    public List<Part> parts() {
        String contentType = header("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            throw fail(422, "expected a multipart/form-data body");
        }
        byte[] boundary = ("--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, boundary, headerStart);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(body, headerEnd + 4, Math.max(0, next - 2 - headerEnd - 4));
            parts.add(new Part(attribute(head, "name"), data.toByteArray()));
            start = next;
        }
        return parts;
    }

    /** One part of a multipart body. */
    public static final class Part {
        public final String name;
        public final byte[] data;

        Part(String name, byte[] data) {
            this.name = name;
            this.data = data;
        }
    }

    static String attribute(String head, String name) {
        Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
