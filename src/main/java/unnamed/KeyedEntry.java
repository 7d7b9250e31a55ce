package unnamed;

/** An entry matched by key that may be taken by an owner (ActionLambda2 kind 26 picks free entries of a key). */
public class KeyedEntry {
    public Object key;
    public Object owner;
}
