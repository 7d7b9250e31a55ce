package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An atomic counter. */
public class zm extends AtomicInteger {
}
