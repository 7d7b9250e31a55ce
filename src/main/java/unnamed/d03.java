package unnamed;

/** The first part of an ni1. */
public class d03 {
}
