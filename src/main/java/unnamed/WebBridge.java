package unnamed;

/** A web page bridge that can run a script in the page. */
public interface WebBridge {
    void runScript(String script);
}
