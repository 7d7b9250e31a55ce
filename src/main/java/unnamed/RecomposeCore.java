package unnamed;

/** A composer's internal state (library; smallest form): context, slots, group indices, providers. */
public class RecomposeCore {
    public ContextState context;
    public SlotStore slots;
    public int[] groupIndices;
    public ProviderMap providers;
}
