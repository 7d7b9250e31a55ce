package unnamed

/**
 * An error answer of the phone sign-in API: [code] is a code of PhoneAuthClient.KNOWN_ERROR_CODES,
 * "unknown" or "invalid_response"; [retryAfter] seconds, [limitScope] (phone_day, ip_hour,
 * global_hour, global_day) and [httpStatus] are set when the answer carried them.
 */
class AuthException(
    @JvmField val code: String,
    @JvmField val retryAfter: Long?,
    @JvmField val limitScope: String?,
    @JvmField val httpStatus: Int?,
) : RuntimeException(code)
