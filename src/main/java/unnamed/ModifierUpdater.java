/*
 * Acts on a shared LayoutHelper in one of three ways, selected by kind. Kind 0 adds a copy of the
 * current text layout to the given list and reports whether one existed. Kind 1 stores substitute
 * text: the first time it creates the helper's substitution and paragraph cache, and after that it
 * refreshes that cache, then invalidates semantics, measurement and draw. Any other kind passes
 * the substitution to onSubstitution and sets whether it is showing.
 */
package unnamed;

import java.util.List;

public final class ModifierUpdater implements Function1 {

    public final int kind;
    public final LayoutHelper owner;

    public ModifierUpdater(LayoutHelper layoutHelper, int kind) {
        this.kind = kind;
        this.owner = layoutHelper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                LayoutHelper helper = this.owner;
                // With no layout result, nothing is added and false is returned.
                TextLayoutBlock current = helper.getLayoutCache().layoutResult;
                TextLayoutBlock block;
                if (current != null) {
                    LayoutInput input = current.input;
                    // The copy keeps every input field except the style, which becomes the
                    // helper's textStyle passed through withColor with Color.DEFAULT; paragraph
                    // and size are reused, so no new layout is run.
                    TextLayoutBlock copied = new TextLayoutBlock(new LayoutInput(input.text,
                            TextStyle.withColor(helper.textStyle, Color.DEFAULT, 0L, null, null, 0L, 0, 0L, 16777214),
                            input.placeholders, input.maxLines, input.softWrap, input.overflow, input.density,
                            input.layoutDirection, input.fontResolver, input.constraints), current.paragraph, current.size);
                    list.add(copied);
                    block = copied;
                } else {
                    block = null;
                }
                return Boolean.valueOf(block != null);
            }
            case 1: {
                AnnotatedString text = (AnnotatedString) obj;
                LayoutHelper helper = this.owner;
                TextSubstitution substitution = helper.substitution;
                EmptyList emptyList = EmptyList.INSTANCE;
                if (substitution != null) {
                    // Equal text leaves the cache untouched, but the invalidation below still
                    // runs.
                    if (!CoreUtils.areEqual(text, substitution.substitute)) {
                        substitution.substitute = text;
                        ParagraphCache cache = substitution.layoutCache;
                        if (cache != null) {
                            TextStyle textStyle = helper.textStyle;
                            FontResolver fontResolver = helper.fontResolver;
                            int overflow = helper.overflow;
                            boolean softWrap = helper.softWrap;
                            int maxLines = helper.maxLines;
                            int minLines = helper.minLines;
                            cache.text = text;
                            // The comparison uses the old cached style, before it is replaced.
                            boolean sameLayout = textStyle.sameLayoutAs(cache.style);
                            cache.style = textStyle;
                            if (!sameLayout) {
                                // A style that changes layout shifts the flags and drops cached
                                // results here, and the general reset below shifts them again;
                                // flags 1 become 4 and then (4 << 2) | 2 = 18, while an unchanged
                                // layout gives (1 << 2) | 2 = 6.
                                cache.flags <<= 2;
                                cache.intrinsics = null;
                                cache.layoutResult = null;
                                cache.cachedWidth = -1;
                                cache.cachedHeight = -1;
                            }
                            cache.fontResolver = fontResolver;
                            cache.overflow = overflow;
                            cache.softWrap = softWrap;
                            cache.maxLines = maxLines;
                            cache.minLines = minLines;
                            cache.placeholders = emptyList;
                            // Because the text has changed, the cached intrinsics, layout and size
                            // are cleared every time this branch runs.
                            cache.flags = cache.flags << 2 | 2;
                            cache.intrinsics = null;
                            cache.layoutResult = null;
                            cache.cachedWidth = -1;
                            cache.cachedHeight = -1;
                        }
                    }
                } else {
                    // The first call creates the substitution from the original and new text, with
                    // a cache built from the helper's current settings, empty placeholders and the
                    // density of the existing layout cache.
                    TextSubstitution created = new TextSubstitution(helper.originalText, text);
                    ParagraphCache cache = new ParagraphCache(text, helper.textStyle, helper.fontResolver, helper.overflow,
                            helper.softWrap, helper.maxLines, helper.minLines, emptyList);
                    cache.setDensity(helper.getLayoutCache().density);
                    created.layoutCache = cache;
                    helper.substitution = created;
                }
                // Every kind 1 call invalidates and returns true, whether or not the text changed.
                CoreUtils.invalidateSemantics(helper);
                NodeInvalidation.invalidateMeasurement(helper);
                NodeInvalidation.invalidateDraw(helper);
                return Boolean.TRUE;
            }
            default: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                LayoutHelper helper = this.owner;
                TextSubstitution substitution = helper.substitution;
                boolean handled = false;
                if (substitution != null) {
                    Function1 onSubstitution = helper.onSubstitution;
                    if (onSubstitution != null) {
                        onSubstitution.invoke(substitution);
                    }
                    // Re-read after the callback, so showing is set on whatever substitution the
                    // helper holds at that point and skipped if it has become null.
                    TextSubstitution current = helper.substitution;
                    if (current != null) {
                        current.showing = booleanValue;
                    }
                    CoreUtils.invalidateSemantics(helper);
                    NodeInvalidation.invalidateMeasurement(helper);
                    NodeInvalidation.invalidateDraw(helper);
                    handled = true;
                }
                // Without a substitution, nothing is invalidated and false is returned.
                return Boolean.valueOf(handled);
            }
        }
    }
}
