package unnamed;

/** Supplies the current ExitState. */
public interface ExitStateSource {
    ExitState get();
}
