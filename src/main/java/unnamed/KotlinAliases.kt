@file:JvmName("KotlinAliasesKt")

package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// OkHttp under its obfuscated names (see build/names.tsv rows x22, w22, hs2, ez2, bt2, x71).
typealias HttpClient = okhttp3.OkHttpClient
typealias x22 = okhttp3.OkHttpClient
typealias w22 = okhttp3.OkHttpClient.Builder
typealias hs2 = okhttp3.Request.Builder
typealias ez2 = okhttp3.Request
typealias bt2 = okhttp3.Response
typealias x71 = okhttp3.ResponseBody
typealias CancelledByParent = kotlinx.coroutines.TimeoutCancellationException

fun okhttp3.OkHttpClient.a(): okhttp3.OkHttpClient.Builder = newBuilder()
fun okhttp3.OkHttpClient.b(request: okhttp3.Request): okhttp3.Call = newCall(request)
fun okhttp3.Call.f(): okhttp3.Response = execute()

/** Whole-call timeout in seconds (0 = none). */
fun okhttp3.OkHttpClient.Builder.a(seconds: Long): okhttp3.OkHttpClient.Builder =
    callTimeout(seconds, java.util.concurrent.TimeUnit.SECONDS)

/** Connect timeout in seconds. */
fun okhttp3.OkHttpClient.Builder.b(seconds: Long): okhttp3.OkHttpClient.Builder =
    connectTimeout(seconds, java.util.concurrent.TimeUnit.SECONDS)

/** Read timeout in seconds. */
fun okhttp3.OkHttpClient.Builder.c(seconds: Long): okhttp3.OkHttpClient.Builder =
    readTimeout(seconds, java.util.concurrent.TimeUnit.SECONDS)

fun okhttp3.Request.Builder.f(url: String): okhttp3.Request.Builder = url(url)
fun okhttp3.Request.Builder.c(name: String, value: String): okhttp3.Request.Builder = header(name, value)
fun okhttp3.Request.Builder.d(method: String, body: okhttp3.RequestBody?): okhttp3.Request.Builder = method(method, body)
fun <T> okhttp3.Request.Builder.e(type: Class<in T>, tag: T?): okhttp3.Request.Builder = tag(type, tag)
fun okhttp3.Request.Builder.a(): okhttp3.Request = build()

/** The HTTP status code. */
val okhttp3.Response.d: Int get() = code

/** True for a 2xx status. */
fun okhttp3.Response.d(): Boolean = isSuccessful
val okhttp3.Response.k: okhttp3.ResponseBody? get() = body
fun okhttp3.ResponseBody.n(): String = string()
fun okhttp3.ResponseBody.b(): ByteArray = bytes()

/** Buffers at least [byteCount] bytes if the source has them (request). */
fun okio.BufferedSource.m(byteCount: Long): Boolean = request(byteCount)

/** The rest of the source as UTF-8 text. */
fun okio.BufferedSource.u(): String = readUtf8()

fun <T> createMutableState(value: T): androidx.compose.runtime.MutableState<T> =
    androidx.compose.runtime.mutableStateOf(value)


/** Asks for one runtime permission through the remembered permission launcher. */
fun PermissionRequester.requestPermission(permission: String) = launch(permission)
