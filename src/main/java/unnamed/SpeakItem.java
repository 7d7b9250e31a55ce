package unnamed;

/** A text to speak. */
public class SpeakItem {
    public String text;
}
