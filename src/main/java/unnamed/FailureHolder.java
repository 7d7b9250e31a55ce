/*
 * Carries one Throwable, set at construction, as a plain failure value.
 */
package unnamed;

public final class FailureHolder {
    public final Throwable error;

    public FailureHolder(Throwable error) {
        this.error = error;
    }
}
