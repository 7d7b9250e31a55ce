package unnamed;

/** The motion state the character drawing last followed (Spring.motionState); no members are read yet. */
public final class CharacterState {
}
