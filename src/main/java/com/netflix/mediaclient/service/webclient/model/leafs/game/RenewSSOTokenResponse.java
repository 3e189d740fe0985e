/*
 * Holds a raw response body with its headers, Gson-mapped classes for the nested data,
 * renewSSOToken, ssoToken and reason JSON structure, and a helper that reads a whole stream into
 * bytes.
 */
package com.netflix.mediaclient.service.webclient.model.leafs.game;

import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public final class RenewSSOTokenResponse {
    public byte[] body;
    public Map<String, List<String>> headers;

    public RenewSSOTokenResponse() {}

    public RenewSSOTokenResponse(byte[] bodyIn, Map<String, List<String>> headersIn) {
        body = bodyIn;
        headers = headersIn;
    }

    public static class RenewSSOToken {
        @SerializedName("ssoToken")
        public String ssoToken;
        @SerializedName("reason")
        public String reason;
    }

    public static class Data {
        @SerializedName("renewSSOToken")
        public RenewSSOToken renewSSOToken;
    }

    public static class RootResponse {
        @SerializedName("data")
        public Data data;
    }

    /**
     * Copies the stream in chunks of up to 16384 bytes until read returns -1. For example, a
     * 40000-byte stream might arrive as 16384, 16384 and 7232 bytes. An empty stream yields a
     * zero-length array. The stream is left open, and an IOException propagates to the caller.
     */
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        byte[] data = new byte[16384];
        int bytesRead;
        while ((bytesRead = inputStream.read(data)) != -1) {
            byteBuffer.write(data, 0, bytesRead);
        }
        return byteBuffer.toByteArray();
    }

}
