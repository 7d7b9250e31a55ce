package unnamed

/** Whether a message of a task may be sent now (TaskRunnable2 does nothing unless it is). */
fun interface SessionGate {
    fun isReady(): Boolean
}
