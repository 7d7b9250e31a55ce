package unnamed;

/** Static text building helpers. */
public final class StringConcat {
    private StringConcat() {
    }

    /** a + b + c. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
