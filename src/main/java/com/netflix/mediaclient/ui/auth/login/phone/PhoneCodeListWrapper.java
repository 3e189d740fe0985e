package com.netflix.mediaclient.ui.auth.login.phone;

/** A row of the country list: the phone code and whether it is the device's current location. */
public final class PhoneCodeListWrapper {
    private final PhoneCode phoneCode;
    private final boolean currentLocation;

    public PhoneCodeListWrapper(PhoneCode phoneCode, boolean currentLocation) {
        this.phoneCode = phoneCode;
        this.currentLocation = currentLocation;
    }

    public PhoneCode getPhoneCode() {
        return phoneCode;
    }

    public boolean getCurrentLocation() {
        return currentLocation;
    }
}
