package unnamed;

/**
 * The base of a state that Idle is one value of (the build's JsonUtils, the name Idle gave its
 * base, is the JSON helpers holder).
 */
public abstract class StateBase {
}
