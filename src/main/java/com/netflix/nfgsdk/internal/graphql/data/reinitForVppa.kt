/*
 * Models a single GraphQL mutation that saves progress data into a named slot. The four
 * constructor values are the mutation's variables, and serializeVariables passes this instance to
 * dumpExlusiveSessions.ParseError to write them. The nested classes form the response tree.
 * NoConnectionError is the root data object. It holds one NetworkError, whose typename and three
 * nullable branches follow the three inline fragments in OPERATION_DOCUMENT: slot conflict, save
 * success and validation error. Every class compares and hashes by value over all its properties.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.b_2
import c.b.a.e.f0
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.e.dumpExlusiveSessions
import com.netflix.nfgsdk.internal.graphql.data.e.startSession
import com.netflix.nfgsdk.internal.graphql.data.fragment.init as SnapshotFragment
import com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.NoConnectionError as Data
import com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.NetworkError as NgpProgressSaveSlot
import com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.values as OnNGPProgressSlotConflictError
import com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.AuthFailureError as CurrentSnapshot
import com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.ResourceLocationType as OnNGPProgressSaveSlotSuccess
import com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.ServerError as Slot
import com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.JSONException as CurrentSnapshot1
import com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.Request as OnNGPProgressValidationError

/**
 * Nullability follows the document's variable declarations: slotName (ID!) and base64Data
 * (String!) are required, while snapShotId (ID) and crc (String) may be null.
 */
class reinitForVppa(
	val slotName: String,
	val snapShotId: String?,
	val base64Data: String,
	val crc: String?
) : f0<reinitForVppa.NoConnectionError> {
  /**
   * These four accessors return, in order, slotName, snapShotId, base64Data and crc, unchanged.
   */
  fun AuthFailureError() = slotName
  fun JSONException() = snapShotId
  fun NetworkError() = base64Data
  fun NoConnectionError() = crc
	/**
	 * id, document and name return companion constants, so every instance reports the same
	 * operation whatever its variables.
	 */
	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	// Root "data" field of the mutation with its generated selections.
	override fun rootField(): CompiledField {
		val builder = l.a("data", com.netflix.nfgsdk.internal.graphql.data.b.getSession.ParseError.NoConnectionError())
		builder.c(com.netflix.nfgsdk.internal.graphql.data.a.reinitForVppa.ParseError())
		return builder.b()
	}

	/**
	 * The whole instance is passed rather than single values, so the helper reads the properties
	 * it writes from this object.
	 */
	override fun serializeVariables(writer: g, customScalarAdapters: u) {
		dumpExlusiveSessions.ParseError(writer, customScalarAdapters, this)
	}

	override fun adapter(): c.b.a.e.a<Data> {
		return b_2.d(startSession.AuthFailureError.AuthFailureError, false)
	}

	/**
	 * base64Data is printed in full, so the string grows with the size of the saved payload.
	 */
	override fun toString(): String =
		"NgpProgressSaveSlotMutation(slotName=$slotName, snapShotId=$snapShotId, base64Data=$base64Data, crc=$crc)"

	/**
	 * Folds the fields with multiplier 31 and uses 0 for a null field, so with snapShotId and crc
	 * null the result is ((slotName.hashCode() * 31) * 31 + base64Data.hashCode()) * 31. Int
	 * arithmetic wraps on overflow.
	 */
	override fun hashCode(): Int {
		var result = slotName.hashCode()
		result = result * 31 + (snapShotId?.hashCode() ?: 0)
		result = result * 31 + base64Data.hashCode()
		result = result * 31 + (crc?.hashCode() ?: 0)
		return result
	}

	/**
	 * Compares the same four fields that hashCode uses, with nulls equal only to nulls, so equal
	 * instances always hash alike.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is reinitForVppa) return false
		if (slotName != other.slotName) return false
		if (snapShotId != other.snapShotId) return false
		if (base64Data != other.base64Data) return false
		if (crc != other.crc) return false
		return true
	}

	/**
	 * The root response object. Its single field stays null when the response carries no
	 * ngpProgress_saveSlot value.
	 */
	class NoConnectionError(val ngpProgressSaveSlot: NgpProgressSaveSlot?) : j0.a {
		fun JSONException() = ngpProgressSaveSlot
		override fun toString(): String = "Data(ngpProgress_saveSlot=$ngpProgressSaveSlot)"

		override fun hashCode(): Int = ngpProgressSaveSlot?.hashCode() ?: 0

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Data) return false
			if (ngpProgressSaveSlot != other.ngpProgressSaveSlot) return false
			return true
		}
	}

	/**
	 * typename holds the concrete result type named by the response. Each of the three following
	 * properties matches one inline fragment in the document and is nullable.
	 */
	class NetworkError(
		val typename: String,
		val onNGPProgressSlotConflictError: OnNGPProgressSlotConflictError?,
		val onNGPProgressSaveSlotSuccess: OnNGPProgressSaveSlotSuccess?,
		val onNGPProgressValidationError: OnNGPProgressValidationError?
	) {
		fun AuthFailureError() = typename
		fun NoConnectionError() = onNGPProgressSlotConflictError
		fun ParseError() = onNGPProgressSaveSlotSuccess
		fun JSONException() = onNGPProgressValidationError
		override fun toString(): String =
			"NgpProgress_saveSlot(__typename=$typename, onNGPProgress_SlotConflictError=$onNGPProgressSlotConflictError, onNGPProgress_SaveSlotSuccess=$onNGPProgressSaveSlotSuccess, onNGPProgress_ValidationError=$onNGPProgressValidationError)"

		/**
		 * Uses the same 31-based folding as the outer class, taking 0 for each absent branch.
		 */
		override fun hashCode(): Int = ((typename.hashCode() * 31 +
			(onNGPProgressSlotConflictError?.hashCode() ?: 0)) * 31 +
			(onNGPProgressSaveSlotSuccess?.hashCode() ?: 0)) * 31 +
			(onNGPProgressValidationError?.hashCode() ?: 0)

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is NgpProgressSaveSlot) return false
			if (typename != other.typename) return false
			if (onNGPProgressSlotConflictError != other.onNGPProgressSlotConflictError) return false
			if (onNGPProgressSaveSlotSuccess != other.onNGPProgressSaveSlotSuccess) return false
			if (onNGPProgressValidationError != other.onNGPProgressValidationError) return false
			return true
		}
	}

	/**
	 * The slot-conflict branch. Its currentSnapshot is the one selected under
	 * NGPProgress_SlotConflictError and may be null.
	 */
	class values(val currentSnapshot: CurrentSnapshot?) {
		fun NoConnectionError() = currentSnapshot
		override fun toString(): String = "OnNGPProgress_SlotConflictError(currentSnapshot=$currentSnapshot)"

		override fun hashCode(): Int = currentSnapshot?.hashCode() ?: 0

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is OnNGPProgressSlotConflictError) return false
			if (currentSnapshot != other.currentSnapshot) return false
			return true
		}
	}

	/**
	 * Pairs the __typename with the snapshot fragment, which the document defines as id,
	 * createTimestamp and directDownload.base64Data.
	 */
	class AuthFailureError(
		val typename: String,
		val snapshot: SnapshotFragment
	) {
		fun AuthFailureError() = typename
		fun ParseError() = snapshot
		override fun toString(): String = "CurrentSnapshot(__typename=$typename, snapshot=$snapshot)"

		override fun hashCode(): Int = typename.hashCode() * 31 + snapshot.hashCode()

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is CurrentSnapshot) return false
			if (typename != other.typename) return false
			if (snapshot != other.snapshot) return false
			return true
		}
	}

	/**
	 * The save-success branch. Unlike the conflict branch, its slot is non-null.
	 */
	class ResourceLocationType(val slot: Slot) {
		fun NoConnectionError() = slot
		override fun toString(): String = "OnNGPProgress_SaveSlotSuccess(slot=$slot)"

		override fun hashCode(): Int = slot.hashCode()

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is OnNGPProgressSaveSlotSuccess) return false
			if (slot != other.slot) return false
			return true
		}
	}

	/**
	 * Both slotClientId and currentSnapshot are non-null here, so a success branch always carries
	 * a snapshot.
	 */
	class ServerError(
		val slotClientId: String,
		val currentSnapshot: CurrentSnapshot1
	) {
		fun AuthFailureError() = slotClientId
		fun JSONException() = currentSnapshot
		override fun toString(): String =
			"Slot(slotClientId=$slotClientId, currentSnapshot=$currentSnapshot)"

		override fun hashCode(): Int = slotClientId.hashCode() * 31 + currentSnapshot.hashCode()

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Slot) return false
			if (slotClientId != other.slotClientId) return false
			if (currentSnapshot != other.currentSnapshot) return false
			return true
		}
	}

	/**
	 * Has the same shape as AuthFailureError but is a separate type. Because equals first checks
	 * the type, instances of the two classes never compare equal, even when their fields match.
	 */
	class JSONException(
		val typename: String,
		val snapshot: SnapshotFragment
	) {
		fun ParseError() = typename
		fun NoConnectionError() = snapshot
		override fun toString(): String =
			"CurrentSnapshot1(__typename=$typename, snapshot=$snapshot)"

		override fun hashCode(): Int = typename.hashCode() * 31 + snapshot.hashCode()

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is CurrentSnapshot1) return false
			if (typename != other.typename) return false
			if (snapshot != other.snapshot) return false
			return true
		}
	}

	/**
	 * The validation-error branch. Its description is nullable, and hashCode gives 0 when it is
	 * absent.
	 */
	class Request(val description: String?) {
		fun NetworkError() = description
		override fun toString(): String = "OnNGPProgress_ValidationError(description=$description)"

		override fun hashCode(): Int = description?.hashCode() ?: 0

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is OnNGPProgressValidationError) return false
			if (description != other.description) return false
			return true
		}
	}

	companion object {
		/**
		 * In the input object, slotName is sent as slotClientId, snapShotId as currentSnapshotId
		 * and crc as crc32, and base64Data is nested under a further data object.
		 */
		const val OPERATION_DOCUMENT: String =
			"mutation NgpProgressSaveSlot(\$slotName: ID!, \$snapShotId: ID, \$base64Data: String!, \$crc: String) { ngpProgress_saveSlot(data: { slotClientId: \$slotName currentSnapshotId: \$snapShotId crc32: \$crc data: { base64Data: \$base64Data }  } ) { __typename ... on NGPProgress_SlotConflictError { currentSnapshot { __typename ...snapshot } } ... on NGPProgress_SaveSlotSuccess { slot { slotClientId currentSnapshot { __typename ...snapshot } } } ... on NGPProgress_ValidationError { description } } }  fragment snapshot on NGPProgress_Snapshot { id createTimestamp directDownload { base64Data } }"

		const val OPERATION_ID: String =
			"4354f9e4a94258a27c85cce16366b2ba766cee4f25be0a8cc01bda7268359619"

		const val OPERATION_NAME: String = "NgpProgressSaveSlot"
	}
}
