package unnamed;

/** A composition context (library; smallest form). */
public class ContextState {
    public ScopeHandle scope;
    public boolean enabled;
}
