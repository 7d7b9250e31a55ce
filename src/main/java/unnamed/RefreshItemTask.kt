/*
 * Submits an action for the repository's active project and writes the returned project back only
 * when the repository was not reloaded and the same project is still active. The load generation
 * is read before the suspending submit, so a reload during the submit can be detected. A "finish"
 * action also increments loadCounter.
 */
package unnamed

import org.json.JSONObject
import unnamed.ChatViewModel as SpeakingProjectRepository

class RefreshItemTask(
    private val repository: SpeakingProjectRepository,
    private val action: String,
    private val source: String,
    private val crossViewSwitchSource: String
) {

    suspend operator fun invoke() {
        val old: JSONObject = repository.activeProject() ?: return
        val mutationGeneration = repository.loadGeneration
        // getString throws if the project has no id, and in that case nothing is submitted.
        val attempt = repository.submitAction(old.getString("id"), action, source, crossViewSwitchSource)
        val loadCounter = repository.loadCounter
        // Apply the result only if nothing reloaded meanwhile and the same project is still active.
        if (mutationGeneration == repository.loadGeneration) {
            val active = repository.activeProject()
            // When no project is active, the left side is null and never equals the old project's
            // id string.
            if ((if (active != null) JsonHelpers.getStringOr("id", "", active) else null) == JsonHelpers.getStringOr("id", "", old)) {
                repository.applyActiveProject(attempt)
                if (action == "finish") {
                    repository.loadCounter++
                }
            }
        }
    }
}
