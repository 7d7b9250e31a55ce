package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Stands in for what the backend's services compute and no code here can: the tutor's replies,
 * note organising, translation and tagging of sentences, text recognition in photos, speech
 * recognition and speech synthesis. Each answer is made from the input it got; speech synthesis
 * is handed to espeak-ng.
 */
public final class StandIn {
    private StandIn() {
    }

    /** Splits text into sentences at . ! ? and their full-width forms, at most 50. */
    public static List<String> sentences(String text) {
        List<String> found = new ArrayList<>();
        for (String piece : text.split("(?<=[.!?。！？])\\s*|\\n+")) {
            String sentence = piece.trim();
            if (sentence.codePoints().anyMatch(Character::isLetter) && found.size() < 50) {
                found.add(sentence);
            }
        }
        return found;
    }

    /** The first sentence, cut to 24 characters. */
    public static String title(String text) {
        List<String> all = sentences(text);
        String first = all.isEmpty() ? text.trim() : all.get(0);
        return first.length() <= 24 ? first : first.substring(0, 23) + "…";
    }

    /** No translation is computed here: the sentence is quoted as its own stand-in translation. */
    public static String translation(String sentence) {
        return "译：" + sentence;
    }

    /** Tags a sentence with one of the app's categories, by its closing punctuation. */
    public static List<String> functions(String sentence) {
        List<String> tags = new ArrayList<>();
        tags.add(sentence.endsWith("?") || sentence.endsWith("？") ? "询问请求"
                : sentence.endsWith("!") || sentence.endsWith("！") ? "观点感受" : "日常闲聊");
        return tags;
    }

    /** The tutor's reply: the user's words quoted and compared with the sentence's words. */
    public static String reply(String sentence, String inputKind, String input) {
        List<String> target = new ArrayList<>(words(sentence));
        if (inputKind.equals("hint")) {
            String[] all = sentence.trim().split("\\s+");
            String start = String.join(" ", java.util.Arrays.copyOf(all, Math.min(3, all.length)));
            return "Hint: the sentence has " + all.length + " words and starts with \"" + start + "\".";
        }
        Set<String> said = words(input);
        List<String> missing = new ArrayList<>();
        for (String word : target) {
            if (!said.contains(word)) {
                missing.add(word);
            }
        }
        String reply = "You said: \"" + input.trim() + "\". " + (target.size() - missing.size()) + " of " + target.size()
                + " words of \"" + sentence + "\" are in it";
        return missing.isEmpty() ? reply + "." : reply + "; not yet: " + String.join(", ", missing.subList(0, Math.min(5, missing.size()))) + ".";
    }

    /** A note gathered from the sentence and what was said about it. */
    public static String organise(String sentence, List<JSONObject> turns) {
        StringBuilder note = new StringBuilder(sentence).append("\n").append(translation(sentence));
        for (JSONObject turn : turns) {
            note.append("\n- ").append(turn.optString("user_content").trim());
        }
        return note.toString();
    }

    /** Text "recognised" in photos: the count, size and bytes of each image. */
    public static String ocr(List<byte[]> images) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < images.size(); i++) {
            int[] size = jpegSize(images.get(i));
            text.append("Photo ").append(i + 1).append(" of ").append(images.size())
                    .append(size == null ? "" : " is " + size[0] + " by " + size[1] + " pixels and")
                    .append(" has ").append(images.get(i).length).append(" bytes. ");
        }
        return text.toString().trim();
    }

    /** Speech "recognised" in a recording: its length and bytes. */
    public static String asr(byte[] audio, double seconds) {
        return String.format(Locale.ROOT, "The recording lasts %.1f seconds and has %d bytes.", seconds, audio.length);
    }

    /** Seconds of an MP4/M4A file, from its mvhd box; 0 when there is none. */
    public static double audioSeconds(byte[] data) {
        int at = Call.indexOf(data, "mvhd".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), 0);
        if (at < 0 || at + 32 > data.length) {
            return 0;
        }
        ByteBuffer box = ByteBuffer.wrap(data, at + 4, data.length - at - 4);
        int version = box.get() & 0xff;
        box.position(box.position() + 3 + (version == 1 ? 16 : 8));
        long timescale = box.getInt() & 0xffffffffL;
        long duration = version == 1 ? box.getLong() : box.getInt() & 0xffffffffL;
        return timescale == 0 ? 0 : (double) duration / timescale;
    }

    /** WAV audio of text, spoken by espeak-ng. */
    public static byte[] speak(String text) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("espeak-ng", "--stdout", text).redirectErrorStream(false).start();
        ByteArrayOutputStream audio = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            in.transferTo(audio);
        }
        if (!process.waitFor(30, TimeUnit.SECONDS) || process.exitValue() != 0) {
            throw new IOException("espeak-ng failed");
        }
        return audio.toByteArray();
    }

    static Set<String> words(String text) {
        Set<String> words = new LinkedHashSet<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}']+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    /** Width and height from a JPEG's start-of-frame marker, or null. */
    static int[] jpegSize(byte[] data) {
        for (int i = 2; i + 9 < data.length; i++) {
            int marker = data[i + 1] & 0xff;
            if ((data[i] & 0xff) == 0xff && marker >= 0xc0 && marker <= 0xc3) {
                return new int[]{((data[i + 7] & 0xff) << 8) | (data[i + 8] & 0xff), ((data[i + 5] & 0xff) << 8) | (data[i + 6] & 0xff)};
            }
        }
        return null;
    }
}
