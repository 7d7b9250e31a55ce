/*
 * CSS media types, such as screen, print and speech, as typed constants instead of strings.
 */
package unnamed;

public enum CssMediaType {
    all,
    aural,
    braille,
    embossed,
    handheld,
    print,
    projection,
    screen,
    speech,
    tty,
    tv;
}
