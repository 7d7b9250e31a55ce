package unnamed;

/** A providers map (library; smallest form). */
public class ProviderMap {
}
