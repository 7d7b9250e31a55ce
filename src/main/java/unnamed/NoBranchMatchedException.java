package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Thrown when a `when` over an enum meets a value none of its branches covers. */
public final class NoBranchMatchedException extends NoWhenBranchMatchedException {
}
