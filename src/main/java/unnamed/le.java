package unnamed;

import androidx.compose.runtime.MutableState;

/** A running animation's scope (library; smallest form): e the value state, a the converter, f the velocity, a() cancels. */
public class le {
    /** The value state. */
    public MutableState e;
    /** The value/vector converter (b: vector to value). */
    public Converter a;
    /** The velocity vector. */
    public Object f;
    /** False once the animation was cancelled. */
    public boolean running = true;

    /** Cancels the animation. */
    public void a() {
        running = false;
    }

    /** A converter whose b turns a vector into a value. */
    public static class Converter {
        public hz0 b;
    }
}
