package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/** Applies a changed configuration to a context's resources (MainActivity passes the application context). */
public final class ConfigurationApplier {
    public static final ConfigurationApplier INSTANCE = new ConfigurationApplier();

    private ConfigurationApplier() {
    }

    @SuppressWarnings("deprecation")
    public final void apply(Context context, Configuration configuration) {
        Resources resources = context.getResources();
        resources.updateConfiguration(new Configuration(configuration), resources.getDisplayMetrics());
    }
}
