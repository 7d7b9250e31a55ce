/*
 * Watches a list of assistant messages and forwards note-doc messages that show up after an
 * earlier run. On its first step it collects the non-blank assistant_message_id values and swaps
 * them into activeFilteredMsgIds. If that state held null, it stops there, so the first run only
 * seeds it. Otherwise it selects messages whose id is in y53.H of the new and old id sets and
 * whose content passes the rh3.E0 check for the "[[FK_NOTE_DOC]]" marker, then sends each one to
 * noteDocSink in order. The saved fields carry the loop across a suspension in the sink call, and
 * processedIds and failedIds record the outcome for each id.
 */
package unnamed

import org.json.JSONObject
import java.util.ArrayList
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState as ny1
import kotlin.Pair as ta2
import kotlinx.coroutines.CoroutineScope as sd0
import unnamed.FnContinuation as za0
import unnamed.FnSink as j53
import unnamed.FnStep as jz0
import unnamed.KSuspendStep as fj3
import unnamed.TranscriptTextParser as NoteDocFormat

/**
 * Suspend lambda that records the current assistant message ids and hands every newly
 * arrived note-doc message to [noteDocSink].
 */
class FilterNoteDocMessagesCoroutine(
    @JvmField val enabled: Boolean,
    @JvmField val activeFilteredMessages: List<JSONObject>,
    @JvmField val activeFilteredMsgIds: ny1<Set<String>?>,
    @JvmField val noteDocSink: j53<JSONObject>,
    @JvmField val processedIds: ny1<Set<String>>,
    @JvmField val failedIds: ny1<Set<String>>,
    completion: za0<*>?
) : fj3(2, completion), jz0<Any?, Any?, Any?> {
    /**
     * The saved* fields are written just before each sink call and read back when q resumes in
     * state 1, because the locals of q do not survive a suspension.
     */
    @JvmField
    var savedSink: j53<JSONObject>? = null

    @JvmField
    var savedProcessedIds: ny1<Set<String>>? = null

    @JvmField
    var savedFailedIds: ny1<Set<String>>? = null

    @JvmField
    var savedIterator: Iterator<*>? = null

    @JvmField
    var savedMessageId: String? = null

    /**
     * 0 before the first run and 1 while waiting on the sink; any other value makes q throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * Builds a fresh copy bound to the completion and runs it with Unit.
     */
    override fun f(o: Any?, o1: Any?): Any? {
        val scope = o as sd0
        return (n(o1 as za0<*>, scope) as FilterNoteDocMessagesCoroutine).q(Unit)
    }

    /**
     * Copies every constructor value into a new instance, so its saved fields and label start
     * empty.
     */
    override fun n(za: za0<*>?, o: Any?): za0<*> {
        val processed = processedIds
        val failed = failedIds
        return FilterNoteDocMessagesCoroutine(enabled, activeFilteredMessages, activeFilteredMsgIds, noteDocSink, processed, failed, za)
    }

    override fun q(o: Any?): Any? {
        val state = label
        lateinit var messageId: String
        val iterator: Iterator<*>
        val failed: ny1<Set<String>>
        val processed: ny1<Set<String>>
        val sink: j53<JSONObject>
        // Set when the current message could not be handed to the sink
        var lastFailed = false
        // Resume path: restores the loop state saved before the sink call. Any non-cancellation
        // Exception raised while passing the resumed result to u64.j0 marks the current message as
        // failed.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            messageId = savedMessageId as String
            iterator = savedIterator!!
            failed = savedFailedIds!!
            processed = savedProcessedIds!!
            sink = savedSink!!
            try {
                u64.j0(o)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastFailed = true
            }
        } else {
            u64.j0(o)
            // When the coroutine is disabled, nothing is read or written, not even
            // activeFilteredMsgIds.
            if (!enabled) {
                return Unit
            }
            val messages = activeFilteredMessages
            val ids = ArrayList<String>(n10.i0(messages))
            for (message in messages) {
                ids.add(e44.n0("assistant_message_id", "", message))
            }
            val nonBlankIds = ArrayList<String>()
            for (id in ids) {
                if (!rh3.O0(id)) {
                    nonBlankIds.add(id)
                }
            }
            val currentIds: Set<String> = l10.T0(nonBlankIds)
            val known = activeFilteredMsgIds
            val previousIds = known.getValue()
            // Stored before the null check, so even the seeding run updates the known ids.
            known.setValue(currentIds)
            if (previousIds == null) {
                return Unit
            }
            val noteDocMessages = ArrayList<JSONObject>()
            for (message in messages) {
                // A message qualifies only when both checks pass. Its id is read again from the
                // JSON here rather than taken from currentIds.
                if (y53.H(currentIds, previousIds).contains(e44.n0("assistant_message_id", "", message))
                    && rh3.E0(e44.n0("assistant_content", "", message), "[[FK_NOTE_DOC]]", false)
                ) {
                    noteDocMessages.add(message)
                }
            }
            iterator = noteDocMessages.iterator()
            sink = noteDocSink
            processed = processedIds
            failed = failedIds
        }
        while (true) {
            // Records the id of the message whose send failed, either in the previous loop pass or
            // in the resumed call. The flag is then cleared so each failure is recorded once.
            if (lastFailed) {
                failed.setValue(y53.J(failed.getValue(), messageId))
                lastFailed = false
            }
            if (!iterator.hasNext()) {
                return Unit
            }
            val pairs = arrayOfNulls<ta2<String, String>>(2)
            val message = iterator.next() as JSONObject
            messageId = e44.n0("assistant_message_id", "", message)
            // The id goes into processedIds before the send, so a message counts as processed even
            // when its send then fails.
            processed.setValue(y53.J(processed.getValue(), messageId))
            val sent: Any?
            try {
                val patterns = NoteDocFormat.tagRegex
                val content = NoteDocFormat.toPlainText(e44.n0("assistant_content", "", message))
                pairs[0] = ta2("content", content)
                pairs[1] = ta2("source_message_id", messageId)
                // The payload pairs the converted content with the source message id.
                val payload = e44.a0(pairs)
                savedSink = sink
                savedProcessedIds = processed
                savedFailedIds = failed
                savedIterator = iterator
                savedMessageId = messageId
                // label and the saved fields are set before the call so that a suspended send
                // resumes with the same iterator and message id.
                label = 1
                sent = sink.k(payload, this)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastFailed = true
                // Skips the suspension check and goes straight to the next pass, where the failure
                // is recorded.
                continue
            }
            val suspended = td0.COROUTINE_SUSPENDED
            // A send that completes without suspending simply continues with the next message.
            if (sent === suspended) {
                return suspended
            }
        }
    }
}
