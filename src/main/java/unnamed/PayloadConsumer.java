/*
 * Two-argument callback that casts its first argument to a UiComposer. A non-zero kind sends the
 * payload to PayloadRenderer.render and zero sends it to ModelUpdater.update, both with the flag
 * from computeFlag(1).
 */
package unnamed;

import org.json.JSONObject;

public final class PayloadConsumer implements Action2 {
   public final int kind;
   public final JSONObject payload;

   public PayloadConsumer(JSONObject payload, int unused, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      UiComposer composer = (UiComposer)composerArg;
      ((Number)changed).intValue();
      if (this.kind != 0) {
         PayloadRenderer.render(this.payload, composer, ModelUpdater.computeFlag(1));
      } else {
         ModelUpdater.update(this.payload, composer, ModelUpdater.computeFlag(1));
      }

      return VoidResult.INSTANCE;
   }
}
