/*
 * Compose body, run inside a BoxWithConstraints scope, that draws a horizontal row of JSON items
 * followed by an optional footer tile and an end-side gradient fade. Each pass stores the box
 * height on the shared ProgressAnimator, derives the row's end padding from the width, and
 * launches a remembered SeedListEffect keyed on selection, focus, item ids and width. The row
 * emits one box per item, with size, corner and alpha chosen from the selected and highlighted
 * ids, remembered click and semantics handlers, and spacers between items. The footer shows up to
 * four extras in a 2x2 grid. Every startNode and group start must stay paired with its end call.
 */
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.json.JSONObject;

public final class SeedListContent implements Function3 {
   /**
    * Shared animator: its progress receives the max height on each non-skipped pass, it keys the
    * remembered size callback, and it supplies the listener for the row's NestedScrollBridge.
    */
   public final ProgressAnimator scrollState;
   /**
    * Slot index where the end-padding estimate starts; zero or less skips the estimate and uses
    * 20.
    */
   public final int gridSpan;
   public final ArrayList items;
   /**
    * Adds one slot after the items for the footer tile, and makes the last item also get a
    * trailing spacer.
    */
   public final boolean hasFooter;
   /**
    * Id of the item drawn as selected (full alpha, possible glow and badge); null selects none.
    */
   public final Integer selectedId;
   public final int focusedId;
   public final MutableState modifier;
   public final boolean enabled;
   public final Density shape;
   public final ScrollState typography;
   public final MutableState trailingModifier;
   public final float borderWidth;
   public final Action clickHandler;
   /**
    * Maps an item's id to the key of that item's movable group.
    */
   public final Function1 onDismiss;
   /**
    * Id of the item drawn at 88 with corner 20 instead of 50 with corner 12; null highlights none.
    */
   public final Integer highlightedId;
   public final Function1 onItemClick;
   public final Function1 onItemLongClick;
   /**
    * Index next to which spacers widen from 8 to 20.
    */
   public final int highlightIndex;
   /**
    * Source for the four footer cells, read at indices 0 to 3.
    */
   public final List extras;

   public SeedListContent(ProgressAnimator scrollState, int gridSpan, ArrayList items, boolean hasFooter, Integer selectedId, int focusedId, MutableState modifier, boolean enabled, Density shape, ScrollState typography, MutableState trailingModifier, float borderWidth, Action clickHandler, Function1 onDismiss, Integer highlightedId, Function1 onItemClick, Function1 onItemLongClick, int highlightIndex, List extras) {
      this.scrollState = scrollState;
      this.gridSpan = gridSpan;
      this.items = items;
      this.hasFooter = hasFooter;
      this.selectedId = selectedId;
      this.focusedId = focusedId;
      this.modifier = modifier;
      this.enabled = enabled;
      this.shape = shape;
      this.typography = typography;
      this.trailingModifier = trailingModifier;
      this.borderWidth = borderWidth;
      this.clickHandler = clickHandler;
      this.onDismiss = onDismiss;
      this.highlightedId = highlightedId;
      this.onItemClick = onItemClick;
      this.onItemLongClick = onItemLongClick;
      this.highlightIndex = highlightIndex;
      this.extras = extras;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      try {
         BoxWithConstraintsScope scope = (BoxWithConstraintsScope) arg1;
         Composer composer = (Composer) arg2;
         // Compose's changed bitmask for the parameters of this call.
         int changedFlags = ((Number) arg3).intValue();
         Alignment topStart = Alignments.topStart;
         // Mask 6 empty means the caller gave no verdict on the scope, so the composer is asked: 4
         // for changed, 2 for same.
         if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(scope) ? 4 : 2;
         }

         // 0x13 is 19. A result of 18 means the forced bit 0 is clear and bits 1 and 4 are set, so
         // a skipping composer re-emits nothing.
         if ((changedFlags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            float maxHeight = SeedRows.maxHeight(scope);
            ProgressAnimator animator = this.scrollState;
            // Written before any child is emitted, so the animator holds the current height on
            // every pass that is not skipped.
            animator.progress = maxHeight;
            float maxWidth = SeedRows.width(scope);
            ArrayList items = this.items;
            int size = items.size();
            int footer = this.hasFooter ? 1 : 0;
            // The footer counts as one more slot; for example, 5 items with a footer give 6.
            int slotCount = size + footer;
            int span = this.gridSpan;
            float endPadding;
            if (span > 0) {
               // Width taken by the slots from the grid span onwards
               Iterator iterator = PlanParser.intRange(span, slotCount - 1).iterator();
               double usedWidth = 0.0;
               while (true) {
                  IntIterator rangeIterator = (IntIterator) iterator;
                  if (!rangeIterator.hasNext()) {
                     break;
                  }
                  int slot = rangeIterator.nextInt();
                  // The range starts at span, so only its first slot matches and adds 20 + 50 =
                  // 70. Every later slot lies above span, fails both tests and adds 8 + 50 = 58.
                  usedWidth += (double) ((slot != span && ++slot != span ? 8.0F : 20.0F) + 50.0F);
               }
               // If the range yields slots 2 to 5, the sum is 70 + 3 × 58 = 244, and a width of
               // 400 gives 400 − 20 − 88 − 244 = 48. Any result below 20 is raised to 20.
               endPadding = Math.max(20.0F, maxWidth - 20.0F - 88.0F - (float) usedWidth);
            } else {
               endPadding = 20.0F;
            }

            int focusedId = this.focusedId;
            Integer boxedFocusedId = focusedId;
            // The list starts from a copy of items and then gets each item's optInt id, which is 0
            // when "id" is absent. It becomes one of the effect keys.
            ArrayList ids = new ArrayList<>(CollectionCopy.copyOf(items));
            int itemCount = items.size();
            int position = 0;
            while (position < itemCount) {
               Object element = items.get(position);
               position++;
               ids.add(Integer.valueOf(((JSONObject) element).optInt("id")));
            }

            // Keys for the launched effect: selected id, focused id, the id list, and the current
            // width wrapped as a Dimension.
            Object[] effectKeys = new Object[4];
            float currentWidth = SeedRows.width(scope);
            Dimension widthKey = new Dimension(currentWidth);
            Integer selectedId = this.selectedId;
            effectKeys[0] = selectedId;
            effectKeys[1] = boxedFocusedId;
            effectKeys[2] = ids;
            effectKeys[3] = widthKey;
            Applier<?> applier = composer.getApplier();
            composer.startReplaceableGroup(-1224400529);
            boolean selectedChanged = composer.changed(selectedId);
            // The non-short-circuit | keeps every changed() call running on each pass, because
            // each one reads and updates its own slot; skipping one would shift the slots read
            // later. (flags & 0xe) == 4 is the scope-changed verdict from above.
            boolean effectChanged = composer.changed(focusedId) | selectedChanged | composer.changedInstance(items) | (changedFlags & 0xe) == 4 | composer.changed(this.modifier);
            boolean enabled = this.enabled;
            boolean enabledChanged = effectChanged | composer.changed(enabled);
            Density shape = this.shape;
            boolean shapeChanged = enabledChanged | composer.changed(shape) | composer.changed(span);
            ScrollState typography = this.typography;
            boolean styleChanged = shapeChanged | composer.changed(typography);
            Object effect = composer.rememberedValue();
            Object empty = Empty.VALUE;
            // Empty.VALUE marks a slot never written, so the effect is built on first composition
            // and rebuilt only when a tracked input changes.
            if (styleChanged || effect == empty) {
               SeedListEffect seedListEffect = new SeedListEffect(this.selectedId, this.focusedId, items, scope, this.enabled, shape, this.typography, this.modifier, this.trailingModifier, this.gridSpan, null);
               composer.updateRememberedValue(seedListEffect);
               effect = seedListEffect;
            }

            Function2 effectBlock = (Function2) effect;
            composer.endReplaceableGroup();
            // The remember group is closed before the effect call, so the groups stay balanced.
            Effects.launchedEffect(effectKeys, effectBlock, composer);
            composer.startReplaceableGroup(5004770);
            boolean animatorChanged = composer.changed(animator);
            Object sizeCallback = composer.rememberedValue();
            if (animatorChanged || sizeCallback == empty) {
               // Rebuilt only when the animator instance changes, so the callback refers to the
               // current animator.
               sizeCallback = new DispatchFunction4(26, animator);
               composer.updateRememberedValue(sizeCallback);
            }

            Function1 onSized = (Function1) sizeCallback;
            composer.endReplaceableGroup();
            Modifier base = Arrangement2.companion;
            Modifier sizedModifier = CallUiUtils.withPointer(base, onSized);
            composer.startReplaceableGroup(1849434622);
            Object layoutValue = composer.rememberedValue();
            // No inputs are tracked, so ResetAction(4) is built once and then reused from the
            // slot.
            if (layoutValue == empty) {
               layoutValue = new ResetAction(4);
               composer.updateRememberedValue(layoutValue);
            }

            Function3 layoutBlock = (Function3) layoutValue;
            composer.endReplaceableGroup();
            Modifier rowModifier = ModifierChains.conditional(AppHelpers.applyCircularReveal(DeferredCalls.withPointer(sizedModifier, layoutBlock), new NestedScrollBridge(animator.getListener()), null), typography, null, 10);
            float outerPadding = 20;
            float verticalPadding = 12;
            // outerPadding 20 and verticalPadding 12 surround the row, with the computed
            // endPadding in the third position.
            Modifier paddedRow = LayoutHelper.padding(rowModifier, outerPadding, verticalPadding, endPadding, verticalPadding);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Layouts.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = LayoutHelper.materialize(composer, paddedRow);
            ComposeNode rowFactory = ComposeNodeFactories.create;
            // This startNode is matched by the endNode after the footer branch. A new node is
            // created while inserting and the existing one is reused otherwise; the setters then
            // refresh the policy, locals, key hash and modifier.
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(rowFactory);
            } else {
               composer.useNode();
            }

            ComposeSetter.set(ComposeNodeFactories.setMeasurePolicy, composer, rowPolicy);
            ComposeSetter.set(ComposeNodeFactories.setLocalMap, composer, rowLocalMap);
            Integer boxedRowKeyHash = rowKeyHash;
            ComposeSetter.set(ComposeNodeFactories.setKeyHash, composer, boxedRowKeyHash);
            ComposeSetter.setDefault(composer, ComposeNodeFactories.initialize);
            ComposeSetter.set(ComposeNodeFactories.setModifier, composer, rowMaterialized);
            composer.startReplaceableGroup(1799887894);
            int count = items.size();
            int cursor = 0;
            int index = 0;
            while (cursor < count) {
               Object element = items.get(cursor);
               cursor++;
               int nextIndex = index + 1;
               // index only goes negative after int overflow, which is reported instead of
               // wrapping.
               if (index < 0) {
                  IndexChecks.throwIndexOverflow();
                  throw null;
               }

               JSONObject item = (JSONObject) element;
               // getInt throws JSONException when "id" is missing or cannot be read as an int,
               // unlike the optInt calls below; the catch at the end rethrows it.
               Integer id = item.getInt("id");
               // A movable group keyed by onDismiss(id) lets an item keep its composed state when
               // the list is reordered.
               composer.startMovableGroup(367236484, onDismiss.invoke(id));
               int itemId = item.optInt("id");
               boolean selected;
               // An item is selected only when selectedId is non-null and equals its id;
               // highlighted follows the same rule with highlightedId.
               if (selectedId == null || itemId != selectedId.intValue()) {
                  selected = false;
               } else {
                  selected = true;
               }

               int highlightCheckId = item.optInt("id");
               Integer highlightedId = this.highlightedId;
               int highlighted;
               if (highlightedId == null || highlightCheckId != highlightedId.intValue()) {
                  highlighted = 0;
               } else {
                  highlighted = 1;
               }

               // Targets are resolved through ComposeSetter.resolveLocal with the dp converter and
               // the enabled flag. Corners reuse outerPadding (20) for highlighted items and
               // verticalPadding (12) for the rest.
               float targetSize = highlighted != 0 ? 88 : 50;
               Dimension sizeTarget = new Dimension(targetSize);
               TwoWayConverter dpConverter = PlanParser.dpConverter;
               float animatedSize = ((Dimension) ComposeSetter.resolveLocal(sizeTarget, dpConverter, enabled, composer)).value;
               float targetCorner = highlighted != 0 ? outerPadding : verticalPadding;
               float animatedCorner = ((Dimension) ComposeSetter.resolveLocal(new Dimension(targetCorner), dpConverter, enabled, composer)).value;
               RoundedShape itemShape = new RoundedShape(animatedCorner);
               Modifier sized = SizeModifiers.size(base, animatedSize);
               Modifier glow;
               // Glow needs both selection and a status other than NONE; otherwise the plain base
               // modifier stands in.
               if (selected && !SeedStates.statusOf(item).equals(SeedStatus.NONE)) {
                  glow = GlowModifiers.glow(base, itemShape, 0.16F, 2, 6, 0L, -1, 16);
               } else {
                  glow = base;
               }

               // Size and glow are applied first, then everything is clipped to the resolved
               // rounded shape.
               Modifier clipped = ClipModifiers.clip(sized.then(glow), itemShape);
               composer.startReplaceableGroup(-1224400529);
               boolean selectionChanged = composer.changed(selected);
               Function1 onItemClick = this.onItemClick;
               boolean clickChanged = selectionChanged | composer.changed(onItemClick);
               Function1 onItemLongClick = this.onItemLongClick;
               boolean handlersChanged = clickChanged | composer.changed(onItemLongClick) | composer.changedInstance(item);
               Object clickValue = composer.rememberedValue();
               // The click action is rebuilt when selection, either handler or the item instance
               // changes, so it holds the current callbacks.
               if (handlersChanged || clickValue == empty) {
                  clickValue = new ItemClickAction(selected, onItemClick, onItemLongClick, item, 1);
                  composer.updateRememberedValue(clickValue);
               }

               Action onClick = (Action) clickValue;
               composer.endReplaceableGroup();
               Modifier clickableItem = ClickModifiers.clickable(clipped, false, null, null, onClick, 15);
               composer.startReplaceableGroup(-1633490746);
               boolean semanticsChanged = composer.changedInstance(item) | composer.changed(selected);
               Object semanticsValue = composer.rememberedValue();
               // Semantics are rebuilt when the item instance or its selection changes.
               if (semanticsChanged || semanticsValue == empty) {
                  semanticsValue = new ItemSemantics(item, selected, 2);
                  composer.updateRememberedValue(semanticsValue);
               }

               Function1 semantics = (Function1) semanticsValue;
               composer.endReplaceableGroup();
               Modifier itemModifier = Attachments.attachToWithFlag(clickableItem, false, semantics);
               MeasurePolicy itemPolicy = BoxHelper.boxPolicy(topStart, false);
               int itemKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier itemMaterialized = LayoutHelper.materialize(composer, itemModifier);
               ComposeNode itemFactory = ComposeNodeFactories.create;
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(itemFactory);
               } else {
                  composer.useNode();
               }

               ComposeSetter.set(ComposeNodeFactories.setMeasurePolicy, composer, itemPolicy);
               ComposeSetter.set(ComposeNodeFactories.setLocalMap, composer, itemLocalMap);
               Integer boxedItemKeyHash = itemKeyHash;
               ComposeSetter.set(ComposeNodeFactories.setKeyHash, composer, boxedItemKeyHash);
               ComposeSetter.setDefault(composer, ComposeNodeFactories.initialize);
               ComposeSetter.set(ComposeNodeFactories.setModifier, composer, itemMaterialized);
               BoxScope boxScope = BoxScopeInstance.INSTANCE;
               // Unselected items resolve toward 0.2 alpha, selected ones toward 1.0.
               float alpha = ((Number) ComposeSetter.resolveLocal(selected ? 1.0F : 0.2F, PlanParser.floatConverter, enabled, composer)).floatValue();
               FlagUtils.renderItem(item, ComposeHelpers.alpha(SizeModifiers.fillMaxWidth(base, 1.0F), alpha), null, composer, 0);
               composer.startReplaceableGroup(968869310);
               // The badge appears only on a selected item whose source_type equals
               // tab1_onboarding_seed; a missing key counts as empty and never matches.
               if (selected && ComposeHelpers.safeEquals(Effects.stringOrDefault("source_type", "", item), "tab1_onboarding_seed")) {
                  Effects.onboardingBadge(432, 0, composer, boxScope.align(base, Alignments.badgeAlignment), true, true);
               }

               composer.endReplaceableGroup();
               // The item box is closed before the spacer, so the spacer becomes a sibling in the
               // row rather than a child of the box.
               composer.endNode();
               composer.startReplaceableGroup(367280242);
               // A spacer follows every item except the last, and follows the last too when a
               // footer comes next. The gap is 20 when this item or the next sits at
               // highlightIndex, else 8; with highlightIndex 2, the spacers after items 1 and 2
               // are 20 wide.
               if (index < IndexChecks.lastIndex(items) || footer != 0) {
                  int highlightIndex = this.highlightIndex;
                  float gap = index != highlightIndex && nextIndex != highlightIndex ? 8.0F : 20.0F;
                  Spacers.spacer(composer, SizeModifiers.width(base, ((Dimension) ComposeSetter.resolveLocal(new Dimension(gap), dpConverter, enabled, composer)).value));
               }

               composer.endReplaceableGroup();
               composer.endMovableGroup();
               index = nextIndex;
            }

            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1799941363);
            if (footer != 0) {
               float cornerRadius;
               // Footer tile: 50 square, clipped and bordered with Dimens.cornerRadius, filled
               // with the footer background, and clicked through clickHandler.
               Modifier footerBackground = Backgrounds.background(ClipModifiers.clip(SizeModifiers.size(base, 50), new RoundedShape(cornerRadius = Dimens.cornerRadius)), Palette.footerBackground, Shapes.rectangle);
               long borderColor = Palette.footerBorder;
               RoundedShape footerShape = new RoundedShape(cornerRadius);
               Modifier footerClickable = ClickModifiers.clickable(DeferredCalls.border(footerBackground, this.borderWidth, borderColor, footerShape), false, null, null, clickHandler, 15);
               composer.startReplaceableGroup(1849434622);
               Object footerSemanticsValue = composer.rememberedValue();
               // Footer semantics track no inputs, so ActionHandler(29) is built once.
               if (footerSemanticsValue == empty) {
                  footerSemanticsValue = new ActionHandler(29);
                  composer.updateRememberedValue(footerSemanticsValue);
               }

               Function1 footerSemantics = (Function1) footerSemanticsValue;
               composer.endReplaceableGroup();
               Modifier footerModifier = Attachments.attachToWithFlag(footerClickable, false, footerSemantics);
               MeasurePolicy footerPolicy = BoxHelper.boxPolicy(topStart, false);
               int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier footerMaterialized = LayoutHelper.materialize(composer, footerModifier);
               ComposeNode footerFactory = ComposeNodeFactories.create;
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(footerFactory);
               } else {
                  composer.useNode();
               }

               NodeProperty setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
               ComposeSetter.set(setMeasurePolicy, composer, footerPolicy);
               NodeProperty setLocalMap = ComposeNodeFactories.setLocalMap;
               ComposeSetter.set(setLocalMap, composer, footerLocalMap);
               Integer boxedFooterKeyHash = footerKeyHash;
               NodeProperty setKeyHash = ComposeNodeFactories.setKeyHash;
               ComposeSetter.set(setKeyHash, composer, boxedFooterKeyHash);
               NodeInitializer initialize = ComposeNodeFactories.initialize;
               ComposeSetter.setDefault(composer, initialize);
               NodeProperty setModifier = ComposeNodeFactories.setModifier;
               ComposeSetter.set(setModifier, composer, footerMaterialized);
               // The preview column is drawn at 0.2 alpha, padded by 6 and spaced by 6.
               Modifier previewModifier = ComposeHelpers.alpha(SizeModifiers.fillMaxWidth(base, 1.0F), 0.2F);
               float previewSpacing = 6;
               Modifier paddedPreview = LayoutHelper.paddingAll(previewModifier, previewSpacing);
               ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangements.spacedBy(previewSpacing), Alignments.columnAlignment, composer, 6);
               int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier columnMaterialized = LayoutHelper.materialize(composer, paddedPreview);
               composer.startNode();
               if (composer.getInserting()) {
                  // The column node uses the same factory as the footer box that contains it.
                  composer.createNode(footerFactory);
               } else {
                  composer.useNode();
               }

               ComposeSetter.set(setMeasurePolicy, composer, columnPolicy);
               ComposeSetter.set(setLocalMap, composer, columnLocalMap);
               NodeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, initialize);
               ComposeSetter.set(setModifier, composer, columnMaterialized);
               composer.startReplaceableGroup(753739716);
               // 2x2 preview grid of the extra items
               for (int row = 0; row < 2; row++) {
                  Modifier rowBase = IntrinsicModifiers.intrinsicHeight(base);
                  MeasurePolicy previewRowPolicy = Layouts.rowPolicy(Arrangements.spacedBy(previewSpacing), Alignments.rowAlignment, composer, 6);
                  int previewRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap previewRowLocalMap = composer.getCurrentCompositionLocalMap();
                  Modifier previewRowMaterialized = LayoutHelper.materialize(composer, rowBase);
                  ComposeNode previewRowFactory = ComposeNodeFactories.create;
                  composer.startNode();
                  if (composer.getInserting()) {
                     composer.createNode(previewRowFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposeSetter.set(ComposeNodeFactories.setMeasurePolicy, composer, previewRowPolicy);
                  ComposeSetter.set(ComposeNodeFactories.setLocalMap, composer, previewRowLocalMap);
                  Integer boxedPreviewRowKeyHash = previewRowKeyHash;
                  ComposeSetter.set(ComposeNodeFactories.setKeyHash, composer, boxedPreviewRowKeyHash);
                  ComposeSetter.setDefault(composer, ComposeNodeFactories.initialize);
                  ComposeSetter.set(ComposeNodeFactories.setModifier, composer, previewRowMaterialized);
                  composer.startReplaceableGroup(755400814);
                  for (int column = 0; column < 2; column++) {
                     // The weight is the constant 1.0, so this check always passes, and the two
                     // cells split the row width equally.
                     if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                     }

                     // Each cell takes weight 1 with fill and is clipped to corners of 4.
                     Modifier cellModifier = ClipModifiers.clip(new WeightModifier(1.0F, true).then(SizeModifiers.fillElement), new RoundedShape(4));
                     MeasurePolicy cellPolicy = BoxHelper.boxPolicy(topStart, false);
                     int cellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap cellLocalMap = composer.getCurrentCompositionLocalMap();
                     Modifier cellMaterialized = LayoutHelper.materialize(composer, cellModifier);
                     ComposeNode cellFactory = ComposeNodeFactories.create;
                     composer.startNode();
                     if (composer.getInserting()) {
                        composer.createNode(cellFactory);
                     } else {
                        composer.useNode();
                     }

                     ComposeSetter.set(ComposeNodeFactories.setMeasurePolicy, composer, cellPolicy);
                     ComposeSetter.set(ComposeNodeFactories.setLocalMap, composer, cellLocalMap);
                     Integer boxedCellKeyHash = cellKeyHash;
                     ComposeSetter.set(ComposeNodeFactories.setKeyHash, composer, boxedCellKeyHash);
                     ComposeSetter.setDefault(composer, ComposeNodeFactories.initialize);
                     ComposeSetter.set(ComposeNodeFactories.setModifier, composer, cellMaterialized);
                     // row * 2 + column maps the grid to extras 0 and 1 on top and 2 and 3 below;
                     // a null result leaves that cell empty.
                     JSONObject extra = (JSONObject) ListHelpers.getOrNull(row * 2 + column, extras);
                     composer.startReplaceableGroup(828818881);
                     if (extra != null) {
                        FlagUtils.renderItem(extra, SizeModifiers.fillMaxWidth(base, 1.0F), null, composer, 48);
                     }

                     composer.endReplaceableGroup();
                     composer.endNode();
                  }

                  composer.endReplaceableGroup();
                  composer.endNode();
               }

               // The column's group and the column and footer nodes opened above are not closed
               // elsewhere in this branch, so this call must balance them.
               GroupHelpers.endGroups(composer, false, true, true);
            }

            composer.endReplaceableGroup();
            // Closes the row node started before the item loop.
            composer.endNode();
            Alignment endAlignment = Alignments.endAlignment;
            AlignmentModifier aligned = new AlignmentModifier(endAlignment, false);
            base.then(aligned);
            float fadeHeight;
            // The fade strip is 20 wide, reusing outerPadding, and fadeHeight 112 is given twice
            // to SizeConstraints.
            Modifier fadeModifier = SizeModifiers.width(aligned, outerPadding).then(new SizeConstraints(0.0F, fadeHeight = 112, 0.0F, fadeHeight, false, 5));
            Pair[] stops = new Pair[3];
            Float startStop = 0.0F;
            long scrim = Palette.scrim;
            // Gradient stops: transparent scrim at 0, 72% scrim at 0.58, full scrim at 1.
            long transparentScrim = Color2.withAlpha(0.0F, scrim);
            Color2 startColor = new Color2(transparentScrim);
            stops[0] = new Pair(startStop, startColor);
            Float middleStop = 0.58F;
            long middleScrim = Color2.withAlpha(0.72F, scrim);
            Color2 middleColor = new Color2(middleScrim);
            stops[1] = new Pair(middleStop, middleColor);
            Float endStop = 1.0F;
            Color2 endColor = new Color2(scrim);
            stops[2] = new Pair(endStop, endColor);
            // Emitted after the row closes, so the fade box is a later sibling of the row in the
            // outer box.
            BoxHelper.boxContent(Backgrounds.backgroundBrush(fadeModifier, LdBrushes.INSTANCE.verticalGradient(stops, 0.0F, 0.0F, 14)), composer, 0);
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
      // return type only lets callers write throw sneakyThrow(...); no value is ever returned.
      throw (T) thrown;
   }
}
