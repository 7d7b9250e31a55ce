/*
 * Adapts one of two composable calls to a two-argument function. The constructor used sets a
 * variant tag. invoke then casts the stored model and payload, and the composer argument, back to
 * their types and forwards them along with the action and the enabled flag. Variant 0 renders an
 * item list with a mapping function, and any other variant renders a prompt card for a resource
 * key and a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public final class BitmapDrawLambda implements BinaryFunction {
   public final int variant;
   public final Object model;
   public final NoArgFunction action;
   public final boolean enabled;
   public final Object payload;

   public BitmapDrawLambda(List model, NoArgFunction action, boolean enabled, UnaryFunction payload, int flags) {
      // Variant 0 tells invoke to read model as a List and payload as a UnaryFunction.
      this.variant = 0;
      this.model = model;
      this.action = action;
      this.enabled = enabled;
      this.payload = payload;
   }

   public BitmapDrawLambda(ResourceKey model, boolean enabled, Bitmap payload, NoArgFunction action, int flags) {
      // Variant 1 sends invoke to the default branch, which reads model as a ResourceKey and
      // payload as a Bitmap.
      this.variant = 1;
      this.model = model;
      this.enabled = enabled;
      this.payload = payload;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.variant) {
      case 0:
         List items = (List)this.model;
         UnaryFunction mapper = (UnaryFunction)this.payload;
         ComposeContext listComposer = (ComposeContext)composerArg;
         int listFlags = FlagUtils.updateChangedFlags(1);
         ComposeSetter.ItemList(items, this.action, this.enabled, mapper, listComposer, listFlags);
         break;
      default:
         ResourceKey key = (ResourceKey)this.model;
         Bitmap bitmap = (Bitmap)this.payload;
         ComposeContext cardComposer = (ComposeContext)composerArg;
         int cardFlags = FlagUtils.updateChangedFlags(1);
         ChatPromptsKt.PromptCard(key, this.enabled, bitmap, this.action, cardComposer, cardFlags);
      }

      // Both branches return the shared unit instance.
      return UnitResult.INSTANCE;
   }
}
