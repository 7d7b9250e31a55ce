package unnamed;

/**
 * This merges ld2 and z70 into one type and adds no members.
 */
public interface Bridge extends ld2, z70 {
}
