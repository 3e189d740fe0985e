/*
 * Holds one key set ID in two matching forms, a Base64 string and its decoded bytes, built from
 * either form and rejected if empty. The nested Data and RootResponse classes let Gson map a JSON
 * reply whose "data" object holds a "registerPushConsent" member.
 */
package com.netflix.mediaclient.service.msg;

import android.util.Base64;

import com.google.gson.annotations.SerializedName;

public final class RegisterPushConsentResponse {
  public static class Data {
    @SerializedName("registerPushConsent")
    RegisterPushConsent registerPushConsent;
  }

  public static class RootResponse {
    @SerializedName("data")
    public Data data;
  }

  public class RegisterPushConsent {

  }

  /**
   * Key set ID in its Base64 encoded form,
   * i.e. Base64.encodeToString(keyIdBytes, Base64.NO_WRAP)
   */
  private String keyId;

  /// This is a decoded version of the property above.
  private byte[] keyIdBytes;

  public RegisterPushConsentResponse() {
  }

  public RegisterPushConsentResponse(String str) {
    // Null or whitespace-only text is rejected before any decoding is tried.
    if (str == null || "".equals(str.trim())) {
      throw new IllegalStateException("Key Set ID can not be empty!");
    }

    // The caller's text is stored as given, not re-encoded. With Base64.DEFAULT, input that has
    // line breaks still decodes, so keyId can differ from a NO_WRAP encoding of keyIdBytes.
    keyId = str;
    keyIdBytes = Base64.decode(str, Base64.DEFAULT);

    // Non-blank text that decodes to zero bytes is still rejected here.
    if (keyIdBytes == null || keyIdBytes.length == 0) {
      throw new IllegalStateException("Key Set ID can not be empty!");
    }
  }

  public RegisterPushConsentResponse(byte[] bArr) {
    keyIdBytes = bArr;

    if (bArr == null || bArr.length == 0) {
      throw new IllegalStateException("Key Set ID can not be empty!");
    }

    // NO_WRAP yields a single-line string with no trailing newline.
    keyId = Base64.encodeToString(bArr, Base64.NO_WRAP);
  }

  public final String getKeyId() {
    return keyId;
  }

  public final byte[] getKeyIdBytes() {
    return keyIdBytes;
  }

  public final String toString() {
    return new StringBuilder("KeyId{").append(keyId).append('}').toString();
  }
}
