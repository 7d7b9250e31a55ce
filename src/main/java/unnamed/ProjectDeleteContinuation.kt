/*
 * Runs one of five suspend bodies chosen by an integer kind, casting the three stored values to
 * the types that body needs. Kind 0 selects a value and observes its changes, and kind 1 moves a
 * transition controller straight to a target state. Kind 2 deletes a project on the server, then
 * clears its local storage, preferences and list state. Kind 3 reads text under a lock, and any
 * other kind runs a timed task and may close an overlay.
 */
package unnamed

import android.content.SharedPreferences
import java.util.ArrayList
import java.util.concurrent.CancellationException
import org.json.JSONArray
import org.json.JSONObject
import unnamed.PdChangeListener as ChangeListener
import unnamed.PdHolderCollector as HolderCollector
import unnamed.PdHolderProbe as HolderProbe
import unnamed.PdInputPriority as InputPriority
import unnamed.PdOverlayState as OverlayState
import unnamed.PdTaskTarget as TaskTarget
import unnamed.PdTextLoader as TextLoader
import unnamed.PdTimedTask as TimedTask
import unnamed.PdTransitionController as TransitionController
import unnamed.PdTransitionTracker as TransitionTracker
import unnamed.PdValueHolder as ValueHolder
import unnamed.pdObserveChanges as observeChanges
import unnamed.pdRunWithTimeout as runWithTimeout

/**
 * Runs one of several suspend bodies, chosen by [kind], over the captured values
 * [first], [second] and [third].
 */
class ProjectDeleteContinuation(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) {
    /**
     * Used for kind 3, which reads only third, so first and second stay null.
     */
    constructor(textLoader: TextLoader) : this(null, null, textLoader, 3)

    /**
     * Only kind 3 returns a real value, the loaded String, and every other body returns Unit.
     */
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> {
            val l = first as ValueHolder
            l.select(second)
            // The selection is made before observation starts, so the probe starts from a holder
            // that already holds second.
            observeChanges(HolderProbe(l, 4), HolderCollector(third as ChangeListener, l, null, 6))
            Unit
        }
        1 -> {
            val l = first as TransitionController
            val k = second
            val jt = third as TransitionTracker
            val b = l.targetState
            // Clearing the start time and fraction puts the controller at the start of a
            // transition before the new target is applied.
            l.reset()
            l.startTime = Long.MIN_VALUE
            l.setFraction(0.0f)
            // Sentinel progress values: -4 already current, -5 already targeted, -3 needs settling
            val f = if (k == l.currentState.value) {
                -4.0f
            } else if (k == b.value) {
                -5.0f
            } else {
                -3.0f
            }
            // Example: if k equals the current state value, f is -4, the tracker gets that
            // progress and settle is skipped. Only a k that matches neither state gives -3 and
            // calls settle.
            jt.setTarget(k)
            jt.setTime(0L)
            b.value = k
            l.setFraction(0.0f)
            l.onTargetChanged(k)
            jt.setProgress(f)
            if (f == -3.0f) {
                l.settle()
            }
            jt.finish()
            Unit
        }
        2 -> {
            val l = first as ChatViewModel
            val k = second as String
            val json = third as JSONObject
            try {
                val response = l.requestClient.request("/speaking-projects/${k}", null, "DELETE")
                // Any value for success other than Boolean true, including a missing key, goes to
                // the catch below as a failure.
                if (response.opt("success") != true) {
                    throw IllegalStateException(sampleFallback)
                }
                // Local cleanup runs only while the session is still valid.
                if (l.isSessionValid()) {
                    l.loadGeneration += 1
                    l.setLoading(false)
                    l.pendingIds.remove(k)
                    // Attempts are collected from the stored record and from the current project
                    // when its id matches, before storage is cleared, so their call entries can
                    // still be removed.
                    val stored = ProjectStorage.fetch(l.sessionKey, k)
                    val attempts = stored?.let { readObjectList("attempts", it) } ?: emptyList()
                    val currentAttempts = l.currentProject()
                        ?.takeIf { readString("id", "", it) == k }
                        ?.let { readObjectList("attempts", it) }
                    val allAttempts = attempts + (currentAttempts ?: emptyList())
                    ProjectStorage.clear(l.sessionKey, k)
                    l.projectRecords.forget(k)
                    val prefs: SharedPreferences = l.prefs
                    // Attempt ids still referenced by pending project actions
                    val attemptIds = ArrayList<String>()
                    // The attempt_id of each pending action or finish entry is also collected, so
                    // its call record is removed too.
                    for (key in listOf("project-action-$k", "project-finish-$k")) {
                        val string = prefs.getString(key, null)
                        val attemptId = if (string != null) {
                            readString("attempt_id", "", JSONObject(string))
                        } else {
                            null
                        }
                        if (attemptId != null) {
                            attemptIds.add(attemptId)
                        }
                    }
                    val editor = prefs.edit()
                    editor.remove("project-action-$k")
                    editor.remove("project-finish-$k")
                    editor.remove("topic-$k")
                    for (id in allAttempts.map { readString("id", "", it) } + attemptIds) {
                        editor.remove("call-$id")
                    }
                    editor.apply()
                    // The current project is reset only when it is the one deleted, and its
                    // version is bumped first.
                    if (l.currentProject()?.let { readString("id", "", it) } == k) {
                        l.currentProjectVersion += 1
                        l.resetCurrentProject()
                    }
                    // The list is read before projectsState is replaced, so the count drops only
                    // if the deleted id was in it, and never below zero.
                    val projects = l.projectsSnapshot()?.let { readObjectList("projects", it) } ?: emptyList()
                    l.projectsState = l.projectsSnapshot()?.let { snapshot ->
                        JSONObject(snapshot.toString()).put(
                            "projects",
                            JSONArray(readObjectList("projects", snapshot).filter { readString("id", "", it) != k })
                        )
                    }
                    if (projects.any { readString("id", "", it) == k }) {
                        l.projectCount = (l.projectCount - 1).coerceAtLeast(0)
                    }
                    // The filtered snapshot is cached, and a missing or empty list triggers a
                    // refresh.
                    l.projectsSnapshot()?.let { l.cache.put("projects", it) }
                    if (l.projectsSnapshot()?.let { readObjectList("projects", it) }.isNullOrEmpty()) {
                        l.refreshProjects()
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that it is not shown as a delete error.
                throw e
            } catch (e: Exception) {
                // The error text depends on the is_sample flag of the request JSON and is set only
                // for a valid session.
                if (l.isSessionValid()) {
                    l.deleteError.value = if (json.optBoolean("is_sample")) {
                        "\u79fb\u9664\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"
                    } else {
                        sampleFallback
                    }
                }
            } finally {
                // The active id is cleared whether the delete succeeded, failed or was cancelled.
                l.activeId.value = null
            }
            Unit
        }
        3 -> {
            val k = third as TextLoader
            val l = k.lock
            // The release sits in finally, so the lock is freed even if prepare or the cast
            // throws.
            l.acquire()
            try {
                k.preparer.prepare()
                k.source.get() as String
            } finally {
                l.release(null)
            }
        }
        else -> {
            val ty = third as InputPriority
            val k = second as TaskTarget
            val l = first as OverlayState
            try {
                // The timeout is 1500 ms, and the finally block runs even if the task throws or
                // times out.
                runWithTimeout(1500L, TimedTask(k, null, 0))
            } finally {
                // The overlay stays open only for PreventUserInput.
                if (ty != InputPriority.PreventUserInput) {
                    l.close()
                }
            }
            Unit
        }
    }

    companion object {
        /**
         * This is the message of the exception thrown when success is not true, and the error text
         * when the JSON is not marked is_sample.
         */
        private const val sampleFallback = "\u5220\u9664\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"
    }
}
