package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.json.JSONObject

/** AlipayPurchaseManager's API call (path, body, method) -> parsed body; a view model hands its request lambda. */
fun interface ApiRequestCoroutine {
    suspend fun request(path: String, body: JSONObject?, method: String): Any
}

/** Where a purchase stands: idle, creating the order, or waiting for the payment to be confirmed. */
enum class PurchaseState { IDLE, ORDERING, CONFIRMING }

/** A purchase error to show; [id] rises with every message so a repeated text is a new value. */
data class ErrorMessage(@JvmField val id: Int, @JvmField val message: String)

/** An order step whose state could not be stored; its message is shown as is. */
class OrderException(message: String) : Exception(message)

/**
 * The activity a purchase runs from: it opens the Alipay deeplink of a created order. The last two
 * arguments are the compiled lambda's completion and kind.
 */
class PurchaseCallback(
    @JvmField val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) {
    /** Opens the payment app; false when nothing can handle the link. */
    fun openDeeplink(deeplink: String): Boolean = runCatching {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
        true
    }.getOrDefault(false)
}

/**
 * The payment catalog: {"products": [{"product_id", "price"}], "show_discount", "show_trial",
 * "show_badge"} (format not visible in the app; prices are decimal texts). Null when a product
 * entry is incomplete or no product is listed.
 */
object CatalogJson {
    @JvmStatic
    fun parse(json: JSONObject, fromServer: Boolean): SubscriptionCatalog? {
        val root = json.optJSONObject("catalog") ?: json
        if (fromServer && root.opt("success") == false) return null
        val products = jsonObjectList("products", root)
        if (products.isEmpty()) return null
        val prices = LinkedHashMap<String, String>()
        for (product in products) {
            val id = jsonString("product_id", "", product)
            val price = jsonString("price", "", product)
            if (id.isBlank() || price.toBigDecimalOrNull() == null) return null
            prices[id] = price
        }
        return SubscriptionCatalog(
            prices,
            root.optBoolean("show_discount"),
            root.optBoolean("show_trial"),
            root.optBoolean("show_badge"),
        )
    }
}
