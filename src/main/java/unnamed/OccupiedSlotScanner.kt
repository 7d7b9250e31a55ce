package unnamed

/**
 * Open-addressing hash table을 순회하면서 occupied slot의 element를 sink로 전송.
 *
 * control byte 배열(`table.metadata`)을 8바이트 단위로 스캔하면서 MSB(0x80)이
 * 0인 바이트(empty/deleted slot 아님)만 element 배열(`table.elements`)에서 가져옴.
 *
 * - `(k shl 3) + m` : byte index → element array index (×8)
 * - `8 - ((k - last).inv() ushr 31)` : 마지막 word + 부분 길이 처리
 */
suspend fun ScanTable.emitOccupied(
    iterator: ElementIterator,
    sink: CoroutineSink,
) {
    val words = table.metadata
    val last = words.size - 2
    // With fewer than two control words there is nothing to scan; the final word, at index size -
    // 1, is never part of the range.
    if (last < 0) return

    for (k in 0..last) {
        val word = words[k]
        // word 안의 모든 slot이 비어 있으면 skip
        if ((word.inv() shl 7) and word and -9187201950435737472L == -9187201950435737472L) continue

        val bytesInWord = if (k == last) {
            // 마지막 word는 7 byte만 valid
            8 - ((k - last).inv() ushr 31)
        } else {
            8
        }

        var w = words[k]
        for (m in 0 until bytesInWord) {
            if ((w and 0xFFL) < 128L) {
                // The position is set before emit so the sink sees the slot being sent. For
                // example, k=2 and m=3 give element index 19.
                iterator.position = (k shl 3) + m
                sink.emit(table.elements[iterator.position])
            }
            w = w shr 8
        }
    }
}
