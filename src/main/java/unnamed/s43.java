package unnamed;

/** Semantics properties: a the property table, b(receiver, text) sets the content description. */
public final class s43 {
    private s43() {
    }

    public static final TitleDefault[] a = new TitleDefault[12];

    public static final t43 description = new t43("ContentDescription");

    public static void b(SectionAccess receiver, String text) {
        receiver.a(description, text);
    }
}
