package unnamed;

/** The interface AbstractCustomView implements; it declares no member any file calls. */
public interface g92 {
}
