package unnamed;

/** A flag (a) of an upload: the files are photos, so the text names their count. */
public class Flag2 implements JsonArrayHolder {
    public boolean a;
}
