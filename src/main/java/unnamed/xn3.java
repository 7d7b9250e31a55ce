package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A text input service (library; smallest form): a the platform service, b the current session. */
public class xn3 {
    public og2 a;
    public final AtomicReference b = new AtomicReference();
}
