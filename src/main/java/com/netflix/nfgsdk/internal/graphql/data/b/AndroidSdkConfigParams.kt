package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.l0

data class isDisabled(
    /**
     * memory in MB
     */
    val memoryInMB: l0<Int?> = l0.a.b,
    /**
     * manufacturer of the device if available
     */
    val manufacturer: l0<String?> = l0.a.b,
    /**
     * model name of the device if available
     */
    val modelName: l0<String?> = l0.a.b,
    /**
     * os api version
     */
    val osApi: l0<Int?> = l0.a.b,
    /**
     * chipset of the device
     */
    val chipset: l0<String?> = l0.a.b,
    val chipsetHardware: l0<String?> = l0.a.b,
    /**
     * form factor of the device
     */
    val formFactor: l0<String?> = l0.a.b,
    val nrdpDeviceModel: l0<String?> = l0.a.b
) {
    /**
     * Replaces the generated toString to print the NGP-prefixed name. A new constructor property
     * must be added here by hand, though the generated equals and hashCode include it on their
     * own.
     */
    override fun toString(): String =
        "NGPAndroidSdkConfigParams(memoryInMB=$memoryInMB, manufacturer=$manufacturer, modelName=$modelName, " +
            "osApi=$osApi, chipset=$chipset, chipsetHardware=$chipsetHardware, formFactor=$formFactor, " +
            "nrdpDeviceModel=$nrdpDeviceModel)"
}
