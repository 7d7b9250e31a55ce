package unnamed;

/** The state provider a SaveableHolder wraps. */
public class ProviderHolder {
}
