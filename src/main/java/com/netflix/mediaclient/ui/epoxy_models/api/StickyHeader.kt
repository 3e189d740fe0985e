package com.netflix.mediaclient.ui.epoxy_models.api

/** A list item that can stay pinned at the top while the list scrolls under it. */
interface StickyHeader {
    var isSticky: Boolean
}
