package unnamed;

/** The success state an image load hands to its listener (ImageStateMapper mode 1). */
public final class SuccessState {
    public final LoadResult result;

    public SuccessState(LoadResult result) {
        this.result = result;
    }
}
