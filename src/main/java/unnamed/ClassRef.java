package unnamed;

/** of(class).simpleName(): a class's simple name, or null for an anonymous class. */
public final class ClassRef {
    private final Class<?> type;

    private ClassRef(Class<?> type) {
        this.type = type;
    }

    public static ClassRef of(Class<?> type) {
        return new ClassRef(type);
    }

    public String simpleName() {
        String name = type.getSimpleName();
        return name.isEmpty() ? null : name;
    }
}
