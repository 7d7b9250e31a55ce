/*
 * Builds one object at class load by passing nine ta2 pairs to oo1.t0; each pair joins a g72
 * constant with a Float default of 1.0, 0.01 or 0.4.
 */
package unnamed;

public abstract class DefaultValues {
    public static final Object DEFAULT_VALUES = oo1.t0(new ta2[]{new ta2(g72.f, Float.valueOf(1.0f)), new ta2(g72.l, Float.valueOf(1.0f)), new ta2(g72.k, Float.valueOf(1.0f)), new ta2(g72.e, Float.valueOf(0.01f)), new ta2(g72.m, Float.valueOf(1.0f)), new ta2(g72.i, Float.valueOf(1.0f)), new ta2(g72.j, Float.valueOf(1.0f)), new ta2(g72.g, Float.valueOf(0.4f)), new ta2(g72.h, Float.valueOf(0.4f))});
}
