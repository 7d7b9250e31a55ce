package unnamed;

/** An argument a lambda receives and does not read. */
public final class Ignored {
}
