package backend;

import static backend.Call.fail;
import static backend.Call.json;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Stands in for the account service: sign-in by SMS code (the code is printed, not sent), sessions
 * with access and refresh tokens, refresh and logout, the current user, the daily check-in and the
 * practice calendar.
 */
public final class Auth {
    public static final Duration ACCESS_TTL = Duration.ofHours(24);
    public static final Duration REFRESH_TTL = Duration.ofDays(30);
    public static final Duration CODE_TTL = Duration.ofMinutes(5);
    public static final Duration COOLDOWN = Duration.ofSeconds(60);
    public static final int SENDS_PER_DAY = 5;
    public static final int CODE_ATTEMPTS = 5;
    static final Pattern PHONE = Pattern.compile("\\+861[3-9][0-9]{9}");
    static final Pattern ID = Pattern.compile("[A-Za-z0-9-]{1,64}");

    public final Map<Integer, User> users = new LinkedHashMap<>();
    /** Sessions by session id. */
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    /** Challenges by challenge id, which is the request_id of the send that made it. */
    public final Map<String, Challenge> challenges = new LinkedHashMap<>();
    private final BackendStub stub;

    public static final class User {
        public final int id;
        public final String phone;
        public final Instant createdAt;
        public final TreeSet<LocalDate> loginDays = new TreeSet<>();
        public boolean sampleRemoved;
        /** The uploaded avatar (JPEG) and how many were uploaded; null for the default avatar. */
        public byte[] avatar;
        public int avatarVersion;
        /** Daily check-ins received (POST /api/auth/daily-login). */
        public int checkIns;

        User(int id, String phone, Instant createdAt) {
            this.id = id;
            this.phone = phone;
            this.createdAt = createdAt;
        }
    }

    public static final class Session {
        public final String id;
        public final int userId;
        public String accessToken;
        public String refreshToken;
        public Instant accessExpiresAt;
        public Instant refreshExpiresAt;
        public boolean revoked;

        Session(String id, int userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    public static final class Challenge {
        public final String id;
        public final String phone;
        public final String code;
        public final Instant sentAt;
        public final Instant expiresAt;
        public String status = "sent";
        public int wrongCodes;
        /** X-Phone-Attempt headers seen for this challenge. */
        public final List<String> attempts = new ArrayList<>();
        String verifyRequestId;
        JSONObject verified;

        Challenge(String id, String phone, String code, Instant sentAt) {
            this.id = id;
            this.phone = phone;
            this.code = code;
            this.sentAt = sentAt;
            this.expiresAt = sentAt.plus(CODE_TTL);
        }

        /** A sent challenge past its expiry reads as expired. */
        public String status(Instant now) {
            return status.equals("sent") && !expiresAt.isAfter(now) ? "expired" : status;
        }
    }

    Auth(BackendStub stub) {
        this.stub = stub;
        stub.open("POST", "/api/auth/phone/challenges", this::send);
        stub.open("POST", "/api/auth/phone/challenges/status", this::status);
        stub.open("POST", "/api/auth/phone/verify", this::verify);
        stub.open("POST", "/api/auth/refresh-token", this::refresh);
        stub.route("POST", "/api/auth/logout", this::logout);
        stub.route("GET", "/api/auth/me", call -> call.ok(me(call.user)));
        stub.route("POST", "/api/auth/daily-login", this::dailyLogin);
        stub.route("GET", "/api/auth/practice-calendar", this::calendar);
        stub.route("DELETE", "/api/auth/me", this::deleteAccount);
        stub.route("POST", "/api/auth/avatar", this::uploadAvatar);
        stub.route("DELETE", "/api/auth/avatar", call -> {
            call.user.avatar = null;
            call.ok(json("success", true, "avatar_url", null));
        });
        stub.open("GET", "/avatars/(\\d+)-(\\d+)\\.jpg", this::avatar);
        stub.open("GET", "/(terms|privacy)", call -> call.bytes("text/html; charset=utf-8", page(call.group(1))));
    }

    /** The code last sent to a phone (with or without +86), or null. */
    public String code(String phone) {
        synchronized (stub) {
            Challenge last = latest(phone.startsWith("+86") ? phone : "+86" + phone);
            return last == null ? null : last.code;
        }
    }

    /** The newest session of a user that is not logged out, or null. */
    public Session session(int userId) {
        synchronized (stub) {
            Session found = null;
            for (Session session : sessions.values()) {
                if (session.userId == userId && !session.revoked) {
                    found = session;
                }
            }
            return found;
        }
    }

    /** Moves both expiries of a user's newest session earlier, e.g. past now to expire its tokens. */
    public Session age(int userId, Duration by) {
        synchronized (stub) {
            Session session = session(userId);
            session.accessExpiresAt = session.accessExpiresAt.minus(by);
            session.refreshExpiresAt = session.refreshExpiresAt.minus(by);
            return session;
        }
    }

    /** The user of a live access token in an Authorization header, or -1. */
    int userOf(String header) {
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
        for (Session session : sessions.values()) {
            if (!token.isEmpty() && token.equals(session.accessToken) && !session.revoked && session.accessExpiresAt.isAfter(stub.now())) {
                return session.userId;
            }
        }
        return -1;
    }

    /** Sets call.user from a live access token, else answers 401. */
    void authorize(Call call) {
        String header = call.header("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
        for (Session session : sessions.values()) {
            if (!token.isEmpty() && token.equals(session.accessToken)) {
                if (session.revoked || !session.accessExpiresAt.isAfter(stub.now())) {
                    break;
                }
                call.session = session;
                call.user = users.get(session.userId);
                return;
            }
        }
        throw fail(401, "登录已失效，请重新登录");
    }

    private void send(Call call) {
        JSONObject body = call.body();
        String phone = phone(body);
        String requestId = body.optString("request_id");
        if (!ID.matcher(requestId).matches()) {
            throw phoneError(422, "invalid_request", "request_id is missing or malformed", null, null);
        }
        Instant now = stub.now();
        Challenge known = challenges.get(requestId);
        if (known != null) {
            // The same send repeated answers with the challenge it made.
            if (!known.phone.equals(phone)) {
                throw phoneError(409, "request_id_conflict", "request_id was used for another phone", null, null);
            }
            call.ok(answer(known, now));
            return;
        }
        Challenge last = latest(phone);
        if (last != null && last.sentAt.plus(COOLDOWN).isAfter(now)) {
            long wait = Duration.between(now, last.sentAt.plus(COOLDOWN)).getSeconds();
            throw phoneError(429, "phone_cooldown", "a code was sent to this phone moments ago", wait, null);
        }
        LocalDate today = stub.today();
        int sentToday = 0;
        for (Challenge challenge : challenges.values()) {
            if (challenge.phone.equals(phone) && LocalDate.ofInstant(challenge.sentAt, BackendStub.ZONE).equals(today)) {
                sentToday++;
            }
        }
        if (sentToday >= SENDS_PER_DAY) {
            long wait = Duration.between(now, today.plusDays(1).atStartOfDay(BackendStub.ZONE).toInstant()).getSeconds();
            throw phoneError(429, "send_rate_limited", "daily limit of codes for this phone reached", wait, "phone_day");
        }
        if (last != null && last.status.equals("sent")) {
            last.status = "superseded";
        }
        Challenge challenge = new Challenge(requestId, phone, String.format("%06d", stub.random.nextInt(1_000_000)), now);
        record(challenge, call);
        challenges.put(requestId, challenge);
        System.out.println("SMS to " + phone + ": verification code " + challenge.code);
        call.ok(answer(challenge, now));
    }

    private void status(Call call) {
        JSONObject body = call.body();
        Challenge challenge = challenge(body, phone(body));
        record(challenge, call);
        call.ok(answer(challenge, stub.now()));
    }

    private void verify(Call call) {
        JSONObject body = call.body();
        String phone = phone(body);
        String requestId = body.optString("request_id");
        if (!ID.matcher(requestId).matches() || body.optString("code").isEmpty()) {
            throw phoneError(422, "invalid_request", "request_id and code are required", null, null);
        }
        Challenge challenge = challenge(body, phone);
        record(challenge, call);
        if (challenge.verifyRequestId != null) {
            // A repeated verify answers with the session it made.
            if (!challenge.verifyRequestId.equals(requestId)) {
                throw phoneError(409, "challenge_consumed", "this code was already used", null, null);
            }
            call.ok(challenge.verified);
            return;
        }
        switch (challenge.status(stub.now())) {
            case "expired":
                throw phoneError(410, "challenge_expired", "the code has expired", null, null);
            case "superseded":
                throw phoneError(409, "challenge_superseded", "a newer code was sent", null, null);
            case "attempts_exhausted":
                throw phoneError(429, "attempts_exhausted", "too many wrong codes", null, null);
            default:
                break;
        }
        if (!challenge.code.equals(body.optString("code").trim())) {
            challenge.wrongCodes++;
            if (challenge.wrongCodes >= CODE_ATTEMPTS) {
                challenge.status = "attempts_exhausted";
                throw phoneError(429, "attempts_exhausted", "too many wrong codes", null, null);
            }
            throw phoneError(400, "invalid_code", "wrong code", null, null);
        }
        challenge.status = "consumed";
        User user = null;
        for (User known : users.values()) {
            if (known.phone.equals(phone)) {
                user = known;
            }
        }
        if (user == null) {
            user = new User(stub.nextId(), phone, stub.now());
            users.put(user.id, user);
        }
        Session session = new Session(stub.token("s_", 8), user.id);
        sessions.put(session.id, session);
        JSONObject answer = tokens(session);
        Call.put(answer, "id", user.id);
        Call.put(answer, "auth_provider", "phone");
        Call.put(answer, "phone_masked", masked(user.phone));
        challenge.verifyRequestId = requestId;
        challenge.verified = answer;
        call.ok(answer);
    }

    private void refresh(Call call) {
        String token = call.body().optString("refresh_token");
        for (Session session : sessions.values()) {
            if (!token.isEmpty() && token.equals(session.refreshToken)) {
                if (session.revoked || !session.refreshExpiresAt.isAfter(stub.now())) {
                    break;
                }
                call.ok(tokens(session));
                return;
            }
        }
        throw fail(401, "登录已失效，请重新登录");
    }

    private void logout(Call call) {
        call.session.revoked = true;
        call.ok(json("success", true));
    }

    private void dailyLogin(Call call) {
        LocalDate today = stub.today();
        call.user.loginDays.add(today);
        call.user.checkIns++;
        call.ok(json("success", true, "date", today.toString()));
    }

    private void calendar(Call call) {
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(call.query("start", ""));
            end = LocalDate.parse(call.query("end", ""));
        } catch (RuntimeException e) {
            throw fail(422, "start and end must be dates");
        }
        TreeSet<LocalDate> days = stub.practice.practiceDays(call.user.id);
        List<String> dates = new ArrayList<>();
        TreeSet<Integer> years = new TreeSet<>();
        for (LocalDate day : days) {
            years.add(day.getYear());
            if (!day.isBefore(start) && !day.isAfter(end)) {
                dates.add(day.toString());
            }
        }
        call.ok(json("success", true, "start_date", start.toString(), "end_date", end.toString(),
                "practice_dates", Call.array(dates), "available_years", Call.array(years.descendingSet()),
                "practice_days", days.size()));
    }

    /** Deletes the account: the user and all its sessions are gone. */
    private void deleteAccount(Call call) {
        users.remove(call.user.id);
        sessions.values().removeIf(session -> session.userId == call.user.id);
        call.ok(json("success", true));
    }

    /** Stores the "file" part of a multipart body as the user's avatar. */
    private void uploadAvatar(Call call) {
        byte[] image = null;
        for (Call.Part part : call.parts()) {
            if ("file".equals(part.name)) {
                image = part.data;
            }
        }
        if (image == null || image.length == 0) {
            throw fail(422, "file is required");
        }
        call.user.avatar = image;
        call.user.avatarVersion++;
        call.ok(json("success", true, "avatar_url", avatarUrl(call.user)));
    }

    private void avatar(Call call) {
        User user = users.get(call.id(1));
        if (user == null || user.avatar == null || user.avatarVersion != call.id(2)) {
            throw fail(404, "Not Found");
        }
        call.bytes("image/jpeg", user.avatar);
    }

    private String avatarUrl(User user) {
        return user.avatar == null ? null : stub.baseUrl() + "/avatars/" + user.id + "-" + user.avatarVersion + ".jpg";
    }

    /** The terms of service and the privacy policy, as plain pages. */
    private static byte[] page(String name) {
        String title = name.equals("terms") ? "用户协议" : "隐私政策";
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + title + "（服务条款页面）</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    JSONObject me(User user) {
        return json("success", true, "id", user.id, "phone_masked", masked(user.phone), "avatar_url", avatarUrl(user),
                "practice_days", stub.practice.practiceDays(user.id).size(),
                "practice_sentence_count", stub.practice.practisedSentences(user.id).size(),
                "created_at", user.createdAt.toString());
    }

    /** New access and refresh tokens for a session; the old ones stop working. */
    private JSONObject tokens(Session session) {
        Instant now = stub.now();
        session.accessToken = stub.token("at_", 16);
        session.refreshToken = stub.token("rt_", 16);
        session.accessExpiresAt = now.plus(ACCESS_TTL);
        session.refreshExpiresAt = now.plus(REFRESH_TTL);
        return json("session_id", session.id, "access_token", session.accessToken,
                "refresh_token", session.refreshToken, "access_token_expires_at", session.accessExpiresAt.toString(),
                "refresh_token_expires_at", session.refreshExpiresAt.toString());
    }

    private JSONObject answer(Challenge challenge, Instant now) {
        long wait = Math.max(0, Duration.between(now, challenge.sentAt.plus(COOLDOWN)).getSeconds());
        return json("challenge_id", challenge.id, "status", challenge.status(now), "retry_after_seconds", wait,
                "expires_at", challenge.expiresAt.toString());
    }

    private Challenge challenge(JSONObject body, String phone) {
        Challenge challenge = challenges.get(body.optString("challenge_id"));
        if (challenge == null || !challenge.phone.equals(phone)) {
            throw phoneError(404, "challenge_not_found", "no such challenge for this phone", null, null);
        }
        return challenge;
    }

    private Challenge latest(String phone) {
        Challenge last = null;
        for (Challenge challenge : challenges.values()) {
            if (challenge.phone.equals(phone)) {
                last = challenge;
            }
        }
        return last;
    }

    private static void record(Challenge challenge, Call call) {
        String attempt = call.header("X-Phone-Attempt");
        if (attempt != null) {
            challenge.attempts.add(attempt);
        }
    }

    private static String phone(JSONObject body) {
        String phone = body.optString("phone_number");
        if (!PHONE.matcher(phone).matches()) {
            throw phoneError(422, "invalid_phone", "phone_number must be +86 and a mainland mobile number", null, null);
        }
        return phone;
    }

    static String masked(String phone) {
        String digits = phone.substring(3);
        return digits.substring(0, 3) + "****" + digits.substring(7);
    }

    /** Errors of the phone routes: detail {code, message, retry_after_seconds, limit_scope}. */
    private static Call.Fail phoneError(int status, String code, String message, Long retryAfter, String scope) {
        JSONObject detail = json("code", code, "message", message);
        if (retryAfter != null) {
            Call.put(detail, "retry_after_seconds", retryAfter);
        }
        if (scope != null) {
            Call.put(detail, "limit_scope", scope);
        }
        Call.Fail fail = fail(status, detail);
        if (retryAfter != null) {
            fail.headers.put("Retry-After", String.valueOf(retryAfter));
        }
        return fail;
    }
}
