/*
 * Event handler that cancels its TaskHandle with a null cause whenever any event arrives, whatever
 * ValueProvider the event carries.
 */
package unnamed;

public final class CallbackHandler implements EventHandler {
    public final CommonUtils target;
    public final TaskHandle dispatcher;

    public CallbackHandler(CommonUtils commonUtils, TaskHandle taskHandle) {
        this.target = commonUtils;
        this.dispatcher = taskHandle;
    }

    @Override
    public final void onEvent(ValueProvider valueProvider) {
        this.dispatcher.cancel(null);
    }
}
