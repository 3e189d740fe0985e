// Stand-in for the client-logging library's (com.netflix.cl) Logger: events, contexts and sessions, written to the log.
package com.netflix.cl

import android.util.Log
import com.netflix.cl.model.context.CLContext
import com.netflix.cl.model.event.Event
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEndedEvent
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object Logger {
    private const val TAG = "nf_cl"

    @Volatile
    private var platform: Platform? = null
    private val nextSessionId = AtomicLong(System.currentTimeMillis())
    private val openSessions = LinkedHashMap<Long, Session>()
    private val contexts = LinkedHashMap<Class<out CLContext>, CLContext>()
    private var loggedSinceFlush = 0

    /** The logger itself, for Kotlin callers that reach it the way Java callers do (Logger.INSTANCE). */
    val INSTANCE: Logger
        get() = this

    /** Hands the logger the host's platform: its clock, its error reporter and its schema. */
    fun init(platform: Platform) {
        this.platform = platform
    }

    fun logEvent(event: Event) {
        write("event", event, null, null)
    }

    /** Logs an event that goes straight to the given endpoint instead of waiting for a batch. */
    fun logPriorityEvent(event: Event, endpoint: String) {
        write("priorityEvent", event, null, endpoint)
    }

    fun flush() {
        val count = synchronized(this) {
            val logged = loggedSinceFlush
            loggedSinceFlush = 0
            logged
        }
        Log.i(TAG, "flush: $count event(s) written since the last flush")
    }

    /** Attaches a context to every later event; a context of the same class is replaced. */
    fun addContext(context: CLContext) {
        synchronized(this) {
            contexts.remove(context.javaClass)
            contexts[context.javaClass] = context
        }
        Log.d(TAG, "addContext $context")
    }

    fun removeExclusiveContext(contextClass: Class<out CLContext>) {
        val removed = synchronized(this) { contexts.remove(contextClass) }
        if (removed != null) {
            Log.d(TAG, "removeContext $removed")
        }
    }

    /** Opens a session and returns its id. */
    fun startSession(session: Session): Long? {
        val id = nextSessionId.incrementAndGet()
        synchronized(this) { openSessions[id] = session }
        write("sessionStarted", session, id, null)
        return id
    }

    fun endSession(sessionId: Long?) {
        if (sessionId == null) return
        val session = synchronized(this) { openSessions.remove(sessionId) }
        if (session == null) {
            Log.w(TAG, "endSession: no open session $sessionId")
            return
        }
        write("sessionEnded", session, sessionId, null)
    }

    /** Closes the session the event names, logging the event as its end. */
    fun endSession(event: SessionEndedEvent) {
        val sessionId = synchronized(this) {
            val id = openSessions.entries.firstOrNull { it.value === event.session }?.key
            if (id != null) openSessions.remove(id)
            id
        }
        if (sessionId == null) {
            Log.w(TAG, "endSession: the session of ${event.eventType} is not open")
        }
        write("sessionEnded", event, sessionId, null)
    }

    fun cancelSession(sessionId: Long) {
        val session = synchronized(this) { openSessions.remove(sessionId) }
        if (session == null) {
            Log.w(TAG, "cancelSession: no open session $sessionId")
            return
        }
        write("sessionCanceled", session, sessionId, null)
    }

    private fun write(kind: String, event: Event, sessionId: Long?, endpoint: String?) {
        val current = platform
        try {
            val json = JSONObject()
            json.put("kind", kind)
            json.put("type", event.eventType)
            json.put("time", current?.currentTimeInMs ?: System.currentTimeMillis())
            if (sessionId != null) json.put("sessionId", sessionId)
            if (endpoint != null) json.put("endpoint", endpoint)
            if (current is `NetflixAppPlatform$NetflixAppPlatformImpl`) {
                json.put("schema", current.loggingSchema?.name)
                json.put("source", current.loggingSource?.name)
                json.put("schemaVersion", current.schemaVersion)
            }
            json.put("data", event.toJSONObject())
            synchronized(this) {
                val contextJson = JSONObject()
                for (context in contexts.values) {
                    contextJson.put(context.javaClass.simpleName, context.toJSONObject())
                }
                json.put("contexts", contextJson)
                json.put("openSessions", JSONArray(openSessions.keys))
                loggedSinceFlush++
            }
            Log.i(TAG, json.toString())
        } catch (e: JSONException) {
            current?.errorReporter?.logHandledException("CL event ${event.eventType} could not be written", e)
            Log.e(TAG, "CL event ${event.eventType} could not be written", e)
        }
    }
}
