/*
 * Converts a tree of GraphQL fragment models between JSON reader and writer objects, and converts
 * a separate achievement status model with two inline fragments the same way. CanSendEventAdapter
 * is the root of the first tree. It hands avatar to ParseErrorAdapter, publicIdentity to
 * ValueOfAdapter (which hands handle to NoConnectionErrorAdapter), and publicIdentityConfiguration
 * to RequestAdapter. RequestAdapter branches to ResourceLocationTypeAdapter or
 * NetworkErrorAdapter, and ResourceLocationTypeAdapter continues through JSONExceptionAdapter to
 * ServerErrorAdapter or AuthFailureErrorAdapter. Every adapter is a stateless object whose only
 * stored state is its FIELD_NAMES list, so each call builds its result from local variables alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

/**
 * Groups the adapters for the canSendEvent model and all of its nested types; adapters refer to
 * one another by object name, so renaming one means updating every caller in this class.
 */
class removeContext {
    // The profileFields adapter in the static form the accountFields adapter calls.
    object values {
        /**
         * Both overloads share one name and differ only in whether a reader or a writer is passed;
         * each forwards its arguments unchanged to CanSendEventAdapter.
         */
        fun AuthFailureError(reader: f_2, customScalarAdapters: u): canSendEvent =
            CanSendEventAdapter.fromJson(reader, customScalarAdapters)

        fun AuthFailureError(writer: g, customScalarAdapters: u, value: canSendEvent) =
            CanSendEventAdapter.toJson(writer, customScalarAdapters, value)
    }

    /**
     * Handles the avatar object, which has a single optional url string; a payload without url
     * yields a ParseError holding null.
     */
    object ParseErrorAdapter: a<canSendEvent.ParseError> {
        private val FIELD_NAMES = listOf("url")

        override fun fromJson(reader: f_2, customScalarAdapters: u): canSendEvent.ParseError {
            var url: String? = null

            // The when branches are numbered in the order of FIELD_NAMES, and any result without a
            // branch ends the loop; a field that never appears leaves its local at null.
            while (true) {
                when (reader.C(FIELD_NAMES)) {
                    0 -> url = b_2.f.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return canSendEvent.ParseError(url)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: canSendEvent.ParseError) {
            writer.I("url")
            b_2.f.toJson(writer, customScalarAdapters, value.NetworkError())
        }
    }
    /**
     * Handles the handle object under publicIdentity, with one optional fullHandle string.
     */
    object NoConnectionErrorAdapter: a<canSendEvent.NoConnectionError> {
        private val FIELD_NAMES = listOf("fullHandle")

        override fun fromJson(reader: f_2, customScalarAdapters: u): canSendEvent.NoConnectionError {
            var fullHandle: String? = null

            while (true) {
                when (reader.C(FIELD_NAMES)) {
                    0 -> fullHandle = b_2.f.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return canSendEvent.NoConnectionError(fullHandle)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: canSendEvent.NoConnectionError) {
            writer.I("fullHandle")
            b_2.f.toJson(writer, customScalarAdapters, value.NoConnectionError())
        }
    }
    /**
     * Reads a polymorphic handleConfiguration object: first __typename, then at most the two
     * type-conditioned fragments, each of which may end up null.
     */
    object JSONExceptionAdapter: a<canSendEvent.JSONException> {
        private val FIELD_NAMES = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u): canSendEvent.JSONException {
            var typename: String? = null
            while (true) {
                when (reader.C(FIELD_NAMES)) {
                    0 -> typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Kotlin's check throws IllegalStateException with this message when no __typename was
            // read, so neither fragment is attempted on such input.
            check(typename != null) {
                "__typename was not found"
            }
            // Rewind and read the fields of the type condition matching __typename
            reader.D()

            var upiHandleConfiguration: canSendEvent.ServerError? = null
            // The fragment is read only when i.a accepts typename together with the literal
            // "UPIHandleConfiguration". For example, a payload typed
            // "FeatureConfigurationUnavailable" leaves this field null and can fill only the
            // second one.
            if (i.a(i.c("UPIHandleConfiguration"), customScalarAdapters.f(), typename)) {
                upiHandleConfiguration = ServerErrorAdapter.fromJson(reader, customScalarAdapters)
            }
            // The second fragment read gets its own reader.D() call, like the first, so each
            // fragment adapter is preceded by the same call; keep that pairing when adding further
            // type conditions.
            reader.D()

            var featureConfigurationUnavailable: canSendEvent.AuthFailureError? = null
            if (i.a(i.c("FeatureConfigurationUnavailable"), customScalarAdapters.f(), typename)) {
                featureConfigurationUnavailable = AuthFailureErrorAdapter.fromJson(reader, customScalarAdapters)
            }

            return canSendEvent.JSONException(
                typename,
                upiHandleConfiguration,
                featureConfigurationUnavailable
            )
        }

        /**
         * Writes __typename and then the fields of each non-null fragment directly after it, with
         * no enclosing field name, so the fragment fields land in the same object as __typename.
         */
        override fun toJson(writer: g, customScalarAdapters: u, value: canSendEvent.JSONException) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())
            if (value.ParseError() != null) {
                ServerErrorAdapter.toJson(writer, customScalarAdapters, value.ParseError()!!)
            }
            if (value.NoConnectionError() != null) {
                AuthFailureErrorAdapter.toJson(writer, customScalarAdapters, value.NoConnectionError()!!)
            }
        }
    }
    /**
     * Reads the single optional reason string of the configuration-unavailable branch that
     * JSONExceptionAdapter selects.
     */
    object AuthFailureErrorAdapter: a<canSendEvent.AuthFailureError> {
        private val FIELD_NAMES = listOf("reason")

        override fun fromJson(reader: f_2, customScalarAdapters: u): canSendEvent.AuthFailureError {
            var reason: String? = null

            while (true) {
                when (reader.C(FIELD_NAMES)) {
                    0 -> reason = b_2.f.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return canSendEvent.AuthFailureError(reason)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: canSendEvent.AuthFailureError) {
            writer.I("reason")
            b_2.f.toJson(writer, customScalarAdapters, value.JSONException())
        }
    }
    /**
     * Same shape as AuthFailureErrorAdapter, but serves the feature-unavailable branch that
     * RequestAdapter selects.
     */
    object NetworkErrorAdapter: a<canSendEvent.NetworkError> {
        private val FIELD_NAMES = listOf("reason")

        override fun fromJson(reader: f_2, customScalarAdapters: u): canSendEvent.NetworkError {
            var reason: String? = null

            while (true) {
                when (reader.C(FIELD_NAMES)) {
                    0 -> reason = b_2.f.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return canSendEvent.NetworkError(reason)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: canSendEvent.NetworkError) {
            writer.I("reason")
            b_2.f.toJson(writer, customScalarAdapters, value.JSONException())
        }
    }
    /**
     * Handles the object that carries handleConfiguration, delegating its content to
     * JSONExceptionAdapter through the same b_2 wrapping in both directions.
     */
    object ResourceLocationTypeAdapter: a<canSendEvent.ResourceLocationType> {
        private val FIELD_NAMES = listOf("handleConfiguration")

        override fun fromJson(reader: f_2, customScalarAdapters: u): canSendEvent.ResourceLocationType {
            var handleConfiguration: canSendEvent.JSONException? = null
            while (true) {
                when (reader.C(FIELD_NAMES)) {
                    // The wrapping is built anew each time the field is met; toJson uses the
                    // identical b_2.b(b_2.c(..., true)) combination, and the two must stay the
                    // same.
                    0 -> handleConfiguration = b_2.b(b_2.c(JSONExceptionAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return canSendEvent.ResourceLocationType(handleConfiguration)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: canSendEvent.ResourceLocationType) {
            writer.I("handleConfiguration")
            b_2.b(b_2.c(JSONExceptionAdapter, true)).toJson(writer, customScalarAdapters, value.ParseError())
        }
    }
    /**
     * Reads the handle constraints: two integer lengths, a pattern string and a required flag.
     */
    object ServerErrorAdapter: a<canSendEvent.ServerError> {
        private val FIELD_NAMES = listOf("handleMinLength", "handleMaxLength", "handlePattern", "isHandleRequired")

        override fun fromJson(reader: f_2, customScalarAdapters: u): canSendEvent.ServerError {
            var handleMinLength: Int? = null
            var handleMaxLength: Int? = null
            var handlePattern: String? = null
            var isHandleRequired: Boolean? = null

            while (true) {
                when (reader.C(FIELD_NAMES)) {
                    // Both lengths go through b_2.g, the pattern through b_2.f and the flag
                    // through b_2.d; toJson uses the same adapter for each name.
                    0 -> handleMinLength = b_2.g.fromJson(reader, customScalarAdapters)
                    1 -> handleMaxLength = b_2.g.fromJson(reader, customScalarAdapters)
                    2 -> handlePattern = b_2.f.fromJson(reader, customScalarAdapters)
                    3 -> isHandleRequired = b_2.d.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The isHandleRequired!! throws NullPointerException when the flag never appeared. For
            // example, {"handleMinLength":3,"isHandleRequired":true} yields min 3 and true, with
            // max and pattern left null.
            return canSendEvent.ServerError(
                handleMinLength,
                handleMaxLength,
                handlePattern,
                isHandleRequired!!
            )
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: canSendEvent.ServerError) {
            writer.I("handleMinLength")
            b_2.g.toJson(writer, customScalarAdapters, value.NoConnectionError())
            writer.I("handleMaxLength")
            b_2.g.toJson(writer, customScalarAdapters, value.JSONException())
            writer.I("handlePattern")
            b_2.f.toJson(writer, customScalarAdapters, value.NetworkError())
            writer.I("isHandleRequired")
            b_2.d.toJson(writer, customScalarAdapters, value.ParseError())
        }
    }

    /**
     * The root adapter of this class. It reads the ten profile fields and delegates the three
     * nested objects to the adapters of this class.
     */
    object CanSendEventAdapter: a<canSendEvent> {
        /**
         * Positions here match the when branches 0 to 9 in fromJson and the write order in toJson;
         * for example, index 9 is publicIdentityConfiguration, the tenth name.
         */
        private val FIELD_NAMES = listOf(
            "guid",
            "userId",
            "name",
            "isAccountOwner",
            "isKids",
            "isPinLocked",
            "primaryLanguage",
            "avatar",
            "publicIdentity",
            "publicIdentityConfiguration",
        )

        override fun fromJson(reader: f_2, customScalarAdapters: u): canSendEvent {
            var guid: String? = null
            var userId: String? = null
            var name: String? = null
            var isAccountOwner: Boolean? = null
            var isKids: Boolean? = null
            var isPinLocked: Boolean? = null
            var primaryLanguage: String? = null
            var avatar: canSendEvent.ParseError? = null
            var publicIdentity: canSendEvent.valueOf? = null
            var publicIdentityConfiguration: canSendEvent.Request? = null

            while (true) {
                when (reader.C(FIELD_NAMES)) {
                    // guid and userId go through b_2.a_4, the same adapter used for __typename,
                    // whereas name and primaryLanguage use b_2.f.
                    0 -> guid = b_2.a_4.fromJson(reader, customScalarAdapters)
                    1 -> userId = b_2.a_4.fromJson(reader, customScalarAdapters)
                    2 -> name = b_2.f.fromJson(reader, customScalarAdapters)
                    3 -> isAccountOwner = b_2.h.fromJson(reader, customScalarAdapters)
                    4 -> isKids = b_2.h.fromJson(reader, customScalarAdapters)
                    5 -> isPinLocked = b_2.h.fromJson(reader, customScalarAdapters)
                    6 -> primaryLanguage = b_2.f.fromJson(reader, customScalarAdapters)
                    // avatar and publicIdentity are wrapped with b_2.d(..., false), while
                    // publicIdentityConfiguration uses b_2.c(..., true); toJson repeats each exact
                    // combination for the same name.
                    7 -> avatar = b_2.b(b_2.d(ParseErrorAdapter, false)).fromJson(reader, customScalarAdapters)
                    8 -> publicIdentity = b_2.b(b_2.d(ValueOfAdapter, false)).fromJson(reader, customScalarAdapters)
                    9 -> publicIdentityConfiguration = b_2.b(b_2.c(RequestAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // guid!! and userId!! throw NullPointerException if either field was absent; the other
            // eight constructor arguments may be null.
            return canSendEvent(
                guid!!,
                userId!!,
                name,
                isAccountOwner,
                isKids,
                isPinLocked,
                primaryLanguage,
                avatar,
                publicIdentity,
                publicIdentityConfiguration,
            )
        }

        /**
         * Writes a name for every one of the ten fields regardless of its value, in FIELD_NAMES
         * order, passing each value through the adapter that read it.
         */
        override fun toJson(writer: g, customScalarAdapters: u, value: canSendEvent) {
            writer.I("guid")
            b_2.a_4.toJson(writer, customScalarAdapters, value.NetworkError())
            writer.I("userId")
            b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())
            writer.I("name")
            b_2.f.toJson(writer, customScalarAdapters, value.ParseError())
            writer.I("isAccountOwner")
            b_2.h.toJson(writer, customScalarAdapters, value.NoConnectionError())
            writer.I("isKids")
            b_2.h.toJson(writer, customScalarAdapters, value.AuthFailureError())
            writer.I("isPinLocked")
            b_2.h.toJson(writer, customScalarAdapters, value.valueOf())
            writer.I("primaryLanguage")
            b_2.f.toJson(writer, customScalarAdapters, value.`Request$ResourceLocationType`())
            writer.I("avatar")
            b_2.b(b_2.d(ParseErrorAdapter, false)).toJson(writer, customScalarAdapters, value.values())
            writer.I("publicIdentity")
            b_2.b(b_2.d(ValueOfAdapter, false)).toJson(writer, customScalarAdapters, value.ServerError())
            writer.I("publicIdentityConfiguration")
            b_2.b(b_2.c(RequestAdapter, true)).toJson(writer, customScalarAdapters, value.Request())
        }
    }
    /**
     * Handles publicIdentity, whose only field, handle, is nested and delegated to
     * NoConnectionErrorAdapter.
     */
    object ValueOfAdapter: a<canSendEvent.valueOf> {
        private val FIELD_NAMES = listOf("handle")

        override fun fromJson(reader: f_2, customScalarAdapters: u): canSendEvent.valueOf {
            var handle: canSendEvent.NoConnectionError? = null
            while (true) {
                when (reader.C(FIELD_NAMES)) {
                    0 -> handle = b_2.b(b_2.d(NoConnectionErrorAdapter, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return canSendEvent.valueOf(handle)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: canSendEvent.valueOf) {
            writer.I("handle")
            b_2.b(b_2.d(NoConnectionErrorAdapter, false)).toJson(writer, customScalarAdapters, value.AuthFailureError())
        }
    }
    /**
     * Handles publicIdentityConfiguration with the same __typename-then-fragments sequence as
     * JSONExceptionAdapter, using the "UPIConfiguration" and "FeatureUnavailable" literals.
     */
    object RequestAdapter: a<canSendEvent.Request> {
        private val FIELD_NAMES = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u): canSendEvent.Request {
            var typename: String? = null
            while (true) {
                when (reader.C(FIELD_NAMES)) {
                    0 -> typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            check(typename != null) {
                "__typename was not found"
            }
            // Rewind and read the fields of the type condition matching __typename
            reader.D()

            var upiConfiguration: canSendEvent.ResourceLocationType? = null
            // Only when i.a accepts typename with "UPIConfiguration" is
            // ResourceLocationTypeAdapter run, which in turn reaches JSONExceptionAdapter for
            // handleConfiguration; otherwise upiConfiguration stays null.
            if (i.a(i.c("UPIConfiguration"), customScalarAdapters.f(), typename)) {
                upiConfiguration = ResourceLocationTypeAdapter.fromJson(reader, customScalarAdapters)
            }
            reader.D()

            var featureUnavailable: canSendEvent.NetworkError? = null
            if (i.a(i.c("FeatureUnavailable"), customScalarAdapters.f(), typename)) {
                featureUnavailable = NetworkErrorAdapter.fromJson(reader, customScalarAdapters)
            }

            return canSendEvent.Request(
                typename,
                upiConfiguration,
                featureUnavailable
            )
        }

        /**
         * As in JSONExceptionAdapter.toJson, only non-null fragments are written, and their fields
         * follow __typename inside the same object.
         */
        override fun toJson(writer: g, customScalarAdapters: u, value: canSendEvent.Request) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.NoConnectionError())
            if (value.NetworkError() != null) {
                ResourceLocationTypeAdapter.toJson(writer, customScalarAdapters, value.NetworkError()!!)
            }
            if (value.JSONException() != null) {
                NetworkErrorAdapter.toJson(writer, customScalarAdapters, value.JSONException()!!)
            }
        }
    }
}

/**
 * A top-level object distinct from removeContext.values despite the shared name; it holds the
 * achievement status adapters and exposes ServerErrorAdapter as the JSONException field.
 */
object values {
  // The achievementStatus adapter under the name the achievement adapters use.
  @JvmField
  val JSONException = ServerErrorAdapter

  // Reads __typename first, then rewinds and reads each inline fragment whose type condition matches it.
  object ServerErrorAdapter : a<ServerError> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: u): ServerError {
      var __typename: String? = null

      // Unlike the other loops here, this one continues only while the result is 0; if __typename
      // appears more than once, the last value read is kept.
      while (reader.C(FIELD_NAMES) == 0) {
        __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
      }
      check(__typename != null) { "__typename was not found" }

      reader.D()
      // An unlocked achievement is read only when i.a accepts __typename with
      // "NGPAchievement_Unlocked"; any other type leaves unlocked null.
      val unlocked: ServerError.ParseError? = if (i.a(i.c("NGPAchievement_Unlocked"), customScalarAdapters.f(), __typename)) {
        UnlockedErrorAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // Each fragment read is preceded by its own reader.D() call, in the same pairing as in
      // removeContext.
      reader.D()
      // A typename accepted for "NGPAchievement_Locked" fills locked through LockedErrorAdapter; a
      // typename matching neither literal produces a ServerError with both fragments null.
      val locked: ServerError.AuthFailureError? = if (i.a(i.c("NGPAchievement_Locked"), customScalarAdapters.f(), __typename)) {
        LockedErrorAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return ServerError(
        __typename,
        unlocked,
        locked,
      )
    }

    /**
     * Writes __typename and then the fields of whichever fragments are non-null, with no wrapping
     * field name around them.
     */
    override fun toJson(writer: g, customScalarAdapters: u, value: ServerError) {
      writer.I("__typename")
      b_2.a_4.toJson(writer, customScalarAdapters, value.NoConnectionError())
      val unlocked = value.ParseError()
      if (unlocked != null) {
        UnlockedErrorAdapter.toJson(writer, customScalarAdapters, unlocked)
      }
      val locked = value.AuthFailureError()
      if (locked != null) {
        LockedErrorAdapter.toJson(writer, customScalarAdapters, locked)
      }
    }
  }

  /**
   * Reads the unlocked fragment. unlockedAt goes through b_2.e and markedReadAt through b_2.i,
   * both into untyped Any? locals.
   */
  object UnlockedErrorAdapter : a<ServerError.ParseError> {
    private val FIELD_NAMES = listOf("unlockedAt", "markedReadAt")

    override fun fromJson(reader: f_2, customScalarAdapters: u): ServerError.ParseError {
      var __unlockedAt: Any? = null
      var __markedReadAt: Any? = null

      while (true) {
        when (reader.C(FIELD_NAMES)) {
          0 -> __unlockedAt = b_2.e.fromJson(reader, customScalarAdapters)
          1 -> __markedReadAt = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // unlockedAt!! throws NullPointerException when the field is missing; markedReadAt may stay
      // null.
      return ServerError.ParseError(
        __unlockedAt!!,
        __markedReadAt,
      )
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: ServerError.ParseError) {
      writer.I("unlockedAt")
      b_2.e.toJson(writer, customScalarAdapters, value.ParseError())

      writer.I("markedReadAt")
      b_2.i.toJson(writer, customScalarAdapters, value.NetworkError())
    }
  }

  /**
   * Reads the locked fragment, whose single isHidden flag is required.
   */
  object LockedErrorAdapter : a<ServerError.AuthFailureError> {
    private val FIELD_NAMES = listOf("isHidden")

    override fun fromJson(reader: f_2, customScalarAdapters: u): ServerError.AuthFailureError {
      var __isHidden: Boolean? = null

      while (true) {
        when (reader.C(FIELD_NAMES)) {
          0 -> __isHidden = b_2.d.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A payload without isHidden makes this !! throw NullPointerException.
      return ServerError.AuthFailureError(
        __isHidden!!,
      )
    }

    /**
     * Writes isHidden through b_2.d, the same adapter fromJson uses to read it.
     */
    override fun toJson(writer: g, customScalarAdapters: u, value: ServerError.AuthFailureError) {
      writer.I("isHidden")
      b_2.d.toJson(writer, customScalarAdapters, value.JSONException())
    }
  }
}
