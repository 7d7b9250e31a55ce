/*
 * Single-method interface that supplies a CommonUtils instance on each get call.
 */
package unnamed;

public interface ValueProvider {
    CommonUtils get();
}
