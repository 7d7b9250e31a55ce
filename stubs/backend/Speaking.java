/*
 * Speaking projects are kept as JSONObjects in the projects map and changed in place by the routes
 * the constructor registers. Each project route first finds the project through owned, which
 * answers 404 when the id is unknown or belongs to another user. Answers go through served, which
 * returns a copy without user_id, adds a history summary and sets history_validator to "r" plus
 * the revision. Each applied action raises the revision by one, so a read with the old tag in
 * If-None-Match gets 304 before the action and the full project after it.
 */
package backend;

import static backend.Call.fail;
import static backend.Call.json;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for the speaking-project service (topics for voice calls): creating, listing, reading
 * (with ETag and If-None-Match) and deleting projects, and whether the user may start one; a
 * project's actions (prepare its talk, reply, start a call, finish it), each applied once per
 * request_id, and the conditional read of its history. The partner's lines are made from the
 * project's title and the text the user sent. Speech synthesis for the app is served here too.
 */
public final class Speaking {
    /** Projects by id, each with its user_id beside the fields served. */
    public final Map<String, JSONObject> projects = new LinkedHashMap<>();
    private final BackendStub stub;

    Speaking(BackendStub stub) {
        this.stub = stub;
        stub.route("GET", "/speaking-projects/eligibility", call -> call.ok(json("success", true,
                "learned_sentence_count", stub.practice.practisedSentences(call.user.id).size())));
        stub.route("GET", "/speaking-projects", this::list);
        stub.route("POST", "/speaking-projects", this::create);
        stub.route("GET", "/speaking-projects/([A-Za-z0-9-]+)", this::read);
        stub.route("GET", "/speaking-projects/([A-Za-z0-9-]+)/history", this::read);
        stub.route("POST", "/speaking-projects/([A-Za-z0-9-]+)/actions", this::act);
        stub.route("DELETE", "/speaking-projects/([A-Za-z0-9-]+)", call -> {
            projects.remove(owned(call).optString("id"));
            call.ok(json("success", true));
        });
        stub.route("POST", "/tts/synthesize", this::speak);
    }

    private void list(Call call) {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject project : projects.values()) {
            if (project.optInt("user_id") == call.user.id) {
                all.add(0, json("id", project.optString("id"), "title", project.optString("title"), "preview", project.optString("preview"),
                        "completed_count", project.optInt("completed_count"), "is_sample", false));
            }
        }
        int skip = call.queryInt("skip", 0, 0, Integer.MAX_VALUE);
        int limit = call.queryInt("limit", 40, 1, 100);
        call.ok(json("success", true, "projects", Call.array(Call.page(all, skip, limit)), "has_more", skip + limit < all.size()));
    }

    private void create(Call call) {
        JSONObject body = call.body();
        String id = body.optString("id");
        String entry = body.optString("entry");
        String text = body.optString("text").trim();
        JSONArray photos = body.optJSONArray("photos") == null ? new JSONArray() : body.optJSONArray("photos");
        if (!Auth.ID.matcher(id).matches() || !Set.of("open_ended", "open_chat", "typed", "photo").contains(entry)
                || text.length() > 6000 || photos.length() > 3 || entry.equals("photo") && photos.length() == 0
                || entry.equals("typed") && text.isEmpty()) {
            throw fail(422, "id, entry, text or photos do not fit");
        }
        JSONObject known = projects.get(id);
        if (known != null) {
            // The same id sent again answers with the project it made.
            if (known.optInt("user_id") != call.user.id) {
                throw fail(409, "project id is taken");
            }
            call.ok(served(known));
            return;
        }
        String title = !text.isEmpty() ? StandIn.title(text) : entry.equals("photo") ? "照片 " + photos.length() + " 张" : entry;
        JSONObject project = json("id", id, "user_id", call.user.id, "entry", entry, "title", title,
                "preview", text.length() <= 60 ? text : text.substring(0, 59) + "…", "photo_count", photos.length(),
                "revision", 1, "preparation", new JSONArray(), "attempts", new JSONArray(), "active_attempt_id", null,
                "latest_completed_attempt_id", null, "acknowledged_request_ids", new JSONArray(), "needs_opening", true,
                "completed_count", 0, "is_sample", false, "created_at", stub.now().toString());
        projects.put(id, project);
        call.ok(served(project));
    }

    private void read(Call call) {
        JSONObject project = owned(call);
        String tag = "\"r" + project.optInt("revision") + "\"";
        call.headers.put("ETag", tag);
        if (tag.equals(call.header("If-None-Match"))) {
            call.status = 304;
            return;
        }
        call.ok(served(project));
    }

    /**
     * An action of the project: {request_id, kind, text, revision, attempt_id?}. A request_id the
     * project already acknowledged is answered with the project as it is, without applying it
     * again. The answer is the whole project (no base_revision: a full snapshot).
     */
    private void act(Call call) throws Exception {
        JSONObject project = owned(call);
        JSONObject body = call.body();
        String requestId = body.optString("request_id");
        String kind = body.optString("kind");
        String text = body.optString("text").trim();
        if (!Auth.ID.matcher(requestId).matches() || !Set.of("prepare", "reply", "start", "finish").contains(kind) || text.length() > 6000) {
            throw fail(422, "request_id, kind or text do not fit");
        }
        JSONArray acknowledged = project.optJSONArray("acknowledged_request_ids");
        for (int i = 0; i < acknowledged.length(); i++) {
            if (acknowledged.optString(i).equals(requestId)) {
                call.ok(served(project));
                return;
            }
        }
        JSONArray preparation = project.optJSONArray("preparation");
        JSONObject attempt = attempt(project, body.optString("attempt_id", project.optString("active_attempt_id")));
        switch (kind) {
            case "prepare":
                preparation.put(line("assistant", "Let's get ready to talk about " + topic(project) + ". Tell me what you would like to say."));
                project.put("needs_opening", false);
                break;
            case "reply":
                if (text.isEmpty()) {
                    throw fail(422, "text is required");
                }
                if (attempt != null && attempt.optString("status").equals("active")) {
                    JSONArray messages = attempt.optJSONArray("messages");
                    messages.put(line("user", text));
                    boolean bye = text.toLowerCase(java.util.Locale.ROOT).contains("bye") || text.contains("再见");
                    messages.put(line("partner", bye ? "It was nice talking with you. Bye!" : "You said: \"" + text + "\". Tell me more about it.")
                            .put("ends_call", bye));
                } else {
                    preparation.put(line("user", text));
                    preparation.put(line("assistant", "You said: \"" + text + "\". What else would you like to say about " + topic(project) + "?"));
                }
                break;
            case "start": {
                if (project.optString("active_attempt_id", "").length() > 0 && !project.isNull("active_attempt_id")) {
                    throw fail(409, "a call is already going on");
                }
                stub.account.require(call.user.id, 1);
                JSONObject started = json("id", java.util.UUID.randomUUID().toString(), "status", "active", "started_at",
                        stub.now().atZone(BackendStub.ZONE).toOffsetDateTime().toString(), "plan", json("partner_label", "AI 伙伴"),
                        "messages", new JSONArray().put(line("partner", "Hi! Let's talk about " + topic(project) + ". How are you today?")
                                .put("ends_call", false)));
                project.optJSONArray("attempts").put(started);
                project.put("active_attempt_id", started.optString("id"));
                break;
            }
            default:
                if (attempt == null || !attempt.optString("status").equals("active")) {
                    throw fail(409, "no call is going on");
                }
                if (!text.isEmpty()) {
                    attempt.optJSONArray("messages").put(line("user", text));
                }
                attempt.put("status", "completed").put("ended_at", stub.now().atZone(BackendStub.ZONE).toOffsetDateTime().toString());
                project.put("active_attempt_id", JSONObject.NULL);
                project.put("latest_completed_attempt_id", attempt.optString("id"));
                project.put("completed_count", project.optInt("completed_count") + 1);
                preparation.put(line("assistant", "通话已保存").put("rehearsal", json("attempt_id", attempt.optString("id"),
                        "started_at", attempt.optString("started_at"), "messages", attempt.optJSONArray("messages"))));
        }
        acknowledged.put(requestId);
        project.put("revision", project.optInt("revision") + 1);
        call.ok(served(project));
    }

    private static JSONObject attempt(JSONObject project, String id) {
        JSONArray attempts = project.optJSONArray("attempts");
        for (int i = 0; i < attempts.length(); i++) {
            if (attempts.optJSONObject(i).optString("id").equals(id)) {
                return attempts.optJSONObject(i);
            }
        }
        return null;
    }

    private static String topic(JSONObject project) {
        String title = project.optString("title");
        return title.equals("open_ended") || title.equals("open_chat") || title.isEmpty() ? "something you learned recently" : "\"" + title + "\"";
    }

    private static JSONObject line(String role, String text) {
        return json("id", java.util.UUID.randomUUID().toString(), "role", role, "text", text);
    }

    private JSONObject owned(Call call) {
        JSONObject project = projects.get(call.group(1));
        if (project == null || project.optInt("user_id") != call.user.id) {
            throw fail(404, "no such project");
        }
        return project;
    }

    private static JSONObject served(JSONObject project) {
        JSONObject served = Call.put(Call.copy(project), "success", true);
        served.remove("user_id");
        int count = project.optJSONArray("preparation").length();
        Call.put(served, "history", json("total_count", count, "ranges", Call.array(List.of(json("start", 0, "count", count))),
                "latest_reference_id", null));
        return Call.put(served, "history_validator", "\"r" + project.optInt("revision") + "\"");
    }

    /** WAV audio of the text by espeak-ng, good until the session ends or a day passes. */
    private void speak(Call call) throws Exception {
        JSONObject body = call.body();
        String text = body.optString("text").trim();
        if (text.isEmpty()) {
            throw fail(422, "text is required");
        }
        java.time.Instant expires = stub.now().plus(java.time.Duration.ofDays(1));
        if (!body.isNull("session_expires_at") && body.has("session_expires_at")) {
            java.time.Instant session;
            try {
                session = java.time.Instant.parse(body.optString("session_expires_at"));
            } catch (RuntimeException e) {
                throw fail(422, "session_expires_at is not an instant");
            }
            if (!session.isAfter(stub.now())) {
                throw fail(410, "对话已过期，请重新进入练习");
            }
            expires = session.isBefore(expires) ? session : expires;
        }
        try {
            call.bytes("audio/wav", StandIn.speak(text));
        } catch (java.io.IOException e) {
            throw fail(503, "暂无法播放");
        }
        call.headers.put("X-Audio-Expires-At", expires.toString());
    }
}
