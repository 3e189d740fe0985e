/*
 * Base activity that fits its configuration to the app locale, keeps at most one dialog on screen,
 * turns a failed Status into an error dialog, and can re-run an auth check on start. The flag
 * expectingCheckAuthOnStart joins the lifecycle methods: onCreate reads it from saved state or
 * intent extras, goPlayStoreAndCheckAuth sets it, onSaveInstanceState stores it, and onStart calls
 * doCheckAuth while it is true. handleErrors picks title, message and buttons, then passes them
 * down the displayServiceAgentDialog overloads, which fill defaults, to displayDialog. Lifecycle
 * hooks report to NetflixActivityStateManager, and finish reports an explicit finish.
 */
package com.netflix.mediaclient.ui

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.netflix.android.api.netflixsdk.NetflixSdkProvider
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.games.achievements.uiInfra.api.models.JSONException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.d.EventSender
import com.netflix.mediaclient.service.error.AlertDialogDescriptor
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.mediaclient.ui.widget.AlertDialogFactory
import com.netflix.mediaclient.ui.widget.UpdateDialog
import com.netflix.mediaclient.util.AuthFailureError
import com.netflix.mediaclient.util.NetworkError
import com.netflix.mediaclient.util.addContext
import com.netflix.mediaclient.util.removeContext
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.NoConnectionError
import com.netflix.nfgsdk.internal.valueOf
import java.util.Locale

abstract class NetflixActivity : AppCompatActivity(), JSONException {
    /**
     * Null until onCreate creates it, so a dialog built before onCreate, or after onCreate
     * returned early, gets a null handler from AlertDialogFactory.createDialog.
     */
    private var handler: Handler? = null
    /**
     * Saved and restored under the key "netflixActivity_doCheckAuth", the same key
     * setShouldCheckAuthOnStart writes into a Bundle.
     */
    private var expectingCheckAuthOnStart = false
    /**
     * Holds the last dialog returned by displayDialog; a newer dialog dismisses it first, and
     * onDestroy dismisses and clears it.
     */
    private var currentDialog: Dialog? = null
    /**
     * displayDialog holds this lock while it dismisses the old dialog and stores the new one in
     * currentDialog.
     */
    private val dialogLock = Object()

     /** Returns the name of this activity.  */
    abstract fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName?

    override fun applyOverrideConfiguration(newConfig: Configuration) {
        // The override is passed through ParseError together with the locale; currentLocale gives
        // null when the platform is not created yet.
        val updatedConfiguration = com.netflix.mediaclient.util.l10n.JSONException.ParseError(
            newConfig,
            currentLocale(baseContext)
        )
        Log.NetworkError("netflixActivity", "Applying updated config:$updatedConfiguration")
        super.applyOverrideConfiguration(updatedConfiguration)
    }

    protected override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Starts from an empty Configuration carrying only what ParseError adds for the locale
        // read from newBase.
        val baseConfig: Configuration =
            com.netflix.mediaclient.util.l10n.JSONException.ParseError(
                Configuration(),
                currentLocale(newBase)
            )
        // Runs after super.attachBaseContext because the override reads baseContext, which is only
        // set once the base context is attached.
        applyOverrideConfiguration(baseConfig)
        // install SplitCompat; a failure is only logged
        try {
            // Catching Throwable keeps any install failure, Errors included, from stopping the
            // attach.
            com.google.android.play.core.splitcompat.SplitCompat.install(getApplicationContext())
        } catch (t: Throwable) {
            Log.AuthFailureError(
                "netflixActivity", t,
                "SplitCompat install failed."
            )
        }
    }

    /**
     * Returns null and shows nothing when builder is null or the activity is finishing or
     * destroyed; otherwise returns the new dialog, which also becomes currentDialog.
     */
    public fun displayDialog(builder: UpdateDialog.Builder?): Dialog? {
        if (builder == null || isFinishing || isDestroyed) {
            return null
        }
        synchronized(dialogLock) {
            val dialog = builder.create()
            if (currentDialog != null) {
                currentDialog!!.dismiss()
            }
            // The non-null assertion throws if the created dialog has no window.
            val window = dialog.window!!

            // the dialog is not focusable while it is being shown
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            AuthFailureError.NetworkError(dialog)
            // copy the activity's system UI visibility, then make the dialog focusable again
            window.decorView.systemUiVisibility = getWindow()
                .decorView.systemUiVisibility
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

            currentDialog = dialog
            return dialog
        }
    }

    /**
     * The overloads form a chain: this one adds the unknown-failure title, the next adds the OK
     * label, the next adds a null second button and handler, and the last builds the dialog.
     */
    public fun displayServiceAgentDialog(
        message: String?,
        posButtonHandler: Runnable?,
        cancellable: Boolean
    ) {
        val title = getString(R.string.error_login_failure_unknown_title)
        displayServiceAgentDialog(title, message, posButtonHandler, cancellable)
    }

    /**
     * Display Service Agent error within a dialog.
     */
    public fun displayServiceAgentDialog(
        title: String?,
        message: String?,
        posButtonHandler: Runnable?,
        cancellable: Boolean
    ) {
        val cta1 = getString(R.string.label_ok)
        displayServiceAgentDialog(title, message, cta1, posButtonHandler, cancellable)
    }

    /**
     * Display Service Agent error within a dialog.
     * @param cta1  Call to Action button text
     */
    public fun displayServiceAgentDialog(
        title: String?,
        message: String?,
        cta1: String?,
        posButtonHandler: Runnable?,
        cancellable: Boolean
    ) {
        displayServiceAgentDialog(
            title,
            message,
            cta1,
            posButtonHandler,
            null,
            null,
            cancellable
        )
    }

    /**
     * Display Service Agent error within a dialog.
     * @param cta1  Call to Action button 1 text
     * @param cta2  Call to Action button 2 text
     */
    public fun displayServiceAgentDialog(
        title: String?,
        message: String?,
        cta1: String?,
        posButtonHandler: Runnable?,
        cta2: String?,
        negButtonHandler: Runnable?,
        cancellable: Boolean
    ) {
        if (isFinishing || isDestroyed) {
            return
        }
        // A non-null cta2 picks the two-button descriptor; when cta2 is null, negButtonHandler is
        // not used at all.
        val dialogDescriptor: AlertDialogDescriptor =
            if (cta2 != null) {
                AlertDialogFactory.TwoButtonAlertDialogDescriptor(
                    title,
                    message,
                    cta1,
                    posButtonHandler,
                    cta2,
                    negButtonHandler
                )
            } else {
                AlertDialogDescriptor(title, message, cta1, posButtonHandler)
            }
        val dialogBuilder =
            AlertDialogFactory.createDialog(this, handler, dialogDescriptor)
        // The result of displayDialog is dropped, so a null return from it goes unnoticed here.
        dialogBuilder.setCancelable(cancellable)
        displayDialog(dialogBuilder)
    }

    /**
     * Each call builds a new SDK component provider; the cast to valueOf throws ClassCastException
     * if the SDK is another type.
     */
    protected fun doCheckAuth() {
        val sdkProvider =
            NetflixSdkProvider.createNetflixSdkComponentProvider(this)
        (sdkProvider.getNetflixSdk() as valueOf).ParseError(object : NoConnectionError.NetworkError {
            override fun onCheckUserAuth(statusCode: StatusCode, logReason: String?) {
                // Only a passing check clears the flag and finishes the activity. On failure the
                // flag stays true, so the check runs again on every start.
                if (!statusCode.JSONException()) {
                    expectingCheckAuthOnStart = false
                    finish()
                }
            }
        })
    }

    /**
     * Every finish, including those from doCheckAuth, killApp and the early exit in onCreate,
     * reports an explicit finish using getNetflixActivityName.
     */
    override fun finish() {
        super.finish()
        NetflixActivityStateManager.onNetflixActivityExplicitFinish(getNetflixActivityName())
    }

    /**
     * The store intent comes from NetworkError; when it is null the app cannot update, so killApp
     * ends it with the reason "Game update required".
     */
    protected fun goPlayStoreAndCheckAuth() {
        val playstoreNotAvailableMsg = "PlayStore not available, don't allow expired app."
        val expectedAuthFailureReason = "Game update required"
        val packageName = getPackageName()
        val intent =
            com.netflix.mediaclient.util.NoConnectionError.NetworkError(this, packageName)
        if (intent == null) {
            Log.ParseError("netflixActivity", playstoreNotAvailableMsg)
            killApp(expectedAuthFailureReason)
            return
        }
        // NEW_TASK makes the store open in its own task rather than above this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(intent)
        } catch (error: ActivityNotFoundException) {
            Log.ParseError(
                "netflixActivity", "Failed to start store Activity! $error "
            )
        } finally {
            // Set in finally, so the flag is true even when no store activity was found, and the
            // next onStart runs the check either way.
            expectingCheckAuthOnStart = true
        }
    }

    public fun handleErrors(res: Status?) {
        // A null res falls back to getSession, so a dialog is still shown.
        val status: Status = res ?: com.netflix.mediaclient.android.app.JSONException.getSession
        var posButtonText = getString(R.string.label_ok)
        var message: String
        var title: String
        var negButtonText: String? = null
        var posButtonHandler: Runnable? = null
        var negButtonHandler: Runnable? = null
        val statusCode = status.JSONException()
        // the status code name when the flag is set, otherwise its numeric value
        val errorCode =
            if (NetworkError.AuthFailureError) statusCode.toString() else statusCode.AuthFailureError().toString()
        val separator =
            addContext.NetworkError
        // Tested first, so a status that passes this test gets the no-network dialog before any of
        // the equality checks below.
        if (EventSender.JSONException(
                status.JSONException()
            )
        ) {
            title = getString(R.string.error_no_network_title)
            message = (
                    getString(R.string.error_no_network_message)
                    ) + separator +
                    getString(R.string.error_code, errorCode)
        } else if (com.netflix.mediaclient.android.app.JSONException.cancelSession == status) {
            // dismiss as the user does not get any message
            return
        } else if (com.netflix.mediaclient.android.app.JSONException.resetState == status) {
            // Each shown message is built the same way: the base message, the separator, then the
            // error_code string with errorCode.
            title = getString(R.string.error_incorrect_password_title)
            message = getString(R.string.error_incorrect_password_message) +
                    separator +
                    getString(R.string.error_code, errorCode)
            posButtonText = getString(R.string.error_cta_reset_password)
            negButtonText = getString(R.string.error_cta_try_again)
            // reset password link
            posButtonHandler = Runnable { openLoginHelp(this) }
        } else if (com.netflix.mediaclient.android.app.JSONException.reportOnDiscreteEvent == status) {
            title = getString(R.string.error_login_throttling_title)
            message = getString(R.string.error_login_throttling_message) + separator + getString(
                R.string.error_code,
                errorCode
            )
        } else if (com.netflix.mediaclient.android.app.JSONException.reportOnStartSession == status) {
            title = getString(R.string.error_not_eligible_games_title)
            message =
                getString(R.string.error_not_eligible_games_message) + separator + getString(
                    R.string.error_code,
                    errorCode
                )
        } else if (com.netflix.mediaclient.android.app.JSONException.setEventSender == status) {
            // no dialog for this status
            return
        } else if (com.netflix.mediaclient.android.app.JSONException.getAllSnapshotsToSend == status) {
            title = getString(R.string.error_game_update_title)
            message =
                (getString(R.string.error_game_update_message) + separator) + getString(
                    R.string.error_code,
                    errorCode
                )

            posButtonText = getString(R.string.error_game_update_cta)
            // Sends the user to the store and sets the flag, so returning to this activity runs
            // doCheckAuth in onStart.
            posButtonHandler = Runnable { goPlayStoreAndCheck(this) }
        } else {
            title = getString(R.string.error_login_failure_unknown_title)
            message =
                getString(R.string.error_login_failure_unknown_message) +
                        separator +
                        getString(R.string.error_code, errorCode)
        }
        // Passing false makes every error dialog non-cancellable.
        displayServiceAgentDialog(
            title,
            message,
            posButtonText,
            posButtonHandler,
            negButtonText,
            negButtonHandler,
            false
        )

        // Logged once the dialog call returns, even when the activity was finishing and no dialog
        // appeared; the two early returns above skip this event.
        Logger.logEvent(
            SignedInFailedWithErrors(
                ErrorDetails(
                    status.JSONException().AuthFailureError().toString(),
                    status.JSONException().name, true, null, null
                ),
                AuthType.password
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a platform the activity starts the launcher intent, if there is one, and
        // finishes before handler, registration or the flag are set up.
        if (NetflixPlatformProvider.getNetflixPlatform() == null) {
            Log.JSONException("netflixActivity", "SDK is not created, stop activity and redirecting to launcher.")
            val launcherIntent: Intent? = com.netflix.mediaclient.util.ParseError.JSONException(this)
            if (launcherIntent != null) {
                Log.NetworkError("netflixActivity", "Starting hosting app main activity...")
                startActivity(launcherIntent)
            }
            finish()
            return
        }

        // The no-argument Handler binds to the looper of the thread running onCreate.
        handler = Handler()
        // Paired with the JSONException call on the same object in onDestroy.
        com.netflix.mediaclient.b.AuthFailureError.NetworkError.ParseError(this)
        NetflixActivityStateManager.onNetflixActivityCreate(this)
        // check the saved instance, then the intent
        expectingCheckAuthOnStart = if (savedInstanceState != null &&
            savedInstanceState.getBoolean("netflixActivity_doCheckAuth", false)
        ) {
            true
        } else {
            // Either source can set the flag: saved state false with extras true gives true; both
            // absent gives false.
            val extras = intent.extras
            extras != null && extras.getBoolean("netflixActivity_doCheckAuth", false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onCreate before the remaining dialog is dismissed.
        com.netflix.mediaclient.b.AuthFailureError.NetworkError.JSONException(this)
        if (currentDialog != null) {
            currentDialog!!.dismiss()
            currentDialog = null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored so a pending check survives the activity being recreated.
        outState.putBoolean("netflixActivity_doCheckAuth", expectingCheckAuthOnStart)
    }

    public override fun onStart() {
        super.onStart()
        NetflixActivityStateManager.onNetflixActivityStart(this)
        // Runs on every start while the flag stays set, not just the first.
        if (expectingCheckAuthOnStart) {
            doCheckAuth()
        }
    }

    public override fun onStop() {
        super.onStop()
        NetflixActivityStateManager.onNetflixActivityStop(this)
    }

    public fun isExpectingCheckAuthOnStart(): Boolean {
        return expectingCheckAuthOnStart
    }

    /**
     * Finishes at once, then posts exitApp on removeContext.ParseError to run 200 ms later.
     */
    public fun killApp(reason: String) {
        Log.ParseError("netflixActivity", "killApp: $reason")
        finish()

        // kill the application after 200 ms
        removeContext.ParseError.postDelayed(
            Runnable { exitApp(this@NetflixActivity) }, 200
        )
    }

    companion object {
        /**
         * Writes the key that onCreate reads from intent extras and returns the same Bundle for
         * chaining.
         */
        public fun Bundle.setShouldCheckAuthOnStart(
            doCheckAuthOnStart: Boolean
        ): Bundle {
            putBoolean("netflixActivity_doCheckAuth", doCheckAuthOnStart)
            return this
        }

        /**
         * Opens the Play Store and expects an auth check on the next start.
         * @param activity
         */
        private fun goPlayStoreAndCheck(activity: NetflixActivity) {
            activity.goPlayStoreAndCheckAuth()
        }

        /**
         * Opens the login help page if an activity can handle it.
         * @param activity
         */
        private fun openLoginHelp(activity: NetflixActivity) {
            val intent = Intent(Intent.ACTION_VIEW, LoginDialogFragment.LOGIN_HELP_URL)
            // If no activity resolves the help link, nothing happens and the user gets no message.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent)
            }
        }

        /**
         * Gets the current application locale.
         *
         * @param context the context to read the locale from.
         */
        private fun currentLocale(context: Context): Locale? {
            // Also called from attachBaseContext, before onCreate checks the platform, so a null
            // here reaches ParseError.
            if (NetflixPlatformProvider.getNetflixPlatform() != null) {
                return com.netflix.games.ParseError.NoConnectionError(context).AuthFailureError()
                    .AuthFailureError()
            } else {
                Log.JSONException("netflixActivity", "netflix platform is null")
                return null
            }
        }

        /**
         * Kills the application for hard bounce.
         *
         * @param activity - the activity whose application is killed
         */
        private fun exitApp(activity: NetflixActivity) {
            // Runs 200 ms after killApp and passes the Application to
            // NetworkError.AuthFailureError.
            Log.ParseError("netflixActivity", "killing App now.")
            // hard kill here!
            NetworkError.AuthFailureError(activity.getApplication())
        }
    }
}
