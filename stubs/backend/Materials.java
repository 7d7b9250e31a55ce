package backend;

import static backend.Call.fail;
import static backend.Call.json;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Stands in for the material service: text, photos and recordings become submissions whose
 * processing moves one stage each time it is read or streamed, then yields sentences; the list,
 * detail, deletion and lookup by client request id; the onboarding sample's visibility.
 */
public final class Materials {
    public static final String[] STAGES = {"analyzing", "slicing", "writing", "organizing", "done"};

    public final Map<Integer, Submission> submissions = new LinkedHashMap<>();
    /** Every sentence by id, as stored; note_count is added when served. */
    public final Map<Integer, JSONObject> sentences = new LinkedHashMap<>();
    private final Map<Integer, byte[]> audio = new java.util.concurrent.ConcurrentHashMap<>();
    /** While set, answers to text imports wait for it after the submission is filed (a test holds them back). */
    public volatile java.util.concurrent.CountDownLatch holdImports;
    /** The onboarding sample's text: every user gets a finished copy of it, kept out of their list. */
    public static final String SAMPLE_TEXT = "Welcome to your first material. Every material is cut into sentences you can practise. "
            + "Tap a sentence to hear it and learn how to say it yourself.";
    private final BackendStub stub;

    public static final class Submission {
        public final int userId;
        public final JSONObject json;
        public final List<Integer> sentenceIds = new ArrayList<>();
        public int stage;
        public boolean deleted;
        /** The user's onboarding sample: served by GET /submissions/tab1-onboarding, not listed. */
        public boolean sample;

        Submission(int userId, JSONObject json) {
            this.userId = userId;
            this.json = json;
        }
    }

    Materials(BackendStub stub) {
        this.stub = stub;
        stub.route("POST", "/split-text-stream", this::splitText);
        stub.route("GET", "/split-text-stream/([A-Za-z0-9-]+)", this::progress);
        stub.route("POST", "/ocr/ai-process-images-stream", this::photos);
        stub.route("POST", "/audio-upload-stream", this::recording);
        stub.route("GET", "/submissions", this::list);
        stub.route("GET", "/submissions/tab1-onboarding", call -> call.ok(json("success", true,
                "sample_removed_from_materials", call.user.sampleRemoved, "sample_submission", served(sampleOf(call.user.id), true))));
        stub.route("PUT", "/submissions/tab1-onboarding/sample-visibility", this::sampleVisibility);
        stub.route("GET", "/submissions/by-client-request/([A-Za-z0-9-]+)", this::byRequest);
        stub.route("GET", "/submissions/(\\d+)", call -> call.ok(served(owned(call), true)));
        stub.route("GET", "/submissions/(\\d+)/audio/(\\d+)", call -> {
            Submission submission = owned(call);
            int sentenceId = call.id(2);
            if (!submission.sentenceIds.contains(sentenceId)) {
                throw fail(404, "no such sentence in this material");
            }
            call.bytes("audio/wav", audio(sentenceId));
        });
        stub.route("DELETE", "/submissions/(\\d+)", call -> {
            owned(call).deleted = true;
            call.ok(json("success", true));
        });
    }

    /** A sentence of the user, as served, or a 404. */
    JSONObject sentence(int userId, int id) {
        JSONObject sentence = sentences.get(id);
        Submission submission = sentence == null ? null : submissions.get(sentence.optInt("submission_id"));
        if (submission == null || submission.userId != userId || submission.deleted) {
            throw fail(404, "no such sentence");
        }
        return Call.put(Call.copy(sentence), "note_count", stub.practice.notesOf(userId, id).size());
    }

    /** The user's sentences from finished material that is not deleted, oldest first. */
    List<JSONObject> sentencesOf(int userId) {
        List<JSONObject> found = new ArrayList<>();
        for (Submission submission : submissions.values()) {
            if (submission.userId == userId && !submission.deleted && !submission.sample && submission.json.optString("status").equals("completed")) {
                for (int id : submission.sentenceIds) {
                    found.add(sentence(userId, id));
                }
            }
        }
        return found;
    }

    private void splitText(Call call) {
        JSONObject body = call.body();
        String text = body.optString("original_text").trim();
        if (text.isEmpty()) {
            throw fail(422, "original_text is required");
        }
        String source = body.isNull("source_type") ? "manual_text" : body.optString("source_type", "manual_text");
        call.ok(accept(call, body.optString("client_request_id"), source, text, text));
        call.hold = holdImports;
    }

    /** The user's onboarding sample, filed (finished) on first use. */
    Submission sampleOf(int userId) {
        for (Submission submission : submissions.values()) {
            if (submission.userId == userId && submission.sample) {
                return submission;
            }
        }
        Submission sample = file(userId, "", "tab1_onboarding_seed", SAMPLE_TEXT, SAMPLE_TEXT);
        sample.sample = true;
        while (sample.stage < STAGES.length - 1) {
            advance(sample);
        }
        return sample;
    }

    private void photos(Call call) {
        List<byte[]> images = files(call);
        if (images.isEmpty()) {
            throw fail(422, "no image files");
        }
        String text = StandIn.ocr(images);
        call.ok(accept(call, requestId(call), "album_photo", "共 " + images.size() + " 张图片", text));
    }

    private void recording(Call call) {
        List<byte[]> files = files(call);
        if (files.size() != 1 || files.get(0).length == 0) {
            throw fail(422, "expected one audio file");
        }
        byte[] audio = files.get(0);
        double seconds = StandIn.audioSeconds(audio);
        stub.account.require(call.user.id, 2);
        stub.account.use(call.user.id, 2, (long) Math.ceil(seconds));
        call.ok(accept(call, requestId(call), "album_video", "共 1 个视频", StandIn.asr(audio, seconds)));
    }

    /** Files a new submission; a client request id seen before is a 409. */
    private JSONObject accept(Call call, String requestId, String source, String original, String text) {
        if (!Auth.ID.matcher(requestId).matches()) {
            throw fail(422, "client_request_id is missing or malformed");
        }
        for (Submission known : submissions.values()) {
            if (known.userId == call.user.id && known.json.optString("client_request_id").equals(requestId)) {
                throw known.deleted ? fail(409, "REQUEST_DELETED", "this request was deleted")
                        : fail(409, "REQUEST_ALREADY_ACCEPTED", "this request was already accepted");
            }
        }
        stub.account.require(call.user.id, 0);
        stub.account.use(call.user.id, 0, text.length());
        Submission submission = file(call.user.id, requestId, source, original, text);
        return json("success", true, "submission_id", submission.json.optInt("id"), "task_id", submission.json.optString("task_id"),
                "queue_position", 0, "stage", STAGES[0], "title", submission.json.optString("title"));
    }

    /** A new submission of [userId] at its first stage, with the sentences of [text]. */
    private Submission file(int userId, String requestId, String source, String original, String text) {
        int id = stub.nextId();
        String title = StandIn.title(text);
        Submission submission = new Submission(userId, json("id", id, "client_request_id", requestId,
                "status", "processing", "title", title, "source_type", source, "original_text", original,
                "thumbnail_url", "", "has_playable_transcript", false, "metadata", new JSONObject(),
                "created_at", stub.now().toString(), "task_id", UUID.randomUUID().toString(), "progress_revision", 1));
        int index = 0;
        for (String sentence : StandIn.sentences(text)) {
            int sentenceId = stub.nextId();
            sentences.put(sentenceId, json("id", sentenceId, "submission_id", id, "sentence_index", index++,
                    "content", sentence, "content_marked", sentence, "chinese_translation", StandIn.translation(sentence),
                    "audio_url", "", "thumbnail_url", "", "functions", Call.array(StandIn.functions(sentence)),
                    "source_title", title, "practice_completion_expires_at", new JSONObject()));
            submission.sentenceIds.add(sentenceId);
        }
        submissions.put(id, submission);
        return submission;
    }

    /** Streams the processing of a task: one event a stage until it ends. */
    private void progress(Call call) {
        Submission found = null;
        for (Submission submission : submissions.values()) {
            if (submission.userId == call.user.id && submission.json.optString("task_id").equals(call.group(1))) {
                found = submission;
            }
        }
        if (found == null) {
            throw fail(404, "no such task");
        }
        Submission submission = found;
        boolean[] ended = {false};
        call.stream(150, () -> {
            if (ended[0]) {
                return null;
            }
            JSONObject event = event(submission);
            ended[0] = submission.stage == STAGES.length - 1;
            advance(submission);
            return event;
        });
    }

    /** Moves processing on one stage; the last stage finishes the submission. */
    private void advance(Submission submission) {
        if (submission.stage >= STAGES.length - 1) {
            return;
        }
        submission.stage++;
        Call.put(submission.json, "progress_revision", submission.json.optInt("progress_revision") + 1);
        if (submission.stage == STAGES.length - 1) {
            Call.put(submission.json, "status", submission.sentenceIds.isEmpty() ? "failed" : "completed");
            Call.put(submission.json, "task_id", "");
            if (submission.sentenceIds.isEmpty()) {
                Call.put(submission.json, "metadata", json("failure_message", message(submission), "failure_code", "NO_SENTENCES"));
            }
        }
    }

    private JSONObject event(Submission submission) {
        boolean done = submission.stage == STAGES.length - 1;
        boolean failed = done && submission.sentenceIds.isEmpty();
        JSONObject event = json("submission_id", submission.json.optInt("id"), "stage", failed ? "error" : STAGES[submission.stage],
                "message", message(submission), "progress_revision", submission.json.optInt("progress_revision"));
        if (failed) {
            Call.put(event, "final_stage", "error");
            Call.put(event, "final_message", message(submission));
            Call.put(event, "error_code", "NO_SENTENCES");
        } else if (done) {
            List<JSONObject> extracted = new ArrayList<>();
            for (int id : submission.sentenceIds) {
                extracted.add(sentence(submission.userId, id));
            }
            Call.put(event, "extracted_sentences", Call.array(extracted));
        }
        return event;
    }

    private String message(Submission submission) {
        int count = submission.sentenceIds.size();
        int length = submission.json.optString("original_text").length();
        switch (STAGES[submission.stage]) {
            case "analyzing":
                return "Reading " + length + " characters";
            case "slicing":
                return "Found " + count + " sentences";
            case "done":
                return count == 0 ? "No sentence found in " + length + " characters" : "Done: " + count + " sentences";
            default:
                return STAGES[submission.stage] + " " + count + " sentences";
        }
    }

    private void list(Call call) {
        boolean details = call.query("include_details", "false").equals("true");
        List<JSONObject> all = new ArrayList<>();
        for (Submission submission : submissions.values()) {
            if (submission.userId == call.user.id && !submission.deleted && !submission.sample) {
                all.add(0, served(submission, details));
            }
        }
        int skip = call.queryInt("skip", 0, 0, Integer.MAX_VALUE);
        int limit = call.queryInt("limit", 30, 1, 100);
        call.ok(json("success", true, "submissions", Call.array(Call.page(all, skip, limit)), "total_count", all.size()));
    }

    private void byRequest(Call call) {
        for (Submission submission : submissions.values()) {
            if (submission.userId == call.user.id && submission.json.optString("client_request_id").equals(call.group(1))) {
                call.ok(served(submission, false));
                return;
            }
        }
        throw fail(404, "no submission for this request");
    }

    private void sampleVisibility(Call call) {
        Object removed = call.body().opt("removed_from_materials");
        if (!(removed instanceof Boolean)) {
            throw fail(422, "removed_from_materials must be true or false");
        }
        call.user.sampleRemoved = (Boolean) removed;
        call.ok(json("success", true, "removed_from_materials", removed));
    }

    private Submission owned(Call call) {
        Submission submission = submissions.get(call.id(1));
        if (submission == null || submission.userId != call.user.id) {
            throw fail(404, "no such submission");
        }
        return submission;
    }

    /** The submission as served; reading it moves its processing on one stage. */
    private JSONObject served(Submission submission, boolean details) {
        advance(submission);
        JSONObject json = Call.copy(submission.json);
        boolean completed = json.optString("status").equals("completed");
        Call.put(json, "is_deleted", submission.deleted);
        Call.put(json, "is_fully_ready", completed);
        Call.put(json, "is_content_available", completed);
        Call.put(json, "sentence_count", completed ? submission.sentenceIds.size() : 0);
        Call.put(json, "has_playable_transcript", completed && !submission.sentenceIds.isEmpty());
        Call.put(json, "processing_progress", json("stage", STAGES[submission.stage], "message", message(submission),
                "progress_revision", json.remove("progress_revision")));
        if (details) {
            List<JSONObject> list = new ArrayList<>();
            for (int id : completed && !submission.deleted ? submission.sentenceIds : new ArrayList<Integer>()) {
                list.add(sentence(submission.userId, id));
            }
            Call.put(json, "sentences", Call.array(list));
            if (completed && !submission.deleted && !list.isEmpty()) {
                Call.put(json, "transcript", transcript(submission));
            }
        }
        return json;
    }

    /** The spoken audio of a sentence (espeak-ng), made once. */
    private byte[] audio(int sentenceId) {
        return audio.computeIfAbsent(sentenceId, id -> {
            try {
                return StandIn.speak(sentences.get(id).optString("content"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * The transcript of a finished material: each sentence's audio, one after another, with its
     * start and length in ms. The audio is made only when it is fetched, so a length is the one
     * espeak-ng's default rate (175 words a minute) gives the sentence.
     */
    private JSONObject transcript(Submission submission) {
        List<JSONObject> segments = new ArrayList<>();
        long start = 0;
        for (int id : submission.sentenceIds) {
            long length = sentences.get(id).optString("content").trim().split("\\s+").length * 60_000L / 175;
            segments.add(json("sentence_id", id, "audio_url", stub.baseUrl() + "/submissions/" + submission.json.optInt("id") + "/audio/" + id,
                    "start_ms", start, "duration_ms", length));
            start += length;
        }
        return json("segments", Call.array(segments), "duration_ms", start);
    }

    /** The uploaded files: every part but the client_request_id field. */
    private static List<byte[]> files(Call call) {
        List<byte[]> files = new ArrayList<>();
        for (Call.Part part : call.parts()) {
            if (!"client_request_id".equals(part.name)) {
                files.add(part.data);
            }
        }
        return files;
    }

    private static String requestId(Call call) {
        for (Call.Part part : call.parts()) {
            if ("client_request_id".equals(part.name)) {
                return new String(part.data, java.nio.charset.StandardCharsets.UTF_8).trim();
            }
        }
        return call.query("client_request_id", "");
    }
}
