package unnamed;

/** An operation run by ActionRunner kind 25 when its counter reads zero. */
public interface op2 {
    void a();
}
