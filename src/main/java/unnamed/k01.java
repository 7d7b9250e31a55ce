package unnamed;

/** A generic (named) font family. */
public class k01 extends FontSource {
    public String name;
}
