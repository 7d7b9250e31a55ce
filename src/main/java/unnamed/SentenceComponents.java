/*
 * Jetpack Compose pieces for a sentence screen: a clickable heading row, a sentence card built
 * from two JSON objects, markup-stripped text, an animated row of tags, text with tappable
 * highlighted ranges, three pulsing dots and a banner surface. Each composable follows the same
 * restart-group pattern. It folds changed arguments into dirty bits and skips when nothing changed
 * and the composer allows skipping. Otherwise it emits layout nodes. Finally it gives the restart
 * scope an update object that carries the same arguments. Remembered values are created only when
 * the slot reads ComposerCompanion.Empty or a tracked input changed.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import org.json.JSONObject;

public abstract class SentenceComponents {
   /**
    * Font family that the sentence card and HighlightedText use for their text styles.
    */
   public static final FontFamily defaultScope = TextDefaults.defaultScope;

   public static final void Heading(String text, Action onClick, Composer composer, int changed) {
      composer.startRestartGroup(2056352842);
      // Each argument adds 4 when it changed and 2 when it did not (32/16 for onClick). With
      // changed = 0 and both arguments the same, dirty is 2|16 = 18, so the mask 0x13 gives 18 and
      // the body is skipped. A changed text gives 4|16, which masks to 16, so the body runs again.
      int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
      if ((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         composer.startReplaceGroup(1849434622);
         Object remembered = composer.rememberedValue();
         // Reads the remembered slot and falls back to FloatHashing.createRef(composer) while the
         // slot is still empty.
         MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == ComposerCompanion.Empty ? FloatHashing.createRef(composer) : remembered);
         composer.endReplaceGroup();
         // The full-width row becomes clickable with onClick, using that interaction source and
         // ClickRole(0).
         Modifier clickable = CallUiUtils.composeResultWithDefaults(fillWidth, interactionSource, null, false, null, new ClickRole(0), onClick, 12);
         Alignment.Vertical centerVertically = Alignments.centerVertically;
         MeasurePolicy rowPolicy = LayoutPolicies.rowPolicy(Arrangements.spacedBy(8), centerVertically, composer, 54);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierUtils.materialize(composer, clickable);
         Function0 constructor = ComposeNodeKeys.constructor;
         composer.startReusableNode();
         // On first composition a new layout node is created. On recomposition the existing node
         // is reused, and the setters below refresh its measure policy, locals, key hash and
         // modifier.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposerHelper.setNodeValue(ComposeNodeKeys.setMeasurePolicy, composer, rowPolicy);
         ComposerHelper.setNodeValue(ComposeNodeKeys.setLocalMap, composer, localMap);
         Integer boxedKeyHash = keyHash;
         ComposerHelper.setNodeValue(ComposeNodeKeys.setCompositeKeyHash, composer, boxedKeyHash);
         ComposerHelper.setNodeInit(composer, ComposeNodeKeys.setInitializer);
         ComposerHelper.setNodeValue(ComposeNodeKeys.setModifier, composer, materialized);
         TextStyle style = TextDefaults.textStyle(15, null, null, composer, 3078, 6);
         // The text's own change bits (dirty & 0xe) are forwarded, so the child can skip when only
         // onClick changed.
         TextRenderer.renderText(text, null, Theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe, 0, 131066);
         IconComposable.show(ColorUtils.painterResource(2131165345, composer, 0), null, SizeModifiers.size(modifier, 16), Theme.iconTint, composer, 440);
         composer.endNode();
      }

      // A null scope means nothing needs to restart this group. Otherwise the update object holds
      // text, onClick and changed so that the heading can recompose on its own.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new HeadingUpdate(text, onClick, changed, 0));
      }
   }

   public static final void SentenceDetails(JSONObject primary, JSONObject fallback, Composer composer, int changed) {
      composer.startRestartGroup(1601375923);
      int dirty;
      // The composer compares primary only when the caller has not already supplied its bits in
      // changed & 6. The same applies to fallback under changed & 0x30 below.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changedInstance(primary) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(fallback) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The sentence prefers primary's original_sentence. Next it tries fallback's
         // original_sentence, then fallback's content. The result is passed through replaceText
         // with "**" and "", then trimmed.
         String sentence = StringUtils.trimmed(NumberParser.replaceText(firstNonBlank(primary, fallback, "original_sentence", "original_sentence", "content"), "**", ""))
               .toString();
         String translation = firstNonBlank(primary, fallback, "chinese_translation", "chinese_translation");
         String audioUrl = firstNonBlank(primary, fallback, "audio_url", "audio_url");
         List functions;
         // Primary's functions list is kept only when it is non-empty. An empty list or a null
         // primary falls back to the list from fallback.
         if (primary != null) {
            functions = JsonUtils.getStringList("functions", primary);
            if (functions.isEmpty()) {
               functions = null;
            }

            if (functions == null) {
               functions = JsonUtils.getStringList("functions", fallback);
            }
         } else {
            functions = JsonUtils.getStringList("functions", fallback);
         }

         // Every entry is trimmed, and the loop below drops any that became empty. For example, ["
         // a ", "  ", "b"] becomes ["a", "b"].
         ArrayList trimmedFunctions = new ArrayList<>(CollectionUtils.sizeOrDefault(functions));
         Iterator iterator = functions.iterator();
         while (iterator.hasNext()) {
            trimmedFunctions.add(StringUtils.trimmed((String) iterator.next()).toString());
         }

         ArrayList nonEmptyFunctions = new ArrayList<>();
         int size = trimmedFunctions.size();
         int index = 0;
         while (index < size) {
            Object function = trimmedFunctions.get(index);
            index++;
            if (((String) function).length() > 0) {
               nonEmptyFunctions.add(function);
            }
         }

         // The join transform is created once per call site and reused. The kept entries are
         // joined with two spaces.
         composer.startReplaceGroup(1849434622);
         Object transformValue = composer.rememberedValue();
         if (transformValue == ComposerCompanion.Empty) {
            transformValue = new MultiActionFunction(21);
            composer.updateRememberedValue(transformValue);
         }

         Function1 transform = (Function1) transformValue;
         composer.endReplaceGroup();
         String functionText = CollectionHelpers.joinToString(nonEmptyFunctions, "  ", null, null, transform, 30);
         // The footer row is shown when there are functions or an audio link.
         int hasFooter;
         if (functionText.length() > 0 || !StringUtils.isBlank(audioUrl)) {
            hasFooter = 1;
         } else {
            hasFooter = 0;
         }

         Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(8);
         Alignment.Horizontal start = Alignments.start;
         MeasurePolicy columnPolicy = ComposeDefaults.columnArrangement(spacing, start, composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier materialized = ModifierUtils.materialize(composer, modifier);
         Function0 constructor = ComposeNodeKeys.constructor;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
         ComposerHelper.setNodeValue(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocalMap = ComposeNodeKeys.setLocalMap;
         ComposerHelper.setNodeValue(setLocalMap, composer, localMap);
         Integer boxedKeyHash = keyHash;
         NodeSetter setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
         ComposerHelper.setNodeValue(setCompositeKeyHash, composer, boxedKeyHash);
         NodeInitializer setInitializer = ComposeNodeKeys.setInitializer;
         ComposerHelper.setNodeInit(composer, setInitializer);
         NodeSetter setModifier = ComposeNodeKeys.setModifier;
         ComposerHelper.setNodeValue(setModifier, composer, materialized);
         TextStyle labelStyle = TextDefaults.textStyle(15, null, null, composer, 3078, 6);
         // Fixed label shown above the card.
         TextRenderer.renderText("\u82f1\u6587\u539f\u53e5\uff1a", null, Theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
               composer, 6, 0, 131066);
         Modifier card = CoroutineLauncher.clickable(SizeModifiers.fillMaxWidth(modifier, 1.0F), Theme.surface, new RoundedShape(12));
         float horizontal = 16;
         float vertical = 20;
         // The card's bottom padding shrinks to 12 when the 44-high footer row follows, and stays
         // at 20 when there is no footer.
         Modifier paddedCard = ModifierUtils.paddingEach(card, horizontal, vertical, horizontal, hasFooter != 0 ? 12 : vertical);
         MeasurePolicy cardPolicy = ComposeDefaults.columnArrangement(Arrangements.Top, start, composer, 0);
         int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier cardMaterialized = ModifierUtils.materialize(composer, paddedCard);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposerHelper.setNodeValue(setMeasurePolicy, composer, cardPolicy);
         ComposerHelper.setNodeValue(setLocalMap, composer, cardLocalMap);
         // Nested nodes set their key hash and initializer through FloatHashing.setHashAndInit
         // rather than the two separate calls the outer column uses.
         FloatHashing.setHashAndInit(cardKeyHash, composer, setCompositeKeyHash, composer, setInitializer);
         ComposerHelper.setNodeValue(setModifier, composer, cardMaterialized);
         TextStyle sentenceStyle = TextDefaults.textStyle(15, null, SentenceComponents.defaultScope, composer, 3462, 2);
         TextRenderer.renderText(sentence, null, Theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sentenceStyle, composer, 0, 0, 131066);
         FlowBuilders.Spacer(composer, SizeModifiers.height(modifier, 12));
         TextStyle translationStyle = TextDefaults.textStyle(13, null, null, composer, 3078, 6);
         long textTertiary = Theme.textTertiary;
         TextRenderer.renderText(translation, null, textTertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, translationStyle, composer, 0, 0, 131066);
         // The footer is wrapped in its own replace group, so showing or hiding it does not move
         // the slots that follow.
         composer.startReplaceGroup(871526344);
         if (hasFooter != 0) {
            Modifier footer = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 44);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = LayoutPolicies.rowPolicy(Arrangements.Start, centerVertically, composer, 48);
            int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ModifierUtils.materialize(composer, footer);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposerHelper.setNodeValue(setMeasurePolicy, composer, rowPolicy);
            ComposerHelper.setNodeValue(setLocalMap, composer, footerLocalMap);
            FloatHashing.setHashAndInit(footerKeyHash, composer, setCompositeKeyHash, composer, setInitializer);
            ComposerHelper.setNodeValue(setModifier, composer, footerMaterialized);
            if (!(1.0F > 0.0)) {
               InlineMarker.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }

            // The function text gets weight 1, so it takes the row's leftover width beside the
            // audio anchor.
            TextRenderer.renderText(functionText, new WeightModifier(1.0F, true), textTertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                  TextDefaults.textStyle(13, null, null, composer, 3078, 6), composer, 0, 0, 131064);
            composer.startReplaceGroup(-483912021);
            // The audio anchor is emitted only for a non-blank URL. Its inner replace group keeps
            // the slot layout stable whichever way this goes.
            if (!StringUtils.isBlank(audioUrl)) {
               ComposerHelper.renderAnchor(audioUrl, sentence, true, false, composer, 384, 8);
            }

            composer.endReplaceGroup();
            composer.endNode();
         }

         // Closes what is still open at this point: the footer replace group, the card node and
         // the outer column node.
         ComposerSteps.endAll(composer, false, true, true);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The update object carries changed along with both JSON objects, so the card can be
         // recomposed with the same inputs.
         scope.updateScope(new DeferredCall(changed, 6, primary, fallback));
      }
   }

   // Returns the first non-blank value: the primary key in the primary object, else the fallback keys in the fallback object.
   public static final String firstNonBlank(JSONObject primary, JSONObject fallback, String primaryKey, String... fallbackKeys) {
      String found = null;
      // A null primary skips straight to the fallback keys. A missing key reads as "" and, like a
      // blank value, falls through.
      if (primary != null) {
         String value = JsonUtils.getString(primaryKey, "", primary);
         if (value != null) {
            if (StringUtils.isBlank(value)) {
               value = null;
            }

            if (value != null) {
               return value;
            }
         }
      }

      // Fallback keys are tried in order, and the first non-blank value wins. For example, primary
      // {"a": "  "} with fallback {"a": "x"} returns "x".
      for (String key : fallbackKeys) {
         String value = JsonUtils.getString(key, "", fallback);
         if (StringUtils.isBlank(value)) {
            value = null;
         }

         if (value != null) {
            found = value;
            break;
         }
      }

      // Returns "" rather than null when no key produced a value, so callers can use the result
      // directly.
      if (found == null) {
         return "";
      }

      return found;
   }

   public static final void WordHighlightText(String text, Modifier modifier, int mode, Composer composer, int changed) {
      composer.startRestartGroup(323345225);
      Modifier usedModifier;
      // The constant 0xdb0 supplies the mask bits 0x10, 0x80 and 0x400. Skipping therefore also
      // needs text unchanged (bit 2), bit 0x2000 from changed and bit 1 clear.
      if ((((composer.changed(text) ? 4 : 2) | changed | 0xdb0) & 0x2493) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      } else {
         String stripped = TranscriptTextParser.stripMarkup(text, false);
         Pattern pattern = Pattern.compile("</?en-word[^>]*>");
         // Removes every opening or closing en-word tag, including any attributes, from the
         // stripped text. For example, "a <en-word x>b</en-word>" becomes "a b" before trimming.
         String withoutTags = pattern.matcher(stripped).replaceAll("");
         String trimmed = StringUtils.trimmed(withoutTags).toString();
         usedModifier = ModifierCompanion.INSTANCE;
         CoreHelpers.transcriptText(trimmed, usedModifier, false, mode, 0L, 0L, null, false, null, composer, 28080, 992);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new WordHighlightTextUpdate(text, usedModifier, mode, changed));
      }
   }

   public static final void TagRow(List items, ValueKey onSelect, Composer composer, int changed) {
      composer.startRestartGroup(-1082766320);
      if ((((composer.changedInstance(items) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The lambda key is remembered here and passed into the tag content below.
         ValueKey lambdaKey = FlowBuilders.rememberLambdaKey(composer);
         // Tags whose label is blank are dropped before the visibility check.
         ArrayList visibleItems = new ArrayList<>();
         Iterator iterator = items.iterator();
         while (iterator.hasNext()) {
            Object item = iterator.next();
            if (!StringUtils.isBlank(((TagItem) item).label)) {
               visibleItems.add(item);
            }
         }

         composer.startReplaceGroup(1849434622);
         Object stateValue = composer.rememberedValue();
         Object empty = ComposerCompanion.Empty;
         if (stateValue == empty) {
            // The state is seeded once, with the first filtered list. Later lists reach it only
            // through the setValue below.
            stateValue = AppHelpers.createMutableState(visibleItems);
            composer.updateRememberedValue(stateValue);
         }

         MutableState state = (MutableState) stateValue;
         composer.endReplaceGroup();
         // Keep the last non-empty list so the exit animation still has content to show.
         if (!visibleItems.isEmpty()) {
            state.setValue(visibleItems);
         }

         // Visibility follows the current list, while the content lambda receives both that list
         // and the remembered state.
         boolean visible = !visibleItems.isEmpty();
         EnterTransition fadeIn = Padding.fadeIn(AnimationSpecs2.defaultTweenSpec(), 2);
         FiniteAnimationSpec expandSpec = AnimationSpecs2.defaultTweenSpec();
         composer.startReplaceGroup(1849434622);
         Object expandValue = composer.rememberedValue();
         // Expand and shrink each remember their own SizeLambda(22), so the sizing functions are
         // not rebuilt on recomposition.
         if (expandValue == empty) {
            expandValue = new SizeLambda(22);
            composer.updateRememberedValue(expandValue);
         }

         Function1 expandSize = (Function1) expandValue;
         composer.endReplaceGroup();
         // Items enter by fading in together with expanding, and leave by fading out together with
         // shrinking. All four use the default tween spec.
         EnterTransition enter = fadeIn.plus(Padding.expandIn(expandSpec, expandSize));
         ExitTransition fadeOut = Padding.fadeOut(AnimationSpecs2.defaultTweenSpec(), 2);
         FiniteAnimationSpec shrinkSpec = AnimationSpecs2.defaultTweenSpec();
         composer.startReplaceGroup(1849434622);
         Object shrinkValue = composer.rememberedValue();
         if (shrinkValue == empty) {
            shrinkValue = new SizeLambda(22);
            composer.updateRememberedValue(shrinkValue);
         }

         Function1 shrinkSize = (Function1) shrinkValue;
         composer.endReplaceGroup();
         BoxContainer.animatedVisibility(visible, null, enter, fadeOut.plus(Padding.shrinkOut(shrinkSpec, shrinkSize)), null,
               LambdaFactory.composableLambda(-849817544, new FilterContent(visibleItems, state, lambdaKey, onSelect), composer), composer, 196608, 18);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DeferredUpdate(changed, 4, items, onSelect));
      }
   }

   public static final void HighlightedText(String text, long highlightColor, Composer composer, int changed) {
      composer.startRestartGroup(-1199692453);
      int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(highlightColor) ? 32 : 16);
      if ((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }

         composer.endDefaults();
         composer.startReplaceGroup(5004770);
         int textDirty = dirty & 0xe;
         // A text dirty value of 4 means the text changed since the last composition. This forces
         // the segments to be rebuilt even though a value is already remembered.
         int textChanged = textDirty == 4 ? 1 : 0;
         Object segmentsValue = composer.rememberedValue();
         Object empty = ComposerCompanion.Empty;
         if (textChanged != 0 || segmentsValue == empty) {
            SnapshotMutationPolicy policy = SnapshotFactory.policy;
            Object emptyRange = IntRange.Companion.getEMPTY();
            // lastIndex is length - 1, so the range covers every character index. Empty text gives
            // 0..-1, an empty range, which yields no indices.
            int lastIndex = text.length() - 1;
            List indices = CollectionHelpers.toList(new IntRange(0, lastIndex));
            segmentsValue = SnapshotFactory.splitSegments(new CacheValue(text, indices), false);
            composer.updateRememberedValue(segmentsValue);
         }

         Iterable segments = (List) segmentsValue;
         Object joinValue = ComposerSteps.endThenStartGroup(1849434622, composer, false);
         if (joinValue == empty) {
            joinValue = new MultiActionFunction(22);
            composer.updateRememberedValue(joinValue);
         }

         Function1 segmentText = (Function1) joinValue;
         composer.endReplaceGroup();
         // The visible text joins the segments with no separator, using the remembered transform.
         String visibleText = CollectionHelpers.joinToString(segments, "", null, null, segmentText, 30);
         composer.startReplaceGroup(5004770);
         int textChangedForRanges = textDirty == 4 ? 1 : 0;
         Object rangesValue = composer.rememberedValue();
         if (textChangedForRanges != 0 || rangesValue == empty) {
            // Character ranges of the highlighted, non-empty segments within the joined text.
            ArrayList rangeList = new ArrayList<>();
            rangesValue = rangeList;
            int start = 0;
            for (HighlightSegment segment : (Iterable<HighlightSegment>) segments) {
               // end advances by each segment's text length. For example, segments "ab" (plain),
               // "cd" (highlighted) and "" (highlighted) give RangeUtils.until(2, 4) for "cd", and
               // the empty segment adds nothing.
               int end = segment.text.length() + start;
               IntRange range;
               if (segment.highlighted && segment.text.length() > 0) {
                  range = RangeUtils.until(start, end);
               } else {
                  range = null;
               }

               if (range != null) {
                  rangeList.add(range);
               }

               // start moves past every segment, highlighted or not, so later ranges keep their
               // offsets.
               start = end;
            }

            composer.updateRememberedValue(rangesValue);
         }

         List ranges = (List) rangesValue;
         Object selectionValue = ComposerSteps.endThenStartGroup(1849434622, composer, false);
         if (selectionValue == empty) {
            // The selection begins as null and is shared with the tap handler and the layout
            // callback.
            selectionValue = AppHelpers.createMutableState(null);
            composer.updateRememberedValue(selectionValue);
         }

         MutableState selection = (MutableState) selectionValue;
         composer.endReplaceGroup();
         Modifier fillWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
         composer.startReplaceGroup(-1224400529);
         // Highlight color counts as changed when its dirty bits read 32. When ((dirty & 0x70) ^
         // 0x30) > 32, the bits are not conclusive, so the composer is asked directly. Any change
         // to the text, ranges or color rebuilds the tap handler.
         boolean inputsChanged = composer.changed(visibleText) | composer.changedInstance(ranges)
               | ((dirty & 0x70 ^ 0x30) > 32 && composer.changed(highlightColor) || (dirty & 0x30) == 32);
         Object tapValue = composer.rememberedValue();
         if (inputsChanged || tapValue == empty) {
            // The handler captures the joined text, the ranges, the color and the selection state,
            // so it must be replaced whenever any of them changes.
            tapValue = new HighlightTapHandler(visibleText, ranges, highlightColor, selection, 1);
            composer.updateRememberedValue(tapValue);
         }

         Function2 tapHandler = (Function2) tapValue;
         composer.endReplaceGroup();
         Modifier tappable = PointerModifiers.pointerInput(fillWidth, tapHandler);
         FontFamily baseScope = TextDefaults.baseScope;
         TextStyle style = TextDefaults.textStyle(16, FontWeights.emphasis, SentenceComponents.defaultScope, composer, 3510, 0);
         long textPrimary = Theme.textPrimary;
         composer.startReplaceGroup(5004770);
         Object layoutValue = composer.rememberedValue();
         if (layoutValue == empty) {
            // The layout callback is created once and captures only the selection state, so it
            // never needs rebuilding.
            layoutValue = new StateCallback(selection, 5);
            composer.updateRememberedValue(layoutValue);
         }

         Function1 onTextLayout = (Function1) layoutValue;
         composer.endReplaceGroup();
         TextRenderer.renderText(visibleText, tappable, textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, onTextLayout, style, composer, 0, 1572864, 65528);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new HighlightedTextUpdate(changed, 0, highlightColor, text));
      }
   }

   public static final void LoadingDots(int changed, Composer composer) {
      composer.startRestartGroup(-805317906);
      // The loading dots take no arguments, so they skip only when changed is 0 and the composer
      // allows skipping.
      if (changed == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Drives the dots from a shared progress value that repeats every 1500 ms with linear
         // easing. The modulo 1.5 below matches the 1.5F passed here.
         TransitionState transition = AppHelpers.SliderWithState(AppHelpers.rememberScrollState("note-wait", composer, 0), 1.5F,
               AppUtils.createScroller(AppUtils.repeatable(1500, 2, Dispatchers2.linearEasing), 6), "note-wait-phase", composer, 29112, 0);
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier container = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 25);
         MeasurePolicy boxPolicy = Surface2.boxPolicy(Alignments.centerStart, false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierUtils.materialize(composer, container);
         Function0 constructor = ComposeNodeKeys.constructor;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
         ComposerHelper.setNodeValue(setMeasurePolicy, composer, boxPolicy);
         NodeSetter setLocalMap = ComposeNodeKeys.setLocalMap;
         ComposerHelper.setNodeValue(setLocalMap, composer, localMap);
         Integer boxedKeyHash = keyHash;
         NodeSetter setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
         ComposerHelper.setNodeValue(setCompositeKeyHash, composer, boxedKeyHash);
         NodeInitializer setInitializer = ComposeNodeKeys.setInitializer;
         ComposerHelper.setNodeInit(composer, setInitializer);
         NodeSetter setModifier = ComposeNodeKeys.setModifier;
         ComposerHelper.setNodeValue(setModifier, composer, materialized);
         MeasurePolicy rowPolicy = LayoutPolicies.rowPolicy(Arrangements.spacedBy((float) 4.5), Alignments.top, composer, 6);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ModifierUtils.materialize(composer, modifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposerHelper.setNodeValue(setMeasurePolicy, composer, rowPolicy);
         ComposerHelper.setNodeValue(setLocalMap, composer, rowLocalMap);
         FloatHashing.setHashAndInit(rowKeyHash, composer, setCompositeKeyHash, composer, setInitializer);
         ComposerHelper.setNodeValue(setModifier, composer, rowMaterialized);
         composer.startReplaceGroup(-228830729);
         for (int dot = 0; dot < 3; dot++) {
            // Each dot is offset by half a cycle step: a short rise followed by a longer smoothstep fade.
            float progress = ((Number) transition.progress.getValue()).floatValue();
            float duration = 0.25F;
            // Adding 1.5 keeps the dividend positive for progress ≥ 0, because Java's % keeps a
            // negative sign. At progress 0: dot 0 gives 0.25, dot 1 gives 1.25 and dot 2 gives
            // 0.75.
            float phase = (progress + 0.25F - dot * 0.5F + 1.5F) % 1.5F;
            float cyclePhase = phase;
            // Phases of 0.25 or more shift down by 0.25 and stretch over 0.65. For example, dot 2
            // at progress 0 has phase 0.5 and t ≈ 0.769.
            if (!(cyclePhase < 0.25F)) {
               phase -= 0.25F;
               duration = 0.65F;
            }

            float t = RangeUtils.coerceIn(phase / duration, 0.0F, 1.0F);
            // Smoothstep 3t² − 2t³ maps t from 0..1 onto 0..1. For t ≈ 0.769 it gives about 0.865,
            // and the flip below turns that into 0.135.
            float eased = (3.0F - t * 2.0F) * (t * t);
            if (!(cyclePhase < 0.25F)) {
               eased = 1.0F - eased;
            }

            // Alpha runs from 0.24 up to 0.52. For example, eased 0.135 gives about 0.278.
            Surface2.renderDot(CoroutineLauncher.clickable(SizeModifiers.size(modifier, 7), Color2.withAlpha(eased * 0.28F + 0.24F, Theme.textSecondary), ShapeDefaults.circle), composer, 0);
         }

         // Closes the dot replace group, the row node and the outer box node.
         ComposerSteps.endAll(composer, false, true, true);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new LoadingDotsUpdate(changed, 2));
      }
   }

   public static final void NoteBanner(int changed, int defaults, Composer composer, String text, boolean active) {
      composer.startRestartGroup(-641259780);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Bit 2 in defaults means active was omitted. It is then marked unchanged (0x30) and set to
      // false below.
      int activeDefault = defaults & 2;
      if (activeDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changed(active) ? 32 : 16;
      }

      if ((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (activeDefault != 0) {
            active = false;
         }

         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         Alignment.Horizontal end = Alignments.end;
         // A full-width column aligns the banner to the end edge.
         MeasurePolicy columnPolicy = ComposeDefaults.columnArrangement(Arrangements.Top, end, composer, 48);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierUtils.materialize(composer, fillWidth);
         Function0 constructor = ComposeNodeKeys.constructor;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposerHelper.setNodeValue(ComposeNodeKeys.setMeasurePolicy, composer, columnPolicy);
         ComposerHelper.setNodeValue(ComposeNodeKeys.setLocalMap, composer, localMap);
         Integer boxedKeyHash = keyHash;
         ComposerHelper.setNodeValue(ComposeNodeKeys.setCompositeKeyHash, composer, boxedKeyHash);
         ComposerHelper.setNodeInit(composer, ComposeNodeKeys.setInitializer);
         ComposerHelper.setNodeValue(ComposeNodeKeys.setModifier, composer, materialized);
         long transparent = Color2.transparent;
         Shape shape = new RoundedShape(12);
         // A transparent surface with 12-rounded corners and 44 of leading padding holds
         // BoxContent, which receives active and text.
         SurfaceComposables.surface(ModifierUtils.paddingWithDefaults(modifier, 44, 0.0F, 0.0F, 0.0F, 14), shape, transparent, 0L, 0.0F, 0.0F, null,
               LambdaFactory.composableLambda(768073611, new BoxContent(active, text), composer), composer, 12583302, 120);
         composer.endNode();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new NoteBannerUpdate(changed, defaults, text, active));
      }
   }
}
