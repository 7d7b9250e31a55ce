package unnamed;

/** What an upload's JSON writer is told about the upload (Flag2: whether the files are photos). */
public interface JsonArrayHolder {
}
