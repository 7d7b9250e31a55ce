package unnamed

/** Where AudioPlayerController gets the spoken audio of a line. */
fun interface SpeechAudioSource {
    suspend fun load(text: String): ByteArray
}
