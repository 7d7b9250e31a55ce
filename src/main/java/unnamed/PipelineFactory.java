/*
 * Creates models. Kind 0, the shared INSTANCE, passes the Java class of classRef to
 * SharedMathUtils.newInstanceOf; any other kind returns a new EmptyModel and ignores both
 * arguments.
 */
package unnamed;

public final class PipelineFactory implements ModelFactory {
    public static final PipelineFactory INSTANCE = new PipelineFactory(0);
    public final int kind;

    public PipelineFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Model create(ClassRef classRef, ExtrasBundle extras) {
        switch (this.kind) {
            case 0:
                return SharedMathUtils.newInstanceOf(ColorUtils.toJavaClass(classRef));
            default:
                return new EmptyModel();
        }
    }
}
