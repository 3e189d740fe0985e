package com.netflix.mediaclient.ui.epoxy_models.api;

/** Builder type of {@link ImageUrlModel_}; its calls are declared on the model itself. */
public interface ImageUrlModelBuilder {
}
