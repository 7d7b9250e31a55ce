package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Thrown when no branch of an exhaustive choice matched. */
public class k40 extends NoWhenBranchMatchedException {
    public k40() {
    }
}
