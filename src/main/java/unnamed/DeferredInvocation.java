/*
 * Captures two lists, an index range, options, a clock action and flag bits. On each invoke it
 * passes all of them to BoxContainer.l together with the Composer it receives.
 */
package unnamed;

import java.util.List;

public final class DeferredInvocation implements Function2 {
   public final Object source;
   public final List entries;
   public final int startIndex;
   public final int endIndex;
   public final OptionsHolder options;
   public final Action clock;
   public final int flags;

   public DeferredInvocation(List source, List entries, int startIndex, int endIndex, OptionsHolder options, Action clock, int flags) {
      this.source = source;
      this.entries = entries;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.options = options;
      this.clock = clock;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // The second argument is only unboxed, so anything other than a non-null Number throws
      // before BoxContainer.l runs.
      Composer composer = (Composer)o;
      ((Number)o1).intValue();
      // Bit 0 is forced on before the flags go through FlagUtils.Q.
      int changed = FlagUtils.Q(this.flags | 1);
      BoxContainer.l((List)this.source, this.entries, this.startIndex, this.endIndex, this.options, this.clock, composer, changed);
      return Unit.INSTANCE;
   }
}
