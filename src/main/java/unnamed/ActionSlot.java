package unnamed;

/** A slot holding an action (ActionRunner kind 2 stores it). */
public final class ActionSlot {
    public fz0 action;
}
