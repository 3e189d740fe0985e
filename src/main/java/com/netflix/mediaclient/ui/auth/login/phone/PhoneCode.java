package com.netflix.mediaclient.ui.auth.login.phone;

/** A country's phone calling code: its country id (e.g. "US"), the code as the login configuration gives it (e.g. "+1") and its name. */
public final class PhoneCode {
    private final String id;
    private final String code;
    private final String name;

    public PhoneCode(String id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /** The code as dialled: the configuration's prefix already leads with its "+". */
    public String getFormattedCountryCode() {
        return code;
    }

    @Override
    public String toString() {
        return "PhoneCode{id=" + id + ", code=" + code + ", name=" + name + "}";
    }
}
