/*
 * Holds an immutable device snapshot and gives it value equality and a matching hash. Strings and
 * ints are compared directly, while the three Boolean flags may be null and go through
 * null-tolerant comparison.
 */
package unnamed;

public final class DeviceInfo {
    public final String manufacturer;
    public final int apiLevel;
    public final int ramMb;
    public final String model;
    public final String osVersion;
    public final String locale;
    public final String timezone;
    public final Boolean rooted;
    public final Boolean emulator;
    public final Boolean charging;

    public DeviceInfo(String manufacturer, int apiLevel, int ramMb, String model, String osVersion, String locale, String timezone, Boolean rooted, Boolean emulator, Boolean charging) {
        this.manufacturer = manufacturer;
        this.apiLevel = apiLevel;
        this.ramMb = ramMb;
        this.model = model;
        this.osVersion = osVersion;
        this.locale = locale;
        this.timezone = timezone;
        this.rooted = rooted;
        this.emulator = emulator;
        this.charging = charging;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeviceInfo) {
                DeviceInfo deviceInfo = (DeviceInfo) obj;
                if (this.manufacturer.equals(deviceInfo.manufacturer) && this.apiLevel == deviceInfo.apiLevel && this.ramMb == deviceInfo.ramMb && this.model.equals(deviceInfo.model) && this.osVersion.equals(deviceInfo.osVersion) && this.locale.equals(deviceInfo.locale) && this.timezone.equals(deviceInfo.timezone) && ComposeHelpers.safeEquals(this.rooted, deviceInfo.rooted) && ComposeHelpers.safeEquals(this.emulator, deviceInfo.emulator) && ComposeHelpers.safeEquals(this.charging, deviceInfo.charging)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field in order with multiplier 31 through HashUtils, so a change to any field
        // compared by equals changes the input to the hash.
        int hash = this.manufacturer.hashCode() * 31;
        int withApiLevel = HashUtils.combineIntHash(this.apiLevel, hash, 31);
        int combined = HashUtils.combineStringHash(HashUtils.combineStringHash(HashUtils.combineStringHash(HashUtils.combineStringHash(HashUtils.combineIntHash(this.ramMb, withApiLevel, 31), 31, this.model), 31, this.osVersion), 31, this.locale), 31, this.timezone);
        Boolean rooted = this.rooted;
        // A null flag adds 0, so a null flag and a flag whose hashCode is 0 contribute the same
        // amount.
        int withEmulator = (((combined + (rooted == null ? 0 : rooted.hashCode())) * 31) + (this.emulator == null ? 0 : this.emulator.hashCode())) * 31;
        Boolean charging = this.charging;
        return withEmulator + (charging != null ? charging.hashCode() : 0);
    }
}
