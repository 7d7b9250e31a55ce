/*
 * Suspend lambda with two behaviours chosen by caseIndex, both built around a cache validator.
 * Case 0 takes an HTTP response and returns null for a 304 when a validator is known; otherwise it
 * parses the body to JSON, throws for unsuccessful responses, and adds the ETag under
 * history_validator. Case 1 takes a string and returns whether it equals the validator. f creates
 * a fresh copy through n that carries the payload, then runs its body q.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;

public final class ValidatorFetchCoroutine extends fj3 implements jz0 {
    public final String validator;
    public Object payload;
    public final int caseIndex;
    public ValidatorFetchCoroutine(String validator, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.validator = validator;
    }
    @Override public final Object f(Object value, Object completion) {
        switch (this.caseIndex) {
            case 0: {
                // Each invocation runs on a new instance, so payload is not shared between calls.
                return ((ValidatorFetchCoroutine)this.n((Continuation)completion, (Response)value)).q(Unit.INSTANCE);
            }
            default: {
                return ((ValidatorFetchCoroutine)this.n((Continuation)completion, (String)value)).q(Unit.INSTANCE);
            }
        }
    }
    @Override public final Continuation n(Continuation completion, Object payload) {
        switch (this.caseIndex) {
            case 0: {
                ValidatorFetchCoroutine vfc = new ValidatorFetchCoroutine(this.validator, completion, 0);
                vfc.payload = payload;
                return vfc;
            }
            default: {
                ValidatorFetchCoroutine vfc = new ValidatorFetchCoroutine(this.validator, completion, 1);
                vfc.payload = payload;
                return vfc;
            }
        }
    }
    @Override public final Object q(Object result) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    // The resume result is checked by AppHelpers.throwIfFailure before the payload
                    // is used.
                    AppHelpers.throwIfFailure(result);
                    Response response = (Response)this.payload;
                    int code = response.code();
                    String text = null;
                    Object out = null;
                    // A 304 with a known validator means nothing changed
                    if (code != 304 || this.validator == null) {
                        ResponseBody body = response.body();
                        if (body != null) {
                            text = body.string();
                            out = text;
                        }
                        // An absent body is treated as empty text, so parseBody always receives a
                        // string.
                        if (out == null) {
                            text = "";
                            out = text;
                        }
                        JSONObject json = PlanParser.parseBody(code, text);
                        if (!response.isSuccessful()) {
                            // Throws what d44.u returns for the status code and the body's detail
                            // field. Parsing comes first so the detail is available.
                            throw d44.u(response.code(), json.opt("detail"));
                        }
                        // JSONObject.put returns the same object, so out is the parsed body. A
                        // missing ETag header gives null, which removes the key.
                        out = json.put("history_validator", response.header("ETag"));
                    }
                    // Null in the 304-with-validator case, because out is never assigned there.
                    return out;
                }
                default: {
                    AppHelpers.throwIfFailure(result);
                    // Returns a boxed Boolean: true when the new string matches the stored
                    // validator.
                    return ComposeHelpers.safeEquals((String)this.payload, this.validator);
                }
            }
        } catch (Throwable error) {
            // Every throwable, including checked ones, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
