package unnamed;

/** Key of a string that is looked up by name (AppHelpers.loadCachedString / loadRemoteString). */
public final class RemoteParam {
    public final String name;

    public RemoteParam(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
