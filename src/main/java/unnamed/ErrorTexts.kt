package unnamed

/** Texts shown for the outcomes of the phone sign-in (statuses and AuthException codes). */
object ErrorTexts {
    private const val EXPIRED = "验证码已过期，请重新获取"
    private const val INVALIDATED = "验证码已失效，请重新获取"
    private const val EXHAUSTED = "验证码错误次数过多，请重新获取"
    private const val INACTIVE = "账号不可用"
    private const val TOO_OFTEN = "操作太频繁，请稍后再试"

    /**
     * The text for a challenge [status] other than "sent"; null for an outcome that is not known
     * yet (send_unknown, verify_unknown), [fallback] for any other status.
     */
    @JvmStatic
    fun orDefault(status: String, fallback: String): String? = when (status) {
        "send_unknown", "verify_unknown" -> null
        "expired" -> EXPIRED
        "superseded", "consumed" -> INVALIDATED
        "attempts_exhausted" -> EXHAUSTED
        "account_inactive" -> INACTIVE
        "send_failed" -> "验证码发送失败，请稍后重试"
        else -> fallback
    }

    /** The text for a failed sign-in [action] ("send", "status", "verify"); null when none fits. */
    @JvmStatic
    fun describe(error: Exception, action: String): String? = when ((error as? AuthException)?.code) {
        "invalid_code" -> "验证码错误"
        "invalid_phone" -> "手机号格式不正确"
        "challenge_expired" -> EXPIRED
        "challenge_superseded", "challenge_consumed", "challenge_not_found" -> INVALIDATED
        "attempts_exhausted" -> EXHAUSTED
        "account_inactive" -> INACTIVE
        "phone_cooldown", "send_rate_limited", "phone_operation_in_progress" -> TOO_OFTEN
        "phone_auth_unavailable" -> "服务暂不可用"
        else -> if (action == "verify") "登录失败，请重试" else null
    }
}
