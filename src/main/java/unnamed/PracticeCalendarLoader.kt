/*
 * Loads one year's practice dates from the server, checks the response and publishes the results
 * into observable state. Each call to loadPracticeCalendar takes a new requestToken, and it writes
 * results only if that token is still the latest and the selected year has not changed. The dates
 * that pass the checks go into dateCache under their year, and the list of years that can be
 * picked is rebuilt. A non-negative practice_days count is saved to practiceDaysStore.
 */
package unnamed

import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.CancellationException
import org.json.JSONObject
import androidx.compose.runtime.MutableState as StateHolder

class PracticeCalendarLoader(
    val isActive: () -> Boolean,
    val yearSupplier: () -> Int,
    val practiceDaysStore: PracticeDaysStore,
    val api: Api
) {
    val yearHolder: Counter

    val practiceDates: StateHolder<List<Int>>

    init {
        // The current year in the Asia/Shanghai zone is both the first selected year and the only
        // entry in the first year list, so the list has an entry before any load.
        val year = LocalDate.now(ZoneId.of("Asia/Shanghai")).year
        yearHolder = Counter(year)
        practiceDates = AppHelpers.createMutableState(listOf(year))
    }

    val loading = AppHelpers.createMutableState(false)

    val errorMessage = AppHelpers.createMutableState(null as String?)

    val dateCache = EntryMap()

    /**
     * Each load increments this, and a load may write state only while its own id still equals
     * this value.
     */
    var requestToken = 0

    suspend fun loadPracticeCalendar() {
        if (!isActive()) return
        val requestId = ++requestToken
        val year = yearHolder.value()
        // Read apart from yearHolder and used only as the second argument to
        // practiceDaysStore.save.
        val yearValue = yearSupplier()
        setLoading(true)
        errorMessage.value = null
        try {
            val resp = api.fetch("/api/auth/practice-calendar?start=$year-01-01&end=$year-12-31")
            val data = resp as JSONObject
            // Each check throws IllegalStateException when its condition fails, and the generic
            // catch turns that into an error message; success may be absent, but if present it
            // must be exactly true.
            check(!data.has("success") || data.opt("success") == true)
            check(JsonHelpers.stringOrDefault("start_date", "", data) == "$year-01-01")
            check(JsonHelpers.stringOrDefault("end_date", "", data) == "$year-12-31")
            val arr = data.getJSONArray("practice_dates")
            val available = ArrayList<String>(arr.length())
            for (i in 0..<arr.length()) {
                val date = LocalDate.parse(arr.getString(i))
                check(date.year == year)
                available.add(date.toString())
            }
            val availableSet = available.toSet()
            val availableYearsArray = data.getJSONArray("available_years")
            val yearsFromServer = ArrayList<Int>(availableYearsArray.length())
            for (i in 0..<availableYearsArray.length()) {
                check(availableYearsArray.opt(i) is Number)
                val y = availableYearsArray.getInt(i)
                check(y in 1..9999)
                yearsFromServer.add(y)
            }
            // Drop the result if a newer request started or the selected year changed meanwhile.
            if (!isActive() || requestId != requestToken || yearHolder.value() != year) return
            dateCache.put(year, availableSet)
            // The current year is always added back before sorting: server years [2023, 2024] in
            // 2024 give [2024, 2023].
            practiceDates.value = (yearsFromServer + LocalDate.now(ZoneId.of("Asia/Shanghai")).year)
                .filter { it in 1..9999 }.distinct()
                .sortedDescending()
            val todayCount = data.opt("practice_days") as? Number
            if (todayCount != null) {
                val todayInt = todayCount.toInt()
                if (todayInt >= 0) {
                    practiceDaysStore.save(todayInt, yearValue)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled coroutine ends instead of showing an error message.
            throw e
        } catch (e: Exception) {
            if (isActive() && requestId == requestToken) {
                val errorToShow = "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                errorMessage.value = ErrorText.forException(e, errorToShow)
            }
        } finally {
            // A newer request owns the loading flag, so an older request leaves it set.
            if (isActive() && requestId == requestToken) {
                setLoading(false)
            }
        }
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    // The names the profile page (ProfileScreenKt) reads.
    /** The selected year (= yearHolder). */
    @JvmField val selectedYear: androidx.compose.runtime.MutableIntState = yearHolder

    /** The years that can be picked, newest first (= practiceDates). */
    @JvmField val years: StateHolder<List<Int>> = practiceDates

    /** Practised days by year as loaded (= dateCache). */
    @JvmField val daysByYear = dateCache

    /** Whether the loaded days may be shown: the signed-in account is still the loader's. */
    @JvmField val ready = ReadyFlag { isActive() }
}

/** A flag read when it is needed. */
fun interface ReadyFlag {
    fun current(): Boolean
}
