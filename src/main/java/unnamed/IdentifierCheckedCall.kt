/*
 * With kind 0 the attempt provider is called directly. Otherwise both strings are checked, and a
 * request is sent through the account store with 90 as its second argument. Either failed check
 * throws IllegalArgumentException.
 */
package unnamed

import java.util.regex.Pattern

class IdentifierCheckedCall(private val kind: Int, private val service: SpeakingProjectRepository) {

    suspend operator fun invoke(slug: String, str: String, updateDeck: Boolean): Any? {
        if (kind == 0) {
            return service.attemptProvider.invoke(slug, str, updateDeck)
        }
        // Patterns are compiled on each call. matches() needs the whole string to match, so an
        // empty string or one with a slash fails; the second pattern also allows underscores and
        // colons.
        val patternProject = Pattern.compile("[a-zA-Z0-9-]+")
        if (patternProject.matcher(slug).matches()) {
            val patternAttempt = Pattern.compile("[a-zA-Z0-9_:-]+")
            if (patternAttempt.matcher(str).matches()) {
                return service.accountStore.sendRequest(
                    MeasureLambda(slug, str, updateDeck),
                    90L,
                    ApiCallSuspend(2, 2, null)
                )
            }
        }
        throw IllegalArgumentException("Failed requirement.")
    }
}
