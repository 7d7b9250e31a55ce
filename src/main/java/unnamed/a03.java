package unnamed;

/** The last part of an ni1. */
public class a03 {
}
