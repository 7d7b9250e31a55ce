/*
 * Builds the practice feature's Compose screens by hand against the Composer API, plus small JSON
 * helpers. showPracticeContent reads the view model's daily-task JSON, sorts the items, picks
 * which item opens first, keeps only a valid summary card, starts loading and completion effects,
 * and then shows either a lazy list or showEmptyState. showPracticeScaffold wraps content in the
 * app theme, while showPracticeSession keeps the last non-empty sentence page on screen, tracks
 * lifecycle, filter and selection, and drives showPracticeTopBar. Every composable follows the
 * same protocol: open a restart group, compare arguments through change bits to decide whether to
 * skip, keep objects in remembered slots, emit layout nodes, and register a restart lambda at the
 * end. The rows, mode panel and info block are leaf widgets, and onModeToggle is the click logic
 * shared by the mode panel's callbacks.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.Arrangement;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import kotlin.jvm.internal.FunctionBase;
import kotlin.Unit;

/**
 * Holds only static members, so no instance state is shared; every composable keeps its
 * per-position state in the Composer's remembered slots or in the view model it receives.
 */
public abstract class PracticeScreens {

    /**
     * In the shown code only showModePanel reads this value, as one of the padding values around
     * the mode switch.
     */
    public static final float SpacingSmall = 12;
    public static final float SpacingLarge = 56;

    /**
     * 更新状态行：显示状态文案，更新中时在文案旁显示进度指示。
     */
    public static final void showUpdateStatus(int $changed, Composer $composer, boolean updating) {
        // Each composable here opens a restart group and closes it with endRestartGroup, which
        // returns the scope the runtime uses to re-run just this function when state it read
        // changes.
        $composer.startRestartGroup(-201152854);
        // The updating flag uses change bits 1–2, where 4 means changed and 2 means unchanged, and
        // bit 0 forces recomposition. When the flag is unchanged and nothing is forced, the masked
        // value is 2, so the body is skipped if the composer allows it and the old UI stays. For
        // example, $changed = 0 with the same flag gives (0 | 2) & 3 = 2, so the body is skipped.
        if ((($changed | ($composer.changed(updating) ? 4 : 2)) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // Full width at a fixed height of 20, with horizontal screen padding wrapped around
            // that size chain.
            Modifier rowSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 20);
            Modifier rowModifier = LayoutHelper.paddingSymmetric(Spacing.screenHorizontal, 0.0F, 2, rowSize);
            Arrangement.Horizontal start = Arrangements.start;
            // Children are spaced by Spacing.itemGap and centered as a group horizontally, and
            // each child is centered vertically.
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(
                    Arrangements.spacedBy(Spacing.itemGap, Alignments.centerHorizontally), Alignments.centerVertically,
                    $composer, 48);
            // This is the manual layout-node pattern used throughout the class. The composite key
            // hash, the current CompositionLocal map and the materialized modifier are read for
            // this position in the composition before the node opens.
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutHelper.materialize($composer, rowModifier);
            Function0 factory = UiNodes.factory;
            // On the first composition (inserting) the factory creates a new node; on later passes
            // the existing node is reused. The setters then apply the measure policy, the locals,
            // the key hash and the modifier, and everything emitted before endNode becomes a child
            // of this node.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeSetter.set(UiNodes.setMeasurePolicy, $composer, measurePolicy);
            ComposeSetter.set(UiNodes.setCompositionLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeSetter.set(UiNodes.setCompositeKeyHash, $composer, keyHashValue);
            ComposeSetter.reconcile($composer, UiNodes.applyOnDeactivatedNodeAssertion);
            ComposeSetter.set(UiNodes.setModifier, $composer, materialized);

            // The label depends only on updating, and both cases share the muted color.
            String stateLabel = updating ? "正在更新练习" : "练习暂未就绪";
            TextStyle labelStyle = TextStyles.sized(13, null, null, $composer, 3078, 6);
            long mutedColor = AppColors.muted;
            BasicText.text(stateLabel, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                    $composer, 0, 0, 131066);
            // The spinner has its own replace group, so flipping updating inserts or removes it
            // without shifting the slots of anything that follows.
            $composer.startReplaceGroup(-790018433);
            if (updating) {
                // A 12-unit progress indicator in the same muted color as the label, shown only
                // while updating is true.
                Indicators.circularProgress(SizeModifiers.size(companion, 12), mutedColor, $composer, 6);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        }

        // This is null when the body read no observable state. Otherwise the registered lambda
        // re-invokes the function with the captured arguments when the scope is invalidated.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpdateStatusBlock($changed, 0, updating));
        }
    }

    /**
     * 练习页的主内容区：有练习或总结卡片时显示列表，否则显示空状态。
     * 同时负责加载每日练习和同步完成状态。
     */
    public static final void showPracticeContent(PracticeViewModel vm, Composer $composer, int $changed) {
        // Any Throwable from the body, checked ones included, passes through rethrow$ unchanged,
        // so the catch alters no exception type.
        try {
            $composer.startRestartGroup(-293549182);
            // The view model uses change bits 1–2, and changedInstance compares by identity. The
            // body runs when vm is a different instance, when bit 0 forces a recomposition, or
            // when the composer cannot skip.
            int dirty = ($composer.changedInstance(vm) ? 4 : 2) | $changed;
            if ((dirty & 3) != 2 || !$composer.getSkipping()) {
                // The same list state instance is handed to screen tracking and, later, to the
                // lazy column, so both see the same scroll position.
                LazyListState listState = CommonUtils.rememberListState($composer);
                // flag comes from a CompositionLocal. It is used unboxed for change checks and
                // boxed as an effect argument.
                Boolean flag = (Boolean) $composer.consume(Locals.flag);
                boolean flagValue = flag;
                // dirty & 0xe forwards the view model's change bits into the first argument slot,
                // and 0x30 marks the second argument, the screen id, as static in its slot.
                ScreenTracking.track(vm, ScreenIds.practice, listState, $composer, dirty & 0xe | 0x30);
                JSONObject dailyTasks = vm.getDailyTasks();
                List items;
                // A null task object and a null result from optObjectList both end as the empty
                // list, so sorting and the scans below never see null.
                if (dailyTasks != null) {
                    items = EffectUtils.optObjectList("items", dailyTasks);
                } else {
                    items = null;
                }
                if (items == null) {
                    items = EmptyList.INSTANCE;
                }
                // Both selectors are remembered once with no keys, so every pass builds the
                // comparator from the same two function instances.
                $composer.startReplaceGroup(1849434622);
                Object firstSelectorValue = $composer.rememberedValue();
                Object empty = Composers.EMPTY;
                if (firstSelectorValue == empty) {
                    firstSelectorValue = new ActionHandler(8);
                    $composer.updateRememberedValue(firstSelectorValue);
                }
                Function1 firstSelector = (Function1) firstSelectorValue;
                Object secondSelectorValue = ComposerHelpers.nextRememberedValue(1849434622, $composer, false);
                if (secondSelectorValue == empty) {
                    secondSelectorValue = new ActionHandler(9);
                    $composer.updateRememberedValue(secondSelectorValue);
                }
                Function1 secondSelector = (Function1) secondSelectorValue;
                $composer.endReplaceGroup();
                // This one sorted list drives the choice of initial id, the completion check, and
                // the list content block further down.
                List sortedItems = ListUtils.sortedWith(items, Lifecycle.compareBy(firstSelector, secondSelector));

                // The item at position 1 is opened first; otherwise the smallest id.
                JSONObject positionOne = null;
                // optInt yields 0 when position is missing, so such items never match. The first
                // item at position 1 in sorted order wins and stops the scan.
                Iterator iterator = sortedItems.iterator();
                while (iterator.hasNext()) {
                    JSONObject candidate = (JSONObject) iterator.next();
                    if (candidate.optInt("position") == 1) {
                        positionOne = candidate;
                        break;
                    }
                }
                Integer initialId;
                if (positionOne != null) {
                    // getInt throws JSONException if the matching item has no numeric id.
                    initialId = positionOne.getInt("id");
                } else {
                    // Fallback when no item is at position 1: the smallest id. For example, ids 7,
                    // 4, 9 start at 7, then 4 compares lower and replaces it, and 9 does not,
                    // giving 4. An empty list leaves initialId null, and getInt throws on any item
                    // without a numeric id.
                    Iterator idIterator = sortedItems.iterator();
                    if (!idIterator.hasNext()) {
                        initialId = null;
                    } else {
                        initialId = ((JSONObject) idIterator.next()).getInt("id");
                        while (idIterator.hasNext()) {
                            Integer id = ((JSONObject) idIterator.next()).getInt("id");
                            if (initialId.compareTo(id) > 0) {
                                initialId = id;
                            }
                        }
                    }
                }

                JSONObject tasks = vm.getDailyTasks();
                JSONObject summaryCard;
                // The card survives only if all four checks pass: tasks exist, summary_card is an
                // object, kind equals "review_and_plan", and body is not blank. For example, the
                // right kind with body "  " is blank, so summaryCard becomes null and cannot by
                // itself keep the list visible.
                if (tasks == null || (summaryCard = tasks.optJSONObject("summary_card")) == null
                        || !Intrinsics.areEqual(EffectUtils.optStringOr("kind", "", summaryCard), "review_and_plan")
                        || StringUtils.isBlank(EffectUtils.optStringOr("body", "", summaryCard))) {
                    summaryCard = null;
                }

                $composer.startReplaceGroup(-1633490746);
                // The loading block is rebuilt when flag or the view model instance changes;
                // otherwise the same remembered block is reused.
                boolean loadChanged = $composer.changed(flagValue) | $composer.changedInstance(vm);
                Object loadValue = $composer.rememberedValue();
                if (loadChanged || loadValue == empty) {
                    loadValue = new LoadDailyBlock(flagValue, vm, null, 1);
                    $composer.updateRememberedValue(loadValue);
                }
                Function2 loadBlock = (Function2) loadValue;
                $composer.endReplaceGroup();
                // The block and the boxed flag are handed to the launched-effect helper.
                EffectUtils.launchedEffect(loadBlock, $composer, flag);

                boolean allCompleted;
                // isNull is true both for a missing key and for JSON null, so an item counts as
                // done only with a non-null completed_at. An empty list yields false rather than a
                // vacuous true. For example, three items with one completed_at null give false.
                if (!sortedItems.isEmpty()) {
                    allCompleted = true;
                    for (Object item : sortedItems) {
                        if (((JSONObject) item).isNull("completed_at")) {
                            allCompleted = false;
                            break;
                        }
                    }
                } else {
                    allCompleted = false;
                }

                // areEqual against Boolean.TRUE makes a null or false theme value count as false.
                boolean localFlag = Intrinsics.areEqual($composer.consume(ThemeState.local), Boolean.TRUE);
                Boolean completedKey = allCompleted;
                Boolean canStartNew = vm.canStartNew();
                $composer.startReplaceGroup(-1224400529);
                // The completion-check block is rebuilt when flag, allCompleted, the view model
                // instance or localFlag changes.
                boolean checkChanged = $composer.changed(flagValue) | $composer.changed(allCompleted)
                        | $composer.changedInstance(vm) | $composer.changed(localFlag);
                Object checkValue = $composer.rememberedValue();
                if (checkChanged || checkValue == empty) {
                    checkValue = new CompletionCheckBlock(flagValue, allCompleted, vm, localFlag, null);
                    $composer.updateRememberedValue(checkValue);
                }
                Function2 checkBlock = (Function2) checkValue;
                $composer.endReplaceGroup();
                // The completion flag, the current canStartNew value and flag are passed to the
                // effect helper along with the check block.
                EffectUtils.launchedEffect(completedKey, canStartNew, flag, checkBlock, $composer);

                EmptyModifier companion = EmptyModifier.INSTANCE;
                // The outer box fills the available space and aligns its children top-start.
                Modifier boxSize = SizeModifiers.fillMaxSize(companion, 1.0F);
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = LayoutHelper.materialize($composer, boxSize);
                Function0 factory = UiNodes.factory;
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposeSetter.set(UiNodes.setMeasurePolicy, $composer, boxPolicy);
                ComposeSetter.set(UiNodes.setCompositionLocalMap, $composer, localMap);
                Integer keyHashValue = keyHash;
                ComposeSetter.set(UiNodes.setCompositeKeyHash, $composer, keyHashValue);
                ComposeSetter.reconcile($composer, UiNodes.applyOnDeactivatedNodeAssertion);
                ComposeSetter.set(UiNodes.setModifier, $composer, boxModifier);
                // The empty state appears only when there is neither an item nor a valid summary
                // card; a summary card alone is enough to show the list.
                if (sortedItems.isEmpty() && summaryCard == null) {
                    $composer.startReplaceGroup(103769786);
                    // hasTasks is true once any task object exists, even if its item list is
                    // empty.
                    boolean hasTasks = vm.getDailyTasks() != null;
                    boolean loadingMore = (Boolean) vm.isLoadingMore.getValue();
                    String error = (String) vm.errorState.getValue();
                    $composer.startReplaceGroup(5004770);
                    // Retry and back are rebuilt only when the view model instance changes, and
                    // refresh is created once with no keys.
                    boolean retryChanged = $composer.changedInstance(vm);
                    Object retryValue = $composer.rememberedValue();
                    if (retryChanged || retryValue == empty) {
                        retryValue = new ActionDispatcher3(vm, 14);
                        $composer.updateRememberedValue(retryValue);
                    }
                    Action onRetry = (Action) retryValue;
                    Object refreshValue = ComposerHelpers.nextRememberedValue(1849434622, $composer, false);
                    if (refreshValue == empty) {
                        refreshValue = new SharedAction(16);
                        $composer.updateRememberedValue(refreshValue);
                    }
                    Action onRefresh = (Action) refreshValue;
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(5004770);
                    boolean backChanged = $composer.changedInstance(vm);
                    Object backValue = $composer.rememberedValue();
                    if (backChanged || backValue == empty) {
                        backValue = new ActionDispatcher3(vm, 15);
                        $composer.updateRememberedValue(backValue);
                    }
                    Action onBack = (Action) backValue;
                    $composer.endReplaceGroup();
                    // isContentReady is false here, so an empty result uses the branch whose
                    // button runs onBack. In 199680 (0x30C00), 0xC00 marks the isContentReady slot
                    // and 0x30000 the onRefresh slot as static. The $default value 128 (0x80)
                    // leaves the modifier defaulted, so showEmptyState substitutes the empty
                    // modifier.
                    showEmptyState(hasTasks, loadingMore, error, false, onRetry, onRefresh, onBack, null, $composer, 199680,
                            128);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(103777552);
                    Modifier contentModifier = SizeModifiers.fillMaxSize(companion, 1.0F);
                    float edge = 8;
                    float bottom = BottomBar.height;
                    // Edge padding of 8 goes to the first three values, and BottomBar.height is
                    // the last of the four.
                    Paddings contentPadding = new Paddings(edge, edge, edge, bottom);
                    float itemSpacing = 20;
                    $composer.startReplaceGroup(-1224400529);
                    // The item-content block captures the summary card, the sorted items, the view
                    // model, the initial id and flag, and it is rebuilt when any of them reports a
                    // change.
                    boolean itemsChanged = $composer.changedInstance(summaryCard) | $composer.changedInstance(vm)
                            | $composer.changed(initialId) | $composer.changedInstance(sortedItems)
                            | $composer.changed(flagValue);
                    Object itemsValue = $composer.rememberedValue();
                    if (itemsChanged || itemsValue == empty) {
                        StateTransitionTask itemBlock = new StateTransitionTask(summaryCard, sortedItems, vm, initialId, flagValue);
                        $composer.updateRememberedValue(itemBlock);
                        itemsValue = itemBlock;
                    }
                    Function1 listContent = (Function1) itemsValue;
                    $composer.endReplaceGroup();
                    CommonUtils.lazyColumn(listState, contentModifier, contentPadding, edge, itemSpacing, listContent,
                            $composer, 27696);
                    $composer.endReplaceGroup();
                }
                // This closes the outer box, whichever branch ran.
                $composer.endNode();
            } else {
                $composer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = $composer.endRestartGroup();
            if (scope != null) {
                // The same restart lambda class also restarts showPracticeSession and
                // showPracticeScaffold, each with a different trailing value.
                scope.updateScope(new PracticeScaffoldLambda(vm, $changed, 1));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * 可点击的选项行：可选的图标加一行文字，选中时换背景色。
     */
    public static final void showSelectableRow(String text, boolean selected, String icon, Action onClick,
            Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-4290260);
        // Change slots: text uses bits 1–2 (4/2), selected bits 4–5 (32/16), icon bits 7–8 and
        // onClick bits 10–11.
        int dirty = $changed | ($composer.changed(text) ? 4 : 2) | ($composer.changed(selected) ? 32 : 16);
        int iconDefault = $default & 4;
        int dirtyWithIcon;
        String iconValue;
        // When bit 4 of $default is set, the icon argument was omitted. Its slot is then marked
        // static (0x180), so it never blocks skipping, and it is replaced by null before drawing.
        if (iconDefault != 0) {
            dirtyWithIcon = dirty | 0x180;
            iconValue = icon;
        } else {
            iconValue = icon;
            dirtyWithIcon = dirty | ($composer.changed(icon) ? 256 : 128);
        }
        int dirtyAll = dirtyWithIcon | ($composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the "unchanged" bit of each of the four slots. The body is skipped
        // only when all four are unchanged or static, which is exactly 1170 (0x492). For example,
        // a changed selected sets 32 instead of 16, the masked value drops to 0x482, and the row
        // is redrawn.
        if ((dirtyAll & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (iconDefault != 0) {
                iconValue = null;
            }
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // From the inside out: full width, height 48, clipped to medium rounded corners, a
            // background chosen by selected (highlight or surface), and onClick attached to the
            // whole row.
            Modifier clickableRow = Widgets.clickable(
                    UiElements.background(
                            CommonUtils.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 48),
                                    new RoundedShape(Corners.medium)),
                            selected ? AppColors.highlight : AppColors.surface, Lifecycle.RECTANGLE_SHAPE),
                    false, null, null, onClick, 15);
            float gap = 8;
            // The same gap of 8 is used for the row's horizontal padding and for the spacing
            // between the icon and the text.
            Modifier rowModifier = LayoutHelper.paddingSymmetric(gap, 0.0F, 2, clickableRow);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(gap), centerVertically,
                    $composer, 54);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutHelper.materialize($composer, rowModifier);
            Function0 factory = UiNodes.factory;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeSetter.set(UiNodes.setMeasurePolicy, $composer, measurePolicy);
            ComposeSetter.set(UiNodes.setCompositionLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeSetter.set(UiNodes.setCompositeKeyHash, $composer, keyHashValue);
            ComposeSetter.reconcile($composer, UiNodes.applyOnDeactivatedNodeAssertion);
            ComposeSetter.set(UiNodes.setModifier, $composer, materialized);
            $composer.startReplaceGroup(-1723104440);
            // The icon is drawn only when present. dirtyAll >> 6 & 0xe moves the icon's change
            // bits into the first slot of Widgets.icon.
            if (iconValue != null) {
                Widgets.icon(iconValue, CommonUtils.clip(SizeModifiers.size(companion, 32), new RoundedShape(Corners.small)),
                        $composer, dirtyAll >> 6 & 0xe);
            }
            $composer.endReplaceGroup();
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set to true makes the text take all the width the icon
            // leaves, so long text never pushes the row wider.
            Modifier textModifier = LayoutHelper.padding(new WeightModifier(1.0F, true), 0.0F, 0.0F, 12, 0.0F, 11);
            TextStyle textStyle = TextStyles.sized(15, null, null, $composer, 3078, 6);
            // dirtyAll & 0xe forwards the text's own change bits as the first argument's slot.
            BasicText.text(text, textModifier, AppColors.accent, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    textStyle, $composer, dirtyAll & 0xe, 24960, 110584);
            $composer.endNode();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved icon (null when defaulted) and the original
            // $default, so a re-run resolves the icon the same way.
            scope.updateScope(new SelectableRowLambda(text, selected, iconValue, onClick, $changed, $default));
        }
    }

    /**
     * 练习模式切换区：显示当前模式名，点击开关可展开模式选择弹层。
     * content 不为空时替换标签下方的默认指示条。
     */
    public static final void showModePanel(boolean testMode, PracticeMode uiState, Function1 onModeChange,
            Action currentTab, Function2 content, Action onSessionCreated, Composer $composer, int $changed) {
        $composer.startRestartGroup(705364035);
        int dirty;
        // Each slot is checked only when the caller left it empty (zero). A caller that already
        // knows an argument's state saves the comparison here.
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(testMode) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // The mode is compared by ordinal, so only switching to another constant counts as a
            // change.
            dirty |= $composer.changed(uiState.ordinal()) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(onModeChange) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(currentTab) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= $composer.changedInstance(content) ? 16384 : 8192;
        }
        // The sixth slot, onSessionCreated, sits at bits 16–18 (131072 changed, 65536 unchanged).
        int dirtyAll = (0x30000 & $changed) == 0 ? dirty | ($composer.changedInstance(onSessionCreated) ? 131072 : 65536)
                : dirty;
        // 0x12493 covers bit 0 plus the "unchanged" bit of all six slots. The panel skips only
        // when every argument is unchanged, which is the value 74898 (0x12492).
        if ((0x12493 & dirtyAll) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(1849434622);
            // expanded starts false and is created only once at this position. The tab, the
            // switch, the popup's dismiss action and the popup content all share this single
            // state.
            Object expandedValue = $composer.rememberedValue();
            Object empty = Composers.EMPTY;
            if (expandedValue == empty) {
                expandedValue = States.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            $composer.endReplaceGroup();
            Function1 feedback = ComposeUtils.rememberFeedback($composer);
            Alignment topStart = Alignments.topStart;
            // The outer box holds both the row and the optional popup, so the popup is emitted
            // inside the same parent node.
            MeasurePolicy outerPolicy = BoxLayout.measurePolicy(topStart, false);
            int outerHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = $composer.getCurrentCompositionLocalMap();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier outerModifier = LayoutHelper.materialize($composer, companion);
            Function0 factory = UiNodes.factory;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater setMeasurePolicy = UiNodes.setMeasurePolicy;
            ComposeSetter.set(setMeasurePolicy, $composer, outerPolicy);
            NodeUpdater setLocals = UiNodes.setCompositionLocalMap;
            ComposeSetter.set(setLocals, $composer, outerLocals);
            Integer outerHashValue = outerHash;
            NodeUpdater setKeyHash = UiNodes.setCompositeKeyHash;
            ComposeSetter.set(setKeyHash, $composer, outerHashValue);
            NodeCheck deactivatedCheck = UiNodes.applyOnDeactivatedNodeAssertion;
            ComposeSetter.reconcile($composer, deactivatedCheck);
            NodeUpdater setModifier = UiNodes.setModifier;
            ComposeSetter.set(setModifier, $composer, outerModifier);

            // The row is 50 tall and holds two children: the tab column and the switch box.
            Modifier rowHeight = SizeModifiers.height(companion, 50);
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, Alignments.top, $composer, 0);
            int rowHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = LayoutHelper.materialize($composer, rowHeight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeSetter.set(setMeasurePolicy, $composer, rowPolicy);
            ComposeSetter.set(setLocals, $composer, rowLocals);
            NodeHashes.setKeyHash(rowHash, $composer, setKeyHash, $composer, deactivatedCheck);
            ComposeSetter.set(setModifier, $composer, rowModifier);

            FillModifier fill = SizeModifiers.FULL_FILL;
            SemanticRole tabRole = new SemanticRole(4);
            $composer.startReplaceGroup(-1224400529);
            // These masks read back which arguments changed. testModeBits == 4 means testMode
            // changed, sessionBits == 131072 means onSessionCreated changed, and tabBits == 2048
            // means currentTab changed.
            int testModeBits = dirtyAll & 0xe;
            int sessionBits = dirtyAll & 0x70000;
            boolean toggleChanged = testModeBits == 4 | sessionBits == 131072 | $composer.changed(feedback);
            int tabBits = dirtyAll & 0x1c00;
            // The tab callback is rebuilt when testMode, onSessionCreated, currentTab or the
            // feedback instance changes, and it captures expanded.
            boolean toggleChangedAll = toggleChanged | tabBits == 2048;
            Object toggleValue = $composer.rememberedValue();
            if (toggleChangedAll || toggleValue == empty) {
                ToggleCallback callback = new ToggleCallback(testMode, onSessionCreated, feedback, currentTab, expanded);
                $composer.updateRememberedValue(callback);
                toggleValue = callback;
            }
            FunctionBase toggle = (FunctionBase) toggleValue;
            $composer.endReplaceGroup();
            // The tab fills the available width and runs the remembered callback on click.
            Modifier tabModifier = Widgets.clickable(fill, false, null, tabRole, (Action) toggle, 11);
            $composer.startReplaceGroup(5004770);
            // The semantics block depends only on testMode, so it is rebuilt only when testMode
            // changes.
            boolean semanticsChanged = testModeBits == 4;
            Object semanticsValue = $composer.rememberedValue();
            if (semanticsChanged || semanticsValue == empty) {
                semanticsValue = new BooleanAction(0, testMode);
                $composer.updateRememberedValue(semanticsValue);
            }
            Function1 semanticsBlock = (Function1) semanticsValue;
            $composer.endReplaceGroup();
            Modifier tabSemantics = Semantics.semantics(tabModifier, false, semanticsBlock);
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            // Inside the tab, a column stacks the label box, a weighted spacer, and the indicator
            // or custom content, all centered horizontally.
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerHorizontally,
                    $composer, 48);
            int columnHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = LayoutHelper.materialize($composer, tabSemantics);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeSetter.set(setMeasurePolicy, $composer, columnPolicy);
            ComposeSetter.set(setLocals, $composer, columnLocals);
            NodeHashes.setKeyHash(columnHash, $composer, setKeyHash, $composer, deactivatedCheck);
            ComposeSetter.set(setModifier, $composer, columnModifier);

            float topPadding = 12;
            // Top padding of 12 followed by a height of 26 for the label box. The switch icon
            // below reuses both values so the two line up.
            Modifier labelPadding = LayoutHelper.padding(companion, 0.0F, topPadding, 0.0F, 0.0F, 13);
            float labelHeight = 26;
            Modifier labelSize = SizeModifiers.height(labelPadding, labelHeight);
            MeasurePolicy labelPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int labelHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap labelLocals = $composer.getCurrentCompositionLocalMap();
            Modifier labelModifier = LayoutHelper.materialize($composer, labelSize);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeSetter.set(setMeasurePolicy, $composer, labelPolicy);
            ComposeSetter.set(setLocals, $composer, labelLocals);
            NodeHashes.setKeyHash(labelHash, $composer, setKeyHash, $composer, deactivatedCheck);
            ComposeSetter.set(setModifier, $composer, labelModifier);
            String label = uiState.label;
            // An active test mode paints the label in the accent color and bold; otherwise it uses
            // the inactive color at normal weight.
            long labelColor = testMode ? AppColors.accent : AppColors.inactive;
            TextStyle labelStyle = TextStyles.label;
            BasicText.text(label, null, labelColor, 0L, testMode ? FontWeights.bold : FontWeights.normal, null, 0L, null,
                    0L, 0, false, 0, 0, null, labelStyle, $composer, 0, 0, 131002);
            $composer.endNode();
            // The weighted spacer pushes the indicator or content to the bottom of the 50-high
            // row.
            ComposeUtils.spacer($composer, ColumnScopes.fillWeight(companion));
            if (content != null) {
                $composer.startReplaceGroup(-1475443474);
                // dirtyAll >> 12 & 0xe moves content's change bits, slot bits 13–15, into the
                // first slot of the call.
                content.invoke($composer, dirtyAll >> 12 & 0xe);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1475442296);
                // The default indicator is a 28 by 3 pill, accent when testMode is true and
                // neutral otherwise.
                BoxLayout.box(UiElements.background(
                        Clips.clip(SizeModifiers.height(SizeModifiers.width(companion, 28), 3), Shapes.pill),
                        testMode ? AppColors.accent : BaseColors.neutral, Lifecycle.RECTANGLE_SHAPE), $composer, 0);
                $composer.endReplaceGroup();
            }
            $composer.endNode();

            SemanticRole switchRole = new SemanticRole(0);
            $composer.startReplaceGroup(-1224400529);
            // The switch callback has the same inputs and the same rebuild conditions as the tab
            // callback, so both stay current together.
            boolean switchChanged = sessionBits == 131072 | testModeBits == 4 | $composer.changed(feedback)
                    | tabBits == 2048;
            Object switchValue = $composer.rememberedValue();
            if (switchChanged || switchValue == empty) {
                switchValue = new BooleanToggleTask(testMode, onSessionCreated, feedback, currentTab, expanded);
                $composer.updateRememberedValue(switchValue);
            }
            Action switchClick = (Action) switchValue;
            $composer.endReplaceGroup();
            Modifier switchArea = LayoutHelper.padding(Widgets.clickable(fill, false, null, switchRole, switchClick, 11), 6,
                    0.0F, PracticeScreens.SpacingSmall, 0.0F, 10);
            MeasurePolicy switchPolicy = BoxLayout.measurePolicy(topStart, false);
            int switchHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap switchLocals = $composer.getCurrentCompositionLocalMap();
            Modifier switchModifier = LayoutHelper.materialize($composer, switchArea);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeSetter.set(setMeasurePolicy, $composer, switchPolicy);
            ComposeSetter.set(setLocals, $composer, switchLocals);
            NodeHashes.setKeyHash(switchHash, $composer, setKeyHash, $composer, deactivatedCheck);
            ComposeSetter.set(setModifier, $composer, switchModifier);
            // The switch icon is sized 9 by labelHeight under the same top padding as the label,
            // and it reflects the current expanded value.
            Widgets.switchIcon(
                    SizeModifiers.size(LayoutHelper.padding(companion, 0.0F, topPadding, 0.0F, 0.0F, 13), 9, labelHeight),
                    AppColors.inactive, (Boolean) expanded.getValue(), "切换练习模式", $composer, 3078, 0);
            $composer.endNode();
            // These two endNode calls close the switch box and then the row; the outer box is
            // still open for the popup.
            $composer.endNode();

            $composer.startReplaceGroup(1205939290);
            // The popup exists only while expanded is true, and its replace group lets it appear
            // and disappear without disturbing other slots.
            if ((Boolean) expanded.getValue()) {
                Density density = (Density) $composer.consume(UiLocals.density);
                float popupOffset = PopupDefaults.offset;
                $composer.startReplaceGroup(5004770);
                // The position provider is rebuilt when the density changes, because it combines
                // density with the fixed popup offset.
                boolean densityChanged = $composer.changed(density);
                Object providerValue = $composer.rememberedValue();
                if (densityChanged || providerValue == empty) {
                    providerValue = new DensityLambda(density, popupOffset);
                    $composer.updateRememberedValue(providerValue);
                }
                DensityLambda positionProvider = (DensityLambda) providerValue;
                // The dismiss action is created once around expanded.
                Object dismissValue = ComposerHelpers.nextRememberedValue(5004770, $composer, false);
                if (dismissValue == empty) {
                    dismissValue = new StateUpdateLambda(expanded, 11);
                    $composer.updateRememberedValue(dismissValue);
                }
                Action onDismiss = (Action) dismissValue;
                $composer.endReplaceGroup();
                // The popup content receives the mode, feedback, onModeChange, testMode,
                // currentTab and expanded, so choices made in the popup can report back and close
                // it.
                EffectUtils.popup(onDismiss, 0.0F, positionProvider,
                        UiHelpers2.composableLambda(-810616280,
                                new ModePanelLambda(uiState, feedback, onModeChange, testMode, currentTab, expanded),
                                $composer),
                        $composer, 3078, 2);
            }
            $composer.endReplaceGroup();
            // This closes the outer box.
            $composer.endNode();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModePanelLambda2(testMode, uiState, onModeChange, currentTab, content,
                    onSessionCreated, $changed));
        }
    }

    public static final void onModeToggle(boolean testMode, Action uiState, Function1 onModeChange,
            Action onSessionCreated, MutableState currentBadge) {
        // uiState is invoked here for its Boolean result, and that decides which path runs.
        boolean current = (Boolean) uiState.invoke();
        CompositionLocal local = Locals.flag;
        Unit unit = Unit.INSTANCE;
        // With testMode true and the result false, onModeChange runs, the badge state flips, and
        // the method returns. For example, a badge that is false becomes true and onSessionCreated
        // is not called.
        if (testMode && !current) {
            onModeChange.invoke(unit);
            currentBadge.setValue(!(Boolean) currentBadge.getValue());
            return;
        }
        // In every other case, onModeChange still runs first, then the badge is forced to false
        // and onSessionCreated is invoked.
        onModeChange.invoke(unit);
        currentBadge.setValue(Boolean.FALSE);
        onSessionCreated.invoke();
    }

    /**
     * 练习页骨架：套上主题后铺开页面内容。
     */
    public static final void showPracticeScaffold(PracticeViewModel vm, Composer $composer, int $changed) {
        $composer.startRestartGroup(493335103);
        // Only the view model's slot is checked. The scaffold skips when vm is the same instance
        // and nothing forces a recomposition.
        if (((($composer.changedInstance(vm) ? 4 : 2) | $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The snackbar state is remembered here, and the view model's completion tracker is
            // read on each pass; both are captured by the content lambda.
            SnackbarState snackbarState = UiElements.rememberSnackbarState($composer);
            PracticeViewModel2 tracker = vm.completionTracker;
            // The theme local receives the current theme value before the content lambda runs, so
            // the content can read it.
            Indicators.appTheme(ThemeState.local.provides(ThemeState.current($composer)),
                    UiHelpers2.composableLambda(-310712961, new ComposableLambda2(snackbarState, tracker, vm, 2), $composer),
                    $composer, 56);
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PracticeScaffoldLambda(vm, $changed, 3));
        }
    }

    /**
     * 练习列表页：同步会话状态、页面生命周期与筛选条件，
     * 选中句子后弹出详情面板。
     */
    public static final void showPracticeSession(PracticeViewModel vm, Composer $composer, int $changed) {
        $composer.startRestartGroup(301996610);
        // vm is the only argument, in change bits 1–2, with the same skip rule as the scaffold.
        int dirty = ($composer.changedInstance(vm) ? 4 : 2) | $changed;
        if ((dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            PracticeViewModel2 tracker = vm.completionTracker;
            // The session state is read from the tracker on every pass, even when the remembered
            // holders below are reused.
            SentencePageState sessionState = tracker.getState();
            $composer.startReplaceGroup(5004770);
            // lastState is seeded with the current session state and re-seeded only when the
            // tracker changes by equality.
            boolean trackerChanged = $composer.changed(tracker);
            Object lastStateValue = $composer.rememberedValue();
            Object empty = Composers.EMPTY;
            if (trackerChanged || lastStateValue == empty) {
                lastStateValue = States.mutableStateOf(sessionState);
                $composer.updateRememberedValue(lastStateValue);
            }
            State lastState = (MutableState) lastStateValue;
            Object counterValue = ComposerHelpers.nextRememberedValue(1849434622, $composer, false);
            // counter and keepPrevious are created once with no keys, so they survive every
            // recomposition at this position.
            if (counterValue == empty) {
                counterValue = new Counter(0);
                $composer.updateRememberedValue(counterValue);
            }
            Counter counter = (Counter) counterValue;
            Object keepPreviousValue = ComposerHelpers.nextRememberedValue(1849434622, $composer, false);
            if (keepPreviousValue == empty) {
                keepPreviousValue = States.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(keepPreviousValue);
            }
            State keepPrevious = (MutableState) keepPreviousValue;
            $composer.endReplaceGroup();
            // The counter's current value is the key of the effect below, which receives both
            // counter and keepPrevious.
            Integer counterKey = counter.current();
            $composer.startReplaceGroup(-1633490746);
            Object counterEffectValue = $composer.rememberedValue();
            if (counterEffectValue == empty) {
                counterEffectValue = new SuspendLambdaTask(counter, keepPrevious, null, 25);
                $composer.updateRememberedValue(counterEffectValue);
            }
            Function2 counterEffect = (Function2) counterEffectValue;
            $composer.endReplaceGroup();
            EffectUtils.launchedEffect(counterEffect, $composer, counterKey);

            // While a reload yields nothing, keep showing the last non-empty state.
            SentencePageState displayed;
            // keepPrevious also forces the old state to be shown, even while loading or on an
            // error, but only if that old state has items. For example, old state with 5 items and
            // a new state with loading false, no error and 0 items displays the 5 old items. If
            // the old state is also empty, the new state is shown as is.
            if ((!sessionState.loading && sessionState.error == null && sessionState.items.isEmpty()
                    || (Boolean) keepPrevious.getValue()) && !((SentencePageState) lastState.getValue()).items.isEmpty()) {
                displayed = (SentencePageState) lastState.getValue();
            } else {
                displayed = sessionState;
            }
            $composer.startReplaceGroup(-1746271574);
            // The callback rebuilt here receives displayed, the live session state and lastState,
            // and it is handed to the side-effect helper on each pass.
            boolean syncChanged = $composer.changedInstance(displayed) | $composer.changedInstance(sessionState)
                    | $composer.changed(lastState);
            Object syncValue = $composer.rememberedValue();
            if (syncChanged || syncValue == empty) {
                syncValue = new ActionCallable(displayed, sessionState, lastState, 10);
                $composer.updateRememberedValue(syncValue);
            }
            Action syncLastState = (Action) syncValue;
            $composer.endReplaceGroup();
            EffectUtils.sideEffect(syncLastState, $composer);
            PracticeMode mode = tracker.getMode();
            LazyListState listState = CommonUtils.rememberListState($composer);
            $composer.startReplaceGroup(1849434622);
            Object selectedValue = $composer.rememberedValue();
            if (selectedValue == empty) {
                // selected starts null and holds the selected id, read back as a String further
                // down.
                selectedValue = States.mutableStateOf(null);
                $composer.updateRememberedValue(selectedValue);
            }
            MutableState selected = (MutableState) selectedValue;
            $composer.endReplaceGroup();
            Boolean flag = (Boolean) $composer.consume(Locals.flag);
            boolean flagValue = flag;
            // This uses the same tracking call and slot flags as showPracticeContent.
            ScreenTracking.track(vm, ScreenIds.practice, listState, $composer, dirty & 0xe | 0x30);
            $composer.startReplaceGroup(-1746271574);
            // The start effect is rebuilt when flag, the session state instance or the tracker
            // changes, and it is handed to the helper with flag.
            boolean startChanged = $composer.changed(flagValue) | $composer.changedInstance(sessionState)
                    | $composer.changedInstance(tracker);
            Object startValue = $composer.rememberedValue();
            if (startChanged || startValue == empty) {
                startValue = new StartLambda(flagValue, sessionState, tracker, null, 2);
                $composer.updateRememberedValue(startValue);
            }
            Function2 startEffect = (Function2) startValue;
            $composer.endReplaceGroup();
            EffectUtils.launchedEffect(startEffect, $composer, flag);
            SelectedSentence filter = tracker.getFilter();
            String stateKey = sessionState.key();
            $composer.startReplaceGroup(-1633490746);
            // A new filter or a new state key replaces scrolled with a fresh state set to false,
            // so each new filter or key starts unscrolled.
            boolean keyChanged = $composer.changed(filter) | $composer.changed(stateKey);
            Object scrolledValue = $composer.rememberedValue();
            if (keyChanged || scrolledValue == empty) {
                scrolledValue = States.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(scrolledValue);
            }
            MutableState scrolled = (MutableState) scrolledValue;
            $composer.endReplaceGroup();
            androidx.lifecycle.Lifecycle lifecycle = ((LifecycleOwner) $composer.consume(LifecycleLocals.owner)).getLifecycle();
            $composer.startReplaceGroup(1849434622);
            Object resumedValue = $composer.rememberedValue();
            if (resumedValue == empty) {
                // The initial value is true only when the lifecycle is at least RESUMED. It is
                // created once; the observer below receives it.
                resumedValue = States.mutableStateOf(lifecycle.getCurrentState().compareTo(LifecycleState.RESUMED) >= 0);
                $composer.updateRememberedValue(resumedValue);
            }
            MutableState resumed = (MutableState) resumedValue;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1633490746);
            // The observer block captures lifecycle and resumed. It is rebuilt for a different
            // lifecycle instance and handed to the disposable-effect helper with that lifecycle.
            boolean lifecycleChanged = $composer.changedInstance(lifecycle);
            Object observerValue = $composer.rememberedValue();
            if (lifecycleChanged || observerValue == empty) {
                observerValue = new ObserverLambda(18, lifecycle, resumed);
                $composer.updateRememberedValue(observerValue);
            }
            Function1 observer = (Function1) observerValue;
            $composer.endReplaceGroup();
            EffectUtils.disposableEffect(lifecycle, observer, $composer);
            // Any difference among these five values (filter, state key, resumed, canStartNew,
            // flag) from one pass to the next is passed to the session effect helper as its key
            // set.
            Object[] keys = new Object[5];
            keys[0] = tracker.getFilter();
            keys[1] = sessionState.key();
            keys[2] = (Boolean) resumed.getValue();
            keys[3] = vm.canStartNew();
            keys[4] = flag;
            $composer.startReplaceGroup(-1224400529);
            // The block itself is rebuilt when flag, the session state, the view model, the
            // scrolled holder or the tracker changes.
            boolean sessionChanged = $composer.changed(flagValue) | $composer.changedInstance(sessionState)
                    | $composer.changedInstance(vm) | $composer.changed(scrolled) | $composer.changedInstance(tracker);
            Object sessionValue = $composer.rememberedValue();
            if (sessionChanged || sessionValue == empty) {
                sessionValue = new SessionEffectLambda(flagValue, sessionState, vm, resumed, scrolled, tracker, null);
                $composer.updateRememberedValue(sessionValue);
            }
            Function2 sessionEffect = (Function2) sessionValue;
            $composer.endReplaceGroup();
            EffectUtils.launchedEffect(keys, sessionEffect, $composer);
            // The surface fills the space and passes displayed for drawing as well as the live
            // sessionState, along with the list state, scrolled and selected.
            Surfaces.surface(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE, 1.0F), null,
                    UiHelpers2.composableLambda(270268716, new PracticeSessionContent(listState, tracker, displayed, scrolled, vm,
                            mode, flagValue, sessionState, selected), $composer),
                    $composer, 3078, 6);
            // selectedId is null until something sets selected. The top bar call below runs on
            // every pass with whatever value it holds.
            String selectedId = (String) selected.getValue();
            $composer.startReplaceGroup(-1633490746);
            boolean selectChanged = $composer.changedInstance(tracker);
            Object selectValue = $composer.rememberedValue();
            if (selectChanged || selectValue == empty) {
                // The select callback captures the tracker and counter and is rebuilt only for a
                // new tracker; dismiss is created once around selected.
                selectValue = new ObserverLambda(19, tracker, counter);
                $composer.updateRememberedValue(selectValue);
            }
            Function1 onSelect = (Function1) selectValue;
            Object dismissValue = ComposerHelpers.nextRememberedValue(5004770, $composer, false);
            if (dismissValue == empty) {
                dismissValue = new StateUpdateLambda(selected, 12);
                $composer.updateRememberedValue(dismissValue);
            }
            Action onDismiss = (Action) dismissValue;
            $composer.endReplaceGroup();
            // 3136 is 0xC40. Its 0xC00 marks onDismiss's slot as static, which showPracticeTopBar
            // never checks itself.
            showPracticeTopBar(selectedId, tracker, onSelect, onDismiss, $composer, 3136);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PracticeScaffoldLambda(vm, $changed, 2));
        }
    }

    /**
     * 选中句子后弹出的面板，关闭时调用 onDismiss。
     */
    public static final void showPracticeTopBar(String title, PracticeViewModel2 tracker, Function1 onBack,
            Action onDismiss, Composer $composer, int $changed) {
        $composer.startRestartGroup(417425389);
        // Only title, tracker and onBack are compared. onDismiss's slot, bits 10–11, comes only
        // from the caller's $changed.
        int dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changedInstance(tracker) ? 32 : 16)
                | ($composer.changedInstance(onBack) ? 256 : 128);
        // Skipping needs the unchanged bit of all four slots. From showPracticeSession, 0xC00
        // supplies onDismiss's 0x400, so the sheet can skip when the first three are unchanged.
        if ((dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // dirty & 0xe forwards title's change bits as the sheet's first slot. The header
            // lambda receives the tracker, onBack and onDismiss.
            UiElements.modalSheet(title, onDismiss, false, false, null, null,
                    UiHelpers2.composableLambda(14399581, new HeaderLambda(tracker, onBack, onDismiss, 0), $composer),
                    $composer, dirty & 0xe | 0x180030, 60);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the original $changed, so a re-run repeats the same
            // comparisons.
            scope.updateScope(new ErrorLambda(title, tracker, onBack, onDismiss, $changed, 3));
        }
    }

    /**
     * 按加载中、出错、无内容三种情况显示对应提示。
     */
    public static final void showEmptyState(boolean hasExercises, boolean isLoading, String errorMessage,
            boolean isContentReady, Action onRetry, Action onRefresh, Action onBack, Modifier modifier,
            Composer $composer, int $changed, int $default) {
        Alignment center = Alignments.center;
        $composer.startRestartGroup(1235345807);
        // The first three slots sit at bits 1–2, 4–5 and 7–8. The flag and message are compared
        // with changed, which uses equality.
        int dirty = ($composer.changed(hasExercises) ? 4 : 2) | $changed | ($composer.changed(isLoading) ? 32 : 16)
                | ($composer.changed(errorMessage) ? 256 : 128);
        // isContentReady is compared only if the caller left its slot empty. onRetry, in bits
        // 13–14, is always compared by instance.
        int dirtyWithReady = (($changed & 0xc00) == 0 ? dirty | ($composer.changed(isContentReady) ? 2048 : 1024) : dirty)
                | ($composer.changedInstance(onRetry) ? 16384 : 8192);
        int dirtyWithActions = ((0x30000 & $changed) == 0
                ? dirtyWithReady | ($composer.changedInstance(onRefresh) ? 131072 : 65536)
                : dirtyWithReady) | ($composer.changedInstance(onBack) ? 1048576 : 524288);
        // Bit 7 of $default means modifier was omitted. Its slot is then marked static (0xC00000),
        // and the empty modifier is used when the body runs.
        int modifierDefault = $default & 0x80;
        int dirtyAll;
        Modifier modifier3;
        if (modifierDefault != 0) {
            dirtyAll = dirtyWithActions | 0xc00000;
            modifier3 = modifier;
        } else {
            modifier3 = modifier;
            dirtyAll = dirtyWithActions | ($composer.changed(modifier) ? 8388608 : 4194304);
        }
        // 0x492493 covers bit 0 and the unchanged bit of all eight slots. The body skips only at
        // exactly 0x492492, meaning every argument is unchanged or static.
        if ((dirtyAll & 0x492493) == 4793490 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier3 = EmptyModifier.INSTANCE;
            }
            $composer.startReplaceGroup(1849434622);
            // settled starts false and is created once. It is an effect key, it is captured by the
            // retry action, and it takes part in choosing the state.
            Object settledValue = $composer.rememberedValue();
            Object empty = Composers.EMPTY;
            if (settledValue == empty) {
                settledValue = States.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(settledValue);
            }
            MutableState settled = (MutableState) settledValue;
            $composer.endReplaceGroup();
            // rememberUpdatedState keeps one holder whose value tracks the latest isLoading, so
            // the effect built below reads the current value without being rebuilt each time it
            // changes.
            MutableState latestLoading = States.rememberUpdatedState(isLoading, $composer);
            Boolean settledKey = (Boolean) settled.getValue();
            $composer.startReplaceGroup(-1633490746);
            boolean loadingChanged = $composer.changed(latestLoading);
            Object settleEffectValue = $composer.rememberedValue();
            if (loadingChanged || settleEffectValue == empty) {
                settleEffectValue = new SuspendLambdaTask(settled, latestLoading, null, 26);
                $composer.updateRememberedValue(settleEffectValue);
            }
            Function2 settleEffect = (Function2) settleEffectValue;
            $composer.endReplaceGroup();
            // The settle effect receives settled and latestLoading, and settled's current value is
            // its key.
            EffectUtils.launchedEffect(settleEffect, $composer, settledKey);
            List filterOptions = FilterOptions.all;
            boolean isSettled = (Boolean) settled.getValue();
            boolean hasError = errorMessage != null;
            // The choice is made in order. If settled is true, the state is LOADING. If not
            // settled, and either there are exercises or loading has stopped with an error
            // present, it is ERROR when a message exists and EMPTY otherwise. Everything else is
            // LOADING. For example, no exercises, not loading and an error gives ERROR; exercises
            // present with no error gives EMPTY; no exercises while loading gives LOADING.
            int ordinal = (!isSettled && (hasExercises || !isLoading && hasError)
                    ? hasError ? ContentState.ERROR : ContentState.EMPTY
                    : ContentState.LOADING).ordinal();
            // The branch goes by ordinal value: 0 and 3 show the loading view, 1 the error view
            // and 2 the empty view, and any other value throws UnexpectedStateException.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    $composer.startReplaceGroup(1756372410);
                    $composer.startReplaceGroup(-1633490746);
                    // The retry action is rebuilt only when onRetry's slot reports a change
                    // (16384). It wraps onRetry together with settled.
                    boolean retryChanged = (0xe000 & dirtyAll) == 16384;
                    Object retryValue = $composer.rememberedValue();
                    if (retryChanged || retryValue == empty) {
                        retryValue = new RetryLambda(onRetry, settled, 1);
                        $composer.updateRememberedValue(retryValue);
                    }
                    Action retry = (Action) retryValue;
                    $composer.endReplaceGroup();
                    // dirtyAll >> 6 & 0xe moves the message's bits into the error view's first
                    // slot, and >> 18 & 0x70 moves the modifier's bits into its second slot.
                    StateViews.error(errorMessage, modifier3, null, false, retry, $composer,
                            dirtyAll >> 6 & 0xe | dirtyAll >> 18 & 0x70, 28);
                    $composer.endReplaceGroup();
                } else if (ordinal == 2) {
                    $composer.startReplaceGroup(1756376095);
                    // Both empty variants fill the space and center the message box, but they
                    // differ in wording and in the action: onRefresh when isContentReady is true,
                    // onBack when it is false.
                    if (isContentReady) {
                        $composer.startReplaceGroup(1756376329);
                        Modifier fillModifier = SizeModifiers.fillMaxSize(modifier3, 1.0F);
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                        int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = LayoutHelper.materialize($composer, fillModifier);
                        Function0 factory = UiNodes.factory;
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposeSetter.set(UiNodes.setMeasurePolicy, $composer, boxPolicy);
                        ComposeSetter.set(UiNodes.setCompositionLocalMap, $composer, localMap);
                        Integer keyHashValue = keyHash;
                        ComposeSetter.set(UiNodes.setCompositeKeyHash, $composer, keyHashValue);
                        ComposeSetter.reconcile($composer, UiNodes.applyOnDeactivatedNodeAssertion);
                        ComposeSetter.set(UiNodes.setModifier, $composer, boxModifier);
                        StateViews.empty("还没有相关的句子", "换个筛选，或者先看全部", null,
                                UiHelpers2.composableLambda(-1721926048, new EmptyActionLambda(onRefresh, 1), $composer),
                                $composer, 3126, 4);
                        $composer.endNode();
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(1756382481);
                        Modifier fillModifier = SizeModifiers.fillMaxSize(modifier3, 1.0F);
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                        int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = LayoutHelper.materialize($composer, fillModifier);
                        Function0 factory = UiNodes.factory;
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposeSetter.set(UiNodes.setMeasurePolicy, $composer, boxPolicy);
                        ComposeSetter.set(UiNodes.setCompositionLocalMap, $composer, localMap);
                        Integer keyHashValue = keyHash;
                        ComposeSetter.set(UiNodes.setCompositeKeyHash, $composer, keyHashValue);
                        ComposeSetter.reconcile($composer, UiNodes.applyOnDeactivatedNodeAssertion);
                        ComposeSetter.set(UiNodes.setModifier, $composer, boxModifier);
                        // This is the not-ready variant; its button runs onBack.
                        StateViews.empty("还没有可练的句子",
                                "\u6dfb\u52a0\u4e00\u6bb5\u7d20\u6750\uff0c\u63d0\u53d6\u503c\u5f97\u5b66\u7684\u53e5\u5b50",
                                null, UiHelpers2.composableLambda(198727863, new EmptyActionLambda(onBack, 2), $composer),
                                $composer, 3126, 4);
                        $composer.endNode();
                        $composer.endReplaceGroup();
                    }
                    $composer.endReplaceGroup();
                } else {
                    // This is the only throwing path; the empty replace group keeps the start and
                    // end calls balanced before the throw.
                    if (ordinal != 3) {
                        $composer.startReplaceGroup(1756366553);
                        $composer.endReplaceGroup();
                        throw new UnexpectedStateException();
                    }
                    $composer.startReplaceGroup(1756370257);
                    // dirtyAll >> 21 & 0xe moves the modifier's bits, slot bits 22–24, into the
                    // loading view's first slot.
                    StateViews.loading(modifier3, false, 0L, 0L, $composer, dirtyAll >> 21 & 0xe, 14);
                    $composer.endReplaceGroup();
                }
            } else {
                $composer.startReplaceGroup(1756370257);
                StateViews.loading(modifier3, false, 0L, 0L, $composer, dirtyAll >> 21 & 0xe, 14);
                $composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives modifier3, which is the empty modifier when defaulted,
            // together with the original $default.
            scope.updateScope(new EmptyStateLambda(hasExercises, isLoading, errorMessage, isContentReady, onRetry,
                    onRefresh, onBack, modifier3, $changed, $default));
        }
    }

    /**
     * 可点击的说明行：左侧标记加一行说明文字。
     */
    public static final void showInfoBlock(String title, String description, Action onClick, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(-237935595);
        // title is always compared, while description is compared only when the caller left its
        // slot, bits 4–5, empty. onClick is compared by instance.
        int dirty = $changed | ($composer.changed(title) ? 4 : 2);
        int dirtyAll = (($changed & 0x30) == 0 ? dirty | ($composer.changed(description) ? 32 : 16) : dirty)
                | ($composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 checks bit 0 and three unchanged bits. The row skips at 146 (0x92), when title,
        // description and onClick all report unchanged.
        if ((dirtyAll & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            float gap = 8;
            // Top padding of 8, full width, height 22, and the whole row clickable with its
            // semantic role.
            Modifier clickableRow = Widgets.clickable(SizeModifiers.height(SizeModifiers.fillMaxWidth(
                    LayoutHelper.padding(EmptyModifier.INSTANCE, 0.0F, gap, 0.0F, 0.0F, 13), 1.0F), 22), false, null,
                    new SemanticRole(0), onClick, 9);
            $composer.startReplaceGroup(5004770);
            // The semantics block depends only on description and is rebuilt only when
            // description's slot reports a change (32).
            boolean descriptionChanged = (dirtyAll & 0x70) == 32;
            Object semanticsValue = $composer.rememberedValue();
            if (descriptionChanged || semanticsValue == Composers.EMPTY) {
                semanticsValue = new SendAction(6, description);
                $composer.updateRememberedValue(semanticsValue);
            }
            Function1 semanticsBlock = (Function1) semanticsValue;
            $composer.endReplaceGroup();
            Modifier rowModifier = Semantics.semantics(clickableRow, true, semanticsBlock);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(gap), centerVertically,
                    $composer, 54);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutHelper.materialize($composer, rowModifier);
            Function0 factory = UiNodes.factory;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeSetter.set(UiNodes.setMeasurePolicy, $composer, measurePolicy);
            ComposeSetter.set(UiNodes.setCompositionLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeSetter.set(UiNodes.setCompositeKeyHash, $composer, keyHashValue);
            ComposeSetter.reconcile($composer, UiNodes.applyOnDeactivatedNodeAssertion);
            ComposeSetter.set(UiNodes.setModifier, $composer, materialized);
            // The badge shows title, with title's change bits forwarded as its first slot.
            Widgets.badge(title, null, $composer, dirtyAll & 0xe);
            TextStyle descriptionStyle = TextStyles.sized(12, null, null, $composer, 3078, 6);
            // dirtyAll >> 3 & 0xe moves description's bits, slot bits 4–5, into the text's first
            // slot.
            BasicText.text(description, null, AppColors.muted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    descriptionStyle, $composer, dirtyAll >> 3 & 0xe, 24960, 110586);
            $composer.endNode();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InfoBlockLambda(title, description, onClick, $changed, 9));
        }
    }

    public static final String getThumbnailUrl(JSONObject jSONObject) {
        // The precedence is thumbnail_url, then source_thumbnail_url, then source_cover_url, then
        // "". Each later non-null key overwrites the result. For example, with only
        // source_cover_url "a" and source_thumbnail_url "b" present, the result is "b". If
        // thumbnail_url is JSON null, isNull skips it and "b" remains.
        String optStringOr = EffectUtils.optStringOr("source_cover_url", "", jSONObject);
        if (!jSONObject.isNull("source_thumbnail_url")) {
            optStringOr = jSONObject.optString("source_thumbnail_url", optStringOr);
        }
        if (!jSONObject.isNull("thumbnail_url")) {
            optStringOr = jSONObject.optString("thumbnail_url", optStringOr);
        }
        return optStringOr;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so any Throwable, checked or not, is
        // thrown as is without being wrapped. The declared RuntimeException return type is never
        // reached; it only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /** The base size (dp) of the practice cards' covers. */
    public static final float baseSize = 88;

    /** A task card's source line (the material's caption); a click opens the material. */
    public static final void sourceRow(String thumbnailUrl, String caption, Action onClick, Composer $composer, int $changed) {
        // It passes 0 as the change bits, which gives no information about the arguments, so the
        // callee compares all of them itself.
        AppViews.sourceRow(thumbnailUrl, caption, onClick, $composer, 0);
    }
}
