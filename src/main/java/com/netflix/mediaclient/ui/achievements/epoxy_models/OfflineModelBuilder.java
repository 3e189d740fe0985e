package com.netflix.mediaclient.ui.achievements.epoxy_models;

/** Builder type of {@link OfflineModel_}; its calls are declared on the model itself. */
public interface OfflineModelBuilder {
}
