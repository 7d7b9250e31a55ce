package unnamed;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * One class holds eleven suspend bodies, chosen by caseIndex. Any index outside 0 to 9 takes the
 * default body.
 */
public final class ApiCallSuspend extends fj3 implements jz0 {
   public final int caseIndex;
   public Object payload;

   public ApiCallSuspend(int arity, int caseIndex, za0 continuation) {
      super(arity, continuation);
      this.caseIndex = caseIndex;
   }

   /**
    * Binds the payload to a fresh task through n and runs it at once. Each case casts the payload
    * to the type its body reads, so the caller must pass a payload that matches caseIndex.
    */
   @Override
   public final Object f(Object payload, Object continuation) {
      switch (caseIndex) {
         case 0: {
            bt2 response = (bt2)payload;
            return ((ApiCallSuspend)this.n((za0)continuation, response)).q(nv3.a);
         }
         case 1: {
            bt2 response = (bt2)payload;
            return ((ApiCallSuspend)this.n((za0)continuation, response)).q(nv3.a);
         }
         case 2: {
            bt2 response = (bt2)payload;
            return ((ApiCallSuspend)this.n((za0)continuation, response)).q(nv3.a);
         }
         case 3: {
            bt2 response = (bt2)payload;
            return ((ApiCallSuspend)this.n((za0)continuation, response)).q(nv3.a);
         }
         case 4: {
            kj1 lifecycleState = (kj1)payload;
            return ((ApiCallSuspend)this.n((za0)continuation, lifecycleState)).q(nv3.a);
         }
         case 5: {
            eq2 value = (eq2)payload;
            return ((ApiCallSuspend)this.n((za0)continuation, value)).q(nv3.a);
         }
         case 6: {
            qp2 serviceState = (qp2)payload;
            return ((ApiCallSuspend)this.n((za0)continuation, serviceState)).q(nv3.a);
         }
         case 7: {
            bt2 response = (bt2)payload;
            return ((ApiCallSuspend)this.n((za0)continuation, response)).q(nv3.a);
         }
         case 8: {
            i73 command = (i73)payload;
            return ((ApiCallSuspend)this.n((za0)continuation, command)).q(nv3.a);
         }
         case 9: {
            List events = (List)payload;
            return ((ApiCallSuspend)this.n((za0)continuation, events)).q(nv3.a);
         }
         default: {
            RetryState retryState = (RetryState)payload;
            return ((ApiCallSuspend)this.n((za0)continuation, retryState)).q(nv3.a);
         }
      }
   }

   /**
    * Every copy has arity 2 and keeps the same body. The default branch stores index 10, so the
    * copy keeps taking the default body.
    */
   @Override
   public final za0 n(za0 continuation, Object payload) {
      switch (caseIndex) {
         case 0: {
            ApiCallSuspend task = new ApiCallSuspend(2, 0, continuation);
            task.payload = payload;
            return task;
         }
         case 1: {
            ApiCallSuspend task = new ApiCallSuspend(2, 1, continuation);
            task.payload = payload;
            return task;
         }
         case 2: {
            ApiCallSuspend task = new ApiCallSuspend(2, 2, continuation);
            task.payload = payload;
            return task;
         }
         case 3: {
            ApiCallSuspend task = new ApiCallSuspend(2, 3, continuation);
            task.payload = payload;
            return task;
         }
         case 4: {
            ApiCallSuspend task = new ApiCallSuspend(2, 4, continuation);
            task.payload = payload;
            return task;
         }
         case 5: {
            ApiCallSuspend task = new ApiCallSuspend(2, 5, continuation);
            task.payload = payload;
            return task;
         }
         case 6: {
            ApiCallSuspend task = new ApiCallSuspend(2, 6, continuation);
            task.payload = payload;
            return task;
         }
         case 7: {
            ApiCallSuspend task = new ApiCallSuspend(2, 7, continuation);
            task.payload = payload;
            return task;
         }
         case 8: {
            ApiCallSuspend task = new ApiCallSuspend(2, 8, continuation);
            task.payload = payload;
            return task;
         }
         case 9: {
            ApiCallSuspend task = new ApiCallSuspend(2, 9, continuation);
            task.payload = payload;
            return task;
         }
         default: {
            ApiCallSuspend task = new ApiCallSuspend(2, 10, continuation);
            task.payload = payload;
            return task;
         }
      }
   }

   /**
    * Every branch calls u64.j0 on the resume result before reading the stored payload.
    */
   @Override
   public final Object q(Object result) {
      switch (caseIndex) {
         case 0: {
            u64.j0(result);
            bt2 response = (bt2)this.payload;
            int code1 = response.d;
            Integer statusCode = code1;
            int code = response.d;
            // A missing body, or a body whose text is null, is parsed as an empty string.
            String text = "";
            x71 body = response.k;
            String bodyText;
            if (body != null) {
               bodyText = body.n();
            } else {
               bodyText = null;
            }

            if (bodyText != null) {
               text = bodyText;
            }
            JSONObject json = PlanParser.parseBody(code, text);
            // Returns the status code together with the parsed body, whether or not the response
            // succeeded.
            return new ta2(statusCode, json);
         }
         case 1: {
            u64.j0(result);
            bt2 request = (bt2)this.payload;
            int statusCode1 = request.d;
            String text = "";
            x71 body1 = request.k;
            String bodyText;
            if (body1 != null) {
               bodyText = body1.n();
            } else {
               bodyText = null;
            }

            if (bodyText != null) {
               text = bodyText;
            }

            JSONObject data = PlanParser.parseBody(statusCode1, text);
            // On failure, throws with the status and the detail field of the parsed body. On
            // success, returns the parsed JSON.
            if (!request.d()) {
               throw HttpErrors.createHttpException(request.d, data.opt("detail"));
            } else {
               return data;
            }
         }
         case 2: {
            u64.j0(result);
            bt2 response = (bt2)this.payload;
            // The body text is parsed only on failure, to get its detail field. On success, the
            // body is passed to kc1.u and its b() result is returned.
            if (!response.d()) {
               int statusCode2 = response.d;
               String text = "";
               x71 body = response.k;
               String bodyText;
               if (body != null) {
                  bodyText = body.n();
               } else {
                  bodyText = null;
               }

               if (bodyText != null) {
                  text = bodyText;
               }

               JSONObject data1 = PlanParser.parseBody(statusCode2, text);
               throw HttpErrors.createHttpException(statusCode2, data1.opt("detail"));
            } else {
               x71 body = response.k;
               kc1.u(body);
               return body.b();
            }
         }
         case 3: {
            u64.j0(result);
            String message;
            bt2 response = (bt2)this.payload;
            int statusCode3 = response.d;
            String text = "";
            x71 body = response.k;
            String bodyText;
            if (body != null) {
               bodyText = body.n();
            } else {
               bodyText = null;
            }

            if (bodyText != null) {
               text = bodyText;
            }
            JSONObject json1 = PlanParser.parseBody(statusCode3, text);
            if (!response.d()) {
               Object errorDetail = json1.opt("detail");
               int statusCode4 = response.d;
               // 408 and 504 get one fixed message, and 429 or any code of 500 and above get
               // another. Other codes use the error field of a JSON detail, a string detail as it
               // is, or else the top-level message field. Each missing value falls back to one
               // fixed text.
               if (statusCode4 != 408 && statusCode4 != 504) {
                  if (statusCode4 != 429 && statusCode4 < 500) {
                     if (errorDetail instanceof JSONObject) {
                        JSONObject errorJson = (JSONObject)errorDetail;
                        if (!errorJson.isNull("error")) {
                           message = errorJson.optString("error", "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                        } else {
                           message = "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5";
                        }
                     } else if (errorDetail instanceof String) {
                        message = (String)errorDetail;
                     } else if (!json1.isNull("message")) {
                        message = json1.optString("message", "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                     } else {
                        message = "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5";
                     }
                  } else {
                     message = "\u670d\u52a1\u6682\u4e0d\u53ef\u7528";
                  }
               } else {
                  message = "\u8bf7\u6c42\u8d85\u65f6";
               }

               JSONObject errorBody;
               // The detail is attached to the HttpError only when it is a JSON object. Otherwise
               // null is attached.
               if (errorDetail instanceof JSONObject) {
                  errorBody = (JSONObject)errorDetail;
               } else {
                  errorBody = null;
               }

               throw new HttpError(response.d, message, errorBody);
            } else {
               return json1;
            }
         }
         case 4: {
            u64.j0(result);
            boolean resumed;
            if (((kj1)this.payload).a(kj1.RESUMED)) {
               resumed = true;
            } else {
               resumed = false;
            }

            return resumed;
         }
         case 5: {
            u64.j0(result);
            boolean present;
            if (((eq2)this.payload) != null) {
               present = true;
            } else {
               present = false;
            }

            return present;
         }
         case 6: {
            u64.j0(result);
            boolean shutDown;
            if (((qp2)this.payload) == qp2.ShutDown) {
               shutDown = true;
            } else {
               shutDown = false;
            }

            return shutDown;
         }
         case 7: {
            u64.j0(result);
            bt2 response = (bt2)this.payload;
            // Only a successful response with a body is read. Any other case fails with an
            // IllegalStateException.
            if (response.d()) {
               x71 body = response.k;
               if (body != null) {
                  ut source = body.k();
                  // read at most 16 KiB, one byte more to detect an oversized body
                  source.m(16385L);
                  // Finding 16385 bytes buffered means the body is longer than the limit, so the
                  // check fails.
                  if (source.a().b_3 <= 16384L) {
                     return source.u();
                  } else {
                     throw new IllegalStateException("Check failed.");
                  }
               } else {
                  throw new IllegalStateException("Required value was null.");
               }
            } else {
               throw new IllegalStateException("Check failed.");
            }
         }
         case 8: {
            u64.j0(result);
            boolean notStart;
            // True for every state except START, including null.
            if (((i73)this.payload) != i73.START) {
               notStart = true;
            } else {
               notStart = false;
            }

            return notStart;
         }
         case 9: {
            u64.j0(result);
            List events = (List)this.payload;
            // true if any event is younger than 280 ms
            if (events == null || !events.isEmpty()) {
               Iterator iterator = events.iterator();

               do {
                  if (!iterator.hasNext()) {
                     return false;
                  }
               } while(System.nanoTime() - ((TimedEvent)iterator.next()).timestamp >= 280000000L);

               return true;
            } else {
               return false;
            }
         }
         default: {
            u64.j0(result);
            boolean present;
            // True whenever a RetryState payload is present.
            if (((RetryState)this.payload) != null) {
               present = true;
            } else {
               present = false;
            }
            return present;
         }
      }
   }
}
