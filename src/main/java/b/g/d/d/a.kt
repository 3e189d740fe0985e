// androidx.core 1.6.0 (core): androidx.core.content.pm.PackageInfoCompat
package b.g.d.d

import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat

object a {
    /** getLongVersionCode(info) */
    fun a(info: PackageInfo): Long = PackageInfoCompat.getLongVersionCode(info)
}
