/*
 * Holds a regular expression matching en-word tags, with an optional phon attribute.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class EnWordPattern {
    public static final Regex EN_WORD_PATTERN = new Regex("<en-word(?:\\s+phon\\s*=\\s*\"[^\"]*\")?\\s*>[\\s\\S]*?</en-word>");
}
