package unnamed;

/** The layout-node constructor handed to Composer.createNode (a Function0); see NodeFactoryRef. */
public interface ComposerEffect extends a80 {
    /** The one node constructor (SpecHolder's default). */
    ComposerEffect DEFAULT = NodeFactoryRef.INSTANCE;
}
