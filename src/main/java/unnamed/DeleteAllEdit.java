package unnamed;

/** DeleteAll command. */
public final class DeleteAllEdit extends TextEdit {
}
