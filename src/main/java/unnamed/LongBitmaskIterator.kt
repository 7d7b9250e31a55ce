package unnamed

// Emits the explicit words first, then base + index for every set bit of the low word
// and base + 64 + index for every set bit of the high word.
suspend fun CoroutineSink.emitBits(source: LongBitmaskSource) {
    source.words?.forEach { emit(it) }
    // Bits go out lowest first: low = 5 (0b101) emits base, then base + 2.
    if (source.low != 0L) {
        repeat(64) { bit -> if (source.low and (1L shl bit) != 0L) emit(source.base + bit) }
    }
    if (source.high != 0L) {
        repeat(64) { bit -> if (source.high and (1L shl bit) != 0L) emit(source.base + 64 + bit) }
    }
}
