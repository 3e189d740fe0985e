/*
 * Delivers user status changes (login, profile change, logout) to a set of listeners. Each call
 * posts a Runnable to the given Handler, so listeners run on that handler's thread instead of the
 * caller's. The set is read only when the Runnable runs, so any changes made to it between posting
 * and running are seen.
 */
package com.netflix.mediaclient.service.user;

import android.os.Handler;

import com.netflix.mediaclient.android.app.Status;

import java.util.Set;

final class UserStatusNotifier {

    static void notifyLogin(Handler handler, final Set<UserStatusListener> set) {
        handler.post(new Runnable() {

            public final void run() {
                for (UserStatusListener userStatusListener : set) {
                    userStatusListener.onLogin();
                }
            }
        });
    }

    static void notifyProfileChange(Handler handler, final Set<UserStatusListener> set, final Status status) {
        handler.post(new Runnable() {

            public final void run() {
                for (UserStatusListener userStatusListener : set) {
                    // Listeners get the negation of status.ParseError(): if ParseError() returns
                    // true they receive false, and the other way round.
                    userStatusListener.onProfileChange(!status.ParseError());
                }
            }
        });
    }

    static void notifyLogout(Handler handler, final Set<UserStatusListener> set, final UserAgent.LogoutReason logoutReason) {
        handler.post(new Runnable() {

            public final void run() {
                for (UserStatusListener userStatusListener : set) {
                    // The same logoutReason is passed to every listener.
                    userStatusListener.onLogout(logoutReason);
                }
            }
        });
    }
}
