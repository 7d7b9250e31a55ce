package unnamed;

/** A value handed to a transcript seek with the player (library; smallest form). */
public class xr3 {
}
