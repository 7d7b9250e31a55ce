package unnamed;

public abstract class Defaults4 {
    /**
     * Built once when the class loads and shared by every user.
     */
    public static final NodeFactory2 defaultSpec = new NodeFactory2(new EasingConfig(19));
}
