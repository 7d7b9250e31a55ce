package unnamed;

/** The default font family. */
public class mg0 extends FontSource {
}
