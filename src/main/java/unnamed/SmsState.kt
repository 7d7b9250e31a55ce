package unnamed

import java.util.UUID
import org.json.JSONObject

/**
 * The pending SMS challenge of one phone number. [challenge] is the id this client gives the
 * challenge (sent as request_id, answered as challenge_id); [verifyId] the request id of the
 * current verify attempt. retryWall/retryElapsed are the resend deadline on the wall clock and on
 * the elapsed-realtime clock of boot [boot]; [limitedUntil] is the end of a daily send limit.
 */
data class SmsState(
    @JvmField val phone: String,
    @JvmField val challenge: String,
    @JvmField val verifyId: String?,
    @JvmField val status: String,
    @JvmField val retryWall: Long,
    @JvmField val retryElapsed: Long,
    @JvmField val boot: Int,
    @JvmField val expiresAt: Long,
    @JvmField val codePage: Boolean,
    @JvmField val awaitingSentPage: Boolean,
    @JvmField val limitedUntil: Long,
) {
    // The names SmsVerifier reads.
    val challengeId: String get() = challenge
    val sent: Boolean get() = codePage
    val retryable: Boolean get() = awaitingSentPage
    val cooldownUntilMs: Long get() = retryWall
    val expiresAtWall: Long get() = retryWall
    val expiresAtElapsed: Long get() = retryElapsed
    val bootCount: Int get() = boot
    val limitUntilMs: Long get() = limitedUntil

    companion object {
        /** A fresh challenge for [phone], not sent yet. */
        @JvmStatic
        fun pending(phone: String): SmsState =
            SmsState(phone, UUID.randomUUID().toString(), null, "pending", 0L, 0L, -1, 0L, false, false, 0L)

        /**
         * Copy with the given values; a set bit i + 2 of [mask] keeps the current value of the
         * i-th parameter instead (phone and challenge are always kept).
         */
        @JvmStatic
        fun copyWith(
            state: SmsState,
            verifyId: String?,
            status: String?,
            retryWall: Long,
            retryElapsed: Long,
            boot: Int,
            expiresAt: Long,
            codePage: Boolean,
            awaitingSentPage: Boolean,
            limitedUntil: Long,
            mask: Int,
        ): SmsState = SmsState(
            state.phone,
            state.challenge,
            if (mask and 4 != 0) state.verifyId else verifyId,
            if (mask and 8 != 0 || status == null) state.status else status,
            if (mask and 16 != 0) state.retryWall else retryWall,
            if (mask and 32 != 0) state.retryElapsed else retryElapsed,
            if (mask and 64 != 0) state.boot else boot,
            if (mask and 128 != 0) state.expiresAt else expiresAt,
            if (mask and 256 != 0) state.codePage else codePage,
            if (mask and 512 != 0) state.awaitingSentPage else awaitingSentPage,
            if (mask and 1024 != 0) state.limitedUntil else limitedUntil,
        )

        /** Reads the keys SwitchTask kind 2 writes; a missing required key throws. */
        @JvmStatic
        fun fromJson(json: JSONObject): SmsState = SmsState(
            json.getString("phone"),
            json.getString("challenge"),
            if (json.isNull("verifyId")) null else json.getString("verifyId"),
            json.getString("status"),
            json.getLong("retryWall"),
            json.getLong("retryElapsed"),
            json.getInt("boot"),
            json.getLong("expiresAt"),
            json.getBoolean("codePage"),
            json.getBoolean("awaitingSentPage"),
            json.getLong("limitedUntil"),
        )
    }
}
