package unnamed;

/** Receives an animation progress (DispatchFunction4 kind 26). */
public interface LayerTarget {
    void setProgress(float progress);
}
