/*
 * Single-method converter from a ku3 input to a bx3 value.
 */
package unnamed;

public interface RequestMapper {
    bx3 convert(ku3 input);
}
