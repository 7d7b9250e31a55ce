/*
 * Configures one of two targets depending on mode. Mode 0 fills an OkHttp Request.Builder with a
 * URL and an optional conditional header. Any other mode writes descriptions onto a semantics
 * receiver. path and etag therefore mean different things in each mode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import okhttp3.Request;

public final class RequestConfigurer implements Function1 {
   public final String etag;
   public final String path;
   public final int mode;

   public RequestConfigurer(int mode, String path, String etag) {
      this.mode = mode;
      this.path = path;
      this.etag = etag;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.mode) {
         case 0: {
            Request.Builder request = (Request.Builder)o;
            // path is appended as is to the base that Backend.url returns.
            request.url(Backend.url("https://api.service.example") + this.path);
            String etag = this.etag;
            // A non-null etag is sent as If-None-Match, which lets the server answer 304 Not
            // Modified when its copy still matches. A null etag sends an unconditional request.
            if (etag != null) {
               request.header("If-None-Match", etag);
            }

            return Unit.INSTANCE;
         }
         default: {
            // This mode sets path as the content description and, when it is not null, etag as
            // the state description.
            SemanticsPropertyReceiver host = (SemanticsPropertyReceiver)o;
            DialogTexts.setContentDescription(host, this.path);
            String etag = this.etag;
            if (etag != null) {
               SemanticsPropertiesKt.setStateDescription(host, etag);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
