/*
 * Adapts one ModelSource, set once at construction, to ModelProvider.
 */
package unnamed;

public final class ModelWrapper implements ModelProvider {

    public final ModelSource source;

    public ModelWrapper(ModelSource source) {
        this.source = source;
    }
}
