package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** A when over an enum met a value it has no branch for. */
public final class UnexpectedBranchException extends NoWhenBranchMatchedException {
    public UnexpectedBranchException() {
    }
}
