/*
 * Scans the installed packages for apps that request internet access and turns each one into an
 * AppInfo. The scan runs on the IO dispatcher, so callers must suspend, and every call builds a
 * new list.
 */
package com.mivotro.packet.util

import android.Manifest
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.mivotro.packet.dto.AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppManagerUtil {

    /**
     * Lists installed packages that request the INTERNET permission, off the main thread on the
     * IO dispatcher. Packages without application info or an icon are skipped.
     */
    suspend fun loadNetworkAppList(context: Context): ArrayList<AppInfo> {
        return withContext(Dispatchers.IO) {
            val pm = context.packageManager
            // GET_PERMISSIONS is needed here, because without it requestedPermissions stays null
            // and the next check skips every package.
            val packages = pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)
            val apps = arrayListOf<AppInfo>()
            for (packageInfo in packages) {
                // Comparing with != true treats a null permission array as not requesting
                // internet.
                if (packageInfo.requestedPermissions?.contains(Manifest.permission.INTERNET) != true) continue
                val applicationInfo = packageInfo.applicationInfo ?: continue
                val appName = applicationInfo.loadLabel(pm).toString()
                val icon = applicationInfo.loadIcon(pm) ?: continue
                // Masking the flags with FLAG_SYSTEM is true only when that bit is set.
                val system = (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) > 0
                val pkg = packageInfo.packageName
                // The last AppInfo argument is always 0 for every entry built here.
                apps.add(
                    AppInfo(
                        appName,
                        pkg,
                        icon,
                        system,
                        0
                    )
                )
            }
            apps
        }
    }
}
