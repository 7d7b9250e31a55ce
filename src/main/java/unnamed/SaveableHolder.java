package unnamed;

import java.util.HashSet;
import java.util.Map;

/** Saveable state of lazy items: the keys composed before (c; i removes one). */
public final class SaveableHolder {
    public final RegistryFactory factory;
    public final Map restored;
    public final ProviderHolder provider;
    public final Keys c = new Keys();

    public SaveableHolder(RegistryFactory factory, Map restored, ProviderHolder provider) {
        this.factory = factory;
        this.restored = restored;
        this.provider = provider;
    }

    /** The composed-before keys. */
    public static final class Keys extends HashSet<Object> {
        public final void i(Object key) {
            remove(key);
        }
    }
}
