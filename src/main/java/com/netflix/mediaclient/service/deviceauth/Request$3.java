package com.netflix.mediaclient.service.deviceauth;

import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

/**
 * Hands the device-id store read to a Request.ParseError callback; only a blob with a token counts.
 */
class Request$3 implements NgpStoreApi.NoConnectionError<NgpStoreApi.NgpDeviceIdStoreBlob> {
    final Request.ParseError callback;

    Request$3(Request.ParseError callback) {
        this.callback = callback;
    }

    @Override
    public boolean isResponseValid(NgpStoreApi.NgpDeviceIdStoreBlob blob) {
        return blob != null && blob.deviceIdToken != null;
    }

    @Override
    public void onNgpStoreReadDone(NgpStoreApi.NgpDeviceIdStoreBlob blob) {
        callback.NetworkError(blob);
    }
}
