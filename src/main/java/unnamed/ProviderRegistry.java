/*
 * Builds the static PROVIDERS list once, when the class initializes, from a single
 * DefaultCoroutineErrorHandler. Any throwable raised while creating the iterator is rethrown as a
 * ServiceConfigurationError that keeps its message and cause.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderRegistry {
    public static final List PROVIDERS;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new CoroutineErrorHandler[]{new DefaultCoroutineErrorHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        PROVIDERS = SeqUtils.toList(SeqUtils.asSequence(iterator));
    }
}
