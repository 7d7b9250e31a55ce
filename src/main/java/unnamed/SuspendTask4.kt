/*
 * Suspend helpers for a chat and profile UI: an animated scroll to the last list item, loading a
 * thumbnail, paging notes, syncing eligibility and fading an item in or out. Each asynchronous
 * helper records a generation or request token before it waits. A result is applied only if that
 * token still matches, so a newer request overrides an older one. CancellationException is always
 * rethrown. Other failures become an error message or are ignored.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import androidx.compose.foundation.gestures.ScrollScope as ScrollReceiver
import androidx.compose.foundation.lazy.LazyListItemInfo as MessageItem
import androidx.compose.foundation.lazy.LazyListState as ChatListState
import unnamed.DfAnimationSpecs as AnimationSpecs
import unnamed.S4AnimatedValue as AnimatedValue
import unnamed.S4Common as CommonUtils
import unnamed.S4EligibilityRequest as EligibilityRequest
import unnamed.S4FadeEasing as FadeEasing
import unnamed.S4Flag as ObservableValue
import unnamed.S4FloatAnimations as FloatAnimations
import unnamed.S4ItemScroller as ItemScroller
import unnamed.S4KeySupplier as KeySupplier
import unnamed.S4ResponseCache as ResponseCache
import unnamed.S4ScrollEasing as ScrollEasing
import unnamed.S4ScrollTracker as ScrollTracker
import unnamed.S4Slot as Slot
import unnamed.S4SourceRelation as SourceRelation

/** Returns how far the visible item at [index] reaches past the viewport end (at least 0), or null if it is not visible. */
fun getItemOffset(slot: Slot, index: Int): Float? {
    val data = slot.chatState.layoutInfo()
    @Suppress("UNCHECKED_CAST")
    val item = (data.visibleItems as List<MessageItem>).lastOrNull { it.index == index }
    return item?.let {
        // For example, an item at offset 700 with size 200 in a viewport ending at 800 reaches 100
        // past the end. A fully visible item gives a negative number, which is clamped to 0.
        val offset = (it.offset + it.size - data.viewportEndOffset).toFloat()
        offset.coerceAtLeast(0f)
    }
}

// ── Media (图片) ───────────────────────────────────────────────
suspend fun loadThumbnail(viewModel: ProfileViewModel, uri: Uri, requestId: Int) {
    val application = viewModel.application
    var bitmap: Bitmap? = null
    try {
        bitmap = withContext(Dispatchers.IO) {
            CommonUtils.loadBitmap(application, uri)
        }

        // Returning here still runs the finally block, which clears the loading flag for the
        // current request.
        if (!viewModel.isCurrentUser()) {
            return
        }

        // The bitmap is published only if no newer load has started and the load state is still
        // EMPTY.
        if (viewModel.cacheLock.generation == requestId && viewModel.getLoadState() == SourceRelation.EMPTY) {
            viewModel.cacheLock.image.value = bitmap
            viewModel.cacheLock.imageState.value = ImageLoaderState.Loaded()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (viewModel.cacheLock.generation == requestId) {
            viewModel.cacheLock.showError("图片读取失败，请重新选择")
        }
    } finally {
        // This runs on success, early return, error and cancellation, but clears loading only if
        // this request still owns it.
        if (viewModel.cacheLock.generation == requestId) {
            viewModel.cacheLock.setLoading(false)
        }
    }
}

suspend fun ScrollReceiver.runRefreshCycle(slot: Slot) {
    val listState = slot.chatState
    val scroller = ItemScroller(this, listState, 0)
    val lastIndex = listState.layoutInfo().totalItemsCount - 1
    // Three quarters of the viewport height
    val threshold = (slot.chatState.layoutInfo().viewportSize() and 0xffffffffL).toInt() * 0.75f
    var remaining: Float? = getItemOffset(slot, lastIndex)
    // Jump next to the last item when it is far away or not visible, then animate the rest
    if (remaining == null || remaining > threshold) {
        scroller.snapToItem(lastIndex, 0)
        remaining = -scrollBy(-threshold)
    }
    var scrolled = 0f
    // The progress runs from 0 to 1 over 220 ms. Each frame scrolls the gap between the target and
    // the distance scrolled so far, so any shortfall is retried on the next frame.
    FloatAnimations.animate(0f, 1f, AnimationSpecs.tween(220, 2, ScrollEasing.INSTANCE), { progress: Float, _: Float ->
        val target = (remaining ?: 0f) * progress
        scrolled += scrollBy(target - scrolled)
    }, 4)
    // Stops before the final snap if the coroutine was cancelled during the animation.
    coroutineContext.ensureActive()
    // If the list can still scroll forward after the animation, it snaps to the last item.
    if (slot.chatState.canScrollForward()) {
        scroller.snapToItem(lastIndex, 0)
    }
}

fun resetFlagWhenIdle(tracker: ScrollTracker, index: Int, offset: Int, flag: ObservableValue) {
    // The flag is cleared only when the list is idle and exactly at the top.
    if (!tracker.isScrolling() && index == 0 && offset == 0) {
        flag.value = false
    }
}

suspend fun scrollToItemAfterDelay(listState: ChatListState, index: Int, header: Function2<*, *, *>?) {
    delay(180L)
    // For example, index 3 becomes target 6 with a header and 5 without one.
    val target = index + 2 + (if (header == null) 0 else 1)
    listState.scrollToItem(target, 0)
}

// ── Notes (笔记) ──────────────────────────────────────────────
suspend fun loadNotesPage(pageState: PageState) {
    // An already complete state returns without touching the loading flag.
    if (pageState.isComplete()) return

    pageState.loading.value = true
    pageState.errorMessage.value = null
    try {
        // Each pass requests up to 500 notes starting at loadedCount. If the token changes during
        // the request, the pass does nothing and the loop retries under the new token.
        while (!pageState.isComplete()) {
            val requestToken = pageState.requestToken
            try {
                val json = pageState.api.request(
                    "/sentences/${pageState.sentenceId}/notes?skip=${pageState.loadedCount}&limit=500",
                    null,
                    "GET"
                ) as JSONObject
                val (page, totalCount) = NotesParser.parseNotePage(pageState.sentenceId, json)
                val total = (totalCount as Number).toInt()
                if (requestToken == pageState.requestToken) {
                    // An empty page before the total is reached is thrown as an error, caught
                    // below, shown as a message, and ends the loop.
                    if (page.isEmpty() && pageState.loadedCount < total) {
                        throw IllegalStateException("加载失败，请稍后重试")
                    }
                    var merged = PageState.mergeNotes(page, pageState.bufferedNotes)
                    val loaded = pageState.loadedCount + page.size
                    val finished = loaded >= total
                    // For example, with 500 loaded, a page of 300 and a total of 800, loading
                    // finishes. The merged list must then hold exactly 800 notes, otherwise paging
                    // is reset and an error is shown.
                    if (finished && merged.size != total) {
                        pageState.resetPaging()
                        pageState.errorMessage.value = "加载失败，请稍后重试"
                        break
                    }
                    pageState.bufferedNotes = merged
                    pageState.loadedCount = loaded
                    pageState.allLoaded.value = finished
                    // While unfinished, the displayed list merges the page into the current notes.
                    // Once finished, the full buffer is shown and then cleared.
                    if (!finished) {
                        merged = PageState.mergeNotes(page, pageState.currentNotes())
                    }
                    pageState.notes.value = merged
                    pageState.noteCount.setIntValue(total)
                    pageState.totalCounter.update(total)
                    if (finished) {
                        pageState.bufferedNotes = emptyList()
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Failures from a stale request are ignored and the loop continues.
                if (requestToken == pageState.requestToken) {
                    pageState.errorMessage.value = ErrorText.messageOf(e, "加载失败，请稍后重试")
                    break
                }
            }
        }
    } finally {
        // Loading is always cleared and completion signalled, including on cancellation.
        pageState.loading.value = false
        pageState.loadCompletion.notifyDone()
    }
}

suspend fun syncEligibility(viewModel: ChatViewModel, requestToken: Int) {
    try {
        val response = ResponseCache.load(
            viewModel.cache,
            KeySupplier(2),
            10L,
            EligibilityRequest(2, 1, null),
            2
        ) as JSONObject
        if (!viewModel.isStillActive()) return
        // Only responses with success set to true are stored and cached.
        if (response.optBoolean("success")) {
            viewModel.eligibility.value = response
            viewModel.cache.put("speaking_eligibility", response)
            // The learned count is updated only for the current session token, and a missing or
            // non-numeric count is skipped.
            if (requestToken == (viewModel.sessionToken.current() as Number).toInt()) {
                val learnedCount = response.opt("learned_sentence_count") as? Number
                if (learnedCount != null) {
                    viewModel.learnedSentenceCount.update(learnedCount.toInt())
                }
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        // Silent
    }
}

suspend fun runFadeSequence(alpha: AnimatedValue, index: Int, counter: Counter) {
    // With a counter value of 3, index 2 fades to 1 and index 4 fades to 0.
    val target = if (index <= counter.value) 1f else 0f
    AnimatedValue.animateTo(alpha, target, AnimationSpecs.tween(160, 2, FadeEasing.STANDARD), null, 12)
}
