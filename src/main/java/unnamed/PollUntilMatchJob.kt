/*
 * With kind 0, checks every 34 ms until the source's current state key equals its expected key;
 * otherwise calls sync once.
 */
package unnamed

import kotlinx.coroutines.delay
import unnamed.PumSource as SpeechController

class PollUntilMatchJob(private val kind: Int, private val source: SpeechController) {

    suspend fun run() {
        if (kind == 0) {
            while (source.currentState().key != source.expectedKey) {
                delay(34L)
            }
        } else {
            source.sync()
        }
    }
}
