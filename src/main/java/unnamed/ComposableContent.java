/*
 * Declares one three-argument method d, on top of oz0.
 */
package unnamed;

public interface ComposableContent extends oz0
{
    Object d(Object obj, Object obj2, Object obj3);
}
