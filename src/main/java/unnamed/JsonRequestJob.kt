/*
 * Suspends until ApiSession.handle finishes with the folder path and JSON.
 */
package unnamed

import org.json.JSONObject

suspend fun jsonRequestJob(repository: ApiSession, folderPath: String, oldData: JSONObject): Unit {
    repository.handle(folderPath, oldData)
    return Unit
}
