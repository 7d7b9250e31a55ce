package unnamed;

/** A part of a modifier chain (LambdaWrapper holds a three-argument content); it declares nothing. */
public interface ModifierPart {
}
