package unnamed;

/**
 * A toast to show: id rises with every message (so equal texts stay distinct), the text, whether
 * it is shown, and how long it stays (ms).
 */
public final class ToastMessage {
    public final long id;
    public final String message;
    public final boolean visible;
    public final long durationMillis;

    public ToastMessage(long id, String message, boolean visible, long durationMillis) {
        this.id = id;
        this.message = message;
        this.visible = visible;
        this.durationMillis = durationMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToastMessage)) {
            return false;
        }
        ToastMessage that = (ToastMessage) other;
        return this.id == that.id && this.message.equals(that.message) && this.visible == that.visible
                && this.durationMillis == that.durationMillis;
    }

    @Override
    public int hashCode() {
        return ((Long.hashCode(this.id) * 31 + this.message.hashCode()) * 31 + Boolean.hashCode(this.visible)) * 31
                + Long.hashCode(this.durationMillis);
    }
}
