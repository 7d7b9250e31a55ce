package unnamed;

import java.time.LocalDate;
import java.util.Set;

/**
 * Draws a year as a grid with one column per week and one row per weekday. Cells are 12 units
 * apart, with the marker colour for dates in markedDates.
 */
public final class MonthDayRenderer implements Function1 {
    public final LocalDate selectedDate;
    public final PathBuilder selectedStyle;
    public final PathBuilder defaultStyle;
    public final Set markedDates;
    public final MarkerStyleSet markerStyles;
    public final int weekCount;
    public final int year;

    public MonthDayRenderer(int weekCount, int year, LocalDate selectedDate, PathBuilder defaultStyle, Set markedDates, MarkerStyleSet markerStyles, PathBuilder selectedStyle) {
        this.weekCount = weekCount;
        this.year = year;
        this.selectedDate = selectedDate;
        this.defaultStyle = defaultStyle;
        this.markedDates = markedDates;
        this.markerStyles = markerStyles;
        this.selectedStyle = selectedStyle;
    }

    @Override
    public final Object invoke(Object o) {
        PathBuilder pathBuilder = this.defaultStyle;
        Set markedDates = this.markedDates;
        PathBuilder selectedStyle = this.selectedStyle;
        DrawingScope drawScope = (DrawingScope) o;
        for (int week = 0; week < this.weekCount; week++) {
            for (int day = 0; day < 7; day++) {
                int year = this.year;
                LocalDate first = LocalDate.of(year, 1, 1);
                // Day of the year shown in this cell; weeks start on Monday
                int index = week * 7 + day - (LocalDate.of(year, 1, 1).getDayOfWeek().getValue() - 1);
                // Cells before 1 January or past the year's end get no date and are skipped. For
                // example, if 1 January is a Wednesday (value 3), the offset is 2, so week 0, day
                // 2 is index 0.
                LocalDate date = (index >= 0 && index < first.lengthOfYear()) ? first.plusDays(index) : null;
                if (date != null) {
                    // A cell's origin is 12 units per step plus a 1-unit margin. For example, week
                    // 2, day 3 sits at 25 by 37 units before px conversion.
                    float cellX = drawScope.toPx(week * 12 + 1);
                    float cellY = drawScope.toPx(day * 12 + 1);
                    // x goes in the high 32 bits and y in the low 32 bits, and both are read back
                    // unchanged.
                    long packed = Float.floatToRawIntBits(cellY) & 0xffffffffL | (long) Float.floatToRawIntBits(cellX) << 32;
                    int xBits = (int) (packed >> 32);
                    float x = Float.intBitsToFloat(xBits);
                    int yBits = (int) (packed & 0xffffffffL);
                    float y = Float.intBitsToFloat(yBits);
                    ((DeferredActionRunner) drawScope.getDrawContext().transform).translate(x, y);
                    MarkerStyleSet markerStyles = this.markerStyles;
                    // The finally block undoes the translation even if drawing throws, so later
                    // cells are not offset.
                    try {
                        // Dates are matched by their ISO yyyy-MM-dd string.
                        boolean markedDate = markedDates.contains(date.toString());
                        DrawingScope.drawWithStyle(drawScope, pathBuilder, markedDate ? ColorUtils.toColor(markerStyles.marker) : Colors.fallback, 0.0f, null, 60);
                    } finally {
                        ((DeferredActionRunner) drawScope.getDrawContext().transform).translate(-x, -y);
                    }
                    if (date.equals(this.selectedDate)) {
                        // The selection outline starts half a unit up and left of the cell, around
                        // its 1-unit stroke.
                        float half = (float) 0.5;
                        float left = Float.intBitsToFloat(xBits) - drawScope.toPx(half);
                        float top = Float.intBitsToFloat(yBits) - drawScope.toPx(half);
                        ((DeferredActionRunner) drawScope.getDrawContext().transform).translate(left, top);
                        try {
                            DrawingScope.drawWithStyle(drawScope, selectedStyle, ColorUtils.toColor(markerStyles.selected), 0.0f, new ShapeStyle2(drawScope.toPx(1), 0.0f, 0, 0, 30), 52);
                        } finally {
                            ((DeferredActionRunner) drawScope.getDrawContext().transform).translate(-left, -top);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
