/*
 * Carries one kz0 content value as a ModifierPart, adding no behavior of its own.
 */
package unnamed;

public final class LambdaWrapper implements ModifierPart {

    public final kz0 content;

    public LambdaWrapper(kz0 content) {
        this.content = content;
    }
}
