/*
 * One class backs eleven small suspend lambdas, and caseIndex picks which one runs. Four of them
 * turn an OkHttp Response into a pair, JSON, a body result or an exception. One reads a
 * size-capped body. The rest test a single value: a lifecycle state, a rect, a recomposer state, a
 * sharing command, an event list or any object. A call enters through f, which casts the payload
 * to the type its case expects. f then asks n for a fresh instance holding that payload and the
 * same case, and runs q on that instance with Unit.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.geometry.Rect;
import androidx.lifecycle.Lifecycle;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharingCommand;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ApiCallSuspend extends fj3 implements jz0 {
   /**
    * Chooses the branch in f, n and q. n keeps 0 to 9 as they are and turns any other value into
    * 10, which lands in the default branch.
    */
   public final int caseIndex;
   /**
    * Set only by n on the new instance, before q reads it.
    */
   public Object payload;

   public ApiCallSuspend(int arity, int caseIndex, Continuation continuation) {
      super(arity, continuation);
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object f(Object payload, Object continuation) {
      switch (caseIndex) {
         case 0: {
            Response response = (Response)payload;
            return ((ApiCallSuspend)this.n((Continuation)continuation, response)).q(Unit.INSTANCE);
         }
         case 1: {
            Response response = (Response)payload;
            return ((ApiCallSuspend)this.n((Continuation)continuation, response)).q(Unit.INSTANCE);
         }
         case 2: {
            Response response = (Response)payload;
            return ((ApiCallSuspend)this.n((Continuation)continuation, response)).q(Unit.INSTANCE);
         }
         case 3: {
            Response response = (Response)payload;
            return ((ApiCallSuspend)this.n((Continuation)continuation, response)).q(Unit.INSTANCE);
         }
         case 4: {
            Lifecycle.State lifecycleState = (Lifecycle.State)payload;
            return ((ApiCallSuspend)this.n((Continuation)continuation, lifecycleState)).q(Unit.INSTANCE);
         }
         case 5: {
            Rect value = (Rect)payload;
            return ((ApiCallSuspend)this.n((Continuation)continuation, value)).q(Unit.INSTANCE);
         }
         case 6: {
            Recomposer.State serviceState = (Recomposer.State)payload;
            return ((ApiCallSuspend)this.n((Continuation)continuation, serviceState)).q(Unit.INSTANCE);
         }
         case 7: {
            Response response = (Response)payload;
            return ((ApiCallSuspend)this.n((Continuation)continuation, response)).q(Unit.INSTANCE);
         }
         case 8: {
            SharingCommand command = (SharingCommand)payload;
            return ((ApiCallSuspend)this.n((Continuation)continuation, command)).q(Unit.INSTANCE);
         }
         case 9: {
            List events = (List)payload;
            return ((ApiCallSuspend)this.n((Continuation)continuation, events)).q(Unit.INSTANCE);
         }
         default: {
            Object retryState = (Object)payload;
            return ((ApiCallSuspend)this.n((Continuation)continuation, retryState)).q(Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Continuation n(Continuation continuation, Object payload) {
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
            // Any index outside 0 to 9 becomes 10 on the new instance.
            ApiCallSuspend task = new ApiCallSuspend(2, 10, continuation);
            task.payload = payload;
            return task;
         }
      }
   }

   @Override
   public final Object q(Object result) {
      switch (caseIndex) {
         case 0: {
            // Case 0 returns the status code paired with the parsed body whether or not the
            // response succeeded. If there is no body, or KotlinAliasesKt.n gives null,
            // PlanParser.parseBody receives an empty string.
            u64.j0(result);
            Response response = (Response)this.payload;
            int code1 = response.code();
            Integer statusCode = code1;
            int code = response.code();
            String text = "";
            ResponseBody body = response.body();
            String bodyText;
            if (body != null) {
               bodyText = KotlinAliasesKt.n(body);
            } else {
               bodyText = null;
            }

            if (bodyText != null) {
               text = bodyText;
            }
            JSONObject json = PlanParser.parseBody(code, text);
            return new Pair(statusCode, json);
         }
         case 1: {
            // Case 1 parses the body as case 0 does but returns only the JSON on success. On
            // failure it throws what HttpErrors.createHttpException builds from the status code
            // and the body's detail value, which opt gives as null when the field is absent.
            u64.j0(result);
            Response request = (Response)this.payload;
            int statusCode1 = request.code();
            String text = "";
            ResponseBody body1 = request.body();
            String bodyText;
            if (body1 != null) {
               bodyText = KotlinAliasesKt.n(body1);
            } else {
               bodyText = null;
            }

            if (bodyText != null) {
               text = bodyText;
            }

            JSONObject data = PlanParser.parseBody(statusCode1, text);
            if (!request.isSuccessful()) {
               throw HttpErrors.createHttpException(request.code(), data.opt("detail"));
            } else {
               return data;
            }
         }
         case 2: {
            u64.j0(result);
            Response response = (Response)this.payload;
            // The body text is parsed only on failure, to get its detail field. On success, the
            // body is passed to Intrinsics.checkNotNull and its b() result is returned.
            if (!response.isSuccessful()) {
               int statusCode2 = response.code();
               String text = "";
               ResponseBody body = response.body();
               String bodyText;
               if (body != null) {
                  bodyText = KotlinAliasesKt.n(body);
               } else {
                  bodyText = null;
               }

               if (bodyText != null) {
                  text = bodyText;
               }

               JSONObject data1 = PlanParser.parseBody(statusCode2, text);
               throw HttpErrors.createHttpException(statusCode2, data1.opt("detail"));
            } else {
               ResponseBody body = response.body();
               // A successful response with no body fails here, before KotlinAliasesKt.b is
               // reached.
               Intrinsics.checkNotNull(body);
               return KotlinAliasesKt.b(body);
            }
         }
         case 3: {
            // Case 3 returns the parsed JSON on success. On failure it throws HttpError with a
            // chosen message, the status code and the detail object.
            u64.j0(result);
            String message;
            Response response = (Response)this.payload;
            int statusCode3 = response.code();
            String text = "";
            ResponseBody body = response.body();
            String bodyText;
            if (body != null) {
               bodyText = KotlinAliasesKt.n(body);
            } else {
               bodyText = null;
            }

            if (bodyText != null) {
               text = bodyText;
            }
            JSONObject json1 = PlanParser.parseBody(statusCode3, text);
            if (!response.isSuccessful()) {
               Object errorDetail = json1.opt("detail");
               int statusCode4 = response.code();
               // 408 and 504 take one fixed message. Otherwise 429 and any code of 500 or more
               // take a second fixed message, and all remaining codes take their message from the
               // body. For example, 503 gives the second message, while 404 with detail "x" gives
               // "x".
               if (statusCode4 != 408 && statusCode4 != 504) {
                  if (statusCode4 != 429 && statusCode4 < 500) {
                     // A detail object's error field is tried first, then a string detail, then
                     // the top-level message field. A third fixed message covers every other case,
                     // including a detail object whose error is null or missing.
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
               // Only a detail object is attached to the error; a string detail is used for the
               // message alone.
               if (errorDetail instanceof JSONObject) {
                  errorBody = (JSONObject)errorDetail;
               } else {
                  errorBody = null;
               }

               throw new HttpError(response.code(), message, errorBody);
            } else {
               return json1;
            }
         }
         case 4: {
            u64.j0(result);
            boolean resumed;
            // Case 4 is true only when the lifecycle state is RESUMED or above.
            if (((Lifecycle.State)this.payload).isAtLeast(Lifecycle.State.RESUMED)) {
               resumed = true;
            } else {
               resumed = false;
            }

            return resumed;
         }
         case 5: {
            u64.j0(result);
            boolean present;
            // Case 5 is true for any non-null Rect.
            if (((Rect)this.payload) != null) {
               present = true;
            } else {
               present = false;
            }

            return present;
         }
         case 6: {
            u64.j0(result);
            boolean shutDown;
            // Case 6 is true only when the recomposer state is ShutDown.
            if (((Recomposer.State)this.payload) == Recomposer.State.ShutDown) {
               shutDown = true;
            } else {
               shutDown = false;
            }

            return shutDown;
         }
         case 7: {
            u64.j0(result);
            Response response = (Response)this.payload;
            // Case 7 accepts only a successful response that has a body. An unsuccessful response
            // and an oversized body both throw IllegalStateException with "Check failed.", and a
            // null body throws with "Required value was null."
            if (response.isSuccessful()) {
               ResponseBody body = response.body();
               if (body != null) {
                  BufferedSource source = body.source();
                  // read at most 16 KiB, one byte more to detect an oversized body
                  KotlinAliasesKt.m(source, 16385L);
                  // A body of exactly 16384 bytes passes. If 16385 bytes are buffered, the body
                  // was longer and the check fails.
                  if (source.getBuffer().size() <= 16384L) {
                     return KotlinAliasesKt.u(source);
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
            // Case 8 is true for every SharingCommand other than START.
            if (((SharingCommand)this.payload) != SharingCommand.START) {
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
               // The loop stops at the first Frame whose age, measured with System.nanoTime, is
               // under 280000000 ns. For example, a Frame that started 100 ms ago gives 100000000
               // and returns true. An empty list returns false without iterating.
               Iterator iterator = events.iterator();

               do {
                  if (!iterator.hasNext()) {
                     return false;
                  }
               } while(System.nanoTime() - ((Frame)iterator.next()).startTime >= 280000000L);

               return true;
            } else {
               return false;
            }
         }
         default: {
            // This branch serves index 10, which is every index outside 0 to 9.
            u64.j0(result);
            boolean present;
            // True whenever a Object payload is present.
            if (((Object)this.payload) != null) {
               present = true;
            } else {
               present = false;
            }
            return present;
         }
      }
   }
}
