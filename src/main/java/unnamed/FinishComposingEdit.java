package unnamed;

/** FinishComposing command. */
public final class FinishComposingEdit extends TextEdit {
}
