package backend;

import static backend.Call.fail;
import static backend.Call.json;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for the practice service: today's plan and its completion, a sentence and its tutor
 * conversations (answered at once, as a stream or as snapshots), notes and their organising, the
 * practice history, the user's expressions and the completed sentences.
 */
public final class Practice {
    public static final int PLAN_SIZE = 3;
    /** A conversation session ends this long after its last turn. */
    public static final Duration SESSION_TTL = Duration.ofHours(2);
    /** An organising task that has not ended keeps the user's next one waiting this long. */
    public static final Duration BUSY = Duration.ofMinutes(1);

    /** Plans by "userId/date"; items hold sentence_id, the sentence is added when served. */
    public final Map<String, JSONObject> plans = new LinkedHashMap<>();
    /** Completed practice by user, oldest first. */
    public final Map<Integer, List<JSONObject>> history = new LinkedHashMap<>();
    /** Turns by "userId/sentenceId/scope-contextId-mode", oldest first. */
    public final Map<String, List<JSONObject>> turns = new LinkedHashMap<>();
    /** The last turn of each conversation id (and of each turn id), with its user_id and key. */
    public final Map<String, JSONObject> conversations = new LinkedHashMap<>();
    public final Map<Integer, JSONObject> notes = new LinkedHashMap<>();
    public final Map<String, JSONObject> organizeTasks = new LinkedHashMap<>();
    /** How many organise requests were answered AI_BUSY. */
    public int busyAnswers;
    /** The next this many organise requests are answered AI_BUSY (a busy service). */
    public int busyFor;
    /** What the user said in expression practice, by user, oldest first. */
    public final Map<Integer, List<JSONObject>> expressions = new LinkedHashMap<>();
    /** Review items read, as "userId/date/itemId". */
    public final Set<String> reviewsRead = new LinkedHashSet<>();
    /** The practice events the app logged (a library card shown), by user, in order. */
    public final Map<Integer, List<JSONObject>> events = new LinkedHashMap<>();
    private final BackendStub stub;

    Practice(BackendStub stub) {
        this.stub = stub;
        stub.route("GET", "/daily-practice/today", call -> call.ok(plan(call.user.id)));
        stub.route("POST", "/daily-practice/complete", this::complete);
        stub.route("POST", "/daily-practice/review/complete", this::reviewRead);
        stub.route("GET", "/sentences/(\\d+)", call -> call.ok(json("success", true, "sentence", stub.materials.sentence(call.user.id, call.id(1)))));
        stub.route("GET", "/sentences/(\\d+)/conversation-session", call -> call.ok(session(call)));
        stub.route("POST", "/sentences/(\\d+)/conversation-session", this::turn);
        stub.route("GET", "/sentences/(\\d+)/(conversation-stream|listening-conversation-stream)/([A-Za-z0-9-]+)", this::snapshots);
        stub.route("GET", "/sentences/(\\d+)/notes", this::noteList);
        stub.route("POST", "/sentences/(\\d+)/notes/ai-organize", this::organize);
        stub.route("GET", "/sentences/(\\d+)/notes/ai-organize/([A-Za-z0-9-]+)", this::organizeProgress);
        stub.route("DELETE", "/sentence-notes/(\\d+)", this::removeNote);
        stub.route("GET", "/practice-history", this::historyPage);
        stub.route("GET", "/user-expressions", call -> {
            List<JSONObject> all = newestFirst(expressions.getOrDefault(call.user.id, new ArrayList<>()));
            call.ok(json("success", true, "items", Call.array(Call.page(all, skip(call), call.queryInt("limit", 50, 1, 100))),
                    "total_count", all.size()));
        });
        stub.route("GET", "/completed-sentences", this::completedSentences);
        stub.route("POST", "/analytics/events", call -> {
            JSONArray sent = call.body().optJSONArray("events");
            List<JSONObject> kept = events.computeIfAbsent(call.user.id, id -> new ArrayList<>());
            for (int i = 0; sent != null && i < sent.length(); i++) {
                kept.add(sent.getJSONObject(i));
            }
            call.ok(json("success", true));
        });
    }

    TreeSet<LocalDate> practiceDays(int userId) {
        TreeSet<LocalDate> days = new TreeSet<>();
        for (JSONObject record : history.getOrDefault(userId, new ArrayList<>())) {
            days.add(LocalDate.parse(record.optString("practice_date")));
        }
        return days;
    }

    Set<Integer> practisedSentences(int userId) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (JSONObject record : history.getOrDefault(userId, new ArrayList<>())) {
            ids.add(record.optInt("sentence_id"));
        }
        return ids;
    }

    List<JSONObject> notesOf(int userId, int sentenceId) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject note : notes.values()) {
            if (note.optInt("user_id") == userId && note.optInt("sentence_id") == sentenceId) {
                found.add(note);
            }
        }
        return found;
    }

    /**
     * Today's plan, made on the first read of the day (and again while it is empty) from the
     * sentences practised least.
     */
    private JSONObject plan(int userId) {
        String date = stub.today().toString();
        JSONObject plan = plans.get(userId + "/" + date);
        if (plan == null || plan.optJSONArray("items").length() == 0) {
            List<JSONObject> records = history.getOrDefault(userId, new ArrayList<>());
            List<JSONObject> pool = stub.materials.sentencesOf(userId);
            pool.sort(Comparator.comparingInt(sentence -> times(records, sentence.optInt("id"))));
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject sentence : pool.subList(0, Math.min(PLAN_SIZE, pool.size()))) {
                int times = times(records, sentence.optInt("id"));
                String type = times == 0 ? "learn_new" : times >= 3 ? "review" : times % 2 == 1 ? "listening" : "expression";
                items.add(json("id", stub.nextId(), "position", items.size() + 1, "scope", "daily", "task_type", type,
                        "sentence_id", sentence.optInt("id"), "completed_at", null));
            }
            JSONObject summary = null;
            if (!records.isEmpty()) {
                summary = json("kind", "review_and_plan", "body", "上次练习是 " + records.get(records.size() - 1).optString("practice_date")
                        + "，已练过 " + practisedSentences(userId).size() + " 句；今天安排 " + items.size() + " 项。");
            }
            plan = json("practice_date", date, "items", Call.array(items), "summary_card", summary);
            plans.put(userId + "/" + date, plan);
        }
        JSONObject served = Call.put(Call.copy(plan), "success", true);
        JSONArray items = served.optJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            Call.put(item, "sentence", sentenceOrRecord(userId, item.optInt("sentence_id"), item));
        }
        return served;
    }

    private void complete(Call call) {
        JSONObject body = call.body();
        JSONObject plan = plans.get(call.user.id + "/" + body.optString("practice_date"));
        JSONObject item = null;
        for (int i = 0; plan != null && i < plan.optJSONArray("items").length(); i++) {
            JSONObject candidate = plan.optJSONArray("items").optJSONObject(i);
            if (candidate.optInt("sentence_id") == body.optInt("sentence_id")
                    && candidate.optString("task_type").equals(body.optString("task_type"))) {
                item = candidate;
            }
        }
        if (item == null) {
            throw fail(404, "no such task in the plan of that day");
        }
        JSONObject record = null;
        if (item.isNull("completed_at")) {
            Call.put(item, "completed_at", stub.now().toString());
            JSONObject sentence = stub.materials.sentence(call.user.id, item.optInt("sentence_id"));
            record = json("id", stub.nextId(), "item_id", item.optInt("id"), "sentence_id", sentence.optInt("id"),
                    "task_type", item.optString("task_type"), "practice_date", body.optString("practice_date"),
                    "original_sentence", sentence.optString("content"), "chinese_translation", sentence.optString("chinese_translation"),
                    "audio_url", "", "functions", sentence.optJSONArray("functions"), "created_at", item.optString("completed_at"));
            history.computeIfAbsent(call.user.id, id -> new ArrayList<>()).add(record);
        } else {
            for (JSONObject known : history.getOrDefault(call.user.id, new ArrayList<>())) {
                record = known.optInt("item_id") == item.optInt("id") ? known : record;
            }
        }
        call.ok(json("success", true, "completed_at", item.optString("completed_at"),
                "practice_sentence_count", practisedSentences(call.user.id).size(), "practice_card", served(call.user.id, record)));
    }

    /** A review item of a plan was opened: it is marked read ({id, practice_date}). */
    private void reviewRead(Call call) {
        JSONObject body = call.body();
        JSONObject plan = plans.get(call.user.id + "/" + body.optString("practice_date"));
        boolean found = false;
        for (int i = 0; plan != null && i < plan.optJSONArray("items").length(); i++) {
            found |= plan.optJSONArray("items").optJSONObject(i).optInt("id") == body.optInt("id");
        }
        if (!found) {
            throw fail(404, "no such item in the plan of that day");
        }
        reviewsRead.add(call.user.id + "/" + body.optString("practice_date") + "/" + body.optInt("id"));
        call.ok(json("success", true));
    }

    private void historyPage(Call call) {
        String function = call.query("function", "");
        Map<String, Integer> counts = new LinkedHashMap<>();
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject record : newestFirst(history.getOrDefault(call.user.id, new ArrayList<>()))) {
            JSONArray functions = record.optJSONArray("functions");
            boolean match = function.isEmpty();
            for (int i = 0; i < functions.length(); i++) {
                counts.merge(functions.optString(i), 1, Integer::sum);
                match |= functions.optString(i).equals(function);
            }
            if (match) {
                all.add(served(call.user.id, record));
            }
        }
        // The page's cards grouped by practice day, newest day first: daily_groups [{date, cards}].
        Map<String, List<JSONObject>> days = new LinkedHashMap<>();
        for (JSONObject card : Call.page(all, skip(call), call.queryInt("limit", 100, 1, 100))) {
            days.computeIfAbsent(card.optString("practice_date"), day -> new ArrayList<>()).add(card);
        }
        List<JSONObject> groups = new ArrayList<>();
        days.forEach((day, cards) -> groups.add(json("date", day, "cards", Call.array(cards))));
        call.ok(json("success", true, "daily_groups", Call.array(groups), "total_count", all.size(),
                "function_counts", new JSONObject(counts)));
    }

    /**
     * The learned sentences, newest practice first, narrowed by the library's filter: filter=review
     * (last practised before today), submission_id, tag (one of the sentence's functions) or days
     * (practised within the last N days).
     */
    private void completedSentences(Call call) {
        Map<Integer, JSONObject> latest = new LinkedHashMap<>();
        for (JSONObject record : newestFirst(history.getOrDefault(call.user.id, new ArrayList<>()))) {
            latest.putIfAbsent(record.optInt("sentence_id"), record);
        }
        LocalDate today = stub.today();
        String tag = call.query("tag", "");
        String material = call.query("submission_id", "");
        int days = call.queryInt("days", 0, 0, 3650);
        boolean review = call.query("filter", "").equals("review");
        List<JSONObject> all = new ArrayList<>();
        latest.forEach((id, record) -> {
            JSONObject sentence = sentenceOrRecord(call.user.id, id, record);
            LocalDate practised = LocalDate.parse(record.optString("practice_date"));
            JSONArray functions = record.optJSONArray("functions");
            boolean tagged = tag.isEmpty();
            for (int i = 0; functions != null && i < functions.length(); i++) {
                tagged |= tag.equals(functions.optString(i));
            }
            if (tagged && (material.isEmpty() || material.equals(sentence.optString("submission_id")))
                    && (days == 0 || practised.isAfter(today.minusDays(days))) && (!review || practised.isBefore(today))) {
                all.add(Call.put(sentence, "completed_at", record.optString("created_at")));
            }
        });
        call.ok(json("success", true, "sentences", Call.array(Call.page(all, skip(call), call.queryInt("limit", 50, 1, 200))),
                "total_count", all.size(), "card_copy_preparation", null));
    }

    /** The turns of one conversation session, keyed as the app keys it. */
    private String key(Call call) {
        int sentenceId = call.id(1);
        String scope = call.query("scope", "");
        String context = call.query("context_id", "");
        String mode = call.query("mode", "");
        boolean valid = context.matches("[0-9]+") && (scope.equals("daily") && Set.of("expression", "listening", "learn_transfer").contains(mode)
                || scope.equals("practice") && context.equals(String.valueOf(sentenceId)) && Set.of("expression", "listening").contains(mode)
                || scope.equals("material") && context.equals(String.valueOf(sentenceId)) && mode.equals("sentence_discussion"));
        if (!valid) {
            throw fail(422, "scope, context_id and mode do not fit together");
        }
        stub.materials.sentence(call.user.id, sentenceId);
        return call.user.id + "/" + sentenceId + "/" + scope + "-" + context + "-" + mode;
    }

    private JSONObject session(Call call) {
        List<JSONObject> list = turns.getOrDefault(key(call), new ArrayList<>());
        String expires = list.isEmpty() ? null : list.get(list.size() - 1).optString("session_expires_at");
        List<JSONObject> served = new ArrayList<>();
        for (JSONObject turn : list) {
            JSONObject copy = Call.copy(turn);
            copy.remove("session_expires_at");
            served.add(copy);
        }
        return json("success", true, "turns", Call.array(served), "expires_at", expires);
    }

    private void turn(Call call) {
        String key = key(call);
        JSONObject body = call.body();
        String input = body.optString("user_input").trim();
        String turnId = body.optString("turn_id");
        if (input.isEmpty() || !Auth.ID.matcher(turnId).matches()) {
            throw fail(422, "user_input and turn_id are required");
        }
        if (!body.optString("mode", call.query("mode", "")).equals(call.query("mode", ""))) {
            throw fail(422, "mode differs from the session's mode");
        }
        List<JSONObject> list = turns.computeIfAbsent(key, k -> new ArrayList<>());
        JSONObject turn = null;
        for (JSONObject known : list) {
            turn = known.optString("user_message_id").equals(turnId) ? known : turn;
        }
        if (turn == null) {
            // A turn sent again with the same turn_id is answered from the stored one.
            stub.account.require(call.user.id, 0);
            String sentence = stub.materials.sentence(call.user.id, call.id(1)).optString("content");
            String reply = StandIn.reply(sentence, body.optString("input_kind"), input);
            stub.account.use(call.user.id, 0, input.length() + reply.length());
            // A discussion's quick prompt (the note prompt) organises what was said so far into a note.
            boolean notePrompt = call.query("mode", "").equals("sentence_discussion") && body.optString("input_kind").equals("quick_prompt");
            if (notePrompt) {
                fileNote(call.user.id, call.id(1));
            }
            turn = json("user_message_id", turnId, "user_content", input, "assistant_message_id", turnId + "-reply",
                    "assistant_content", reply, "input_kind", body.optString("input_kind"), "summary_card", null, "note_hint", notePrompt,
                    "created_at", stub.now().toString(), "session_expires_at", stub.now().plus(SESSION_TTL).toString());
            list.add(turn);
            if (call.query("mode", "").equals("expression") && !body.optString("input_kind").equals("hint")) {
                expressions.computeIfAbsent(call.user.id, id -> new ArrayList<>()).add(json("id", stub.nextId(),
                        "english", input, "sentence_id", call.id(1), "original_sentence", sentence, "created_at", stub.now().toString()));
            }
        }
        JSONObject conversation = json("user_id", call.user.id, "key", key, "mode", call.query("mode", ""), "turn", turn);
        conversations.put(turnId, conversation);
        if (Auth.ID.matcher(body.optString("conversation_id")).matches()) {
            conversations.put(body.optString("conversation_id"), conversation);
        }
        JSONObject result = json("success", true, "user_message_id", turnId, "assistant_message_id", turn.optString("assistant_message_id"),
                "reply_to_user", turn.optString("assistant_content"), "streamed_reply", turn.optString("assistant_content"),
                "summary_card", null, "note_hint", turn.optBoolean("note_hint"), "session_expires_at", turn.optString("session_expires_at"));
        if (call.wantsStream()) {
            streamReply(call, result);
        } else {
            call.ok(result);
        }
    }

    /** Replays a conversation's last reply as snapshots (protocol snapshot-v1). */
    private void snapshots(Call call) {
        if (!"snapshot-v1".equals(call.header("X-Conversation-Stream-Protocol"))) {
            throw fail(400, "X-Conversation-Stream-Protocol must be snapshot-v1");
        }
        JSONObject conversation = conversations.get(call.group(3));
        boolean listening = call.group(2).startsWith("listening");
        if (conversation == null || conversation.optInt("user_id") != call.user.id
                || !conversation.optString("key").startsWith(call.user.id + "/" + call.id(1) + "/")
                || listening != conversation.optString("mode").equals("listening")) {
            throw fail(404, "no such conversation");
        }
        JSONObject turn = conversation.optJSONObject("turn");
        streamReply(call, json("success", true, "conversation_id", call.group(3), "user_message_id", turn.optString("user_message_id"),
                "assistant_message_id", turn.optString("assistant_message_id"), "reply_to_user", turn.optString("assistant_content"),
                "streamed_reply", turn.optString("assistant_content"), "summary_card", null, "note_hint", turn.optBoolean("note_hint"),
                "session_expires_at", turn.optString("session_expires_at")));
    }

    /**
     * Streams a reply word by word: each event has type delta, the new words in delta and the
     * whole text so far in text; the last has type done, done true and every field of result.
     */
    private static void streamReply(Call call, JSONObject result) {
        String[] words = result.optString("reply_to_user").split("(?<= )");
        int[] sent = {0};
        StringBuilder text = new StringBuilder();
        call.stream(40, () -> {
            if (sent[0] > words.length) {
                return null;
            }
            if (sent[0] == words.length) {
                sent[0]++;
                return Call.put(Call.put(Call.put(Call.copy(result), "type", "done"), "done", true), "text", text.toString());
            }
            String delta = words[sent[0]++];
            text.append(delta);
            return json("type", "delta", "delta", delta, "text", text.toString(), "done", false,
                    "user_message_id", result.optString("user_message_id"), "assistant_message_id", result.optString("assistant_message_id"));
        });
    }

    private void noteList(Call call) {
        stub.materials.sentence(call.user.id, call.id(1));
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject note : notesOf(call.user.id, call.id(1))) {
            JSONObject served = Call.copy(note);
            served.remove("user_id");
            all.add(served);
        }
        call.ok(json("success", true, "notes", Call.array(Call.page(all, skip(call), call.queryInt("limit", 500, 1, 500))),
                "total_count", all.size()));
    }

    private void organize(Call call) {
        stub.materials.sentence(call.user.id, call.id(1));
        if (busyFor > 0) {
            busyFor--;
            busyAnswers++;
            throw fail(429, "AI_BUSY", "服务繁忙，请稍后重试");
        }
        for (JSONObject task : organizeTasks.values()) {
            if (task.optInt("user_id") == call.user.id && !task.optString("status").equals("completed")
                    && Instant.parse(task.optString("created_at")).plus(BUSY).isAfter(stub.now())) {
                // One organising task at a time for a user, until it ends or BUSY has passed.
                busyAnswers++;
                throw fail(429, "AI_BUSY", "服务繁忙，请稍后重试");
            }
        }
        stub.account.require(call.user.id, 0);
        String taskId = UUID.randomUUID().toString();
        organizeTasks.put(taskId, json("task_id", taskId, "sentence_id", call.id(1), "user_id", call.user.id, "status", "queued",
                "created_at", stub.now().toString()));
        call.ok(json("success", true, "task_id", taskId, "status", "queued"));
    }

    /** Organising moves queued, organizing, completed: one step per event or read. */
    private void organizeProgress(Call call) {
        JSONObject task = organizeTasks.get(call.group(2));
        if (task == null || task.optInt("user_id") != call.user.id || task.optInt("sentence_id") != call.id(1)) {
            throw fail(404, "no such task");
        }
        if (!call.wantsStream()) {
            call.ok(organizeStep(task));
            return;
        }
        boolean[] ended = {false};
        call.stream(150, () -> {
            if (ended[0]) {
                return null;
            }
            JSONObject event = organizeStep(task);
            ended[0] = event.optString("status").equals("completed");
            return event;
        });
    }

    /** Files a sentence's organised note, made from its notes, then what the user said about it; answers its id. */
    private int fileNote(int userId, int sentenceId) {
        List<JSONObject> said = new ArrayList<>();
        notesOf(userId, sentenceId).forEach(note -> said.add(json("user_content", note.optString("content"))));
        turns.forEach((key, list) -> said.addAll(key.startsWith(userId + "/" + sentenceId + "/") ? list : new ArrayList<>()));
        String content = StandIn.organise(stub.materials.sentence(userId, sentenceId).optString("content"), said);
        stub.account.use(userId, 0, content.length());
        int id = stub.nextId();
        notes.put(id, json("id", id, "sentence_id", sentenceId, "user_id", userId, "content", content, "created_at", stub.now().toString()));
        return id;
    }

    private JSONObject organizeStep(JSONObject task) {
        String status = task.optString("status");
        if (status.equals("queued")) {
            Call.put(task, "status", "organizing");
        } else if (status.equals("organizing")) {
            Call.put(task, "status", "completed");
            Call.put(task, "note_id", fileNote(task.optInt("user_id"), task.optInt("sentence_id")));
        }
        JSONObject event = json("task_id", task.optString("task_id"), "status", task.optString("status"));
        JSONObject note = notes.get(task.optInt("note_id", -1));
        if (note != null) {
            JSONObject served = Call.copy(note);
            served.remove("user_id");
            Call.put(event, "note", served);
        }
        return event;
    }

    private void removeNote(Call call) {
        JSONObject note = notes.get(call.id(1));
        if (note == null || note.optInt("user_id") != call.user.id) {
            throw fail(404, "no such note");
        }
        notes.remove(call.id(1));
        call.ok(json("success", true));
    }

    /** A practice record as served, with the note count of its sentence. */
    private JSONObject served(int userId, JSONObject record) {
        return record == null ? null : Call.put(Call.copy(record), "note_count", notesOf(userId, record.optInt("sentence_id")).size());
    }

    /** The sentence as served, or what the record kept of it once its material is deleted. */
    private JSONObject sentenceOrRecord(int userId, int sentenceId, JSONObject record) {
        try {
            return stub.materials.sentence(userId, sentenceId);
        } catch (Call.Fail gone) {
            return json("id", sentenceId, "content", record.optString("original_sentence"),
                    "chinese_translation", record.optString("chinese_translation"), "note_count", notesOf(userId, sentenceId).size());
        }
    }

    private static int times(List<JSONObject> records, int sentenceId) {
        int times = 0;
        for (JSONObject record : records) {
            times += record.optInt("sentence_id") == sentenceId ? 1 : 0;
        }
        return times;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> items) {
        List<JSONObject> copy = new ArrayList<>(items);
        java.util.Collections.reverse(copy);
        return copy;
    }

    private static int skip(Call call) {
        return call.queryInt("skip", 0, 0, Integer.MAX_VALUE);
    }
}
