// OkHttp 4 (com.squareup.okhttp3:okhttp): ResponseBody.Companion
package e

import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

object f0 {
    /** toResponseBody() */
    fun String.d(): ResponseBody = toResponseBody()
}
