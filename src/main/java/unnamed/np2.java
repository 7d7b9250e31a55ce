package unnamed;

/** A recompose scope held in a slot: d() releases it when its group is removed (TaggedFunction2 kind 7). */
public abstract class np2 {
    public abstract void d();
}
