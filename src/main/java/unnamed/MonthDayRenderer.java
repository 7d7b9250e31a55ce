/*
 * Draws a year as a grid of day cells, one column per week and one row per weekday starting on
 * Monday. For each cell it maps the position to a date, translates the canvas to the cell, fills
 * defaultStyle in the marker colour when the date's ISO yyyy-MM-dd text is in markedDates or in
 * Colors.fallback otherwise, and outlines the selected date with selectedStyle. Each translation
 * is undone in a finally block, so offsets never carry over from one cell to the next even if
 * drawing throws.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Set;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MonthDayRenderer implements Function1 {
    public final LocalDate selectedDate;
    public final Path selectedStyle;
    public final Path defaultStyle;
    public final Set markedDates;
    public final MarkerStyleSet markerStyles;
    /**
     * Number of week columns drawn; cells whose date falls outside the year are skipped.
     */
    public final int weekCount;
    public final int year;

    public MonthDayRenderer(int weekCount, int year, LocalDate selectedDate, Path defaultStyle, Set markedDates, MarkerStyleSet markerStyles, Path selectedStyle) {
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
        Path pathBuilder = this.defaultStyle;
        Set markedDates = this.markedDates;
        Path selectedStyle = this.selectedStyle;
        DrawScope drawScope = (DrawScope) o;
        for (int week = 0; week < this.weekCount; week++) {
            for (int day = 0; day < 7; day++) {
                int year = this.year;
                LocalDate first = LocalDate.of(year, 1, 1);
                // Day of the year shown in this cell; weeks start on Monday
                int index = week * 7 + day - (LocalDate.of(year, 1, 1).getDayOfWeek().getValue() - 1);
                // If January 1 is a Wednesday (value 3) the offset is 2, so week 0 day 0 gives
                // index -2 and stays empty while week 0 day 2 is January 1; indices at or past
                // lengthOfYear (365 or 366) stay empty too.
                LocalDate date = (index >= 0 && index < first.lengthOfYear()) ? first.plusDays(index) : null;
                if (date != null) {
                    // Cells sit 12 units apart with a 1 unit margin, converted through
                    // DrawFacade.toPx.
                    float cellX = DrawFacade.toPx(drawScope, week * 12 + 1);
                    float cellY = DrawFacade.toPx(drawScope, day * 12 + 1);
                    // x goes into the high 32 bits and y into the low 32 bits, and both are read
                    // back out below.
                    long packed = Float.floatToRawIntBits(cellY) & 0xffffffffL | (long) Float.floatToRawIntBits(cellX) << 32;
                    int xBits = (int) (packed >> 32);
                    float x = Float.intBitsToFloat(xBits);
                    int yBits = (int) (packed & 0xffffffffL);
                    float y = Float.intBitsToFloat(yBits);
                    drawScope.getDrawContext().getTransform().translate(x, y);
                    MarkerStyleSet markerStyles = this.markerStyles;
                    try {
                        boolean markedDate = markedDates.contains(date.toString());
                        DrawFacade.drawPath(drawScope, pathBuilder, markedDate ? ColorUtils.toColor(markerStyles.marker) : Colors.fallback, 1.0f, null);
                    } finally {
                        drawScope.getDrawContext().getTransform().translate(-x, -y);
                    }
                    if (date.equals(this.selectedDate)) {
                        // The selection outline is shifted half a unit up and left and stroked 1
                        // unit wide.
                        float half = (float) 0.5;
                        float left = Float.intBitsToFloat(xBits) - DrawFacade.toPx(drawScope, half);
                        float top = Float.intBitsToFloat(yBits) - DrawFacade.toPx(drawScope, half);
                        drawScope.getDrawContext().getTransform().translate(left, top);
                        try {
                            DrawFacade.drawPath(drawScope, selectedStyle, ColorUtils.toColor(markerStyles.selected), 1.0f, DrawFacade.stroke(DrawFacade.toPx(drawScope, 1)));
                        } finally {
                            drawScope.getDrawContext().getTransform().translate(-left, -top);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
