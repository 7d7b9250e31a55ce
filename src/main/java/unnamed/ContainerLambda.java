/*
 * Captures the arguments of one DeferredCalls.renderContainer call so they can be replayed later
 * as a two-argument function of a composer and a changed value.
 */
package unnamed;

import kotlin.Unit;

public final class ContainerLambda extends le1 implements jz0 {
   public final boolean enabled;
   public final wv1 modifier;
   public final RenderState content;
   public final TextStyleSpec style;
   public final String label;
   public final f50 padding;
   public final int changedFlags;
   public final int changedRepeat;

   public ContainerLambda(boolean enabled, wv1 modifier, RenderState content,
                          TextStyleSpec style, String label, f50 padding,
                          int changedFlags, int changedRepeat) {
      super(2);
      this.enabled = enabled; this.modifier = modifier; this.content = content;
      this.style = style; this.label = label; this.padding = padding;
      this.changedFlags = changedFlags; this.changedRepeat = changedRepeat;
   }

   @Override
   public final Object f(Object composer, Object changed) {
      ((Number) changed).intValue();
      DeferredCalls.renderContainer(this.enabled, this.modifier, this.content,
            this.style, this.label, this.padding, (zz0) composer,
            lu3.Q(this.changedFlags | 1), this.changedRepeat);
      return Unit.INSTANCE;
   }
}
