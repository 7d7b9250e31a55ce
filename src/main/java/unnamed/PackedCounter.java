package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A counter packing a category in bits 27..30 (library; smallest form). */
public class PackedCounter extends AtomicInteger {
}
