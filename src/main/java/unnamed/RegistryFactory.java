package unnamed;

/** What a SaveableHolder is restored with. */
public class RegistryFactory {
}
