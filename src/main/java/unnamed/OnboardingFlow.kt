package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import android.view.TextureView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.DisposableEffectResult
import cn.finderkeeper.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/** The onboarding's steps, in order. */
enum class OnboardingStep { CARDS, CALL, START }

/**
 * The first-run onboarding, shown by AppRoot while OnboardingViewModel.needsOnboarding holds: the
 * card band of what one can learn from (UniverseCardsKt.DrawUniverseScreen), the demo call of a
 * friend (PlaybackViewModel's stages), then one banner per Destination. Choosing one runs the
 * bootstrap; [onDone] hears the destination that was stored.
 */
@Composable
fun OnboardingRoot(activity: MainActivity, onDone: (Destination) -> Unit) {
    var step by rememberSaveable { mutableStateOf(OnboardingStep.CARDS) }
    Box(Modifier.fillMaxSize()) {
        when (step) {
            OnboardingStep.CARDS -> CardsStep { step = OnboardingStep.CALL }
            OnboardingStep.CALL -> CallStep(activity.playback) { step = OnboardingStep.START }
            OnboardingStep.START -> StartStep(activity, onDone)
        }
    }
}

/** The card band; its button is enabled once the cards are loaded (the band's onFinished). */
@Composable
private fun CardsStep(onNext: () -> Unit) {
    var loaded by remember { mutableStateOf(false) }
    val onFinished = remember {
        object : Action {
            override fun invoke(): Any? {
                loaded = true
                return Unit
            }
        }
    }
    Column(Modifier.fillMaxSize().padding(vertical = 48.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("美剧、演讲、播客……用你喜欢的内容学英语", fontSize = 18.sp, modifier = Modifier.padding(horizontal = 24.dp))
        Box(Modifier.fillMaxWidth().weight(1f)) {
            UniverseCardsKt.DrawUniverseScreen(true, false, true, onFinished, Modifier.fillMaxSize(), currentComposer, 0)
        }
        Button(onClick = onNext, enabled = loaded) { Text("开始体验") }
    }
}

/**
 * The demo call: the incoming call's stages run from STAGE_A; answering plays the call from
 * STAGE_M with the intro video; at STAGE_X the call is over and 继续 finishes it (STAGE_Y). 跳过
 * leaves it at any time. The descriptions are ActionDispatcher4's (10 answer, 13 skip, 14 the clip).
 * The stages hold while the activity is not resumed (ActionLambda2 kind 6).
 */
@Composable
private fun CallStep(playback: PlaybackViewModel, onNext: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(playback, lifecycleOwner) {
        ActionLambda2(6, playback, lifecycleOwner).invoke(this) as DisposableEffectResult
    }
    // The call rings from its first stage (once: a recreated screen finds it under way).
    LaunchedEffect(playback) {
        if (playback.state == PlaybackState2.STAGE_A) playback.setState(PlaybackState2.STAGE_A)
    }
    val context = LocalContext.current
    val intro = remember { AudioPlayer(context) }
    DisposableEffect(intro) { onDispose { intro.release() } }
    val state = playback.state
    val answered = state >= PlaybackState2.STAGE_M
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        Text(if (answered) "通话中" else "朋友来电", fontSize = 22.sp)
        Text("${state.ordinal + 1}/${PlaybackState2.values().size}", fontSize = 12.sp)
        if (answered) {
            // The clip the friend shares: the intro video on a texture (its subtitle as the
            // description; a tap plays it again), and its level bars.
            AndroidView(
                factory = { TextureView(it).apply { surfaceTextureListener = VideoSurfaceListener(intro) } },
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .semantics { ActionDispatcher4(14).invoke(this) }
                    .clickable { intro.replay() },
            )
            EnglishPracticeComponents.actionRow(intro, null)
        }
        if (state >= PlaybackState2.STAGE_X) {
            Button(onClick = {
                playback.setState(PlaybackState2.STAGE_Y)
                onNext()
            }) { Text("继续") }
        } else if (!answered) {
            Button(
                onClick = { playback.setState(PlaybackState2.STAGE_M) },
                modifier = Modifier.semantics { ActionDispatcher4(10).invoke(this) },
            ) { Text("接听") }
        }
        TextButton(
            onClick = {
                playback.setState(PlaybackState2.STAGE_Y)
                onNext()
            },
            modifier = Modifier.semantics { ActionDispatcher4(13).invoke(this) },
        ) { Text("跳过") }
    }
}

/**
 * One banner per Destination (ComposeContentLambda3 kind 0, one per destination, each with its own
 * title and progress); a tap runs the bootstrap for it (BannerStartAction), a failure is shown as
 * a message, and the destination it stored is handed to [onDone].
 */
@Composable
private fun StartStep(activity: MainActivity, onDone: (Destination) -> Unit) {
    val scope = rememberCoroutineScope()
    val messenger = localMessenger.current
    val prompt = remember { mutableStateOf("从哪里开始？") }
    val starting = remember { mutableStateOf(false) }
    val failure = remember { mutableStateOf<String?>(null) }
    val stored = remember { mutableStateOf<Destination?>(null) }
    val banners = remember {
        val events = OnboardingEvents(activity.application)
        Destination.entries.associateWith { destination ->
            ComposeContentLambda3(
                scope, activity.signIn, activity.onboarding.onboardingPrefs, events, activity.playback, starting,
                mutableStateOf(false), mutableStateOf<String?>(bannerTitle(destination)), prompt, failure, stored,
            )
        }
    }
    LaunchedEffect(stored.value) { stored.value?.let(onDone) }
    LaunchedEffect(failure.value) {
        failure.value?.let {
            failure.value = null
            messenger.showMessage(it, true)
        }
    }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        Text(prompt.value, fontSize = 22.sp)
        Destination.entries.forEach { destination ->
            key(destination) { banners.getValue(destination).invoke(destination, currentComposer, 0) }
        }
    }
}

private fun bannerTitle(destination: Destination) = when (destination) {
    Destination.PRACTICE -> "从今日练习开始"
    Destination.MATERIALS -> "从示例素材开始"
}

/** One banner of the start step: its text, and a progress indicator while its start runs; a tap runs [onClick]. */
object ProfileEditors {
    @JvmStatic
    @Composable
    fun showBanner(generating: Boolean, text: String?, onClick: Action) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(ComposeBridge.color(Colors.textPrimary).copy(alpha = 0.06f), RoundedCornerShape(12.dp))
                .clickable { onClick.invoke() }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text.orEmpty(), Modifier.weight(1f), fontSize = 16.sp)
            if (generating) CircularProgressIndicator(Modifier.padding(start = 8.dp))
        }
    }
}

/**
 * A banner's tap (ComposeContentLambda3 kind 0): unless a start already runs ([starting]), the
 * onboarding's bootstrap for [destination] through OnboardingVerifier.runVerification: the
 * bootstrap request (POST /onboarding/bootstrap with the destination's route), the first screen
 * the server then answers (GET /onboarding/bootstrap: the destination it recorded), and the
 * onboarding write (that route as "pending_outcome" in the "onboarding" preferences, committed).
 * [running] shows the banner's progress; the stored destination goes to [stored], a failure's
 * message to [failure]. The titles ([prompt], [title]), the event record and the demo call are
 * handed on by the screen and not read here.
 */
class BannerStartAction(
    @Suppress("UNUSED_PARAMETER") events: OnboardingEvents,
    private val destination: Destination,
    @Suppress("UNUSED_PARAMETER") prompt: MutableState<String>,
    private val failure: MutableState<String?>,
    private val stored: MutableState<Destination?>,
    private val scope: CoroutineScope,
    private val running: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") title: MutableState<String?>,
    private val signIn: AiNoteViewModel,
    @Suppress("UNUSED_PARAMETER") playback: PlaybackViewModel,
    private val api: ApiService,
    private val starting: MutableState<Boolean>,
) : Action {
    override fun invoke(): Any? {
        if (starting.value) return Unit
        starting.value = true
        running.value = true
        scope.launch {
            try {
                stored.value = bootstrap()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure.value = "开始失败，请重试"
            } finally {
                running.value = false
                starting.value = false
            }
        }
        return Unit
    }

    private suspend fun bootstrap(): Destination {
        var first: Destination? = null
        signIn.aiRepository.runVerification(
            { api.request("/onboarding/bootstrap", jsonObjectOf("destination" to destination.route), "POST") },
            {
                val route = api.request("/onboarding/bootstrap").optString("destination")
                first = checkNotNull(Destination.entries.firstOrNull { it.route == route }) { "unknown destination $route" }
            },
            object : Action {
                override fun invoke(): Any? {
                    val prefs = signIn.getApplication<Application>().getSharedPreferences("onboarding", Context.MODE_PRIVATE)
                    check(prefs.edit().putString("pending_outcome", first!!.route).commit()) { "pending_outcome not written" }
                    return Unit
                }
            },
        )
        return first!!
    }
}
