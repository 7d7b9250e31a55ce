package unnamed;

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
            RequestBuilder request = (RequestBuilder)o;
            // path is concatenated as it is, so it must carry its own leading separator.
            request.f(Backend.url("https://api.service.example") + this.path);
            String etag = this.etag;
            // An If-None-Match header is added only when an etag is known, which makes the request
            // conditional.
            if (etag != null) {
               request.c("If-None-Match", etag);
            }

            return Unit.INSTANCE;
         }
         default: {
            // This mode passes path to DialogTexts.b and, when it is not null, etag to
            // DialogTexts.h.
            DialogHost host = (DialogHost)o;
            DialogTexts.b(host, this.path);
            String etag = this.etag;
            if (etag != null) {
               DialogTexts.h(host, etag);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
