package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The profile sub-pages that show the quota: membership (tab MEMBERSHIP) and top-up pack (tab TOPUP),
 * each with its purchase below (PurchasePages).
 */
object ProfilePages {
    /**
     * The membership page shows the introduction until a tier is active, then the remaining quota
     * with the renewal notice; the top-up page shows the pack's remaining quota.
     */
    @JvmStatic
    @Composable
    fun showPage(viewModel: PracticeViewModel, tab: ProfileSectionState) {
        val topUp = tab == ProfileSectionState.TOPUP
        val info = MembershipQuotaParser.parseQuota(viewModel.counter.membershipJson(), topUp)
        val state = if (topUp || info.tier != null) 1 else 0
        Column(Modifier.fillMaxSize().testTag(if (topUp) "profile-topup" else "profile-membership-page")) {
            Box(Modifier.weight(1f)) {
                membershipPage(info, state, !topUp)
            }
            with(PurchasePages) { offer(viewModel, !topUp) }
        }
    }

    /** The membership or top-up page: the card content of [info] (intro when [state] is 0, else the quota list). */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun membershipPage(info: MembershipInfo, state: Int, showRenewal: Boolean) {
        val content = remember(info, showRenewal) { MembershipCardContent(info, showRenewal) }
        AnimatedContent(state, label = "membership") { target ->
            content.invoke(this, target, currentComposer, 0)
        }
    }
}
