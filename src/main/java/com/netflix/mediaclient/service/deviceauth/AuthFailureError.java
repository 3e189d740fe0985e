/*
 * Device-authentication agent that loads DRM IDs, settles a device ID, builds the device identity
 * (ESN) and creates the crypto instance, reporting results through the inherited
 * ParseError(Status). TimeoutError is the startup path. It loads the DRM IDs, then runs initCrypto
 * directly when a deviceId is already held or the shared-storage read is disabled; otherwise it
 * reads the shared store and AuthFailureError$1 resumes with initCrypto. initCrypto passes
 * AuthFailureError$4 to crypto creation, whose ready callback reaches onDrmReady to decide ESN
 * migration. deviceId, deviceAuthResult and the two migration flags are shared between these steps
 * and the callbacks.
 */
package com.netflix.mediaclient.service.deviceauth;

import android.content.Context;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.os.SystemClock;

import com.netflix.cl.Logger;
import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.game.ErrorOccurred;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.android.app.ServerError;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.Request$ResourceLocationType;
import com.netflix.mediaclient.service.deviceauth.d.eventAdded;
import com.netflix.mediaclient.service.logging.valueOf;
import com.netflix.mediaclient.util.VolleyError;
import com.netflix.mediaclient.util.reinitForVppa;
import com.netflix.mediaclient.util.values;
import com.netflix.nfgsdk.internal.PlatformClientContext;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

import java.util.List;

public final class AuthFailureError extends com.netflix.mediaclient.service.JSONException implements DeviceAuthAgent {
    /**
     * Set by the first stage of initCrypto and read by Request$ResourceLocationType() and
     * onDrmReady; it stays null until that stage succeeds.
     */
    com.netflix.mediaclient.service.deviceauth.b.JSONException deviceAuthResult;
    /**
     * Created in the constructor, loaded in TimeoutError, then handed to the identity builder in
     * initCrypto.
     */
    private eventAdded drmIds;
    private final com.netflix.mediaclient.service.deviceauth.d.ParseError errorHandler;
    /**
     * Starts equal to forceEsnMigration in TimeoutError and is set to true by onDrmReady when the
     * migration state is not NO_ESN_MIGRATION_L3; nothing in onDrmReady sets it back to false.
     */
    boolean esnMigrationRequired;
    boolean forceEsnMigration;
    /**
     * Filled from shared storage by AuthFailureError$1 or from a response header via
     * AuthFailureError(String); NoConnectionError(String) will not save an SSO token while it is
     * null.
     */
    String deviceId;
    final String packageName;

    public AuthFailureError(PlatformClientContext platformClientContext, List<String> modules,
                            com.netflix.mediaclient.service.deviceauth.d.ParseError errorHandler) {
        super(platformClientContext, modules);
        this.errorHandler = errorHandler;
        // Used as a prefix in the agent's log lines.
        this.packageName = c_().getPackageName();
        this.drmIds = new eventAdded(VolleyError.NoConnectionError());
        Log.JSONException("nf_deviceAuthAgent", "NGP Sdk Version=%s", "0.12.1");
    }

    @Override
    public final String AuthFailureError() {
        return "deviceAuth";
    }

    @Override
    public final com.netflix.mediaclient.service.deviceauth.ParseError send() {
        return com.netflix.mediaclient.service.deviceauth.ParseError.DELAYED_VERIFY;
    }

    @Override
    public final com.netflix.mediaclient.util.Request$ResourceLocationType values() {
        // The first matching reinitForVppa check wins, in the order STB, TV, ChromeOS, smart
        // display, tablet, and PHONE is used when none match. For example, a device passing both
        // the TV and tablet checks is reported as ANDROID_TV.
        com.netflix.mediaclient.util.Request$ResourceLocationType resourceLocationType;
        Context context = NoConnectionError().JSONException();
        if (reinitForVppa.NetworkError(context)) {
            resourceLocationType = com.netflix.mediaclient.util.Request$ResourceLocationType.ANDROID_STB;
        } else if (reinitForVppa.NoConnectionError(context)) {
            resourceLocationType = com.netflix.mediaclient.util.Request$ResourceLocationType.ANDROID_TV;
        } else if (reinitForVppa.JSONException(context)) {
            resourceLocationType = com.netflix.mediaclient.util.Request$ResourceLocationType.CHROME_OS;
        } else if (reinitForVppa.AuthFailureError(context)) {
            resourceLocationType = com.netflix.mediaclient.util.Request$ResourceLocationType.SMART_DISPLAY;
        } else if (reinitForVppa.ParseError(context)) {
            resourceLocationType = com.netflix.mediaclient.util.Request$ResourceLocationType.TABLET;
        } else {
            resourceLocationType = com.netflix.mediaclient.util.Request$ResourceLocationType.PHONE;
        }
        return resourceLocationType;
    }

    @Override
    public final String valueOf() {
        // Null until a device ID is read from storage or received in a response header.
        return this.deviceId;
    }

    @Override
    public final void TimeoutError() {
        // Both flags start from the stored force flag, so a forced migration counts as required
        // even before onDrmReady compares ESNs.
        this.esnMigrationRequired = this.forceEsnMigration = com.netflix.mediaclient.util.eventAdded.NetworkError(c_(), "nf_drm_force_esn_migration");
        Log.AuthFailureError("nf_deviceAuthAgent", "Force ESN migration: %b", Boolean.valueOf(this.forceEsnMigration));
        com.netflix.mediaclient.util.eventAdded.AuthFailureError(c_(), "nf_drm_force_esn_migration");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Defaults to true so that a thrown exception is reported once by its catch block and not
        // a second time by the !gotDrmIds check below.
        boolean gotDrmIds = true;
        // Failures here are reported through errorHandler and ParseError but do not return, so
        // device-ID building below still runs.
        try {
            gotDrmIds = this.drmIds.AuthFailureError();
            Log.AuthFailureError("nf_deviceAuthAgent", "loadWidevineIds took=%d ms", Long.valueOf(SystemClock.elapsedRealtime() - elapsedRealtime));
        } catch (IllegalStateException e) {
            Log.NoConnectionError("nf_deviceAuthAgent", e, "loadWidevineIds: IllegalStateException");
            errorHandler.NoConnectionError(com.netflix.mediaclient.service.error.d.AuthFailureError.msl, StatusCode.DRM_FAILURE_MEDIADRM_STATE_EXCEPTION, e);
            ParseError(com.netflix.mediaclient.android.app.JSONException.init);
        } catch (UnsupportedSchemeException e2) {
            Log.NoConnectionError("nf_deviceAuthAgent", e2, "loadWidevineIds: UnsupportedSchemeException");
            errorHandler.NoConnectionError(com.netflix.mediaclient.service.error.d.AuthFailureError.msl, StatusCode.DRM_FAILURE_CDM_GENERIC_ERROR, e2);
            ParseError(com.netflix.mediaclient.android.app.JSONException.TimeoutError);
        } catch (Throwable th) {
            Log.NoConnectionError("nf_deviceAuthAgent", th, "loadWidevineIds: IllegalStateException");
            errorHandler.NoConnectionError(com.netflix.mediaclient.service.error.d.AuthFailureError.msl, StatusCode.DRM_FAILURE_CDM_GENERIC_ERROR, th);
            ParseError(com.netflix.mediaclient.android.app.JSONException.TimeoutError);
        }
        Log.NetworkError("nf_deviceAuthAgent", "loadWidevineIds: gotDrmIds: %s, systemId: %s", Boolean.valueOf(gotDrmIds), this.drmIds.JSONException_3);
        if (!gotDrmIds) {
            errorHandler.NoConnectionError(com.netflix.mediaclient.service.error.d.AuthFailureError.msl, StatusCode.DRM_FAILURE_CDM_GENERIC_ERROR, new IllegalStateException("drmIds load failure"));
            ParseError(com.netflix.mediaclient.android.app.JSONException.TimeoutError);
        }
        Log.NetworkError("nf_deviceAuthAgent", "buildDeviceIds");
        Status status = null;
        // With no device ID held, it is fetched from shared storage unless that read is disabled
        // by config; with one already held, crypto starts at once.
        if (this.deviceId == null) {
            Log.JSONException("nf_deviceAuthAgent", "%s buildDeviceIdTokenAndEsn getting it from shared storage", this.packageName);
            if (a_().NetworkError(com.netflix.mediaclient.service.e.JSONException.class).Request$ResourceLocationType()) {
                Log.JSONException("nf_deviceAuthAgent", "%s fetchDeviceIdFromSharedStorage:: disabled", this.packageName);
                // This branch reports its own failure, leaving status null so the check at the end
                // does not report it again.
                Status cryptoStatus = initCrypto();
                if (cryptoStatus != null) {
                    ParseError(cryptoStatus);
                }
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                NgpStoreApi storeApi = a_().NetworkError();
                AuthFailureError$1 callback = new AuthFailureError$1(this, currentTimeMillis);
                // The callback, wrapped in Request$3, continues with initCryptoAndReport, and that
                // call reports any crypto failure on this branch.
                storeApi.readDeviceIdStore(new Request$3(callback));
            }
        } else {
            status = initCrypto();
        }
        // Only the branch with an existing deviceId can set status here.
        if (status != null) {
            Log.JSONException("nf_deviceAuthAgent", "buildDeviceIds report failure during service startup ".concat(String.valueOf(status)));
            ParseError(status);
        }
    }

    @Override
    public final void AuthFailureError(String deviceId) {
        Log.JSONException("nf_deviceAuthAgent", "Device ID already exists: %s and we just received it in MSL http response header: %s", this.deviceId, deviceId);
        this.deviceId = deviceId;
        Context context = c_();
        NgpStoreApi storeApi = a_().NetworkError();
        NgpStoreApi.NgpDeviceIdStoreBlob blob = new NgpStoreApi.NgpDeviceIdStoreBlob();
        blob.deviceIdToken = deviceId;
        blob.creationTimeInMs = System.currentTimeMillis();
        blob.writer = context.getPackageName();
        storeApi.writeDeviceIdStore(blob);
    }

    @Override
    public final void NoConnectionError(String ssoToken) {
        if (a_().NetworkError(com.netflix.mediaclient.service.e.JSONException.class).valueOf()) {
            Log.JSONException("nf_deviceAuthAgent", "%s onSsoTokenReceived:: disabled", this.packageName);
        } else if (this.deviceId == null) {
            Log.JSONException("nf_deviceAuthAgent", "setSsoToken called but deviceId is missing.");
            Log.NetworkError("nf_log_ex", "logHandledExceptionWithoutCrashingInDebug %s", "Got ssoToken but missing deviceId.");
            valueOf.JSONException(new Throwable("Got ssoToken but missing deviceId."));
        } else {
            Log.JSONException("nf_deviceAuthAgent", "setSsoToken saving to shared storage");
            NgpStoreApi storeApi = a_().NetworkError();
            Context context = c_();
            NgpStoreApi.NgpSsoStoreBlob blob = new NgpStoreApi.NgpSsoStoreBlob();
            blob.creationTimeInMs = System.currentTimeMillis();
            blob.ssoToken = ssoToken;
            blob.writer = context.getPackageName();
            storeApi.writeSsoStore(blob);
        }
    }

    @Override
    public final boolean Request() {
        return this.esnMigrationRequired;
    }

    @Override
    public final com.netflix.mediaclient.service.deviceauth.b.JSONException Request$ResourceLocationType() {
        return this.deviceAuthResult;
    }

    /**
     * Runs crypto setup in two stages: build deviceAuthResult from context, form factor and
     * drmIds, then create the crypto instance with AuthFailureError$4 as listener. A Status is
     * returned only when the first stage fails. A second-stage UnsupportedSchemeException is
     * reported directly through handleCryptoStatus and null is still returned, so callers must not
     * report it again.
     */
    final Status initCrypto() {
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            this.deviceAuthResult = new com.netflix.mediaclient.service.deviceauth.b.AuthFailureError(NoConnectionError().JSONException(), values(), this.drmIds).JSONException();
            Log.AuthFailureError("nf_deviceAuthAgent", "createESN took=%d ms", Long.valueOf(SystemClock.elapsedRealtime() - elapsedRealtime));
        } catch (MediaDrm.MediaDrmStateException e2) {
            Log.NoConnectionError("nf_deviceAuthAgent", e2, "MediaDrmStateException:");
            this.errorHandler.NoConnectionError(com.netflix.mediaclient.service.error.d.AuthFailureError.msl, StatusCode.DRM_FAILURE_MEDIADRM_STATE_EXCEPTION, e2);
            return com.netflix.mediaclient.android.app.JSONException.init;
        } catch (Throwable th) {
            this.errorHandler.NoConnectionError(com.netflix.mediaclient.service.error.d.AuthFailureError.msl, StatusCode.DRM_FAILURE_CDM_GENERIC_ERROR, th);
            return com.netflix.mediaclient.android.app.JSONException.TimeoutError;
        }
        try {
            Log.NetworkError("nf_deviceAuthAgent", "::init createCryptoInstance ");
            // Start time for the DRM-ready timing log in AuthFailureError$4.
            long currentTimeMillis = System.currentTimeMillis();
            com.netflix.mediaclient.service.deviceauth.d.values.ParseError(NoConnectionError().JSONException(), this.errorHandler, this, a_().AuthFailureError(), new AuthFailureError$4(this, currentTimeMillis));
        } catch (UnsupportedSchemeException e) {
            Log.NoConnectionError("nf_deviceAuthAgent", e, "::init: Failed to create MSL crypto registry");
            handleCryptoStatus(com.netflix.mediaclient.android.app.JSONException.TimeoutError, e);
        }
        return null;
    }

    // Called once the stored device ID has been read.
    static void initCryptoAndReport(AuthFailureError agent) {
        Status status = agent.initCrypto();
        if (status != null) {
            agent.ParseError(status);
        }
    }

    static void onDeviceIdStoreRead(AuthFailureError agent, NgpStoreApi.NgpDeviceIdStoreBlob blob) {
        Request$ResourceLocationType type = Request$ResourceLocationType.NoConnectionError;
        Request$ResourceLocationType.ParseError(blob);
    }

    /**
     * Static bridge that lets AuthFailureError$4 reach the private handleCryptoStatus.
     */
    static void handleCryptoFailure(AuthFailureError agent, Status status, Exception e) {
        agent.handleCryptoStatus(status, e);
    }

    // Called when the DRM manager is ready; decides whether the ESN has to be migrated.
    static void onDrmReady(AuthFailureError agent) {
        // When true, this blocks a required migration: the agent then reports the NetworkError
        // status instead of migrating.
        boolean migrationBlocked = values.JSONException(agent.NoConnectionError().JSONException());
        agent.c_();
        NoConnectionError noConnectionError = VolleyError.NoConnectionError(agent.deviceAuthResult);
        Log.AuthFailureError("nf_deviceAuthAgent", "ESN migration state: %s", noConnectionError);
        // Any migration state other than NO_ESN_MIGRATION_L3 counts as a changed ESN.
        boolean hasEsnChanged = noConnectionError != NoConnectionError.NO_ESN_MIGRATION_L3;
        if (hasEsnChanged || agent.forceEsnMigration) {
            Log.AuthFailureError("nf_deviceAuthAgent", "Has ESN changed: %b or force ESN migration: %b", Boolean.valueOf(hasEsnChanged), Boolean.valueOf(agent.forceEsnMigration));
            agent.esnMigrationRequired = true;
        }
        // With no migration required, or with migration blocked, the agent reports NetworkError
        // and stops. For example, state NO_ESN_MIGRATION_L3 with both flags false takes this
        // branch. Otherwise it passes deviceAuthResult.valueOf() to VolleyError.NoConnectionError,
        // logs addContext as an error event and reports addContext.
        if (!agent.esnMigrationRequired || migrationBlocked) {
            agent.ParseError(com.netflix.mediaclient.android.app.JSONException.NetworkError);
            return;
        }
        VolleyError.NoConnectionError(agent.c_(), agent.deviceAuthResult.valueOf());
        ServerError migrationStatus = com.netflix.mediaclient.android.app.JSONException.addContext;
        logErrorEvent(migrationStatus, null);
        agent.ParseError(migrationStatus);
    }

    /**
     * Used where no caller can receive a returned Status: the listener's failure callback and the
     * second stage of initCrypto. The status is logged as an error event before it is reported.
     */
    private void handleCryptoStatus(Status status, Exception exc) {
        Log.AuthFailureError("nf_deviceAuthAgent", "Handling not delayed init crypto status %s", status.JSONException());
        logErrorEvent(status, exc);
        ParseError(status);
    }

    /**
     * Builds a config-type ErrorOccurred event from String.valueOf of
     * status.JSONException().AuthFailureError(), the status's name() and Log.ParseError(th); th
     * may be null.
     */
    private static void logErrorEvent(Status status, Throwable th) {
        Logger.INSTANCE.logEvent(new ErrorOccurred(ErrorType.config,
                new ErrorDetails(String.valueOf(status.JSONException().AuthFailureError()),
                        status.JSONException().name(), null, Log.ParseError(th), null), null));
    }
}
