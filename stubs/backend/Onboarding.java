package backend;

import static backend.Call.fail;
import static backend.Call.json;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the first-run onboarding's bootstrap: POST /onboarding/bootstrap records where the
 * user chose to start (a destination the app names) and files the user's sample material (Materials.sampleOf:
 * finished, source type tab1_onboarding_seed), which GET /submissions/tab1-onboarding serves; GET /onboarding/bootstrap answers the record.
 */
public final class Onboarding {
    /** The destinations the app can send. */
    public static final List<String> DESTINATIONS = Arrays.asList("practice", "materials");

    /** Each user's chosen destination, once bootstrapped. */
    public final Map<Integer, String> destinations = new LinkedHashMap<>();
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
            samples.put(call.user.id, stub.materials.sampleOf(call.user.id).json.optInt("id"));
        }
        call.ok(json("success", true, "completed", true, "destination", destination));
    }
}
