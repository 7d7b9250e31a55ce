/*
 * Pairs two callables behind r03: a passes its value to converter.g, and b passes the zz2 scope
 * and the value to transformer.f.
 */
package unnamed;

public final class PairedTransformer implements r03 {
    public final jz0 transformer;
    public final hz0 converter;

    public PairedTransformer(jz0 transformer, hz0 converter) {
        this.transformer = transformer;
        this.converter = converter;
    }

    @Override
    public final Object a(Object obj) {
        return this.converter.g(obj);
    }

    @Override
    public final Object b(zz2 scope, Object obj) {
        return this.transformer.f(scope, obj);
    }
}
