package unnamed;

/** Slider defaults. */
public class km0 {
}
