package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The purchase part of the membership page (the monthly plan, "立即开通": ActionRunner kind 10) and
 * of the top-up page (the packs, picked by PurchaseLambda kind 0; "立即购买": PurchaseLambda kind 1 on
 * the picked pack). Prices are the catalog's (read again when the page opens), else the built-in
 * ones. A purchase's notices are told through the messenger (CacheCleanupTask kind 6); the page
 * closes when a purchase completed (kind 7). Texts and layout chosen.
 */
object PurchasePages {
    /** Below the page's quota ([ColumnScope] of the page): the plans (scrolling when they do not fit) and the button. */
    @JvmStatic
    @Composable
    fun ColumnScope.offer(viewModel: PracticeViewModel, membership: Boolean) {
        val manager = viewModel.profile.purchases
        val context = LocalContext.current
        val messenger = localMessenger.current
        @Suppress("UNCHECKED_CAST")
        val productIds = (if (membership) listOf(PlanData.MONTHLY) else PlanData.topups) as List<String>
        // The picked plan is one of this page's; then the prices are read again.
        LaunchedEffect(manager, membership) {
            if (manager.selectedSku.value !in productIds) PurchaseLambda(manager, manager.plan(productIds[0]), false, 0).invoke()
            manager.refreshCatalog()
        }
        DisposableEffect(manager) { DispatchFunction4(9, manager).invoke(this) as DisposableEffectResult }
        ComposeEffects.launchedEffect(CacheCleanupTask(manager, messenger, null, 6), currentComposer, manager.errorState.value)
        val closePage = remember(viewModel) { PageCloser(viewModel) }
        ComposeEffects.launchedEffect(CacheCleanupTask(manager, closePage, null, 7), currentComposer, manager.completedState.value)
        Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp)) {
            productIds.forEach { id ->
                val plan = manager.plan(id)
                planRow(plan, manager.selectedSku.value == id, membership) {
                    PurchaseLambda(manager, plan, false, 0).invoke()
                }
                Spacer(Modifier.padding(top = 6.dp))
            }
            manager.priceNotice()?.let { Text(it, color = Color(0xFFD84315), fontSize = 13.sp) }
        }
        Column(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 8.dp)) {
            val price = manager.plan(manager.selectedSku.value.takeIf { it in productIds } ?: productIds[0]).price
            Button(
                onClick = {
                    if (membership) ActionRunner(10, context, manager).invoke() else PurchaseLambda(context, manager, true).invoke()
                },
                modifier = Modifier.fillMaxWidth().testTag(if (membership) "subscribe" else "topup-buy"),
            ) {
                Text(if (membership) "立即开通 ¥$price" else "立即购买 ¥$price")
            }
        }
    }

    /** One plan: the monthly plan's title and badge, or a pack's label (TopupComposable kind 0); its description and price. */
    @Composable
    private fun planRow(plan: PlanOffer, selected: Boolean, membership: Boolean, onPick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth()
                .border(BorderStroke(if (selected) 2.dp else 1.dp, if (selected) Color(0xFF3D7BF7) else Color(0x33000000)), RoundedCornerShape(12.dp))
                .selectable(selected, onClick = onPick)
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                if (membership) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(plan.title, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                        plan.badge?.let {
                            Spacer(Modifier.width(6.dp))
                            Text(it, color = Color(0xFFD84315), fontSize = 12.sp)
                        }
                    }
                } else {
                    topupLabel(plan)
                }
                Text(plan.description, color = Color(0x99000000), fontSize = 12.sp)
            }
            Text("¥${plan.price}", fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    /** A pack's minutes and name, shrunk together to fit the row. */
    @Composable
    private fun topupLabel(plan: PlanOffer) {
        val minutes = (PlanData.planDetails[plan.id] as Triple<*, *, *>).second
        val option = TopupOption(plan.id, "$minutes 分钟", plan.title)
        val density = LocalDensity.current
        val measurer = rememberTextMeasurer()
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            TopupComposable(density, option, TitleStyle, SubtitleStyle, measurer, 0).d(this, currentComposer, 0)
        }
    }

    private val TitleStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
    private val SubtitleStyle = TextStyle(fontSize = 13.sp)
}

/** The purchase page's completion (CacheCleanupTask kind 7): back to the profile, or out of a gate's offer. */
class PageCloser(private val viewModel: PracticeViewModel) : hz0 {
    override fun g(p1: Any?): Any? {
        viewModel.profileSection.value = ProfileSectionState.CONTENT
        if (viewModel.profile.isLoading()) viewModel.profile.closeOffer()
        return Unit
    }
}
