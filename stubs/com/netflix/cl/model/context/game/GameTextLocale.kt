// Stand-in for the client-logging library's (com.netflix.cl.model.context.game) game text locale context.
package com.netflix.cl.model.context.game

import com.netflix.cl.model.context.CLContext

class GameTextLocale(val locale: String) : CLContext("locale" to locale)
