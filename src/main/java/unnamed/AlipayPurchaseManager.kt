/*
 * Runs Alipay purchases with a price catalog cached in SharedPreferences, order creation that
 * reuses a persisted request_id, and confirmation by polling. startPurchase sets flowState to
 * ORDERING, then a coroutine in scope calls createOrder, opens the deeplink and polls through
 * waitForPayment and confirmOrder, returning flowState to IDLE. The keys "attempt-<product>",
 * "attempt-order-<product>" and the "unresolved" set link these steps, and markResolved clears
 * them. Outcomes reach callers through the observable error, paid, membership and completed states
 * and resultHandler.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.UUID
import java.util.regex.Pattern
import unnamed.CatalogJson as CatalogParser
import unnamed.PurchaseResultHandler as DispatchFunction4
import unnamed.PurchaseState as LoadState

class AlipayPurchaseManager(private val prefs: SharedPreferences, private val scope: LaunchScope, private val apiClient: ApiRequestCoroutine, private val resultHandler: DispatchFunction4) {
    // Falls back to the default catalog when no cached copy exists or it cannot be parsed.
    private val catalogState = AppHelpers.createMutableState(
        prefs.getString("catalog", null)?.let { runCatching { CatalogParser.parse(JSONObject(it), false) }.getOrNull() } ?: SubscriptionCatalog.DEFAULT
    )

  private var catalog get() = catalogState.value
    set(value) { catalogState.value = value
    }

    private val flowState = AppHelpers.createMutableState(LoadState.IDLE)
   private var flowStateValue get() = flowState.value
        set(value) { flowState.value = value
        }
 /**
  * The selected product; an order that returns after the selection has changed is dropped.
  */
 val productId= AppHelpers.createMutableState("cn.finderkeeper.iap.topup.s")
    val errorState= AppHelpers.createMutableState<ErrorMessage?>(null)
    private val priceMessage= AppHelpers.createMutableState<String?>(null)
     val paidState= AppHelpers.createMutableState(false)
    val membershipState= AppHelpers.createMutableState(false)
     val membershipCount= Counter(0)
     val completedState= AppHelpers.createMutableState(false)

    /**
     * Five confirm attempts, about 30 s in total, while the 10 s timeout job reports a delay
     * earlier.
     */
    private val retryDelays = listOf<Long>(0, 2000, 4000, 8000, 16000)
    private val timeoutMillis = 10_000L
    /**
     * Set per purchase; only then does a paid membership order turn membershipState on.
     */
    var membershipFlag=false
    /**
     * Each posted error gets the next number, so a repeated message is still a new ErrorMessage.
     */
    var messageCounter=0
    var hasPendingNotice=false

    private fun updatePriceMessage(productId: String) {
        priceMessage.value=("价格已更新为 ¥${catalog.getPlan(productId).price}，请确认后再购买")
    }

    /**
     * Parses strictly (second argument true) and throws on a null result, so a partial response
     * never replaces the catalog; the JSON is saved with a non-blocking apply.
     */
    private suspend fun fetchCatalog() {
    val response = apiClient.request("/payments/alipay/catalog", null, "GET") as JSONObject

    catalog = CatalogParser.parse(response, true)
        ?: throw IllegalStateException("价格响应不完整")

    prefs.edit(commit = false) {
            putString("catalog", response.toString())
        }
    }

     /**
      * flowState leaves IDLE before the coroutine starts, so a second call made meanwhile returns
      * at once.
      */
     fun startPurchase(productId: String, membership: Boolean, callback: PurchaseCallback) {
        if (flowStateValue != LoadState.IDLE) return
        // Price captured before ordering, to spot a catalog refresh that changed it while the
        // order was pending.
        val price = catalog.getPlan(productId).price
        flowStateValue=LoadState.ORDERING
        paidState.value=false
        membershipState.value=false
        membershipFlag=membership
        scope.launch {
            val response = try {
                createOrder(productId)
            } catch (error: Exception) {
                // Only an OrderException, a failed local write, shows its own text; any other
                // failure gets the generic message.
                postError(
                    if (error is OrderException) error.message ?: "订单状态未保存" else "下单失败，请稍后再试"
                )
                setFlowState(LoadState.IDLE)
                return@launch
            }
            if (productId != this@AlipayPurchaseManager.productId.value) {
                updatePriceMessage(productId)
                setFlowState(LoadState.IDLE)
                return@launch
            }
            if (catalog.getPlan(productId).price != price) {
                setFlowState(LoadState.IDLE)
                updatePriceMessage(productId)
                return@launch
            }
            // createOrder returns {"state":"closed"} after two closed orders; with no out_trade_no
            // this reports a stale failure.
            val orderId = response.optString("out_trade_no").takeIf { it.isNotEmpty() }
            if (orderId == null) {
                resultHandler.dispatch(
                    jsonObjectOf("success" to false, "stale" to true, "error" to "下单失败，请稍后再试")
                )
                setFlowState(
                    LoadState.IDLE
                )
                return@launch
            }
            val deeplink = response.optString("deeplink")

            resultHandler.dispatch(
                jsonObjectOf(
                    "success" to true,
                    "orderId" to orderId,
                    "deeplink" to deeplink
                )
            )
            // The payment app opens on the order's deeplink; the order is then confirmed by polling.
            callback.openDeeplink(deeplink)
            waitForPayment(orderId)
        }
    }

    /**
     * Polls until the order is paid or closed; pending or failed checks (null) wait for the next
     * delay.
     */
    private suspend fun waitForPayment(orderId: String) {
        setFlowState(LoadState.CONFIRMING)
        // Runs beside the polling; it frees the flow after 10 s but leaves polling running.
        val confirmTask = scope.launch {
            delay(timeoutMillis)
            if (flowStateValue === LoadState.CONFIRMING) {
                setFlowState(LoadState.IDLE)
                postError("到账稍有延迟，可稍后查看")
            }
        }
        try {
            for (delayMs in retryDelays) {
                delay(delayMs)
                if (confirmOrderSafely(orderId).let { it == "paid" || it == "closed" }) {
                    setFlowState(LoadState.IDLE)
                    return
                }
            }
            postError("到账稍有延迟，可稍后查看")
        } finally {
            // Stops the timeout job once polling ends, so it can't post a late error.
            confirmTask.cancel()
        }
    }

    /**
     * The request_id is committed before the POST, so a retry after a crash or failure sends the
     * same id; a failed commit throws before any order is made.
     */
    private suspend fun createOrder(productId: String): JSONObject {
        var attempt = 0
        var requestId = prefs.getString("attempt-${productId}", null)
        if (requestId==null) {
            requestId = UUID.randomUUID().toString()
            val editor = prefs.edit()
            editor.putString("attempt-${productId}", requestId)
            if (!editor.commit()) {
                throw OrderException("订单状态未保存")
            }
        }
        var response = apiClient.request(
            "/payments/alipay/orders",
            jsonObjectOf("product_id" to productId, "request_id" to requestId),
            "POST"
        ) as JSONObject
        while (true) {
            val order = response.optJSONObject("order") ?: error("订单响应不完整")
            // product_id must match, and out_trade_no must be 1 to 64 letters, digits or
            // underscores, as it is later put into the confirm path.
            if (readString("product_id", "", order) != productId ||
                !Pattern.compile("[A-Za-z0-9_]{1,64}").matcher(readString("out_trade_no", "", order)).matches()
            ) {
                error("订单响应不完整")
            }
            // An open order is recorded as this product's current attempt and added to
            // "unresolved" before it is returned.
            if (readString("state", "", order) != "closed") {
                val editor = prefs.edit()
                editor.putString(
                    "attempt-order-${productId}",
                    readString("out_trade_no", "", order)
                ).putStringSet(
                    "unresolved",
                    unresolvedOrders() + readString("out_trade_no", "", order)
                )
                if (!editor.commit()) throw OrderException("订单状态未保存")
                return order
            }
            // A closed order frees both keys so the retry below starts with a fresh request_id.
            val editor = prefs.edit()
            editor.remove("attempt-${productId}").remove("attempt-order-${productId}")
            if (!editor.commit()) throw OrderException("订单状态未保存")
            // First closed order: attempt 1, one retry; second: attempt 2, synthetic closed
            // result.
            attempt++
            if (attempt >= 2) return jsonObjectOf("state" to "closed")
            // Normally null here after the removal above, so a new UUID is committed.
            requestId = prefs.getString("attempt-${productId}", null)
            if (requestId==null) {
                requestId = UUID.randomUUID().toString()
                val retryEditor = prefs.edit()
                retryEditor.putString("attempt-${productId}", requestId)
                if (!retryEditor.commit()) throw OrderException(
                    "订单状态未保存"
                )
            }
            response = apiClient.request(
                "/payments/alipay/orders",
                jsonObjectOf("product_id" to productId, "request_id" to requestId),
                "POST"
            ) as JSONObject
        }
    }

    /**
     * Cancellation is rethrown so the polling coroutine still stops; any other error becomes null.
     */
    suspend fun confirmOrderSafely(orderId: String): String? {
        val result = runCatching { confirmOrder(orderId) }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return result.getOrNull()
    }

    private fun setFlowState(state: LoadState) {
       flowStateValue=state
    }

     /**
      * Failures are swallowed, but cancellation still propagates.
      */
     suspend fun refreshCatalog() {
        try {
            fetchCatalog()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // A failed refresh keeps the current catalog.
        }
    }

    private fun postError(message: String) {
        errorState.value = (ErrorMessage(++messageCounter, message))
    }


    /**
     * A copy of the stored set, or empty if none is stored.
     */
    private fun unresolvedOrders(): Set<String> = prefs.getStringSet("unresolved", emptySet())?.toSet() ?: emptySet<String>()

    /**
     * Returns "pending", "paid" or "closed", or null on a 404, which also drops the order from
     * "unresolved"; any other state throws.
     */
    suspend fun confirmOrder(orderId: String): String? {
        val response = try {
            apiClient.request("/payments/alipay/orders/$orderId/confirm", JSONObject(), "POST") as JSONObject
        } catch (error: HttpError) {
            if (error.statusCode==404) {
                markResolved(orderId, null)
                return null
            } else throw error
        }
        val state = response.optJSONObject("order")?.let { readString("state", "", it) }?.takeIf {
            it in setOf("pending", "paid", "closed")
        } ?: error("订单响应不完整")
        if (state == "paid" || state == "closed") {
            val order = response.optJSONObject("order")
            // The server's status object, if present, goes to resultHandler as a success.
            response.optJSONObject("status")?.let { status ->
                resultHandler.dispatch(jsonObjectOf("success" to true, "status" to status))
            }
            markResolved(orderId, order?.let { readString("product_id", "", it) })
            if (state == "paid") {
                // Paid membership orders always increase membershipCount but set membershipState
                // only for a membership purchase; other paid orders set paidState.
                if (order?.let { readString("kind", "", it) } == "membership") {
                    membershipCount.set(membershipCount.get()+1)
                    if (membershipFlag) membershipState.value=true
                } else {
                    paidState.value=true
                }
                completedState.value=true
                refreshCatalog()
            }
        }
        return state
    }

    /**
     * Always drops the order from "unresolved"; the attempt keys go only if they still point at
     * this order. If attempt-order-s holds B and A is resolved, B's keys stay.
     */
    private fun markResolved(orderId: String, productId: String?) {
        val clearMetadata = productId != null && prefs.getString("attempt-order-${productId}", null) == orderId
        val editor = prefs.edit()
        editor.putStringSet("unresolved", unresolvedOrders() - orderId)
        if (clearMetadata) {
            editor.remove("attempt-${productId}").remove("attempt-order-${productId}")
        }
        // Committed synchronously, so a failed write throws OrderException.
        if (!editor.commit()) throw OrderException("订单状态未保存")
    }

    /** The selected product (Java callers name it selectedSku). */
    @JvmField val selectedSku = productId

    /** The offer of a plan at the current catalog's price. */
    fun plan(productId: String): PlanOffer = catalog.getPlan(productId)

    /** The notice of a purchase stopped because its price changed, or null. */
    fun priceNotice(): String? = priceMessage.value

    /** Same as startPurchase. */
    fun purchase(productId: String, membership: Boolean, callback: PurchaseCallback) = startPurchase(productId, membership, callback)
}
