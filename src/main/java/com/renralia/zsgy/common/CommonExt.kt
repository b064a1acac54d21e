/*
 * Reads the installed app's version name from the package manager, giving an empty string when the
 * package lookup fails.
 */
package com.renralia.zsgy.common

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

fun versionName(context: Context): String {
    val packageManager = context.packageManager
    val packageInfo: PackageInfo?
    var versionName = ""
    try {
        packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        versionName = packageInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }

    return versionName
}
