/*
 * Builds, checks and uploads speaking-project payloads as JSON. buildEntry makes a local entry
 * with fresh ids, and createProject posts a copy without underscore keys. It then hands the reply
 * to checkRecord, which throws unless the record matches the sent id and has the expected shape.
 * cloudReady is checked before and after the request.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import unnamed.HistoryRanges as NoteHistoryCodec
import unnamed.SessionCheck as FeatureFlags

object SpeakingRepository {

    @JvmStatic
    fun buildEntry(entry: String, text: String, photos: List<String>): JSONObject {
        // Any broken rule throws IllegalArgumentException: at most 3 non-blank photos of up to
        // 12,000,000 chars each, photo entries need a photo and typed entries need non-blank text.
        require(entry in setOf("open_ended", "open_chat", "typed", "photo"))
        require(text.length <= 6_000)
        require(photos.size <= 3 && photos.all { it.isNotBlank() && it.length <= 12_000_000 })
        require(entry != "photo" || photos.isNotEmpty()) { "\u8bf7\u5148\u9009\u62e9\u7167\u7247" }
        require(entry != "typed" || text.isNotBlank())
        return JsonUtils.jsonOf(
            "id" to UUID.randomUUID().toString(),
            "entry" to entry,
            "text" to text,
            "photos" to JSONArray(photos),
        ).apply { put("_prepare_id", UUID.randomUUID().toString()) }
    }

    @JvmStatic
    fun checkRecord(id: String, record: JSONObject) {
        // opt returns null for an absent key, so a missing success passes and only an explicit
        // false fails.
        if (
            record.opt("success") == false ||
            JsonUtils.getStringOrDefault("id", "", record) != id ||
            record.opt("revision") !is Number ||
            record.opt("preparation") !is JSONArray ||
            NoteHistoryCodec.isHistoryValid(record).not()
        ) {
            throw IllegalStateException("\u5bf9\u8bdd\u8bb0\u5f55\u4e0d\u5b8c\u6574\uff0c\u8bf7\u91cd\u8bd5\u6062\u590d")
        }
    }

    suspend fun createProject(payload: JSONObject, cloudReady: FeatureFlags, cr: RequestClient): JSONObject {
        if (!(cloudReady.call() as Boolean)) throw IllegalStateException("\u8d26\u53f7\u5df2\u5207\u6362")
        val body = JSONObject(payload.toString())
        // Keys starting with "_" are local-only and are not sent
        body.keys().asSequence().toList().filter { it.startsWith("_") }.forEach(body::remove)
        val record = cr.request("/speaking-projects", body, "POST") as JSONObject
        checkRecord(payload.getString("id"), record)
        // Checked again after the request so no reply is returned once cloudReady turned false
        // meanwhile.
        if (!(cloudReady.call() as Boolean)) throw IllegalStateException("\u8d26\u53f7\u5df2\u5207\u6362")
        return record
    }
}
