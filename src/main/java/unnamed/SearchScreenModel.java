package unnamed;

/** A search screen's model (library; smallest form). */
public class SearchScreenModel {
    public InputState input;
}
