package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject

/** Helpers of the chat prompt screen (ChatPromptsKt) as Java calls them. */
object EffectHelpers {
    /** Image(bitmap) in [modifier] scaled by [scale] (the prompt card's photo). */
    @JvmStatic
    @Composable
    fun bitmapImage(image: BitmapImage, contentDescription: String?, modifier: Modifier, scale: ContentScale) {
        Image(bitmap = image.bitmap, contentDescription = contentDescription, modifier = modifier, contentScale = scale)
    }

    /** The objects of the array at [key] (jsonObjectList). */
    @JvmStatic
    fun jsonList(key: String, obj: JSONObject): List<JSONObject> = jsonObjectList(key, obj)

    /** The text at [key], [default] when missing or null (jsonString). */
    @JvmStatic
    fun jsonString(key: String, default: String, obj: JSONObject): String = unnamed.jsonString(key, default, obj)

    /** LaunchedEffect(key) { block } (ChatEffects). */
    @JvmStatic
    fun launchedEffect(block: Any, composer: androidx.compose.runtime.Composer, key: Any?) = ChatEffects.launchedEffect(block, composer, key)

    /** A composition-bound coroutine scope for the caller to remember (ChatEffects). */
    @JvmStatic
    fun rememberScope(composer: androidx.compose.runtime.Composer): Any = ChatEffects.rememberScope(composer)
}

/** Chat bubbles of the prompt screen. */
object ChatBubbles {
    /** A message bubble: the other side's on the surface colour, the user's on the accent colour. */
    @JvmStatic
    @Composable
    fun bubble(text: String, mine: Boolean) {
        Text(
            text = text,
            modifier = Modifier
                .background(Color((if (mine) Colors.accent else Colors.surfaceMuted).toULong()), RoundedCornerShape(16.dp))
                .padding(horizontal = 14.dp, vertical = 10.dp),
            color = Color((if (mine) Colors.white else Colors.textPrimary).toULong()),
            style = TextStyle(fontSize = 15.sp, lineHeight = 22.sp),
        )
    }
}
