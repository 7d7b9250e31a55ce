@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// TaskRunner2's names that mean other things here than elsewhere, imported there under those
// names. Kind 11 (the update row's click) is the app's; the other kinds are constructed nowhere,
// and what they read has its smallest form here.

/** Kind 11: the release check started from the update row; its outcome is told or shown. */
class UpdateCheckBlock(
    private val updates: UpdateManager,
    private val messenger: StateCounter,
    private val dialogState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        when (updates.checkUpdate()) {
            CheckResult.UPDATE -> ProfileScreenKt.showUpdate(updates, dialogState)
            CheckResult.NONE -> messenger.showMessage("已是最新版本", false)
            CheckResult.ERROR -> messenger.showMessage("检查更新失败，请稍后重试", false)
        }
    }
}

/** Kinds 0, 6, 7: a modal sheet's state (the three requests of its motion, its anchored drag). */
class TrSheetOwner {
    @JvmField var primaryRequest: Any? = null
    @JvmField var secondaryRequest: Any? = null
    @JvmField var currentRequest: Any? = null
    @JvmField val sheet = TrSheet()
}

class TrSheet {
    @JvmField val currentValue: MutableState<SheetValue> = mutableStateOf(SheetValue.Hidden)
    private val positions = LinkedHashMap<SheetValue, Float>()

    fun anchors(): TrAnchors = TrAnchors(positions)
}

class TrAnchors(@JvmField val positions: Map<SheetValue, Float>)

/** A motion request of the sheet (kind 6). */
class TrRequest

/** Kinds 0, 7: the sheet moves to hidden (0, 2) or partially expanded (1). */
class TrWorkerBlock(private val owner: TrSheetOwner, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        owner.sheet.currentValue.value = if (kind == 1) SheetValue.PartiallyExpanded else SheetValue.Hidden
    }
}

/** Kind 0: once hidden, the sheet's dismiss action runs. */
class TrSheetCallback(private val owner: TrSheetOwner, private val onDone: Action, @Suppress("UNUSED_PARAMETER") kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (owner.sheet.currentValue.value == SheetValue.Hidden) onDone.invoke()
    }
}

/** Kind 7: the action runs when the job ends. */
class TrViewCallback(private val action: Action, @Suppress("UNUSED_PARAMETER") kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        action.invoke()
    }
}

/** Kind 7: the sheet's scale goes back to 1. */
class TrScaleAnimation(private val animatable: Animatable<Float, AnimationVector1D>, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        animatable.animateTo(1f)
    }
}

/** Kind 1: the sheet of an answer (current: what it shows). */
class TrAnswerSheet(@JvmField val current: Any?)

/** Kind 1: an answer without a submission is handed to the practice view model's pending task. */
fun PracticeViewModel.submit(current: Any?, answer: JSONObject) {
    pendingTask.value = answer
}

fun PracticeViewModel.Companion.openSubmission(viewModel: PracticeViewModel, id: Int) = viewModel.openSubmission(id)

/** Kind 2: a picked item of a list (tag, id, title). */
class TrCanvasState(@JvmField val tag: String, @JvmField val id: String, @JvmField val title: String)

object TrStrings {
    @JvmStatic
    fun optString(key: String, fallback: String, json: JSONObject): String = jsonString(key, fallback, json)
}

/** Kind 3: an animated pair of edges (start, end) and the animation between them. */
class TrBoundary {
    @JvmField var startValue: Float = 0f
    @JvmField var endValue: Float = 0f
    @JvmField var animation: TrTargetAnimation? = null
    @JvmField val controller = TrController()
    @JvmField var completed = false
    @JvmField var needsStart = false
}

class TrController {
    @JvmField val running: MutableState<Boolean> = mutableStateOf(false)
}

class TrTargetAnimation(
    @JvmField val spec: Any?,
    @JvmField val converter: TwoWayConverter<Float, AnimationVector1D>,
    @JvmField val initialValue: Float,
    @JvmField val targetValue: Float,
    @JvmField val initialVelocity: Any?,
)

object TrConverters {
    @JvmField val floatConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}

/** Kind 8: the organise control's check as TaskRunner2 names it. */
val EntryControl.status: ControlType get() = type

val EntryControl.message: String get() = text

fun QuotaStatus.check(key: String, checkNetwork: Boolean): EntryControl = buildEntryControl(key, checkNetwork)

fun QuotaStatus.describe(control: EntryControl): String = resolveText(control)

/** A control that shows its own text or the upgrade hint (ACTIVE). */
object TrControlStates {
    @JvmField val FAILED = ControlType.ACTIVE
}

/** Kind 8: the offer a quota control leads to opens from the practice view model. */
val PracticeViewModel.navigator: TrNavigator get() = TrNavigator(this)

class TrNavigator(private val viewModel: PracticeViewModel) {
    fun navigate(target: TierType, source: LoginSource) = viewModel.connectionController.setLoginSource(target, source)
}

/** Kind 9: the settings of a practice session (mode, task). */
class TrSessionConfig(@JvmField val mode: String, @JvmField val task: String)

/** Kind 12: a sheet's drag offset, the density and the release velocity. */
val Ref.FloatRef.value: Float get() = element

fun Density.density(): Float = density

fun VelocityTracker.consume(maximum: Velocity): Velocity = calculateVelocity(maximum)

object TrVelocities {
    @JvmStatic
    fun of(x: Float, y: Float): Velocity = Velocity(x, y)

    @JvmStatic
    fun component(velocity: Velocity): Float = velocity.y
}
