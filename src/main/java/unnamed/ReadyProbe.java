package unnamed;

/** Tells whether something is ready (SwitchTask kind 4 marks the practice view model as setting up then). */
public interface ReadyProbe {
    boolean check();
}
