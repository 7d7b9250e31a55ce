package unnamed;

/** A cache store whose entries are written through editors (QuotaStatus in its store form). */
public abstract class StoreEditor {
    public final FileStore fileSystem;

    protected StoreEditor(FileStore fileSystem) {
        this.fileSystem = fileSystem;
    }

    /** Finishes the edit: commits the written files on success, else discards them. */
    protected abstract void complete(QuotaStatus editor, boolean success);

    public static void completeEdit(StoreEditor store, QuotaStatus editor, boolean success) {
        store.complete(editor, success);
    }
}
