package unnamed;

/**
 * Modifier element that also exposes a style.
 */
public interface ModifierHolder extends ModifierElement {
    ModifierStyle getStyle();
}
