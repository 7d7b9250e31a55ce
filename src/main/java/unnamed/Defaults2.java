package unnamed;

/**
 * Holds one OptionsHolder, built with 0 when the class initializes and shared by every reader.
 */
public abstract class Defaults2 {
    public static final OptionsHolder defaultOptions = new OptionsHolder(0);
}
