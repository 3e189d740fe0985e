/*
 * Holds one shared i0 type descriptor named AlertDialog, returned directly or through an Accessor
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

object AlertDialog {
    val accessor = Accessor()

    private val type: i0 = i0("AlertDialog")

    fun type(): i0 {
        return type
    }

    class Accessor {
        fun type(): i0 = AlertDialog.type()
    }
}
