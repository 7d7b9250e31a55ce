/*
 * On construction, registers itself with the given store under the Restarter key. When asked to
 * save, it writes its set of class-name strings into a Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class RestorableClassesProvider implements BundleProvider {

    public final LinkedHashSet restorableClasses = new LinkedHashSet();

    public RestorableClassesProvider(LocalStore savedStateRegistry) {
        savedStateRegistry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = ColorUtils.bundleOf(Arrays.copyOf(new JsonPair[0], 0));
        // LinkedHashSet keeps insertion order. A copy is made when the list is not an ArrayList
        // because putStringArrayList accepts only ArrayList. An empty set stores an empty list.
        List classes = CollectionHelpers.toList(this.restorableClasses);
        if (!(classes instanceof ArrayList)) {
            classes = new ArrayList(classes);
        }
        bundle.putStringArrayList("classes_to_restore", (ArrayList) classes);
        return bundle;
    }
}
