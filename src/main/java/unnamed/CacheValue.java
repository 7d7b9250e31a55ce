package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Text whose every character carries its position (offset) in an original text, so edits keep
 * track of where each remaining character came from.
 */
public final class CacheValue {
    public final String text;
    public final List offsets;

    public CacheValue(String text, List offsets) {
        this.text = text;
        this.offsets = offsets;
    }

    /** The characters start until end with their offsets. */
    public final CacheValue slice(int start, int end) {
        return new CacheValue(this.text.substring(start, end), new ArrayList(this.offsets.subList(start, end)));
    }

    /** Every occurrence of target replaced; replacement characters take the offset of the replaced text's start. */
    public final CacheValue replaceText(String target, String replacement) {
        if (target.isEmpty()) {
            return this;
        }
        StringBuilder text = new StringBuilder();
        ArrayList offsets = new ArrayList();
        int from = 0;
        int index;
        while ((index = this.text.indexOf(target, from)) >= 0) {
            appendRange(text, offsets, from, index);
            appendReplacement(text, offsets, replacement, index);
            from = index + target.length();
        }
        appendRange(text, offsets, from, this.text.length());
        return new CacheValue(text.toString(), offsets);
    }

    /** Every match of regex replaced (literal replacement), offsets kept as in replaceText. */
    public final CacheValue replaceRegex(s91 regex, String replacement) {
        Matcher matcher = regex.b.matcher(this.text);
        StringBuilder text = new StringBuilder();
        ArrayList offsets = new ArrayList();
        int from = 0;
        while (matcher.find()) {
            appendRange(text, offsets, from, matcher.start());
            appendReplacement(text, offsets, replacement, matcher.start());
            from = matcher.end();
        }
        appendRange(text, offsets, from, this.text.length());
        return new CacheValue(text.toString(), offsets);
    }

    /** Line breaks unified to "\n" and no-break spaces made plain spaces; offsets follow the kept characters. */
    public final CacheValue normalized() {
        StringBuilder text = new StringBuilder();
        ArrayList offsets = new ArrayList();
        int length = this.text.length();
        for (int i = 0; i < length; i++) {
            char c = this.text.charAt(i);
            if (c == '\r') {
                if (i + 1 < length && this.text.charAt(i + 1) == '\n') {
                    continue;
                }
                c = '\n';
            } else if (c == '\u00a0') {
                c = ' ';
            }
            text.append(c);
            offsets.add(this.offsets.get(i));
        }
        return new CacheValue(text.toString(), offsets);
    }

    private void appendRange(StringBuilder text, ArrayList offsets, int start, int end) {
        text.append(this.text, start, end);
        offsets.addAll(this.offsets.subList(start, end));
    }

    private void appendReplacement(StringBuilder text, ArrayList offsets, String replacement, int at) {
        if (replacement.isEmpty()) {
            return;
        }
        Object offset = at < this.offsets.size() ? this.offsets.get(at) : (this.offsets.isEmpty() ? 0 : this.offsets.get(this.offsets.size() - 1));
        text.append(replacement);
        for (int i = 0; i < replacement.length(); i++) {
            offsets.add(offset);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheValue)) {
            return false;
        }
        CacheValue that = (CacheValue) other;
        return this.text.equals(that.text) && this.offsets.equals(that.offsets);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode() * 31 + this.offsets.hashCode();
    }
}
