package com.netflix.mediaclient.ui.achievements.epoxy_models

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder
import com.netflix.nfgsdk.R

/** The row that tells the player the achievements can't be loaded while offline. */
abstract class OfflineModel : EpoxyModelWithHolder<OfflineModel.Holder>() {
    class Holder : KotlinEpoxyHolder()

    override fun getDefaultLayout(): Int = R.layout.epoxy_offline_model
}
