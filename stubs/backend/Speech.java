/*
 * Only changes to the voices map happen under the stub's lock; the audio buffer belongs to the one
 * serve call that is reading the socket. Whenever the byte count passes a whole second, serve
 * sends a partial transcript of all the audio so far. seconds rounds the stored byte count up, so
 * 32 001 bytes count as 2 seconds and 0 bytes as 0.
 */
package backend;

import static backend.Call.json;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Stands in for realtime speech recognition: a WebSocket at /realtime-asr on the stand-in's port
 * (BackendStub hands it the upgrade requests). It needs the user's bearer token, answers
 * {"type":"started","voice_id"}, takes the audio as binary frames (16 kHz mono 16-bit PCM) and, on
 * the text frame {"type":"finish"}, answers {"type":"final","text"} with a transcript made from
 * the audio it received (StandIn.asr), then closes. No recogniser runs here.
 */
public final class Speech {
    public static final String PATH = "/realtime-asr";
    /** Bytes of one second of the audio: 16 000 samples of 2 bytes. */
    public static final int BYTES_PER_SECOND = 32_000;

    /** Each recognition by voice_id: its user_id, the bytes received and whether it finished. */
    public final Map<String, JSONObject> voices = new LinkedHashMap<>();
    private final BackendStub stub;

    Speech(BackendStub stub) {
        this.stub = stub;
    }

    static boolean isUpgrade(String head) {
        String lower = head.toLowerCase(Locale.ROOT);
        return lower.contains("\r\nupgrade: websocket") && head.startsWith("GET " + PATH);
    }

    /** Serves one socket whose request head has been read. */
    void serve(Socket socket, String head, InputStream in) throws IOException {
        OutputStream out = socket.getOutputStream();
        String key = header(head, "Sec-WebSocket-Key");
        int userId;
        synchronized (stub) {
            userId = stub.auth.userOf(header(head, "Authorization"));
        }
        if (userId < 0 || key == null) {
            out.write(("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            return;
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key.trim() + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        String voiceId = UUID.randomUUID().toString();
        ByteArrayOutputStream audio = new ByteArrayOutputStream();
        synchronized (stub) {
            voices.put(voiceId, json("user_id", userId, "bytes", 0, "finished", false));
        }
        send(out, 1, json("type", "started", "voice_id", voiceId).toString().getBytes(StandardCharsets.UTF_8));
        DataInputStream data = new DataInputStream(in);
        while (true) {
            int first = data.read();
            if (first < 0) {
                return;
            }
            int second = data.readUnsignedByte();
            long length = second & 0x7f;
            if (length == 126) {
                length = data.readUnsignedShort();
            } else if (length == 127) {
                length = data.readLong();
            }
            byte[] mask = new byte[4];
            if ((second & 0x80) != 0) {
                data.readFully(mask);
            }
            byte[] payload = new byte[(int) length];
            data.readFully(payload);
            for (int i = 0; i < payload.length; i++) {
                payload[i] ^= mask[i % 4];
            }
            int opcode = first & 0x0f;
            if (opcode == 2) {
                long secondsBefore = audio.size() / BYTES_PER_SECOND;
                audio.write(payload);
                synchronized (stub) {
                    Call.put(voices.get(voiceId), "bytes", audio.size());
                }
                // While it hears: a partial transcript of the audio so far, at each whole second.
                if (audio.size() / BYTES_PER_SECOND > secondsBefore) {
                    String partial = StandIn.asr(audio.toByteArray(), (double) audio.size() / BYTES_PER_SECOND);
                    send(out, 1, json("type", "partial", "text", partial).toString().getBytes(StandardCharsets.UTF_8));
                }
            } else if (opcode == 1 && isFinish(payload)) {
                byte[] heard = audio.toByteArray();
                String text = StandIn.asr(heard, (double) heard.length / BYTES_PER_SECOND);
                synchronized (stub) {
                    Call.put(voices.get(voiceId), "finished", true);
                }
                send(out, 1, json("type", "final", "text", text).toString().getBytes(StandardCharsets.UTF_8));
                send(out, 8, new byte[] {0x03, (byte) 0xe8});
                return;
            } else if (opcode == 8) {
                send(out, 8, payload);
                return;
            } else if (opcode == 9) {
                send(out, 10, payload);
            }
        }
    }

    /** Seconds of audio a finished recognition of the user received, or -1 for an unknown voice_id. */
    long seconds(int userId, String voiceId) {
        JSONObject voice = voices.get(voiceId);
        if (voice == null || voice.optInt("user_id") != userId) {
            return -1;
        }
        return (voice.optLong("bytes") + BYTES_PER_SECOND - 1) / BYTES_PER_SECOND;
    }

    private static boolean isFinish(byte[] payload) {
        try {
            return new JSONObject(new String(payload, StandardCharsets.UTF_8)).optString("type").equals("finish");
        } catch (Exception notJson) {
            return false;
        }
    }

    private static void send(OutputStream out, int opcode, byte[] payload) throws IOException {
        out.write(0x80 | opcode);
        if (payload.length < 126) {
            out.write(payload.length);
        } else if (payload.length < 65536) {
            out.write(126);
            out.write(payload.length >> 8);
            out.write(payload.length & 0xff);
        } else {
            out.write(127);
            for (int shift = 56; shift >= 0; shift -= 8) {
                out.write((int) ((long) payload.length >> shift) & 0xff);
            }
        }
        out.write(payload);
        out.flush();
    }

    private static String header(String head, String name) {
        for (String line : head.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }
}
