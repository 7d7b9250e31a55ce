/*
 * Runs an AI note-organize request for a sentence and a note removal, reporting failures through
 * the view model. organizeNote posts a request, checks the returned task id, waits on the task
 * while mirroring its status text, validates the resulting note, then runs a refresh job and
 * briefly waits for speech to go idle. Once past the busy check, it resets loading, pending,
 * speech and progress on every exit path.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

suspend fun organizeNote(viewModel: NoteViewModel) {
    // Returns before any state is touched, so nothing needs resetting.
    if (viewModel.isBusy() || !viewModel.canOrganize()) {
        return
    }
    viewModel.loading.value = true
    try {
        var attempt = 0
        while (attempt < 4) {
            try {
                val response = viewModel.api.post("/sentences/" + viewModel.sentenceId + "/notes/ai-organize", JSONObject(), "POST")
                val taskId = JsonUtils.getString("task_id", "", response)
                // The id must be nonempty letters, digits and hyphens, so the blank default fails
                // here as a non-busy error that is not retried.
                if (!Pattern.compile("[a-zA-Z0-9-]+").matcher(taskId).matches()) {
                    throw IllegalStateException("AI 整理失败")
                }
                viewModel.pending.value = true
                viewModel.speech.stop()
                var lastStatus = ""
                // Status text is written only when it differs from the previous status.
                val taskResult = viewModel.task.waitFor(viewModel.sentenceId, taskId) { status ->
                    if (status != lastStatus) {
                        lastStatus = status
                        viewModel.statusText.value = status
                    }
                }
                if (taskResult == null) {
                    throw EmptyResultException()
                }
                val note = taskResult as JSONObject
                // The note must have a positive id, belong to this sentence and have non-blank
                // content.
                if (note.optInt("id") <= 0 || note.optInt("sentence_id") != viewModel.sentenceId || JsonUtils.getString("content", "", note).isBlank()) {
                    throw IllegalStateException("笔记内容未确认，请重试")
                }
                viewModel.createJob(true).join()
                // A timeout after 500 ms yields null and still counts as success.
                withTimeoutOrNull(500L) { viewModel.speech.awaitIdle() }
                return
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it never becomes a retry or an error message.
                throw e
            } catch (e: Exception) {
                // Only a busy AI service is retried, at most three times
                val isAiBusy = e is HttpError && (e.message?.trim() == "服务繁忙，请稍后重试" || e.body?.let { JsonUtils.getString("error_code", "", it) } == "AI_BUSY")
                if (!isAiBusy) {
                    throw e
                }
                // Attempts 0, 1 and 2 emit their index and loop, so the fourth busy failure goes
                // to the outer handler.
                if (attempt == 3) {
                    throw e
                }
                viewModel.retryState.emit(attempt)
                attempt++
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val message = when (e) {
            is EmptyResultException -> e.message!!
            is HttpError -> {
                val errorCode = e.body?.let { JsonUtils.getString("error_code", "", it) }
                // Only an AI_BUSY error code forces the fixed busy text; other HTTP errors show
                // their own message or the generic fallback.
                if (errorCode != "AI_BUSY") e.message ?: "整理失败，请稍后重试" else "服务繁忙，请稍后重试"
            }
            else -> "整理失败，请稍后重试"
        }
        viewModel.emitResult(Pair(message, false))
        viewModel.finish.emit(e)
    } finally {
        viewModel.loading.value = false
        viewModel.pending.value = false
        viewModel.speech.stop()
        viewModel.progress.reset()
    }
}

suspend fun removeNote(sentenceId: Int, viewModel: NoteViewModel) {
    try {
        viewModel.deleteNote("/sentence-notes/" + sentenceId, { it.id != sentenceId }, false)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any failure except cancellation is reported as a single removal-failed message.
        viewModel.emitResult(Pair("移除失败", false))
    }
}
