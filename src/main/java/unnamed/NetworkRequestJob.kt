package unnamed

import android.app.Application

class NetworkRequestJob(
    private val apiCall: OptionsHolder,
    private val application: Application,
    private val bodyData: Any?,
    private val httpMethod: Int,
    private val tag: String?
) {
    // Failures are captured and dropped.
    suspend fun run() {
        // Building the options and executing the call both sit inside this block, so neither can
        // throw to the caller.
        runCatching {
            val options = RequestBuilder(application).apply {
                body = bodyData
                setType(httpMethod)
                // A null tag leaves the builder's tag untouched.
                if (tag != null) setTag(tag)
                headers = DefaultHeaders()
            }.build()
            apiCall.execute(options)
        }
    }
}
