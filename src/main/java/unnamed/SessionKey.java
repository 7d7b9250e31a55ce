/*
 * Identifies a conversation session by sentence id, scope, context id and mode, and rejects
 * invalid combinations when built. toKey and toPath format the same fields, and equals and
 * hashCode compare all four, so keys can be used in hash-based collections.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * 对话会话的标识。
 */
public final class SessionKey {
    public final String scope;

    public final String contextId;

    public final String mode;

    public final int sentenceId;

    public SessionKey(int sentenceId, String scope, String contextId, String mode) {
        this.scope = scope;
        this.contextId = contextId;
        this.mode = mode;
        this.sentenceId = sentenceId;
        // sentenceId must be positive and contextId must consist entirely of ASCII digits;
        // otherwise the exception at the end is thrown.
        if (sentenceId > 0) {
            Pattern pattern = Pattern.compile("[0-9]+");
            ComposeHelpers.checkExpressionNotNull("compile(...)", pattern);
            ComposeHelpers.checkParameterNotNull("input", contextId);
            if (pattern.matcher(contextId).matches()) {
                // scope、contextId 与 mode 的组合须合法。
                boolean valid;
                int hashCode = scope.hashCode();
                // The hash codes only pick a branch; each branch still confirms the scope with
                // equals. Rules: practice needs contextId equal to sentenceId in decimal and mode
                // expression or listening; daily accepts any digit contextId with expression,
                // listening or learn_transfer; material needs contextId equal to sentenceId and
                // mode sentence_discussion.
                if (hashCode != -1405517509) {
                    if (hashCode != 95346201) {
                        valid = hashCode == 299066663 && scope.equals("material")
                                && ComposeHelpers.safeEquals(contextId, String.valueOf(sentenceId))
                                && ComposeHelpers.safeEquals(mode, "sentence_discussion");
                    } else if (scope.equals("daily")) {
                        valid = UiHelpers.setOf(new String[]{"expression", "listening", "learn_transfer"}).contains(mode);
                    } else {
                        valid = false;
                    }
                } else {
                    valid = scope.equals("practice")
                            && ComposeHelpers.safeEquals(contextId, String.valueOf(sentenceId))
                            && UiHelpers.setOf(new String[]{"expression", "listening"}).contains(mode);
                }
                if (!valid) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Example: scope daily, contextId 7, mode expression gives daily-7-expression; the sentence id
     * is not part of this key.
     */
    public final String toKey() {
        return this.scope + "-" + this.contextId + "-" + this.mode;
    }

    /**
     * Example: new SessionKey(42, "practice", "42", "listening") gives
     * /sentences/42/conversation-session?scope=practice&context_id=42&mode=listening.
     */
    public final String toPath() {
        return "/sentences/" + this.sentenceId + "/conversation-session?scope=" + this.scope + "&context_id=" + this.contextId + "&mode=" + this.mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionKey)) {
            return false;
        }
        SessionKey sessionKey = (SessionKey) obj;
        if (!ComposeHelpers.safeEquals(this.scope, sessionKey.scope) || !ComposeHelpers.safeEquals(this.contextId, sessionKey.contextId) || !ComposeHelpers.safeEquals(this.mode, sessionKey.mode) || this.sentenceId != sessionKey.sentenceId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor dereferences scope, so a built key never has a null scope here; the hash
        // uses the same four fields as equals.
        int hash = HttpStatusCodesKt.combineStringHash(HttpStatusCodesKt.combineStringHash(this.scope.hashCode() * 31, 31, this.contextId), 31, this.mode);
        return Integer.hashCode(this.sentenceId) + hash;
    }
}
