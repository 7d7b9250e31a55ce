package backend;

import static backend.Call.fail;
import static backend.Call.json;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stands in for the first-run onboarding's bootstrap: POST /onboarding/bootstrap records where the
 * user chose to start (a destination the app names) and files the user's sample material (finished,
 * source type tab1_onboarding_seed, made from the demo call's lines), which GET
 * /submissions/tab1-onboarding serves; GET /onboarding/bootstrap answers the record.
 */
public final class Onboarding {
    /** The destinations the app can send. */
    public static final List<String> DESTINATIONS = Arrays.asList("practice", "materials");

    /** Each user's chosen destination, once bootstrapped. */
    public final Map<Integer, String> destinations = new LinkedHashMap<>();
    /** The sample material's text: lines of the onboarding's demo call and card band. */
    public static final String SAMPLE = "There is no way I am letting you drive this car. Start before you're ready. "
            + "Here's what nobody tells you.";

    /** Each user's sample material, by submission id. */
    public final Map<Integer, Integer> samples = new LinkedHashMap<>();
    private final BackendStub stub;
    /** The next this many bootstrap posts fail with a 503 (the service is down). */
    public int failFor;

    Onboarding(BackendStub stub) {
        this.stub = stub;
        stub.route("POST", "/onboarding/bootstrap", this::bootstrap);
        stub.route("GET", "/onboarding/bootstrap", call -> {
            String destination = destinations.get(call.user.id);
            call.ok(json("success", true, "completed", destination != null, "destination", destination));
        });
    }

    private void bootstrap(Call call) {
        if (failFor > 0) {
            failFor--;
            throw fail(503, "onboarding service unavailable");
        }
        String destination = call.body().optString("destination");
        if (!DESTINATIONS.contains(destination)) {
            throw fail(422, "destination must be one of " + DESTINATIONS);
        }
        destinations.put(call.user.id, destination);
        if (!samples.containsKey(call.user.id)) {
            samples.put(call.user.id, fileSample(call.user.id));
        }
        call.ok(json("success", true, "completed", true, "destination", destination));
    }

    /** The user's sample material, or null before the bootstrap. */
    Materials.Submission sample(int userId) {
        Integer id = samples.get(userId);
        return id == null ? null : stub.materials.submissions.get(id);
    }

    /** Files the sample as finished material with its sentences; answers its id. */
    private int fileSample(int userId) {
        int id = stub.nextId();
        String title = StandIn.title(SAMPLE);
        Materials.Submission sample = new Materials.Submission(userId, json("id", id, "client_request_id", "",
                "status", "completed", "title", title, "source_type", "tab1_onboarding_seed", "original_text", SAMPLE,
                "thumbnail_url", "", "has_playable_transcript", false, "metadata", new JSONObject(),
                "created_at", stub.now().toString(), "task_id", "", "progress_revision", 1));
        sample.sample = true;
        sample.stage = Materials.STAGES.length - 1;
        int index = 0;
        for (String sentence : StandIn.sentences(SAMPLE)) {
            int sentenceId = stub.nextId();
            stub.materials.sentences.put(sentenceId, json("id", sentenceId, "submission_id", id, "sentence_index", index++,
                    "content", sentence, "content_marked", sentence, "chinese_translation", StandIn.translation(sentence),
                    "audio_url", "", "thumbnail_url", "", "functions", Call.array(StandIn.functions(sentence)),
                    "source_title", title, "practice_completion_expires_at", new JSONObject()));
            sample.sentenceIds.add(sentenceId);
        }
        stub.materials.submissions.put(id, sample);
        return id;
    }
}
