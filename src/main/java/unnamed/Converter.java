/*
 * Two-way value conversion: decode also receives a ScopeContext, while encode takes only the
 * value.
 */
package unnamed;

public interface Converter {
    Object decode(ScopeContext scopeContext, Object obj);

    Object encode(Object obj);
}
