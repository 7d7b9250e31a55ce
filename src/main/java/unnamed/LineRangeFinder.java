/*
 * Finds paragraph ranges in the text returned by n(). b gives the next paragraph at or after an
 * index, s gives the previous one ending at or before it, and both return l(start, end) or null
 * when none exists.
 */
package unnamed;

public final class LineRangeFinder extends i1
{
    public static LineRangeFinder instance;

    // True when the text at index ends a paragraph
    public final boolean t(int index)
    {
        if (index <= 0 || n().charAt(index - 1) == '\n')
        {
            return false;
        }
        return index == n().length() || n().charAt(index) == '\n';
    }

    @Override
    public final int[] b(int index)
    {
        int length = n().length();
        if (length <= 0 || index >= length)
        {
            return null;
        }
        if (index < 0)
        {
            index = 0;
        }
        // Skips newline characters so the range starts on text; in "a\n\nb", starting from 1 moves
        // the index to 3.
        while (index < length && n().charAt(index) == '\n' && (n().charAt(index) == '\n' || (index != 0 && n().charAt(index - 1) != '\n')))
        {
            index++;
        }
        if (index >= length)
        {
            return null;
        }
        int i = index + 1;
        // The end is pushed forward until t reports a paragraph end; from 3 in "a\n\nb", t(4) is
        // true because 4 equals the length, which gives l(3, 4).
        while (i < length && !t(i))
        {
            i++;
        }
        return l(index, i);
    }

    @Override
    public final int[] s(int index)
    {
        int length = n().length();
        if (length <= 0 || index <= 0)
        {
            return null;
        }
        if (index > length)
        {
            index = length;
        }
        // Steps back over newlines until a paragraph end is reached; in "a\n\nb", s(3) moves back
        // to 1.
        while (index > 0 && n().charAt(index - 1) == '\n' && !t(index))
        {
            index--;
        }
        if (index <= 0)
        {
            return null;
        }
        int i = index - 1;
        // The start moves back to the first character after a newline, or to 0; for that example
        // this gives l(0, 1).
        while (i > 0 && (n().charAt(i) == '\n' || (i != 0 && n().charAt(i - 1) != '\n')))
        {
            i--;
        }
        return l(i, index);
    }
}
