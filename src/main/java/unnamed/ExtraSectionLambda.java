package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

/** The last settings card's content = TermsContent (the terms rows; kind 1) over the message state. */
public final class ExtraSectionLambda implements Function3<Object, Object, Object, Object> {
    private final TermsContent content;

    public ExtraSectionLambda(MutableState state, int kind) {
        this.content = new TermsContent(state, kind);
    }

    @Override
    public Object invoke(Object column, Object composer, Object changed) {
        return content.invoke(column, composer, changed);
    }
}
