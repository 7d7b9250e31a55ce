package unnamed;

/** A slot table (library; smallest form). */
public class SlotStore {
}
