package unnamed;

/**
 * The motion state the character drawing follows (Spring.motionState). SceneUpdate branches on the
 * ordinal: 0 rests flat and rocks, 1 glances about, 2 and 3 listen (sway damped by the level), 4
 * pulses three dots, 5 shows the speaking bars, 6 holds a fixed pitch, 7 rests flat.
 */
public enum CharacterState {
    IDLE,
    GLANCING,
    LISTENING,
    TILTING,
    REACTING,
    SPEAKING,
    COMPACT,
    RESTING
}
