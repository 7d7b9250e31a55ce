package unnamed

/** Receives the practice-day count read with the calendar ([marker] is the value the loader's year supplier gave). */
fun interface PracticeDaysStore {
    fun save(practiceDays: Int, marker: Int)
}
