/*
 * Extends RequestFactory with createItems, which returns a List built from a Function2 and an
 * Object.
 */
package unnamed;

import java.util.List;

public interface ContentFactory extends RequestFactory {
    public abstract List createItems(Function2 callQueryFactory, Object jsonParser);

}
