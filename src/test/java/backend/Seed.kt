package backend

import org.json.JSONObject

/**
 * Sets the user's [quota] (an index of Account's limits) spent or unspent, in this month's cycle so
 * that the stand-in's monthly reset cannot undo it.
 */
fun BackendStub.spend(userId: Int, quota: Int, spent: Boolean) = synchronized(this) {
    val plan = account.plans.getOrPut(userId) { Account.Plan() }
    plan.cycleStartedAt = today().withDayOfMonth(1).atStartOfDay(BackendStub.ZONE).toInstant()
    plan.used[quota] = if (spent) Account.FREE_LIMITS[quota] else 0
}

/** Test data on the stand-in: a finished material of [userId] holding [sentences]; answers the sentence ids. */
fun BackendStub.finishedMaterial(userId: Int, vararg sentences: String): List<Int> = synchronized(this) {
    val id = nextId()
    val title = StandIn.title(sentences.joinToString(" "))
    val submission = Materials.Submission(userId, Call.json("id", id, "client_request_id", "seed-$id", "status", "completed",
        "title", title, "source_type", "manual_text", "original_text", sentences.joinToString(" "), "thumbnail_url", "",
        "has_playable_transcript", false, "metadata", JSONObject(), "created_at", now().toString(), "task_id", "",
        "progress_revision", 1))
    submission.stage = Materials.STAGES.size - 1
    sentences.forEachIndexed { index, text ->
        val sentenceId = nextId()
        materials.sentences[sentenceId] = Call.json("id", sentenceId, "submission_id", id, "sentence_index", index,
            "content", text, "content_marked", text, "chinese_translation", StandIn.translation(text), "audio_url", "",
            "thumbnail_url", "", "functions", Call.array(StandIn.functions(text)), "source_title", title,
            "practice_completion_expires_at", JSONObject())
        submission.sentenceIds.add(sentenceId)
    }
    materials.submissions[id] = submission
    submission.sentenceIds
}
