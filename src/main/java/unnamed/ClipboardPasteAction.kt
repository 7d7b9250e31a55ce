/*
 * Implements three editor commands over a shared ClipboardSession: running a selection action on
 * the selected text, cutting the selection to the clipboard, and pasting clipboard text with its
 * styles. Cut and paste both rebuild the whole value from the text before and after the selection,
 * hand it to onValueChange with a collapsed cursor, clear the selection type and set
 * state.changed. Paste rebuilds style ranges by reading each matching Annotation span as a base64
 * Parcel of marker-tagged fields; other spans are dropped.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import java.util.ArrayList

class ClipboardPasteAction(private val session: ClipboardSession) {

    /**
     * Syncs session state before reading the selection, then returns quietly if there is no
     * selection or no action handler. Empty text or a collapsed range also does nothing; otherwise
     * a SelectionActionTask is launched through the handler's context.
     */
    suspend fun runSelectionAction() {
        with(session) {
            syncState()
            val pair = ClipboardSession.selectedTextWithRange(session) ?: return
            val text = pair.first as String
            val range = (pair.second as SelectionRange).packed
            val handler = actionHandler ?: return
            if (text.length != 0 && !SelectionRange.isCollapsed(range)) {
                val task = SelectionActionTask(handler, text, range, null, 4)
                TextHelpers.runWithContext(handler.context, SelectionActionRunner(handler, task, null))
            }
        }
    }

    suspend fun cutSelection() {
        with(session) {
            val selection = currentValue().selection
            // Does nothing for a collapsed selection or a field that is not editable.
            if (!SelectionRange.isCollapsed(selection) && editable()) {
                val selectedText = TextHelpers.selectedText(currentValue())

                // The remaining text is before plus after, which drops the selected part. The
                // cursor lands at the selection's lower end, so cutting 2..5 from "abcdefg" leaves
                // "abfg" with the cursor at 2.
                val before = TextHelpers.textBeforeSelection(currentValue(), currentValue().annotatedText.text.length)
                val after = TextHelpers.textAfterSelection(currentValue(), currentValue().annotatedText.text.length)

                val builder = AnnotatedStringBuilder(before)
                builder.append(after)
                val merged = builder.build()

                val cursorPos = SelectionRange.min(selection)
                onValueChange.invoke(ClipboardSession.createValue(merged, Matrix2.rangeOf(cursorPos, cursorPos)))
                setSelectionType(SelectionType.None)
                state.changed = true

                // The clipboard is written only after the text change. With no clipboard access
                // attached the text is still removed, but nothing is copied.
                val target = clipboardAccess
                if (target != null) {
                    val content = ClipHelpers.toClipContent(selectedText)
                    (target as AndroidClipboard).setClip(content)
                }
            }
        }
    }

    suspend fun pasteAnnotated() {
        with(session) {
            // Returns without change when there is no clipboard access, no primary clip, no first
            // item, or an item without text; only item 0 is read.
            val hostView = clipboardAccess ?: return
            val clipboard = (hostView as AndroidClipboard).platform.manager()
            val clip = clipboard.getPrimaryClip() ?: return
            val content = ClipContent(clip)
            val item = content.clipData.getItemAt(0) ?: return
            val pasted = item.getText() ?: return

            // Spanned text keeps styles only through Annotation spans whose key is the SpanStyle
            // key. Text that is not Spanned becomes an unstyled StyledText.
            val annotated = if (pasted is Spanned) {
                val annotations = pasted.getSpans(0, pasted.length, Annotation::class.java)
                val ranges = ArrayList<StyleRange>()
                for (i in 0 until annotations.size) {
                    val annotation = annotations[i]
                    if (annotation.key == "androidx.compose.text.SpanStyle") {
                        val start = pasted.getSpanStart(annotation)
                        val end = pasted.getSpanEnd(annotation)
                        val b64 = annotation.value
                        val decoder = ParcelDecoder()
                        val parcel = Parcel.obtain()
                        decoder.parcel = parcel
                        // Flag 0 selects the default Base64 alphabet. Unmarshall leaves the read
                        // position at the end, so it is reset to 0 before the field loop.
                        val raw = Base64.decode(b64, 0)
                        parcel.unmarshall(raw, 0, raw.size)
                        parcel.setDataPosition(0)

                        // Fields absent from the data keep these unspecified or null defaults.
                        var color = Color2.unspecified
                        var fontSize = FontUnit.unspecified
                        var bgColor = Color2.unspecified
                        var fontWeight: IntWrapper? = null
                        var fontStyle: StyleFlag? = null
                        var textDecoration: SynthesisFlag? = null
                        var fontFamily: String? = null
                        var letterSpacing = FontUnit.unspecified
                        var baselineShift: FloatWrapper? = null
                        var textGeometric: FloatPairWrapper? = null
                        var localeList: IntPairWrapper? = null
                        var shadow: ColorStops? = null

                        // Each field is a marker byte followed by its value; unknown markers are skipped.
                        while (true) {
                            // One byte or less cannot hold a marker plus a value, so decoding
                            // stops here. Each branch below also stops when fewer bytes remain
                            // than its value needs, and fields read so far are kept.
                            if (parcel.dataAvail() <= 1) break
                            val marker = parcel.readByte()
                            if (marker.toInt() == 1) {
                                if (parcel.dataAvail() >= 8) {
                                    color = decoder.decodeColor()
                                } else break
                            } else if (marker.toInt() == 2) {
                                if (parcel.dataAvail() >= 5) {
                                    fontSize = decoder.decodeUnit()
                                } else break
                            } else if (marker.toInt() == 3) {
                                if (parcel.dataAvail() >= 4) {
                                    fontWeight = IntWrapper(parcel.readInt())
                                } else break
                            } else if (marker.toInt() == 4) {
                                if (parcel.dataAvail() >= 1) {
                                    val b = parcel.readByte()
                                    // Any byte other than 1 is taken as 0.
                                    fontStyle = StyleFlag(if (b.toInt() == 1) 1 else 0)
                                } else break
                            } else if (marker.toInt() == 5) {
                                if (parcel.dataAvail() >= 1) {
                                    val v = parcel.readByte().toInt()
                                    textDecoration = SynthesisFlag(
                                        when (v) {
                                            1 -> 65535
                                            3 -> 2
                                            2 -> 1
                                            else -> 0
                                        }
                                    )
                                } else break
                            } else if (marker.toInt() == 6) {
                                fontFamily = parcel.readString()
                            } else if (marker.toInt() == 7) {
                                if (parcel.dataAvail() >= 5) {
                                    letterSpacing = decoder.decodeUnit()
                                } else break
                            } else if (marker.toInt() == 8) {
                                if (parcel.dataAvail() >= 4) {
                                    baselineShift = FloatWrapper(parcel.readFloat())
                                } else break
                            } else if (marker.toInt() == 9) {
                                if (parcel.dataAvail() >= 8) {
                                    val scaleX = parcel.readFloat()
                                    val skewX = parcel.readFloat()
                                    textGeometric = FloatPairWrapper(scaleX, skewX)
                                } else break
                            } else if (marker.toInt() == 10) {
                                if (parcel.dataAvail() >= 8) {
                                    bgColor = decoder.decodeColor()
                                } else break
                            } else if (marker.toInt() == 11) {
                                // Bit 2 selects lineThrough and bit 1 selects underline. With both
                                // set their masks are ORed, so flags 3 gives one wrapper holding
                                // both masks, and flags 0 gives none.
                                if (parcel.dataAvail() < 4) break
                                val flags = parcel.readInt()
                                val hasFirst = (flags and 2) != 0
                                val hasSecond = (flags and 1) != 0
                                val first = IntPairWrapper.lineThrough
                                val second = IntPairWrapper.underline
                                localeList = if (hasFirst && hasSecond) {
                                    val all = listOf(first, second)
                                    var combined = 0
                                    for (item in all) combined = combined or item.mask
                                    IntPairWrapper(combined)
                                } else if (hasFirst) {
                                    first
                                } else if (hasSecond) {
                                    second
                                } else {
                                    IntPairWrapper.none
                                }
                            } else if (marker.toInt() == 12) {
                                // Needs 20 bytes: an 8-byte color plus three floats. The first two
                                // floats are packed into one Long, the first in the high 32 bits
                                // and the second in the low 32; the mask keeps the second value's
                                // sign bit from spreading into the high half.
                                if (parcel.dataAvail() >= 20) {
                                    val stopsA = decoder.decodeColor()
                                    val stopsB = parcel.readFloat()
                                    val stopsC = parcel.readFloat()
                                    val stopsD = parcel.readFloat()
                                    val stopsCombined = (stopsB.toRawBits().toLong() shl 32) or (stopsC.toRawBits().toLong() and 4294967295)
                                    shadow = ColorStops(stopsA, stopsCombined, stopsD)
                                } else break
                            }
                        }
                        // Every matching annotation yields one StyleRange over its span, even when
                        // no field was decoded.
                        ranges.add(StyleRange(AnnotatedRange(color, fontSize, fontWeight, fontStyle, textDecoration, null, fontFamily, letterSpacing, baselineShift, textGeometric, null, bgColor, localeList, shadow, 49152), start, end))
                    }
                }
                // A null list, not an empty one, is passed when no annotation matched.
                StyledText(if (ranges.isEmpty()) null else ranges, pasted.toString())
            } else {
                StyledText(pasted.toString())
            }

            // A field that is not editable is left untouched even though the clipboard was read.
            if (editable()) {
                val before = TextHelpers.textBeforeSelection(currentValue(), currentValue().annotatedText.text.length)
                val builder = AnnotatedStringBuilder(before)
                builder.append(annotated)
                val withPasted = builder.build()

                val after = TextHelpers.textAfterSelection(currentValue(), currentValue().annotatedText.text.length)
                val builder2 = AnnotatedStringBuilder(withPasted)
                builder2.append(after)
                val result = builder2.build()

                // The cursor moves to just after the inserted text. With selection 3..7 and pasted
                // "abc", the result is the text before 3, then "abc", then the text after, and the
                // cursor lands at 6.
                val cursorPos = SelectionRange.min(currentValue().selection) + annotated.text.length
                onValueChange.invoke(ClipboardSession.createValue(result, Matrix2.rangeOf(cursorPos, cursorPos)))
                setSelectionType(SelectionType.None)
                state.changed = true
            }
        }
    }
}
