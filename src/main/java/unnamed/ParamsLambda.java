/*
 * Captures the arguments of one yf0.a call so it can be repeated with a new Composer. invoke casts
 * its second argument to Integer, ignores the value, and calls yf0.a with the stored values and
 * the Composer it receives.
 */
package unnamed;

import java.util.Map;

public final class ParamsLambda implements Function2 {
    public final ye state;
    public final wv1 modifier;
    public final zo3 textStyle;
    public final Function1 callback;
    public final int maxLines;
    public final boolean enabled;
    public final int width;
    public final int height;
    public final Map tags;
    /**
     * Two flag words. Only this one has bit 0 forced on when it is passed along.
     */
    public final int changed;
    public final int changed1;

    public ParamsLambda(ye state, wv1 modifier, zo3 textStyle, Function1 callback, int maxLines, boolean enabled, int width, int height, Map tags, int changed, int changed1) {
        this.state = state;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.callback = callback;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.tags = tags;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        ((Integer) object1).intValue();
        // changed has bit 0 set before lu3.Q, so 6 becomes 7 and 7 stays 7. changed1 goes to lu3.Q
        // unchanged.
        yf0.a(this.state, this.modifier, this.textStyle, this.callback, this.maxLines, this.enabled, this.width, this.height, this.tags, (Composer) object0, lu3.Q(this.changed | 1), lu3.Q(this.changed1));
        return Unit.INSTANCE;
    }
}
