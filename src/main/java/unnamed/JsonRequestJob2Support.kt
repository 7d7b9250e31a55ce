package unnamed

import androidx.compose.ui.graphics.Shape
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

/** The work that JsonRequestJob2's second behaviour (kind 1) runs under [ShapeValue.mutex]. */
fun interface ShapeTarget {
    suspend fun apply(value: ShapeValue, shape: Shape, requestId: Long)
}

/**
 * The mutate block of JsonRequestJob2 kind 1: checks that the caller's [job] is still active, then runs [target].
 * The continuation argument of the decompiled constructor is not used (kotlinc makes its own).
 */
class PhoneAuthRequestJob(
    private val target: ShapeTarget,
    private val value: ShapeValue,
    private val shape: Shape,
    private val requestId: Long,
    private val job: Job,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        job.ensureActive()
        target.apply(value, shape, requestId)
        return Unit
    }
}

/** ShapeValue's completion: [signal] once the mutate returned normally, [release] always afterwards. */
class MutateSignal {
    @Volatile
    var signaled: Boolean = false
        private set

    @Volatile
    var released: Boolean = false
        private set

    @Volatile
    var cause: CancellationException? = null
        private set

    fun signal() {
        signaled = true
    }

    fun release(cause: CancellationException?) {
        this.cause = cause
        released = true
    }
}
