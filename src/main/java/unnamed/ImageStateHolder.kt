package unnamed

import androidx.compose.runtime.MutableState

/** The shown image and its failure flag, as loadImage reads (state) and publishes (setValue) it. */
class ImageStateHolder(@JvmField val state: MutableState<KeyFlagPair>) {
    fun setValue(value: KeyFlagPair) {
        state.value = value
    }
}
