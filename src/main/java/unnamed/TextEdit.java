package unnamed;

/** An edit command of a text input (DispatchFunction4 kind 15 describes them); text commands carry a Text. */
public abstract class TextEdit {
    /** Command text. */
    public static final class Text {
        public final String value;

        public Text(String value) {
            this.value = value;
        }
    }
}
