package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import cn.finderkeeper.android.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.withContext

/** The app's root: signed out, the sign-in screen; signed in, the onboarding the first time, then the four tabs. */
@Composable
fun AppRoot(activity: MainActivity) {
    val messenger = remember { activity.messenger }
    MaterialTheme {
        CompositionLocalProvider(localMessenger provides messenger) {
            Surface(Modifier.fillMaxSize()) {
                Box(Modifier.fillMaxSize()) {
                    key(activity.sessionVersion.intValue) {
                        if (activity.signedIn.value) SignedInRoot(activity) else SignInRoot(activity)
                    }
                    ToastHost(messenger)
                }
            }
        }
    }
}

@Composable
private fun SignInRoot(activity: MainActivity) {
    val verifier = remember { activity.signIn.viewModelState }
    // A verified code stored the session: the view models are made again from it.
    val signedIn = verifier.signedIn.value
    LaunchedEffect(signedIn) {
        if (signedIn) activity.sessionChanged()
    }
    SignInScreen(verifier)
}

@Composable
private fun SignedInRoot(activity: MainActivity) {
    val practice = remember {
        activity.practice.also {
            it.repository.sessionListener = activity.sessionListener
            activity.onboarding.onboardingPrefs.sessionListener = activity.sessionListener
        }
    }
    // Session start: a refresh when the access token expires within 12 h, a sign-out when the
    // refresh token has expired (SwitchTask3 kind 2; it may call the server).
    LaunchedEffect(practice) {
        withContext(Dispatchers.IO) {
            SwitchTask3(
                0,
                practice.repository,
                ApiSession::class.java,
                "r91b87382b3ea0973f4153df0fb7bccd43a7d920044e1900d762955b32b0fd524",
                "r5f8aeca44915c4aa6f462f1fb2b5dcdd74ba94b08a3d8328959203805f213981",
                0,
                0,
                2,
            ).invoke()
        }
        // The start-up prefetch (daily plan, material, profile, quota into their cache files),
        // then the daily check-in.
        coroutineScope {
            (0..3).map { index -> async(Dispatchers.IO) { runCatching { practice.repository.prefetchRequests(index) } } }.awaitAll()
        }
        practice.profile.checkDailyLogin()
    }
    // Each resume: the release check (at most every 10 minutes), and the install of an update
    // that waited for the unknown-sources permission.
    val messenger = localMessenger.current
    LifecycleResumeEffect(practice) {
        practice.updateManager.checkUpdateIfNeeded()
        practice.updateManager.resumePendingInstall { message -> messenger.showMessage(message, true) }
        onPauseOrDispose {}
    }
    var tab by rememberSaveable { mutableStateOf(MainTab.PRACTICE) }
    // The shown tab follows the practice state when the app changes it: section 0 is the plan's tab, section 1 the materials'.
    LaunchedEffect(practice) {
        snapshotFlow { practice.getTaskState() }.drop(1).collect { tab = if (it.section == 0) MainTab.PRACTICE else MainTab.MATERIALS }
    }
    // The first-run onboarding until it stored where to start; then the tabs, at that one.
    var onboarding by remember { mutableStateOf(activity.onboarding.needsOnboarding) }
    if (onboarding) {
        OnboardingRoot(activity) { destination ->
            activity.onboarding.needsOnboarding = false
            tab = MainTab.entries.first { it.name.lowercase() == destination.route }
            onboarding = false
        }
        return
    }
    Scaffold(
        bottomBar = {
            NavigationBar {
                MainTab.entries.forEach { item ->
                    NavigationBarItem(
                        selected = tab == item,
                        onClick = {
                            tab = item
                            // The practice tab shows today's plan (a material opened since left the practice state at MATERIALS);
                            // the materials tab is the state's section 1.
                            if (item == MainTab.PRACTICE && practice.getTaskState() != TaskState.DAILY) practice.setTaskState(TaskState.DAILY)
                            if (item == MainTab.MATERIALS && practice.getTaskState().section != 1) practice.setTaskState(TaskState.SUBMISSIONS)
                        },
                        icon = {},
                        label = { Text(item.label) },
                        modifier = if (item.semantics < 0) Modifier else Modifier.semantics { DispatchFunction(item.semantics).invoke(this) },
                    )
                }
            }
        },
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            // The tab body (AuthContentLambda kind 3).
            AuthContentLambda(practice, 3).invoke(tab, currentComposer, 0)
        }
    }
    // The add-material sheet, over the tab it was asked from.
    if (practice.isRefreshingNow()) Surface(Modifier.fillMaxSize()) { MaterialsPage.AddMaterialSheet(practice) }
    // A sentence's detail, over the tabs.
    SentenceDetailSheet(practice)
    // A sentence's notes, over its detail.
    NotesSheet(practice)
    // An offer of a gate, over everything.
    OfferPage(practice)
}

/**
 * While the profile model shows an offer (ProfileViewModel.setLoginSource), the profile's page for it:
 * membership for Signup, top-up for Login (ProfilePages.showPage). Back closes the offer.
 */
@Composable
private fun OfferPage(practice: PracticeViewModel) {
    val profile = practice.profile
    if (!profile.isLoading()) return
    BackHandler { profile.closeOffer() }
    val section = if (profile.getLoadState() == ProfileState.Signup) ProfileSectionState.MEMBERSHIP else ProfileSectionState.TOPUP
    Surface(Modifier.fillMaxSize()) {
        ProfilePages.showPage(practice, section)
    }
}

/** Shows the messenger's current message for its duration. */
@Composable
private fun BoxScope.ToastHost(messenger: StateCounter) {
    val toast = messenger.state.value as ToastMessage?
    if (toast != null) {
        LaunchedEffect(toast.id) {
            delay(toast.durationMillis)
            if (messenger.state.value === toast) messenger.state.value = null
        }
        Text(
            toast.message,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 96.dp)
                .background(Color(0xCC000000), RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = Color.White,
        )
    }
}
