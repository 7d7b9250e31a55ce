package unnamed;

/**
 * The thread NamedThreadFactory creates around a runnable.
 */
public final class NamedThread extends Thread {
    public NamedThread(Runnable r) {
        super(r);
    }
}
