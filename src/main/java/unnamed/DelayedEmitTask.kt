package unnamed

internal suspend fun delayedEmit(
    repository: suspend (ProfileSource, FloatPair) -> Unit,
    payload: ProfileSource,
    timer: PointerInputChange,
) {
    repository(payload, FloatPair(timer.position))
}
