package unnamed;

/** A mutable slot a lambda writes its result into (kotlin.jvm.internal.Ref.ObjectRef form). */
public final class FileHolder {
    public Object value;
    /** A cached bitmap (DispatchFunction4 kind 7). */
    public BitmapHolder bitmap;
}
