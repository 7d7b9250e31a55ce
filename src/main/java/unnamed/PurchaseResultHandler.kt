package unnamed

import org.json.JSONObject

/** Receives AlipayPurchaseManager's results (order created, order status); see AlipayPurchaseManager.kt. */
fun interface PurchaseResultHandler {
    fun dispatch(result: JSONObject)
}
