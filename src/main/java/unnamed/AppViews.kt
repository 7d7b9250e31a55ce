package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/**
 * The app's own small views, written from how the Java screens call them (through Java holders that
 * decode the callers' default masks). Colours are packed longs as in ComposeBridge.
 */
object AppViews {
    /** Error text with a retry button (no button without onRetry); compact drops the outer padding. */
    @JvmStatic
    @Composable
    fun errorView(message: String?, modifier: Modifier?, title: String?, compact: Boolean, onRetry: (() -> Unit)?) {
        Column(
            modifier = (modifier ?: Modifier).fillMaxSize().padding(if (compact) 0.dp else 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (!title.isNullOrEmpty()) {
                Text(title, color = ComposeBridge.color(Colors.textPrimary), fontSize = 16.sp, fontWeight = FontWeight.Medium)
            }
            Text(
                message ?: "\u52a0\u8f7d\u5931\u8d25",
                color = ComposeBridge.color(Colors.textSecondary),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 8.dp),
            )
            if (onRetry != null) {
                TextButton(onClick = onRetry, modifier = Modifier.padding(top = 8.dp)) {
                    Text("\u91cd\u8bd5", color = ComposeBridge.color(Colors.accent))
                }
            }
        }
    }

    /** A title, an optional message and an optional action slot, centred. */
    @JvmStatic
    @Composable
    fun emptyView(title: String, message: String?, modifier: Modifier?, action: (@Composable () -> Unit)?) {
        Column(
            modifier = (modifier ?: Modifier).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(title, color = ComposeBridge.color(Colors.textPrimary), fontSize = 16.sp, fontWeight = FontWeight.Medium)
            if (!message.isNullOrEmpty()) {
                Text(message, color = ComposeBridge.color(Colors.textSecondary), fontSize = 14.sp, textAlign = TextAlign.Center)
            }
            action?.invoke()
        }
    }

    /** An indeterminate progress indicator centred in the space (compact: just the indicator). */
    @JvmStatic
    @Composable
    fun loadingView(modifier: Modifier?, compact: Boolean, color: Long, trackColor: Long) {
        val indicatorColor = ComposeBridge.colorOrUnspecified(if (color == 0L) Colors.accent else color)
        if (compact) {
            CircularProgressIndicator(modifier = (modifier ?: Modifier).size(20.dp), color = indicatorColor, strokeWidth = 2.dp)
        } else {
            Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = indicatorColor, trackColor = ComposeBridge.colorOrUnspecified(trackColor))
            }
        }
    }

    /** Indeterminate circular progress in the given colour (UNSPECIFIED/0 = theme colour). */
    @JvmStatic
    @Composable
    fun circularProgress(modifier: Modifier?, color: Long) {
        CircularProgressIndicator(modifier = modifier ?: Modifier, color = ComposeBridge.colorOrUnspecified(color), strokeWidth = 2.dp)
    }

    /** A short label on a tinted pill. */
    @JvmStatic
    @Composable
    fun badge(text: String, modifier: Modifier?) {
        Text(
            text,
            modifier = (modifier ?: Modifier)
                .background(ComposeBridge.color(AppColors.highlight), RoundedCornerShape(4.dp))
                .padding(horizontal = 6.dp, vertical = 2.dp),
            color = ComposeBridge.color(Colors.accent),
            fontSize = 12.sp,
            maxLines = 1,
        )
    }

    /** The icon of a row, given as text (an emoji or a short mark) on a tinted square. */
    @JvmStatic
    @Composable
    fun textIcon(icon: String, modifier: Modifier?) {
        Box(
            (modifier ?: Modifier).background(ComposeBridge.color(Colors.surfaceMuted)),
            contentAlignment = Alignment.Center,
        ) {
            Text(icon, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Clip)
        }
    }

    /** A small down-pointing triangle, turned up while expanded; the description is read by accessibility. */
    @JvmStatic
    @Composable
    fun expandIcon(modifier: Modifier?, tint: Long, expanded: Boolean, description: String?) {
        val color = ComposeBridge.color(tint)
        Canvas(
            (modifier ?: Modifier)
                .rotate(if (expanded) 180f else 0f)
                .semantics { if (description != null) contentDescription = description },
        ) {
            val path = Path().apply {
                moveTo(0f, size.height * 0.25f)
                lineTo(size.width, size.height * 0.25f)
                lineTo(size.width / 2f, size.height * 0.75f)
                close()
            }
            drawPath(path, color, style = Fill)
        }
    }

    /** A modal bottom sheet with a title row, shown while there is a title; the content is given the title. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun modalSheet(title: String?, onDismiss: () -> Unit, content: @Composable (String?) -> Unit) {
        if (title == null) return
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = ComposeBridge.color(Colors.white),
        ) {
            if (!title.isNullOrEmpty()) {
                Text(
                    title,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    color = ComposeBridge.color(Colors.textPrimary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            content(title)
        }
    }

    /** CompositionLocalProvider(value) { content }. */
    @JvmStatic
    @Composable
    fun provide(value: ProvidedValue<*>, content: @Composable () -> Unit) {
        CompositionLocalProvider(value, content)
    }

    /** A focusable popup placed by [positionProvider]; a tap outside or back calls [onDismiss]. */
    @JvmStatic
    @Composable
    fun popup(onDismiss: () -> Unit, positionProvider: PopupPositionProvider, content: @Composable () -> Unit) {
        Popup(popupPositionProvider = positionProvider, onDismissRequest = onDismiss, properties = PopupProperties(focusable = true), content = content)
    }

    /** LazyColumn with padding and a gap (dp) between items. */
    @JvmStatic
    @Composable
    fun lazyColumn(state: LazyListState, modifier: Modifier?, contentPadding: PaddingValues, itemSpacing: Float, content: LazyListScope.() -> Unit) {
        LazyColumn(
            modifier = modifier ?: Modifier,
            state = state,
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(itemSpacing.dp),
            content = content,
        )
    }

    /** A host for the screen's snackbars below [content]. */
    @JvmStatic
    @Composable
    fun snackbarHost(state: SnackbarHostState, content: @Composable () -> Unit) {
        Box(Modifier.fillMaxSize()) {
            content()
            SnackbarHost(state, Modifier.align(Alignment.BottomCenter).padding(bottom = BottomBar.height.dp))
        }
    }

    /** Keeps a list's scroll position per screen id for the life of the process. */
    @JvmStatic
    @Composable
    fun keepScrollPosition(screenId: String, state: LazyListState) {
        val saved = remember(screenId) { scrollPositions[screenId] }
        androidx.compose.runtime.LaunchedEffect(screenId) {
            if (saved != null && state.firstVisibleItemIndex == 0 && state.firstVisibleItemScrollOffset == 0) {
                state.scrollToItem(saved.first, saved.second)
            }
        }
        DisposableEffect(screenId, state) {
            onDispose { scrollPositions[screenId] = state.firstVisibleItemIndex to state.firstVisibleItemScrollOffset }
        }
    }

    /** A light haptic tick, called with any value (the callers pass Unit). */
    @JvmStatic
    @Composable
    fun rememberFeedback(): (Any?) -> Unit {
        val haptics = androidx.compose.ui.platform.LocalHapticFeedback.current
        return remember(haptics) { { _: Any? -> haptics.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.TextHandleMove) } }
    }

    /** A white rounded card with a shadow holding [content] in a column (popup menus). */
    @JvmStatic
    @Composable
    fun popupCard(content: @Composable () -> Unit) {
        androidx.compose.material3.Surface(
            shape = RoundedCornerShape(12.dp),
            color = ComposeBridge.color(Colors.white),
            shadowElevation = 6.dp,
        ) {
            Column(Modifier.padding(6.dp).width(200.dp)) { content() }
        }
    }

    /** A text button in the accent colour. */
    @JvmStatic
    @Composable
    fun textAction(label: String, onClick: () -> Unit) {
        TextButton(onClick = onClick) { Text(label, color = ComposeBridge.color(Colors.accent), fontSize = 15.sp) }
    }

    /** The review-and-plan summary card of the daily plan. */
    @JvmStatic
    @Composable
    fun summaryCard(title: String, body: String) {
        Column(
            Modifier.fillMaxWidth().background(ComposeBridge.color(AppColors.highlight), RoundedCornerShape(16.dp)).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            if (title.isNotEmpty()) {
                Text(title, color = ComposeBridge.color(Colors.textPrimary), fontSize = 16.sp, fontWeight = FontWeight.Medium)
            }
            Text(body, color = ComposeBridge.color(Colors.textSecondary), fontSize = 14.sp)
        }
    }

    /** A row of filter chips; the chip equal to [selected] is highlighted. */
    @JvmStatic
    @Composable
    fun filterChips(options: List<String>, selected: String?, onClick: (String) -> Unit) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (option in options) {
                val on = option == selected
                Text(
                    option,
                    modifier = Modifier
                        .background(ComposeBridge.color(if (on) AppColors.highlight else Colors.surfaceMuted), RoundedCornerShape(50))
                        .clickable { onClick(option) }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    color = ComposeBridge.color(if (on) Colors.accent else Colors.textPrimary),
                    fontSize = 13.sp,
                )
            }
        }
    }

    /**
     * The learned-sentence list: each sentence as a practice task card of each task type ([card] of the type draws it), side
     * by side; [onEndReached] runs when the last item comes into view.
     */
    @JvmStatic
    @Composable
    fun sentenceList(
        state: LazyListState,
        modifier: Modifier?,
        sentences: List<org.json.JSONObject>,
        card: (TaskType) -> ComposableBlock,
        onEndReached: () -> Unit,
    ) {
        val atEnd = androidx.compose.runtime.remember(state) {
            androidx.compose.runtime.derivedStateOf {
                val info = state.layoutInfo
                info.totalItemsCount > 0 && (info.visibleItemsInfo.lastOrNull()?.index ?: -1) >= info.totalItemsCount - 1
            }
        }
        androidx.compose.runtime.LaunchedEffect(atEnd.value, sentences.size) {
            if (atEnd.value) onEndReached()
        }
        LazyColumn(
            modifier = (modifier ?: Modifier).fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = BottomBar.height.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            items(sentences.size, key = { sentences[it].optInt("id", it) }) { index ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (type in TaskType.entries) {
                        Box(Modifier.weight(1f)) { card(type).invoke(sentences[index], currentComposer, 0) }
                    }
                }
            }
        }
    }

    /** The text of a sentence JSON: the first non-empty of learning_content, content. */
    @JvmStatic
    fun sentenceText(sentence: org.json.JSONObject): String =
        listOf("learning_content", "content").map { jsonString(it, "", sentence) }.firstOrNull { it.isNotEmpty() } ?: ""

    /** A LazyColumn filling a bottom sheet. */
    @JvmStatic
    @Composable
    fun sheetList(content: LazyListScope.() -> Unit) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            content = content,
        )
    }

    /** A full-size column of [content]. */
    @JvmStatic
    @Composable
    fun column(modifier: Modifier?, content: @Composable () -> Unit) {
        Column((modifier ?: Modifier).fillMaxSize()) { content() }
    }

    /** Image(painter) filling the modifier, cropped when [crop]. */
    @JvmStatic
    @Composable
    fun image(painter: androidx.compose.ui.graphics.painter.Painter, modifier: Modifier?, crop: Boolean) {
        androidx.compose.foundation.Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier ?: Modifier,
            contentScale = if (crop) androidx.compose.ui.layout.ContentScale.Crop else androidx.compose.ui.layout.ContentScale.Fit,
        )
    }

    /** [content] in a box at least [minHeight] dp high. */
    @JvmStatic
    @Composable
    fun minHeightBox(minHeight: Float, modifier: Modifier?, content: @Composable () -> Unit) {
        Box((modifier ?: Modifier).fillMaxWidth().heightIn(min = minHeight.dp)) { content() }
    }

    /** A Float that animates to [target] while [transition] targets visible, else to [initial]. */
    @JvmStatic
    @Composable
    fun animateFloat(transition: VisibilityTransition, initial: Float, target: Float, spec: AnimSpec): AnimatedValue {
        val value = androidx.compose.animation.core.animateFloatAsState(
            targetValue = if (transition.transition.targetState) target else initial,
            animationSpec = spec.spec,
            label = "visibility",
        )
        return AnimatedValue(value)
    }

    /** Text of a transcript line (selectable when [selectable]); colour packed, 0 = theme colour, size packed TextUnit (0 = default). */
    @JvmStatic
    @Composable
    fun transcriptText(text: String, modifier: Modifier?, selectable: Boolean, color: Long, fontSize: Long) {
        val body: @Composable () -> Unit = {
            Text(
                text,
                modifier = modifier ?: Modifier,
                color = ComposeBridge.colorOrUnspecified(color),
                fontSize = ComposeBridge.textUnit(fontSize).let { if (it == androidx.compose.ui.unit.TextUnit.Unspecified) 16.sp else it },
            )
        }
        if (selectable) androidx.compose.foundation.text.selection.SelectionContainer { body() } else body()
    }

    /** A small play button for a sentence's audio; a click plays [url] once (nothing without a url). */
    @JvmStatic
    @Composable
    fun audioButton(url: String, description: String?) {
        val context = androidx.compose.ui.platform.LocalContext.current
        TextButton(
            onClick = { if (url.isNotBlank()) AudioUrlPlayer.play(context, url) },
            enabled = url.isNotBlank(),
            modifier = Modifier.semantics { if (description != null) contentDescription = description },
        ) {
            Text("\u25b6", color = ComposeBridge.color(Colors.accent), fontSize = 16.sp)
        }
    }

    /** A small chevron pointing right (down while [expanded]). */
    @JvmStatic
    @Composable
    fun arrowIcon(modifier: Modifier?, tint: Long, expanded: Boolean) {
        val color = ComposeBridge.color(tint)
        Canvas((modifier ?: Modifier).rotate(if (expanded) 90f else 0f)) {
            val path = Path().apply {
                moveTo(size.width * 0.3f, size.height * 0.15f)
                lineTo(size.width * 0.75f, size.height * 0.5f)
                lineTo(size.width * 0.3f, size.height * 0.85f)
            }
            drawPath(path, color, style = androidx.compose.ui.graphics.drawscope.Stroke(width = size.width * 0.15f))
        }
    }

    /** A one-character glyph (an icon drawn as text) in the colour. */
    @JvmStatic
    @Composable
    fun glyph(text: String, color: Long) {
        Text(text, color = ComposeBridge.color(color), fontSize = 18.sp, fontWeight = FontWeight.Medium)
    }

    /** A dropdown menu item: closes the menu, then runs [action]. */
    @JvmStatic
    @Composable
    fun menuItem(label: String, close: () -> Unit, action: () -> Unit) {
        androidx.compose.material3.DropdownMenuItem(text = { Text(label) }, onClick = { close(); action() })
    }

    /** Material3 IconButton. */
    @JvmStatic
    @Composable
    fun iconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, content: @Composable () -> Unit) {
        androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled, content = content)
    }

    /** A dropdown menu, shifted [offset] dp sideways; shown while composed. */
    @JvmStatic
    @Composable
    fun popupMenu(onDismiss: () -> Unit, offset: Float, content: @Composable () -> Unit) {
        androidx.compose.material3.DropdownMenu(
            expanded = true,
            onDismissRequest = onDismiss,
            offset = androidx.compose.ui.unit.DpOffset(offset.dp, 0.dp),
            containerColor = ComposeBridge.color(Colors.white),
        ) { content() }
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label) { content(scope) }. */
    @JvmStatic
    @Composable
    fun animatedVisibility(
        visible: Boolean,
        modifier: Modifier?,
        enter: androidx.compose.animation.EnterTransition,
        exit: androidx.compose.animation.ExitTransition,
        label: String,
        content: @Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit,
    ) {
        androidx.compose.animation.AnimatedVisibility(visible, modifier ?: Modifier, enter, exit, label, content)
    }

    /** Canvas(modifier, onDraw). */
    @JvmStatic
    @Composable
    fun canvas(modifier: Modifier?, onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit) {
        Canvas(modifier ?: Modifier, onDraw)
    }

    @JvmStatic
    fun expandVertically(spec: androidx.compose.animation.core.FiniteAnimationSpec<*>): androidx.compose.animation.EnterTransition =
        @Suppress("UNCHECKED_CAST")
        androidx.compose.animation.expandVertically(spec as androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>)

    @JvmStatic
    fun shrinkVertically(spec: androidx.compose.animation.core.FiniteAnimationSpec<*>): androidx.compose.animation.ExitTransition =
        @Suppress("UNCHECKED_CAST")
        androidx.compose.animation.shrinkVertically(spec as androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>)

    /** The call state under a speaking plan: waiting for the partner (accept / not now), calling (elapsed time), connected. */
    @JvmStatic
    @Composable
    fun callStatus(negotiationPending: Boolean, calling: Boolean, connected: Boolean, elapsed: String?, onAccept: () -> Unit, onDismiss: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            if (negotiationPending) {
                Text("\u5bf9\u65b9\u9080\u8bf7\u4f60\u5f00\u59cb\u901a\u8bdd", color = ComposeBridge.color(Colors.textPrimary), fontSize = 14.sp)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    textAction("\u63a5\u53d7", onAccept)
                    textAction("\u6682\u4e0d", onDismiss)
                }
            }
            if (calling || connected) {
                Text(
                    (if (connected) "\u901a\u8bdd\u4e2d " else "\u547c\u53eb\u4e2d ") + (elapsed ?: ""),
                    color = ComposeBridge.color(Colors.textSecondary),
                    fontSize = 13.sp,
                )
            }
        }
    }

    /** A text block (accent when [special]) followed by [content] in a row; a click runs [action]. */
    @JvmStatic
    @Composable
    fun textBlock(
        text: String,
        special: Boolean,
        style: androidx.compose.ui.text.TextStyle?,
        modifier: Modifier?,
        content: (@Composable androidx.compose.foundation.layout.RowScope.() -> Unit)?,
        action: (() -> Unit)?,
    ) {
        Row((modifier ?: Modifier).let { if (action != null) it.clickable(onClick = action) else it }, verticalAlignment = Alignment.CenterVertically) {
            Text(text, style = style ?: androidx.compose.material3.LocalTextStyle.current, color = ComposeBridge.color(if (special) Colors.accent else Colors.textPrimary))
            content?.invoke(this)
        }
    }

    /** A task card's source line: thumbnail text (if any) and caption; a click opens the material. */
    @JvmStatic
    @Composable
    fun sourceRow(thumbnailUrl: String?, caption: String?, onClick: () -> Unit) {
        if (caption.isNullOrEmpty()) return
        Text(
            "\u51fa\u81ea " + caption,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp),
            color = ComposeBridge.color(Colors.textSecondary),
            fontSize = 13.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }

    private val scrollPositions = HashMap<String, Pair<Int, Int>>()
}
