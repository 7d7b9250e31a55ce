package unnamed;

/** What BooleanToggleTask's kind 1 hands its ToggleController (constructed nowhere). */
public final class ToggleOptions {
}
