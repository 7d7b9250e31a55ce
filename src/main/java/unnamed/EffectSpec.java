package unnamed;

/**
 * A spec built around a node constructor (SpecHolder shares the one for ComposerEffect.DEFAULT).
 */
public final class EffectSpec {
    public final ComposerEffect factory;

    public EffectSpec(ComposerEffect factory) {
        this.factory = factory;
    }
}
