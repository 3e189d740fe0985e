/*
 * Serves the login configuration from an in-memory copy, then from a JSON string stored under
 * "ngp_login_config", and otherwise from a network request. getLoginConfig answers at once when a
 * copy exists and, the first time only, also starts a refresh; otherwise it queues the callback
 * and starts a fetch. fetchFromNetwork allows one request at a time, checked under lock. On
 * success the result is kept in memory and stored; on failure the stored copy is used if there is
 * one. Either way the queued callbacks are drained under the lock and called from a task posted to
 * removeContext.ParseError.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.AuthFailureError
import com.netflix.mediaclient.service.user.b.ParseError
import com.netflix.mediaclient.util.ServerError
import com.netflix.mediaclient.util.eventAdded
import com.netflix.mediaclient.util.removeContext
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

class LoginConfigCache(
    private val context: Context,
    private val mslAgent: AuthFailureError
) {
    /**
     * Guards the callback list and the check-then-start of pendingRequest in fetchFromNetwork.
     */
    private val lock = Any()
    /**
     * Starts true so the first getLoginConfig served from cache also triggers one network refresh;
     * cleared then and never set back in this class.
     */
    private var needsCacheUpdate = true
    private val tag = "nf_loginConfig"

    /**
     * Callbacks waiting for the next network result; takeCallbacks empties it, so each one is
     * notified once.
     */
    private val callbacks = ArrayList<UserAgent.NgpLoginConfigCallback>()
    /**
     * Non-null while a request is in flight; both result paths reset it through setRequest(null)
     * so a later fetch can start.
     */
    private var pendingRequest: ParseError? = null
    private var cachedData: NgpLoginConfigurationQuery.Data? = null

    /**
     * On a memory miss, reads the stored string, parses it and keeps the result in cachedData so
     * later calls skip storage; a failed parse leaves cachedData null and null is returned.
     */
    private fun loadConfig(): NgpLoginConfigurationQuery.Data? {
        if (cachedData != null) {
            com.netflix.mediaclient.Log.ParseError(tag, "using from memory.")
            return cachedData
        }
        val str = eventAdded.ParseError(context, "ngp_login_config", null)
        if (str != null) {
            cachedData = parseConfig(str)
        }
        return cachedData
    }

    /**
     * The stored JSON is what loadConfig falls back to when a later fetch fails.
     */
    private fun saveConfig(data: NgpLoginConfigurationQuery.Data) {
        cachedData = data
        val data2 = ServerError.NetworkError().toJson(data)
        eventAdded.NoConnectionError(context, "ngp_login_config", data2)
    }

    /**
     * Any Throwable while parsing is logged and becomes null, so a corrupt stored value reads as
     * no cache.
     */
    private fun parseConfig(str: String): NgpLoginConfigurationQuery.Data? {
        return try {
            ServerError.NetworkError().fromJson(str, NgpLoginConfigurationQuery.Data::class.java)
        } catch (th: Throwable) {
            Log.JSONException(tag, "Failed to parse login config from persisted response")
            null
        }
    }

    /**
     * Copying and clearing under the lock hands each callback to one notify call; callbacks added
     * afterwards wait for the next result.
     */
    private fun takeCallbacks(): List<UserAgent.NgpLoginConfigCallback> {
        val cs = ArrayList<UserAgent.NgpLoginConfigCallback>()
        synchronized(lock) {
            cs.addAll(callbacks)
            callbacks.clear()
            return cs
        }
    }

    /**
     * When a request is already pending this only logs; a callback queued before the call still
     * gets that request's result, because notify drains the whole list.
     */
    private fun fetchFromNetwork() {
        synchronized(lock) {
            if (pendingRequest == null) {
                val callback = object : ParseError.ResponseCallback {
                    override fun onLoginConfig(getloginconfig: NgpLoginConfigurationQuery.Data) {
                        // The pending request is cleared before notifying, so a callback may start
                        // a new fetch.
                        setRequest(null)
                        saveConfig(getloginconfig)
                        notifySuccess(getloginconfig)
                    }

                    // On failure, queued callbacks get onLoginConfigSuccess with the stored copy
                    // rather than the error; only with nothing cached does notifyError pass res
                    // on.
                    override fun onFailure(res: Status) {
                        setRequest(null)
                        val loadConfig = loadConfig()
                        if (loadConfig == null) {
                            notifyError(res)
                            return
                        }
                        com.netflix.mediaclient.Log.ParseError(tag, "using cached response from prefs")
                        notifySuccess(loadConfig)
                    }


                }
                // Created and started while holding the lock, so a concurrent caller already sees
                // pendingRequest set.
                pendingRequest = ParseError(context, mslAgent.ParseError(), callback)
                pendingRequest!!.requestLogin()
                return
            }
            com.netflix.mediaclient.Log.ParseError(tag, "request is already pending.")
        }
    }

    private fun notifySuccess(data: NgpLoginConfigurationQuery.Data) {
        com.netflix.mediaclient.Log.ParseError(tag, "notifySuccess " + data.JSONException() + " countryCount=" + data.NoConnectionError()?.size)
        val callbacks = takeCallbacks()
        // The list is taken before posting; the callbacks run inside the posted task, not on the
        // calling thread.
        removeContext.ParseError.post {
            for (loginconfig in callbacks) {
                loginconfig.onLoginConfigSuccess(data)
            }
        }
    }

    private fun notifyError(status: Status) {
        com.netflix.mediaclient.Log.ParseError(tag, "notifyError " + status)
        val callbacks = takeCallbacks()
        removeContext.ParseError.post {
            for (loginconfig in callbacks) {
                loginconfig.onLoginConfigFail(status)
            }
        }
    }

    fun setRequest(request: ParseError?) {
        pendingRequest = request
    }

    /**
     * With a cached copy the callback is called directly on the caller's thread and never queued.
     * Example: first call with a cache gives success at once, clears needsCacheUpdate and starts a
     * fetch; a second call only gives success.
     */
    fun getLoginConfig(callback: UserAgent.NgpLoginConfigCallback) {
        val loadConfig = loadConfig()
        if (loadConfig != null) {
            com.netflix.mediaclient.Log.ParseError(tag, "getLoginConfig response found in cache.")
            callback.onLoginConfigSuccess(loadConfig)
            if (needsCacheUpdate) {
                com.netflix.mediaclient.Log.ParseError(tag, "getLoginConfig updating cache from network.")
                needsCacheUpdate = false
                fetchFromNetwork()
                return
            }
            return
        }
        // Queued before the fetch so the result of this request, or of one already pending,
        // reaches it.
        synchronized(lock) { callbacks.add(callback) }
        fetchFromNetwork()
    }

    /**
     * Fetches regardless of needsCacheUpdate; the new data replaces the cache and goes only to
     * callbacks queued at that moment.
     */
    fun refreshConfig() {
        fetchFromNetwork()
    }

    // The names the user agent calls these by.
    fun ParseError() = refreshConfig()

    fun NoConnectionError(callback: UserAgent.NgpLoginConfigCallback) = getLoginConfig(callback)

    fun NetworkError() = refreshConfig()
}
