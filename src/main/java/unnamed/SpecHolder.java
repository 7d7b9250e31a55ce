/*
 * Holds one shared EffectSpec, built at class load from ComposerEffect.DEFAULT.
 */
package unnamed;

public abstract class SpecHolder {
    public static final EffectSpec defaultSpec = new EffectSpec(ComposerEffect.DEFAULT);
}
