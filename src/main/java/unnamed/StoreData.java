package unnamed;

import java.util.List;

/** One cache entry: its files and the editor currently writing it, or null. */
public class StoreData {
    public final List files;
    public Object currentEditor;

    public StoreData(List files) {
        this.files = files;
    }
}
