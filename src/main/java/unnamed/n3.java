package unnamed;

/** A task posted on a Pool's handler. */
public class n3 implements Runnable {
    @Override
    public void run() {
    }
}
