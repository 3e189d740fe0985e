// Stand-in for the client-logging library's (com.netflix.cl.model.game.mobile) mobile sign-in kind.
package com.netflix.cl.model.game.mobile

enum class AuthType {
    sso, password
}
