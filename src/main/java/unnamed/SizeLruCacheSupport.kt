package unnamed

import android.graphics.Bitmap

/** Key of the text-layout cache (SizeLruCache kind 1): the style parts a layout was made with. */
class StyleKey(@JvmField val parts: List<StylePart>)

/** One part of a StyleKey: the font it is drawn in. */
class StylePart(@JvmField val font: StyleFont)

/** The font of a StylePart, known by name. */
class StyleFont(@JvmField val name: String)

/** Value of the text-layout cache: the laid-out lines. */
class CalcResult(@JvmField val lines: ArrayList<LineSpec>)

/** One laid-out line: the text spans drawn on it. */
class LineSpec(@JvmField val spans: ArrayList<PaintedTextSpec>)

/** Key of the bitmap cache (SizeLruCache kind 2). */
class BitmapKey

/** Value of the bitmap cache: the drawn bitmap. */
class BitmapEntry(@JvmField val bitmap: Bitmap)
