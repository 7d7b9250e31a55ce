/*
 * Checked exception whose getMessage returns exactly the string it was built with, kept in its own
 * field.
 */
package unnamed;

public final class MessageException extends Exception {
    public final String message;

    public MessageException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
