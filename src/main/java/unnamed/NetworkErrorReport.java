/*
 * Accumulates a diagnostic report for one network operation attempt and pushes a fresh JSON
 * snapshot to the reporter after each change. The constructor fixes a random attempt id, the
 * wall-clock start and an elapsed-clock baseline. setStage, setRequestIds, setOutcome, recordError
 * and recordFailure update fields under the object lock, then call flush, which bumps revision and
 * sends toJson. Error recording stores a kind, a list of error type names, filtered application
 * stack frames, and an errno taken from the exception's generated cause sequence when one is
 * found.
 */
package unnamed;

import android.system.ErrnoException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkErrorReport {
    public final DeviceInfo deviceInfo;
    public final String operation;
    public final ElapsedRealtimeSource clock;
    public final LambdaDispatcher reporter;
    public final String attemptId;
    public final long startedAtMs;
    public final long startElapsedMs;
    /**
     * Stage timeline: JSON objects holding a stage name and elapsed ms. setStage keeps the list at
     * no more than 32 entries.
     */
    public final ArrayList steps;
    public String stage;
    public String outcome;
    public String errorKind;
    public String failureStage;
    /**
     * Set only from an ErrnoException whose errno lies in 1..4095, and null otherwise.
     */
    public Integer networkErrno;
    /**
     * Set by recordFailure. The next recordError then takes over the primary error fields but
     * keeps the earlier types after its own.
     */
    public boolean finished;
    public String requestId;
    public String challengeId;
    public List errorTypes;
    public List frames;
    /**
     * Incremented before each snapshot is built, so later snapshots carry higher numbers.
     */
    public int revision;
    public String serverCode;
    public String limitScope;
    public Integer httpStatus;
    public String tlsVersion;
    public Integer addressCount;
    public Integer ipv6Count;
    public String addressFamily;
    public List dnsAddresses;
    public String connectedAddress;
    public NetworkErrorReport(DeviceInfo deviceInfo, String operation, LambdaDispatcher reporter) {
        // The wall-clock time feeds started_at_ms, while every duration is measured from the
        // elapsed-clock value read below.
        ElapsedRealtimeSource clock = ElapsedRealtimeSource.CLOCK;
        String id = UUID.randomUUID().toString();
        long rightNow = System.currentTimeMillis();
        this.deviceInfo = deviceInfo;
        this.operation = operation;
        this.clock = clock;
        this.reporter = reporter;
        this.attemptId = id;
        this.startedAtMs = rightNow;
        this.startElapsedMs = ((Number)clock.invoke()).longValue();
        this.stage = "begin";
        this.outcome = "in_progress";
        // One empty list is shared by the three list fields. Each field is later reassigned, not
        // added to.
        List empty = CollectionsKt.emptyList();
        this.errorTypes = empty;
        this.frames = empty;
        this.dnsAddresses = empty;
        this.steps = new ArrayList();
    }

    public final synchronized void recordError(Exception exception) {
        String kind = this.errorKind;
        HttpError httpError = null;
        // An error that is already classified, on a report not finished by recordFailure, is a
        // follow-up. Only RequestException types are merged in, and the stage moves to
        // recovery_write_failed. The first error's kind, failure stage and frames stay.
        if (kind != null && !finished) {
            if (exception instanceof RequestException) {
                errorTypes = l10.M0(l10.s0(l10.H0(errorTypes, errorTypesOf(exception))), 6);
                // The check avoids calling setStage again, which would add a duplicate step and
                // send one more snapshot.
                if (!ComposeHelpers.safeEquals(stage, "recovery_write_failed")) {
                    setStage("recovery_write_failed");
                }
            }
        } else {
            // Otherwise this error becomes the primary one. Types saved by a finishing
            // recordFailure are passed along with the new ones, and an unfinished report starts
            // from an empty list.
            List previous = finished ? errorTypes : CollectionsKt.emptyList();
            finished = false;
            RequestException requestError;
            if (exception instanceof RequestException) {
                requestError = (RequestException) exception;
            } else {
                requestError = null;
            }
            String stageName;
            // The failure stage comes from the RequestException when it names one, and otherwise
            // from the current stage.
            if (requestError == null || (stageName = requestError.stage) == null) {
                stageName = stage;
            }
            failureStage = stageName;
            errorKind = AppHelpers.classifyNetworkError(exception);
            errorTypes = l10.M0(l10.s0(l10.H0(errorTypesOf(exception), previous)), 6);
            // Takes up to eight elements of the sequence that starts at the exception and is
            // generated with ActionDispatcher4(26).
            Sequence causes = SequencesKt.take(SequencesKt.generateSequence(exception, new ActionDispatcher4(26)), 8);
            ConversionFunction errnoCheck = ConversionFunction.IS_ERRNO;
            // The first element accepted by ConversionFunction.IS_ERRNO supplies the errno.
            ErrnoException errnoError = (ErrnoException) SequencesKt.firstOrNull(SequencesKt.filter(causes, (Function1) errnoCheck));
            Integer errno;
            if (errnoError != null) {
                int code = errnoError.errno;
                errno = code;
                // Only plausible errno values are reported
                if (1 > code || code >= 4096) {
                    errno = null;
                }
            } else {
                errno = null;
            }
            networkErrno = errno;
            frames = buildFrames(exception);
        }
        AuthException authError;
        if (exception instanceof AuthException) {
            authError = (AuthException) exception;
        } else {
            authError = null;
        }
        // Auth and HTTP details are applied in both branches. An AuthException without a status
        // keeps the previous httpStatus.
        if (authError != null) {
            serverCode = authError.code;
            limitScope = authError.limitScope;
            Integer status = authError.httpStatus;
            httpStatus = status == null ? httpStatus : status;
        }
        if (exception instanceof HttpError) {
            httpError = (HttpError) exception;
        }
        // An HttpError takes its status from statusCode and sets the server code to unknown.
        if (httpError != null) {
            httpStatus = httpError.statusCode;
            serverCode = "unknown";
        }
        // A snapshot is sent on every call, including a follow-up that only merged types.
        flush();
    }

    public final void flush() {
        // flush is not synchronized itself. It is called from synchronized methods, and toJson
        // also takes the lock.
        revision++;

        try {
            reporter.invoke(toJson());
        } catch (Throwable error) {
            AppHelpers.wrapAsFailure(error);
        }
    }

    public final synchronized void recordFailure(RequestException error) {
        // Only the first failure fills the error fields and marks the report finished. A failure
        // after an earlier error only merges its types.
        if (errorKind == null) {
            failureStage = error.stage;
            errorKind = AppHelpers.classifyNetworkError(error);
            errorTypes = errorTypesOf(error);
            frames = buildFrames(error);
            finished = true;
        } else {
            errorTypes = l10.M0(l10.s0(l10.H0(errorTypes, errorTypesOf(error))), 6);
        }
        flush();
    }

    public final synchronized void setStage(String newStage) {
        try {
            stage = newStage;
            // Keep the step list bounded, preserving the first entry
            if (steps.size() == 32) steps.remove(1);
            JSONObject step = (new JSONObject()).put("stage", newStage);
            // Step time is the ms elapsed since construction, passed through PlanParser.coerceIn
            // with bounds 0 and 3600000.
            steps.add(step.put("ms", PlanParser.coerceIn(((Number)clock.invoke()).longValue() - this.startElapsedMs, 0L, 3600000L)));
            this.flush();
        } catch (JSONException e) {
            // JSONException is rethrown unchecked through sneakyThrow, without wrapping.
            throw sneakyThrow(e);
        }
    }

    public final synchronized void setRequestIds(String requestId, String challengeId) {
        this.requestId = requestId;
        this.challengeId = challengeId;
        this.flush();
    }

    public final synchronized void setOutcome(String outcome) {
        this.outcome = outcome;
        flush();
    }

    /**
     * Null-valued fields go through org.json's put, which removes the key, so absent values are
     * left out of the snapshot instead of appearing as null.
     */
    public final synchronized JSONObject toJson() {
        try {
            return (new JSONObject())
                    .put("id", attemptId)
                    .put("revision", revision)
                    .put("operation", operation)
                    .put("started_at_ms", startedAtMs)
                    .put("request_id", requestId)
                    .put("challenge_id", challengeId)
                    .put(
                            "duration_ms",
                            PlanParser.coerceIn(
                                    ((Number)clock.invoke()).longValue() - startElapsedMs,
                                    0L,
                                    3600000L
                            )).put("stage", stage)
                    .put("outcome", outcome)
                    .put("error_kind", errorKind)
                    .put("failure_stage", failureStage)
                    .put("error_types", new JSONArray(errorTypes))
                    .put("frames", new JSONArray(frames))
                    .put("steps", new JSONArray(steps))
                    .put("http_status", httpStatus)
                    .put("server_code", serverCode)
                    .put("limit_scope", limitScope)
                    .put("tls_version", tlsVersion)
                    .put("address_count", addressCount)
                    .put("ipv6_count", ipv6Count)
                    .put("address_family", addressFamily)
                    .put("dns_addresses", new JSONArray(dnsAddresses))
                    .put("connected_address", connectedAddress)
                    .put("network_errno", networkErrno)
                    .put("app_version", deviceInfo.manufacturer)
                    .put("build", deviceInfo.apiLevel)
                    .put("sdk", deviceInfo.ramMb)
                    .put("brand", deviceInfo.model)
                    .put("model", deviceInfo.osVersion)
                    .put("os_version", deviceInfo.locale)
                    .put("network", deviceInfo.timezone)
                    .put("vpn", deviceInfo.rooted)
                    .put("validated", deviceInfo.emulator)
                    .put("proxy", deviceInfo.charging);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Maps up to six elements of the sequence that starts at the error and is generated with
     * ActionDispatcher4(29) through DispatchFunction(0, this), collecting the results into a list.
     */
    public final List errorTypesOf(Exception error) {
        return SequencesKt.toList(
                SequencesKt.map(
                        SequencesKt.take(
                                SequencesKt.generateSequence(error, new ActionDispatcher4(29)),
                                6),
                        new DispatchFunction(0, this)));
    }

    /**
     * Keeps frames whose class is outside the listed platform and language package prefixes and
     * formats each one. The list is passed to l10.M0 with 4, or with 2 for a RequestException,
     * which also gets frames mapped from up to two elements starting at its cause.
     */
    public static List buildFrames(Exception error) {
        StackTraceElement[] framesRaw = error.getStackTrace();
        ArrayList appListLocal = new ArrayList<>();
        int rawLen = framesRaw.length;
        for (int idx = 0; idx < rawLen; ++idx) {
            StackTraceElement item = framesRaw[idx];
            // The prefix list is rebuilt for each frame. Matching is a case-sensitive prefix test
            // on the class name.
            List<String> skipListLocal = CollectionsKt.listOf(new String[]{"java.", "javax.", "android.", "kotlin.", "kotlinx.", "sun.", "libcore."});
            boolean shouldSkip = false;
            if (!(skipListLocal.isEmpty())) {
                for (String s : skipListLocal) {
                    if (StringsKt.startsWith(item.getClassName(), s, false)) {
                        shouldSkip = true;
                        break;
                    }
                }
            }
            if (!shouldSkip) {
                appListLocal.add(item);
            }
        }
        List appListCopy = new ArrayList(appListLocal.size());
        rawLen = appListLocal.size();
        for (int idx = 0; idx < rawLen; ++idx) {
            appListCopy.add(
                    formatFrame(
                            (StackTraceElement) appListLocal.get(idx)
                    )
            );
        }
        if (!(error instanceof RequestException)) {
            return l10.M0(appListCopy, 4);
        }
        Collection kept = l10.M0(appListCopy, 2);
        Sequence causeFrames = SequencesKt.mapNotNull(
                SequencesKt.take(
                        SequencesKt.generateSequence(
                                error.getCause(),
                                new ActionDispatcher4(27)
                        ),
                        2
                ),
                new ActionDispatcher4(28)
        );
        // The capacity is only a sizing hint; the list grows as cause frames are added.
        ArrayList combined = new ArrayList<>(kept.size() + 10);
        combined.addAll(kept);
        Iterator iterator = causeFrames.iterator();
        while (iterator.hasNext()) {
            combined.add(iterator.next());
        }
        return combined;
    }

    public static final String formatFrame(StackTraceElement frame) {
        String file = frame.getFileName();
        // A frame without a file name is shown as SourceFile.
        if (file == null) {
            file = "SourceFile";
        }
        String rawFrame = "at " + frame.getClassName() + "." + frame.getMethodName() + "(" + file + ":" + frame.getLineNumber() + ")";
        StringBuilder sb = new StringBuilder();
        int len = rawFrame.length();
        for (int idx = 0; idx < len; ++idx) {
            char ch = rawFrame.charAt(idx);
            // Drops every character that is not a letter, a digit or one of ._$:- ()<>, so a slash
            // in a file name disappears. The result is cut to 160 characters.
            if (Character.isLetterOrDigit(ch) || StringsKt.contains("._$:- ()<>", ch, false)) {
                sb.append(ch);
            }
        }
        return StringsKt.take(sb.toString(), 160);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
