package unnamed

import java.time.LocalDate

/**
 * Today's plan completed: the celebration shown over the practice tab (PracticeViewModel.practiceData,
 * set once a day by DailyCompletionCheck). total = number of plan items, items = their sentences in
 * plan order, date = the plan's day, practiceDays = the account's practice-day count (or null).
 */
class PracticeSession(
    @JvmField val total: Int,
    @JvmField val items: List<WordEntry>,
    @JvmField val date: LocalDate,
    @JvmField val practiceDays: Int?,
) : NoticeSource {
    /** The plan's day as text (the dialog's id). */
    @JvmField val id: String = date.toString()

    /** The line shown on the practice tab when the dialog opens. */
    override val content: Any?
        get() = "今日练习已完成"

    /** The items as the dialog's list takes them. */
    fun itemList(): ArrayList<WordEntry> = ArrayList(items)
}

/** One sentence of a completed plan: its 1-based position and its text (emphasis marked with **). */
class WordEntry(@JvmField val index: Int, @JvmField val word: String)
