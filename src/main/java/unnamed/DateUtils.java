/*
 * Date helpers plus a fixed list of seven category labels. isFuture compares an ISO-8601 instant
 * with the current instant. isToday and today work on calendar dates in the Asia/Shanghai zone, in
 * yyyy-MM-dd form.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import kotlin.Result.Failure;

public final class DateUtils {

    /**
     * The order is kept as listed. The practice-mode logic in ActionDispatcher3 treats any
     * selected key outside this list as CUSTOM.
     */
    public static final List<String> presets =
            CollectionUtils.d0(new String[]{
                "观点感受",
                "事物经历",
                "询问请求",
                "回应接话",
                "吃穿住行",
                "日常闲聊",
                "正式场合"
            });

    /** The tag filter's options ("指定标签" in the sentence filter sheet): the category labels. */
    public static final List<String> labels = presets;

    public static boolean isFuture(String str) {
        Object now = Instant.now();
        Object createFailure;
        // Any Throwable, including a parse error on malformed or null text, becomes a failure
        // value instead of escaping.
        try {
            Instant str2 = Instant.parse(str);
            createFailure = str2.isAfter((Instant) now);
        } catch (Throwable th) {
            createFailure = ResultUtils.wrapAsFailure(th);
        }
        // An unparsable timestamp counts as not in the future.
        Object result =
                createFailure instanceof Failure ? Boolean.valueOf(false) : createFailure;
        return ((Boolean) result).booleanValue();
    }

    public static boolean isToday(String str) {
        // The result follows the date in Asia/Shanghai, not the device's zone, and today() uses
        // the same zone.
        LocalDate now = LocalDate.now(ZoneId.of("Asia/Shanghai"));
        String str2 = rh3.h1(str).toString();
        return ComposeHelpers.safeEquals(str2, now.toString());
    }

    public static String today() {
        LocalDate now = LocalDate.now(ZoneId.of("Asia/Shanghai"));
        return now.toString();
    }
}
