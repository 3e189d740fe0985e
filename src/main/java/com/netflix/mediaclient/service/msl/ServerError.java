package com.netflix.mediaclient.service.msl;

/**
 * The MSL server of each environment.
 */
public final class ServerError {
    private static final String PROD_SERVER_IDENTITY = "nfgsdk-backend";
    private static final String TEST_SERVER_IDENTITY = "nfgsdk-backend-test";

    private ServerError() {
    }

    /** @return the identity of the MSL server of the test or of the production environment. */
    public static String AuthFailureError(final boolean isTest) {
        return isTest ? TEST_SERVER_IDENTITY : PROD_SERVER_IDENTITY;
    }
}
