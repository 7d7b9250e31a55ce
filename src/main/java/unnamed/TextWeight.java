package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** A font weight as the membership card names them (regular, bold); weight is the Compose FontWeight. */
public final class TextWeight {
    public static final TextWeight regular = new TextWeight(FontWeight.Companion.getNormal());
    public static final TextWeight bold = new TextWeight(FontWeight.Companion.getBold());

    public final FontWeight weight;

    public TextWeight(FontWeight weight) {
        this.weight = weight;
    }
}
