/*
 * Holds the fixed settings of one client request and hands them back through the AuthFailureError
 * interface methods. Callers chain builder setters, call build(), and get an immutable instance
 * from the private constructor, which fills in defaults for nulls. Most interface methods simply
 * return a stored field. The rest return a constant, do nothing, or choose a value from their
 * arguments. equals, hashCode and toString all cover the same twelve fields, so two contexts built
 * with the same inputs compare equal and hash alike.
 */
package com.netflix.msl.client;

import com.netflix.msl.b.Request;
import com.netflix.msl.b.sendPriority;
import com.netflix.msl.io.init;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * <p>A client request message context, created through its builder.</p>
 */
public final class ClientRequestMessageContext implements com.netflix.msl.b.AuthFailureError {
    /** Message is encrypted. */
    private final boolean encrypted;
    /** Message is integrity protected. */
    private final boolean integrityProtected;
    /** Message is non-replayable. */
    private final boolean nonReplayable;
    /** User ID. */
    private final String userId;
    /** Debug context. */
    private final com.netflix.msl.b.ServerError debugContext;
    /** User authentication data */
    private final com.netflix.msl.j.ParseError userAuthData;
    /** Payload. */
    private final byte[] payload;
    /** Remote entity identity. */
    private final String remoteEntityIdentity;
    /** Key request data provider. */
    private final ServerError keyRequestDataProvider;
    /** Send entity authentication data with master token. */
    private final boolean sendEntityauthdataWithMasterToken;
    /** Restrict entity authentication data with master token to renewal. */
    private final boolean restrictEntityauthdataWithMasterTokenToRenewal;
    /** Service token crypto contexts. */
    private final Map<String,com.netflix.msl.c.values> serviceTokenCryptoContexts;

    /** Private constructor to enforce use of the builder. */
    private ClientRequestMessageContext(final Boolean encrypted, final Boolean integrityProtected, final Boolean nonReplayable, final String userId, final com.netflix.msl.b.ServerError debugContext, final com.netflix.msl.j.ParseError userAuthData, final byte[] payload, final String remoteEntityIdentity, final ServerError keyRequestDataProvider, final Map<String,com.netflix.msl.c.values> serviceTokenCryptoContexts, final boolean sendEntityauthdataWithMasterToken, final boolean restrictEntityauthdataWithMasterTokenToRenewal) {
        // The three wrapper Booleans let an unset builder field arrive as null and get a default
        // here: encrypted and integrity protected become true, and non-replayable becomes false.
        this.encrypted = (encrypted != null) ? encrypted : true;
        this.integrityProtected = (integrityProtected != null) ? integrityProtected : true;
        this.nonReplayable = (nonReplayable != null) ? nonReplayable : false;
        this.userId = userId;
        this.debugContext = debugContext;
        this.userAuthData = userAuthData;
        this.payload = payload;
        this.remoteEntityIdentity = remoteEntityIdentity;
        this.keyRequestDataProvider = keyRequestDataProvider;
        this.sendEntityauthdataWithMasterToken = sendEntityauthdataWithMasterToken;
        this.restrictEntityauthdataWithMasterTokenToRenewal = restrictEntityauthdataWithMasterTokenToRenewal;
        // A null map becomes the shared empty map, so ParseError() never returns null and callers
        // can iterate without checking.
        this.serviceTokenCryptoContexts = (serviceTokenCryptoContexts == null) ? Collections.<String,com.netflix.msl.c.values>emptyMap() : serviceTokenCryptoContexts;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.b.AuthFailureError#JSONException()
     */
    @Override
    public final com.netflix.msl.client.b.valueOf JSONException() {
        // Always null, whatever was set on the builder.
        return null;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.b.AuthFailureError#NetworkError()
     */
    @Override
    public final boolean NetworkError() {
        // Constant false; no builder field affects it.
        return false;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.b.AuthFailureError#Request()
     */
    @Override
    public final boolean Request() {
        // Returns the encrypted flag, which is true unless false was passed to the constructor.
        return encrypted;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.b.AuthFailureError#ServerError()
     */
    @Override
    public final boolean ServerError() {
        // Returns the integrity-protected flag, which defaults to true the same way.
        return integrityProtected;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.b.AuthFailureError#send()
     */
    @Override
    public final boolean send() {
        // Returns the non-replayable flag, which defaults to false when the builder left it null.
        return nonReplayable;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.b.AuthFailureError#VolleyError()
     */
    @Override
    public final String VolleyError() {
        // May be null, because the builder never requires a user ID.
        return userId;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.b.AuthFailureError#EventSender()
     */
    @Override
    public final com.netflix.msl.b.ServerError EventSender() {
        // Returns the stored debug context as given, possibly null.
        return debugContext;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.b.AuthFailureError#AuthFailureError(com.netflix.msl.b.AuthFailureError.ParseError, boolean, boolean)
     */
    @Override
    public final com.netflix.msl.j.ParseError AuthFailureError(final com.netflix.msl.b.AuthFailureError.ParseError usage, final boolean issuingTokens, final boolean renewingTokens) {
        // The stored user authentication data is returned only when usage is null and
        // renewingTokens is true; issuingTokens is ignored. For example, (null, false, true)
        // yields userAuthData, while (null, true, false) or any non-null usage yields null.
        if (usage == null && renewingTokens)
            return userAuthData;
        return null;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.b.AuthFailureError#JSONException(com.netflix.msl.b.Request)
     */
    @Override
    public final void JSONException(final Request out) throws IOException {
        // With no payload nothing is written and the stream is neither touched nor closed. With a
        // payload, all of its bytes are written in one call and then the stream is closed, so only
        // one message body is sent per call.
        if (payload != null) {
            out.write(payload);
            out.close();
        }
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.b.AuthFailureError#ParseError(com.netflix.msl.io.init, java.io.InputStream)
     */
    @Override
    public final void ParseError(final init response, final InputStream payloads) {
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.b.AuthFailureError#NoConnectionError()
     */
    @Override
    public final @Nullable String NoConnectionError() {
        // Nullable by annotation; null when no remote entity identity was supplied.
        return remoteEntityIdentity;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.b.AuthFailureError#AuthFailureError()
     */
    @Override
    public final Set<com.netflix.msl.a.AuthFailureError> AuthFailureError() {
        // The provider is asked each time this method runs, so each call may see a different
        // value.
        final com.netflix.msl.a.AuthFailureError keyRequestData = keyRequestDataProvider.reinitForVppa();
        // A null result from the provider becomes an empty set. Otherwise the result is wrapped in
        // a set of exactly one element.
        return (keyRequestData != null) ? Collections.singleton(keyRequestData) : Collections.<com.netflix.msl.a.AuthFailureError>emptySet();
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.b.AuthFailureError#values()
     */
    @Override
    public final boolean values() {
        // Returns the builder's primitive flag, which is false unless set.
        return sendEntityauthdataWithMasterToken;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.b.AuthFailureError#valueOf()
     */
    @Override
    public final boolean valueOf() {
        // Same as above: false unless set on the builder.
        return restrictEntityauthdataWithMasterTokenToRenewal;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.b.AuthFailureError#ParseError()
     */
    @Override
    public final Map<String,com.netflix.msl.c.values> ParseError() {
        // Returns the stored map itself, not a copy, or the shared empty map from the constructor.
        return serviceTokenCryptoContexts;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.b.AuthFailureError#NoConnectionError(com.netflix.msl.b.sendPriority, boolean)
     */
    @Override
    public final void NoConnectionError(final sendPriority cryptoContext, final boolean handshake) {
        // Nothing.
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public final boolean equals(final Object obj) {
        // Identity short-cut before comparing fields one by one.
        if (obj == this) return true;
        // instanceof also rejects null. The class is final, so subclasses cannot break symmetry.
        if (!(obj instanceof ClientRequestMessageContext)) return false;
        final ClientRequestMessageContext that = (ClientRequestMessageContext)obj;
        // The three wrapped flags are read through their accessors, which return the values after
        // defaults. A null given to one constructor and true given to another can therefore
        // compare equal for encrypted.
        if (this.Request() != that.Request()) return false;
        if (this.ServerError() != that.ServerError()) return false;
        if (this.send() != that.send()) return false;
        if (this.sendEntityauthdataWithMasterToken != that.sendEntityauthdataWithMasterToken) return false;
        if (this.restrictEntityauthdataWithMasterTokenToRenewal != that.restrictEntityauthdataWithMasterTokenToRenewal) return false;
        final String this$remoteEntityIdentity = this.NoConnectionError();
        final String that$remoteEntityIdentity = that.NoConnectionError();
        // Null-safe comparison: two nulls match, and one null never matches a non-null value. The
        // same pattern repeats for each reference field below.
        if (this$remoteEntityIdentity == null ? that$remoteEntityIdentity != null : !this$remoteEntityIdentity.equals(that$remoteEntityIdentity)) return false;
        final com.netflix.msl.b.ServerError this$debugContext = this.EventSender();
        final com.netflix.msl.b.ServerError that$debugContext = that.EventSender();
        if (this$debugContext == null ? that$debugContext != null : !this$debugContext.equals(that$debugContext)) return false;
        final String this$userId = this.VolleyError();
        final String that$userId = that.VolleyError();
        if (this$userId == null ? that$userId != null : !this$userId.equals(that$userId)) return false;
        final com.netflix.msl.j.ParseError this$userAuthData = this.userAuthData;
        final com.netflix.msl.j.ParseError that$userAuthData = that.userAuthData;
        if (this$userAuthData == null ? that$userAuthData != null : !this$userAuthData.equals(that$userAuthData)) return false;
        // Arrays.equals compares byte contents, so two separate arrays holding the same bytes
        // count as equal. Two null payloads also count as equal.
        if (!Arrays.equals(this.payload, that.payload)) return false;
        final ServerError this$keyRequestDataProvider = this.keyRequestDataProvider;
        final ServerError that$keyRequestDataProvider = that.keyRequestDataProvider;
        if (this$keyRequestDataProvider == null ? that$keyRequestDataProvider != null : !this$keyRequestDataProvider.equals(that$keyRequestDataProvider)) return false;
        final Map<String,com.netflix.msl.c.values> this$serviceTokenCryptoContexts = this.serviceTokenCryptoContexts;
        final Map<String,com.netflix.msl.c.values> that$serviceTokenCryptoContexts = that.serviceTokenCryptoContexts;
        // The map is compared with Map.equals, so the entries must match but the map types may
        // differ.
        if (this$serviceTokenCryptoContexts == null ? that$serviceTokenCryptoContexts != null : !this$serviceTokenCryptoContexts.equals(that$serviceTokenCryptoContexts)) return false;
        // Reached only when all twelve fields match.
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public final int hashCode() {
        // Each field folds into the running result as result*59 plus that field's hash. The fields
        // go in the same order that equals compares them, so equal objects get equal hashes.
        final int PRIME = 59;
        int result = 1;
        // Booleans add 79 for true and 97 for false. From the initial 1 with encrypted true this
        // gives 1*59+79 = 138. If integrity protection is also true, the next step gives 138*59+79
        // = 8221.
        result = result * PRIME + (Request() ? 79 : 97);
        result = result * PRIME + (ServerError() ? 79 : 97);
        result = result * PRIME + (send() ? 79 : 97);
        result = result * PRIME + (sendEntityauthdataWithMasterToken ? 79 : 97);
        result = result * PRIME + (restrictEntityauthdataWithMasterTokenToRenewal ? 79 : 97);
        final String $remoteEntityIdentity = this.NoConnectionError();
        // A null reference field adds 43 instead of calling hashCode on it.
        result = result * PRIME + ($remoteEntityIdentity == null ? 43 : $remoteEntityIdentity.hashCode());
        final com.netflix.msl.b.ServerError $debugContext = this.EventSender();
        result = result * PRIME + ($debugContext == null ? 43 : $debugContext.hashCode());
        final String $userId = this.VolleyError();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final com.netflix.msl.j.ParseError $userAuthData = this.userAuthData;
        result = result * PRIME + ($userAuthData == null ? 43 : $userAuthData.hashCode());
        // Arrays.hashCode works on the bytes, matching the content comparison in equals. A null
        // payload adds 0.
        result = result * PRIME + Arrays.hashCode(this.payload);
        final ServerError $keyRequestDataProvider = this.keyRequestDataProvider;
        result = result * PRIME + ($keyRequestDataProvider == null ? 43 : $keyRequestDataProvider.hashCode());
        final Map<String,com.netflix.msl.c.values> $serviceTokenCryptoContexts = this.serviceTokenCryptoContexts;
        result = result * PRIME + ($serviceTokenCryptoContexts == null ? 43 : $serviceTokenCryptoContexts.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        // Prints the whole payload byte by byte through Arrays.toString, so large payloads make
        // long strings. The flags shown are the values after defaults.
        return "ClientRequestMessageContext(encrypted=" + this.Request() + ", integrityProtected=" + this.ServerError() + ", nonReplayable=" + this.send() + ", sendEntityauthdataWithMasterToken=" + this.sendEntityauthdataWithMasterToken + ", restrictEntityauthdataWithMasterTokenToRenewal=" + this.restrictEntityauthdataWithMasterTokenToRenewal + ", remoteEntityIdentity=" + this.NoConnectionError() + ", debugContext=" + this.EventSender() + ", userId=" + this.VolleyError() + ", userAuthData=" + this.userAuthData + ", payload=" + Arrays.toString(this.payload) + ", keyRequestDataProvider=" + this.keyRequestDataProvider + ", serviceTokenCryptoContexts=" + this.serviceTokenCryptoContexts + ")";
    }
    
    /**
     * <p>Create a new builder for client request message contexts.</p>
     * 
     * @return the new builder.
     */
    public static ClientRequestMessageContextBuilder builder() {
        // The builder's constructor is package-private, so code outside this package must start
        // here.
        return new ClientRequestMessageContextBuilder();
    }
    
    /**
     * <p>The builder for client request message contexts.</p>
     */
    public static class ClientRequestMessageContextBuilder {
        /**
         * Boxed Booleans keep "not set" (null) apart from false, so the context's constructor can
         * apply its own defaults.
         */
        private Boolean encrypted;
        private Boolean integrityProtected;
        private Boolean nonReplayable;
        private String userId;
        private com.netflix.msl.b.ServerError debugContext;
        private com.netflix.msl.j.ParseError userAuthData;
        private byte[] payload;
        private String remoteEntityIdentity;
        private ServerError keyRequestDataProvider;
        /**
         * Primitive flags have no unset state and default to false when no setter is called.
         */
        private boolean sendEntityauthdataWithMasterToken;
        private boolean restrictEntityauthdataWithMasterTokenToRenewal;
        private Map<String,com.netflix.msl.c.values> serviceTokenCryptoContexts;
        
        /**
         * Package-private so that builder() is the only public way in.
         */
        ClientRequestMessageContextBuilder() {}

        /**
         * @see ClientRequestMessageContext#nonReplayable
         */
        public ClientRequestMessageContextBuilder nonReplayable(final Boolean nonReplayable) {
            // A null here sends the value back to its default of false.
            this.nonReplayable = nonReplayable;
            return this;
        }

        /**
         * @see ClientRequestMessageContext#userId
         */
        public ClientRequestMessageContextBuilder userId(final String userId) {
            // Each setter returns this for chaining. Calling a setter twice keeps only the last
            // value.
            this.userId = userId;
            return this;
        }

        /**
         * @see ClientRequestMessageContext#restrictEntityauthdataWithMasterTokenToRenewal
         */
        public ClientRequestMessageContextBuilder restrictEntityauthdataWithMasterTokenToRenewal(final boolean restrictEntityauthdataWithMasterTokenToRenewal) {
            // Stored as given and passed straight through by build().
            this.restrictEntityauthdataWithMasterTokenToRenewal = restrictEntityauthdataWithMasterTokenToRenewal;
            return this;
        }

        /**
         * @see ClientRequestMessageContext#debugContext
         */
        public ClientRequestMessageContextBuilder debugContext(final com.netflix.msl.b.ServerError debugContext) {
            // Kept as the same reference; the context stores it unchanged.
            this.debugContext = debugContext;
            return this;
        }

        /**
         * @see ClientRequestMessageContext#keyRequestDataProvider
         */
        public ClientRequestMessageContextBuilder keyRequestDataProvider(final ServerError keyRequestDataProvider) {
            // The same provider instance is queried on every call to the context's
            // key-request-data method.
            this.keyRequestDataProvider = keyRequestDataProvider;
            return this;
        }

        /**
         * @see ClientRequestMessageContext#userAuthData
         */
        public ClientRequestMessageContextBuilder userAuthData(final com.netflix.msl.j.ParseError userAuthData) {
            // Returned by the context only for the null-usage, renewing case.
            this.userAuthData = userAuthData;
            return this;
        }

        /**
         * @see ClientRequestMessageContext#sendEntityauthdataWithMasterToken
         */
        public ClientRequestMessageContextBuilder sendEntityauthdataWithMasterToken(final boolean sendEntityauthdataWithMasterToken) {
            // Primitive, so passing false is the same as never calling this setter.
            this.sendEntityauthdataWithMasterToken = sendEntityauthdataWithMasterToken;
            return this;
        }

        /**
         * @see ClientRequestMessageContext#payload
         */
        public ClientRequestMessageContextBuilder payload(final byte[] payload) {
            // The same array object, not a copy, is kept and later written out by
            // JSONException(Request).
            this.payload = payload;
            return this;
        }
        
        /**
         * The arguments follow the constructor's parameter order, where the map comes before the
         * two primitive booleans. Those two booleans sit next to each other and share a type, so
         * swapping them would still compile while mixing up the flags.
         */
        public ClientRequestMessageContext build() {
            return new ClientRequestMessageContext(encrypted, integrityProtected, nonReplayable, userId, debugContext, userAuthData, payload, remoteEntityIdentity, keyRequestDataProvider, serviceTokenCryptoContexts, sendEntityauthdataWithMasterToken, restrictEntityauthdataWithMasterTokenToRenewal);
        }
        
        /* (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            // Shows the raw builder state, with unset Booleans printed as null before any defaults
            // apply.
            return "ClientRequestMessageContext.ClientRequestMessageContextBuilder(encrypted=" + this.encrypted + ", integrityProtected=" + this.integrityProtected + ", nonReplayable=" + this.nonReplayable + ", userId=" + this.userId + ", debugContext=" + this.debugContext + ", userAuthData=" + this.userAuthData + ", payload=" + Arrays.toString(this.payload) + ", remoteEntityIdentity=" + this.remoteEntityIdentity + ", keyRequestDataProvider=" + this.keyRequestDataProvider + ", serviceTokenCryptoContexts=" + this.serviceTokenCryptoContexts + ", sendEntityauthdataWithMasterToken=" + this.sendEntityauthdataWithMasterToken + ", restrictEntityauthdataWithMasterTokenToRenewal=" + this.restrictEntityauthdataWithMasterTokenToRenewal + ")";
        }
    }
}
