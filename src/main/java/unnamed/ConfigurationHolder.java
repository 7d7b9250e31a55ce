/*
 * Wraps an Android Configuration so holders compare by value: equality goes through
 * ComposeHelpers.safeEquals on the configurations, and the hash is the configuration's own.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationHolder {
    public final Configuration configuration;

    public ConfigurationHolder(Configuration configuration) {
        this.configuration = configuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ConfigurationHolder)) {
            return false;
        } else {
            ConfigurationHolder holder = (ConfigurationHolder)obj;
            return ComposeHelpers.safeEquals(this.configuration, holder.configuration);
        }
    }

    @Override
    public final int hashCode() {
        // Calls configuration.hashCode() directly, so a holder built with null throws when hashed.
        return this.configuration.hashCode();
    }
}
