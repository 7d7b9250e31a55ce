/*
 * Tracks one onboarding verification run as a staged session report. runVerification opens a
 * "bootstrap" session, attaches stored request and challenge ids, then runs three steps in order,
 * naming each stage before it starts so a failure is recorded against the stage reached.
 * finishSession runs on every exit, and it refreshes the stored ids only for an "ok" session whose
 * operation is "verify".
 */
package unnamed

import java.util.concurrent.CancellationException

class OnboardingVerifier(
    val deviceInfoSource: SwitchTask3,
    val logger: Reporter,
    val clock: PendingHolder,
) {
    @Volatile
    @JvmField var currentSession: NetworkErrorReport? = null
    var challenge: Pair<String?, String?>? = null

    fun startSession(operation: String): NetworkErrorReport {
        val info = try {
            deviceInfoSource.invoke() as DeviceInfo
        } catch (e: Throwable) {
            // Covers both a throwing source and a failed cast, so a session can always start.
            DeviceInfo("", 0, 0, "", "", "", "unknown", null, null, null)
        }
        return NetworkErrorReport(info, operation, Reporter(4, this)).also {
            currentSession = it
            it.setStage("begin")
        }
    }

    suspend fun runVerification(x: suspend () -> Any?, gk: suspend () -> Any?, action: Action) {
        val session = startSession("bootstrap")
        challenge?.let { (requestId, challengeId) ->
            session.setRequestIds(requestId, challengeId)
        }

        try {
            session.setStage("bootstrap_request")
            x.invoke()

            session.setStage("first_screen")
            gk.invoke()

            session.setStage("onboarding_write")
            try {
                action.invoke()
            } catch (e: Exception) {
                // Tags write failures with their stage; the outer catch then records them as
                // failures.
                throw StageException(e, "onboarding_write")
            }

            session.setOutcome("ok")
        } catch (e: Exception) {
            // Uses java.util.concurrent's CancellationException. CancelledByParent and all other
            // exceptions are recorded as errors; every path rethrows.
            if (e is CancellationException && e !is CancelledByParent) {
                session.setOutcome("cancelled")
            } else {
                session.recordError(e)
                session.setOutcome("failure")
            }
            throw e
        } finally {
            finishSession(session)
        }
    }

    fun finishSession(session: NetworkErrorReport) {
        if (session.operation == "verify") {
            val summary = session.toJson()
            if (summary.optString("outcome") == "ok") {
                // Empty ids are stored as null.
                challenge = Pair(
                    summary.optString("request_id").takeIf { it.isNotEmpty() },
                    summary.optString("challenge_id").takeIf { it.isNotEmpty() },
                )
            }
        }
        // Identity check, so finishing an older session never clears a newer one.
        if (currentSession === session) {
            currentSession = null
        }
    }
}
