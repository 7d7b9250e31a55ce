package unnamed;

/** The active voice call's spec (StatefulLambda kind 1 reads it from a state). */
public abstract class SpecBase {
}
