package unnamed;

/**
 * One line of a speaking plan's reference dialogue or of a call transcript: id, who speaks (role "user" or the partner),
 * the text (content is the same text) and its translation.
 */
public final class ReferenceLine {
    public final String id;
    public final String role;
    public final String text;
    public final String content;
    public final String translation;

    public ReferenceLine(String id, String role, String text, String translation) {
        this.id = id;
        this.role = role;
        this.text = text;
        this.content = text;
        this.translation = translation;
    }
}
