package unnamed;

/** A token of a running job (TokenRegistry). */
public class CancelToken {
}
