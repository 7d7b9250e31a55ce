/*
 * Casts the holder's current value to DragAnchors and passes it to the task runner.
 */
package unnamed

class SubmitCoroutine(private val state: DragStateHolder, private val repository: SuspendTaskRunner) {
    suspend fun invoke(helper: DraggableHelper, anchorsState: AnchorsState) {
        val anchors = state.value as DragAnchors
        repository.invoke(anchors)
    }

}
