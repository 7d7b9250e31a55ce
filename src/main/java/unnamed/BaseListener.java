package unnamed;

/** A back listener: its owner and whether it is active. */
public abstract class BaseListener {
    public ListenerOwner owner;
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onEnter(ListenerEvent event);

    public abstract void onEvent(ListenerEvent event);
}
