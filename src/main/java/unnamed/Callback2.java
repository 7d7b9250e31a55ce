/*
 * Callback with a required run() and default hooks: getKind gives 0, and onEvent and onValue do
 * nothing.
 */
package unnamed;

public interface Callback2 {

    void run();

    default int getKind() {
        return 0;
    }

    default void onEvent(LambdaDispatcher event) {
    }

    default void onValue(int i1, long i2) {

    }
}
