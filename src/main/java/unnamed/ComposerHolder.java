package unnamed;

/** Holds the composer whose slots ActionRunner kind 11 searches. */
public final class ComposerHolder {
    public SlotComposer composer;
}
