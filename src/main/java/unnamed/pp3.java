package unnamed;

/** A cancellable job (b() cancels). */
public interface pp3 {
    void b();
}
