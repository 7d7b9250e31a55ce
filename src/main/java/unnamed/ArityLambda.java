/*
 * An abstract continuation whose arity is fixed: the constructor passes the subject to the base
 * and sets arity to 2. toString renders through LambdaRenderer only while completion is null.
 */
package unnamed;

public abstract class ArityLambda extends ContinuationBase implements IndexedSource {
    public final int arity;

    public ArityLambda(Continuation2 subject) {
        super(subject);
        this.arity = 2;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if (this.completion == null) {
            ClassRef.INSTANCE.getClass();
            String renderLambdaToString = LambdaRenderer.render(this);
            ComposeHelpers.checkExpressionNotNull("renderLambdaToString(...)", renderLambdaToString);
            return renderLambdaToString;
        }
        return super.toString();
    }
}
