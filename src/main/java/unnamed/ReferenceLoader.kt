/*
 * Scrolls a slot's list so the active project's reference track sits at a fallback offset, after
 * checking that the project's preparation holds a reference and refreshing it if not. It gives up
 * whenever the frame width changes or the slot is busy, and rechecks placement on each frame.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.math.abs

suspend fun ProjectEditor.loadReferenceSlot(
    sourceId: String,
    frameWidth: Int,
    slot: Slot,
    frameSize: FrameSize,
    fallbackPosition: Int,
) {
    val controller = sessionController
    // The source must be the active project and its preparation must carry a reference.
    val ready = controller.getActiveProject()
        ?.takeIf { stringField("id", "", it) == sourceId }
        ?.let { active ->
            val projectIdentity = active.preparationId() ?: return@let false
            val preparedReferenceExists = objectList("preparation", active).any { stage ->
                stringField("id", "", stage) == projectIdentity &&
                    stage.optJSONObject("reference") != null
            }
            // With no stage carrying a reference, readiness is whatever refreshProject reports for
            // this preparation id.
            preparedReferenceExists || controller.refreshProject(null, projectIdentity)
        }
        ?: false
    if (!ready) return

    // Stops early if the frame width no longer matches the requested one or the slot is busy.
    if (frameWidth != frameSize.width() || slot.isBusy()) return
    val activeProject = sessionController.getActiveProject() ?: return
    val projectDirectoryName = activeProject.preparationId() ?: return
    val referenceTrackId = "reference-$projectDirectoryName"
    val referenceTrackIndex = sessionController.getActiveProject()
        ?.tracks()
        ?.indexOfFirst { it.id == referenceTrackId }
        ?: return
    // indexOfFirst yields -1 when no track has that id.
    if (referenceTrackIndex < 0) return

    // Re-align the reference item on each frame until it stays in place for two frames in a row.
    val settleState = Counter(0)
    // Bounded to 12 frames, so it ends even if the item never settles.
    repeat(12) {
        withFrameNanos { }
        if (frameWidth != frameSize.width() || slot.isBusy()) return
        val referenceProjection = slot.listState.layoutInfo.visibleItemsInfo
            .firstOrNull { it.key == referenceTrackId }
        // Within one pixel counts as in place: an offset of 41 against a fallback of 40 passes.
        if (referenceProjection != null && abs(referenceProjection.offset - fallbackPosition) <= 1) {
            settleState.count++
        } else {
            settleState.count = 0
            // The negative offset aims to leave the item's offset at fallbackPosition, which the
            // next frame checks.
            slot.listState.scrollToItem(referenceTrackIndex, -fallbackPosition)
        }
        if (settleState.count >= 2) return
    }
}
