/*
 * Captures every argument of one CoroutineDelay.content call so that the call can be repeated
 * later with only a Composer. invoke casts its first argument to Composer, ignores the second, and
 * forwards the stored fields in constructor order.
 */
package unnamed;

import java.util.Map;

public final class SettingsContentLambda implements Function2 {
   public final Modifier2 shape;
   public final AnnotatedString colors;
   public final ValueKey content;
   public final boolean enabled;
   public final Map extras;
   public final TextStyle typography;
   public final int count;
   public final boolean selected;
   public final int width;
   public final int height;
   public final TextOptions border;
   public final ValueKey trailing;
   public final int flags;
   public final int padding;
   
   public SettingsContentLambda(Modifier2 shape, AnnotatedString colors, ValueKey content, boolean enabled, Map extras, TextStyle typography, int count, boolean selected, int width, int height, TextOptions border, ValueKey trailing, int flags, int padding) {
      this.shape = shape;
      this.colors = colors;
      this.content = content;
      this.enabled = enabled;
      this.extras = extras;
      this.typography = typography;
      this.count = count;
      this.selected = selected;
      this.width = width;
      this.height = height;
      this.border = border;
      this.trailing = trailing;
      this.flags = flags;
      this.padding = padding;
   }

   @Override
   public Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      // The lowest bit of flags is forced on before it passes through
      // ComposeIntUtils.updateChangedFlags. padding goes through that function as it is and is
      // forwarded as the second flags argument, after the composer.
      int changed = ComposeIntUtils.updateChangedFlags(this.flags | 1);
      int changedDefaults = ComposeIntUtils.updateChangedFlags(this.padding);
      CoroutineDelay.content(this.shape, this.colors, this.content, this.enabled, this.extras, this.typography, this.count, this.selected, this.width, this.height, this.border, this.trailing, composer, changed, changedDefaults);
      return Unit.INSTANCE;
   }
}
