/*
 * Packs many small UI callbacks into one Action type: kind picks a branch in invoke, and the four
 * untyped slots first to fourth hold whatever that branch captured. The typed constructors fix
 * kinds 7, 6 and 2 and place their arguments in the slots that branch reads, while the
 * five-argument constructor leaves both the kind and the slot contents to the caller. invoke casts
 * each slot to the type its branch expects, acts on it and returns Unit. There are thirteen
 * branches: kinds 0 to 11, plus a fallback for any other value.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaPlayer
import android.webkit.WebView

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState as MutableState2
import androidx.compose.ui.input.pointer.util.VelocityTracker as MediaSourceKey
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Ref.FloatRef
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import unnamed.EntryControl as ResolveResult
import unnamed.TaskUtils as BuildersKt
import unnamed.TrAnswerSheet as SheetState
import unnamed.TrBoundary as Boundary
import unnamed.TrCanvasState as CanvasState
import unnamed.TrControlStates as PackedValue
import unnamed.TrConverters as HttpUtils
import unnamed.TrRequest as AudioPlaybackRequest
import unnamed.TrScaleAnimation as ScaleAnimationTask
import unnamed.TrSessionConfig as SessionConfig
import unnamed.TrSheetCallback as SheetCallback
import unnamed.TrSheetOwner as AnimationOwner
import unnamed.TrStrings as StringUtils
import unnamed.TrTargetAnimation as TargetAnimation
import unnamed.TrVelocities as Velocity
import unnamed.TrVelocities as VelocityFactory
import unnamed.TrViewCallback as ViewCallback
import unnamed.TrWorkerBlock as WorkerBlock
import unnamed.UpdateCheckBlock as CatalogBlock

class TaskRunner2 : Action {
    /**
     * Values outside 0 to 11 run the drag-dismiss fallback branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(owner: AnimationOwner, scope: CoroutineScope, animatable: Animatable<Float, AnimationVector1D>, onDone: Action) {
        // The slot order matters: the kind 7 branch reads the animatable from first, the scope
        // from second, the owner from third and the action from fourth.
        this.kind = 7
        this.third = owner
        this.second = scope
        this.first = animatable
        this.fourth = onDone
    }

    constructor(owner: AnimationOwner, primary: AudioPlaybackRequest, secondary: AudioPlaybackRequest, current: AudioPlaybackRequest) {
        this.kind = 6
        this.third = owner
        this.first = primary
        this.second = secondary
        this.fourth = current
    }

    /**
     * The caller must supply slot types that match the casts of the chosen kind; for example, kind
     * 4 needs a String followed by three MutableStates, or invoke throws ClassCastException.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(tag: String, item: JSONObject, onSelect: ValueKey, onDone: Action) {
        this.kind = 2
        this.second = tag
        this.third = item
        this.first = onSelect
        this.fourth = onDone
    }

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val visibility = this.first as ValueKey
                val scope = this.second as CoroutineScope
                val owner = this.third as AnimationOwner
                val onDone = this.fourth as Action
                // Acts only when the visibility predicate accepts Hidden, then launches
                // WorkerBlock mode 0 and attaches SheetCallback to the launched job's completion.
                if (visibility.invoke(SheetValue.Hidden) as Boolean) {
                    BuildersKt.launch(scope, null, null, WorkerBlock(owner, null, 0), 3).invokeOnCompletion(SheetCallback(owner, onDone, 0))
                }
            }
            1 -> {
                val submission = this.first as JSONObject
                val viewModel = this.second as PracticeViewModel
                val answer = this.third as JSONObject
                val sheetState = this.fourth as SheetState
                // JSONObject.optInt gives 0 for a missing key, so an item without a positive
                // submission_id is submitted with the sheet's current value instead of being
                // opened.
                if (submission.optInt("submission_id") > 0) {
                    PracticeViewModel.openSubmission(viewModel, submission.optInt("submission_id"))
                } else {
                    viewModel.submit(sheetState.current, answer)
                }
            }
            2 -> {
                val tag = this.second as String
                val item = this.third as JSONObject
                val onSelect = this.first as ValueKey
                val onDone = this.fourth as Action
                // The id is read with getInt, which throws if it is missing or not numeric; an id
                // of 42 becomes "42". onSelect runs before onDone.
                val canvas = CanvasState(tag, item.getInt("id").toString(), StringUtils.optString("title", "", item))
                val spacing = Dimens.standard
                onSelect.invoke(canvas)
                onDone.invoke()
            }
            3 -> {
                val leftPadding = this.first as Float
                val boundary = this.second as Boundary
                val rightPadding = this.third as Float
                val measure = this.fourth as Measure
                // Reapplying the same two paddings does nothing. A change replaces the animation
                // from left to right and sets the running, completed and needsStart flags
                // together.
                if (!leftPadding.equals(boundary.startValue) || !rightPadding.equals(boundary.endValue)) {
                    boundary.startValue = leftPadding
                    boundary.endValue = rightPadding
                    boundary.animation = TargetAnimation(measure, HttpUtils.floatConverter, leftPadding, rightPadding, null)
                    boundary.controller.running.value = true
                    boundary.completed = false
                    boundary.needsStart = true
                }
            }
            4 -> {
                val url = this.first as String
                val placeholderVisible = this.second as MutableState2<Boolean>
                val pageVisible = this.third as MutableState2<Boolean>
                val webView = this.fourth as MutableState2<WebView?>
                // The visibility states flip even when no WebView is held; only the load is
                // skipped in that case.
                placeholderVisible.value = false
                pageVisible.value = true
                webView.value?.loadUrl(url)
            }
            5 -> {
                // Clears the fourth state first, then puts the text on the clipboard under a fixed
                // label and shows a fixed confirmation message.
                val context = this.first as Context
                val text = this.second as String
                val messenger = this.third as AudioMessenger
                (this.fourth as MutableState2<Any?>).value = null
                (context.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText("消息", text))
                messenger.showMessage("已复制", true)
            }
            6 -> {
                val previewAudio = this.third as AnimationOwner
                // Copies the three captured requests back onto the owner, overwriting its current
                // ones.
                previewAudio.primaryRequest = this.first as AudioPlaybackRequest
                previewAudio.secondaryRequest = this.second as AudioPlaybackRequest
                previewAudio.currentRequest = this.fourth as AudioPlaybackRequest
            }
            7 -> {
                val previewAudio2 = this.third as AnimationOwner
                val scope = this.second as CoroutineScope
                val animatable = this.first as Animatable<Float, AnimationVector1D>
                val action = this.fourth as Action
                val sheet = previewAudio2.sheet
                // If the sheet is not expanded, or has no partially expanded anchor, WorkerBlock
                // mode 2 runs and the action follows through ViewCallback. Otherwise the scale
                // animation and WorkerBlock mode 1 are launched side by side and the action is
                // never invoked.
                if (sheet.currentValue.value != SheetValue.Expanded || !sheet.anchors().positions.containsKey(SheetValue.PartiallyExpanded)) {
                    BuildersKt.launch(scope, null, null, WorkerBlock(previewAudio2, null, 2), 3).invokeOnCompletion(ViewCallback(action, 0))
                } else {
                    BuildersKt.launch(scope, null, null, ScaleAnimationTask(animatable, null, 1), 3)
                    BuildersKt.launch(scope, null, null, WorkerBlock(previewAudio2, null, 1), 3)
                }
            }
            8 -> {
                val quota = this.first as QuotaStatus
                val result = this.second as ResolveResult
                val messenger = this.third as AudioMessenger
                val fragment = this.fourth as PracticeViewModel
                // A result that carries a quota action navigates when toQuotaType gives a type.
                // Otherwise the check result is turned into text, and only non-blank text is
                // shown.
                if (QuotaStatus.hasQuotaAction(result)) {
                    QuotaStatus.toQuotaType(result)?.let {
                        fragment.navigator.navigate(it, LoginSource.DEFAULT)
                    }
                } else {
                    val check = quota.check("t3_organize", true)
                    // A FAILED check is described by the quota object; any other status uses the
                    // check's own message.
                    val text = if (check.status == PackedValue.FAILED) quota.describe(check) else check.message
                    val message = if (!TextChecks.isBlank(text)) text else null
                    if (message != null) {
                        messenger.showMessage(message, false)
                    }
                }
            }
            9 -> {
                val config = this.first as SessionConfig
                val started = this.second as MutableState2<Boolean>
                val viewModel = this.third as PracticeViewModel
                val item = this.fourth as JSONObject
                // The started flag is set before the call, so the transfer starts at most once
                // while that state stays true.
                if (config.mode == "daily" && config.task == "learn_transfer" && !started.value) {
                    started.value = true
                    viewModel.startTransfer(item.getInt("id"))
                }
            }
            10 -> {
                val mediaPlayer = this.first as MediaPlayer
                val activePlayer = this.second as MutableState2<MediaPlayer?>
                val playing = this.third as MutableState2<Boolean>
                val prepared = this.fourth as MutableState2<Boolean>
                // A callback from a player that is no longer active leaves the states alone, so it
                // cannot reset the newer player's flags.
                if (activePlayer.value == mediaPlayer) {
                    playing.value = false
                    prepared.value = false
                    activePlayer.value = null
                }
            }
            11 -> {
                val updates = this.first as UpdateManager
                val scope = this.second as CoroutineScope
                val dialogState = this.third as MutableState2<Any?>
                val messenger = this.fourth as AudioMessenger
                // Does nothing while a download is active or a check is running. A pending update
                // opens its dialog; otherwise CatalogBlock mode 9 is launched to check.
                if (updates.activeDownload() == null && !(updates.checking.value as Boolean)) {
                    if (updates.pendingUpdate() != null) {
                        ProfileScreenKt.showUpdate(updates, dialogState)
                    } else {
                        BuildersKt.launch(scope, null, null, CatalogBlock(updates, messenger, dialogState, null, 9), 3)
                    }
                }
            }
            else -> {
                val offset = this.first as FloatRef
                val density = this.second as Density
                val source = this.third as MediaSourceKey
                val onDismiss = this.fourth as Action
                // The offset and the value from Velocity.component are both divided by the
                // density, and that value is weighted by 0.2. With density 2 and an offset of 200,
                // f is 100: a value of 1000 gives 200 and does not dismiss, while 1400 gives 240
                // and dismisses.
                val f = offset.value / density.density()
                val expf = f + ((Velocity.component(source.consume(VelocityFactory.of(Float.MAX_VALUE, Float.MAX_VALUE))) / density.density()) * 0.2f)
                if (f > 120.0f || expf > 220.0f) {
                    onDismiss.invoke()
                }
            }
        }
        // Every kind ends here, so invoke always returns Unit.
        return Unit
    }
}
