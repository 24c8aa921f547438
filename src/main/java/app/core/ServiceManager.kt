package app.core

import android.content.Context
import com.mivotro.packet.util.MessageUtil
import java.io.File

object ServiceManager {

    /** Asks the service side to stop the proxy; it answers 41. */
    fun stopVpn(context: Context) = MessageUtil.sendToService(context, 4)

    /** Where geosite.dat and geoip.dat are kept for the engine. */
    fun assetDirectory(context: Context): String {
        // Falls back to internal storage when getExternalFilesDir gives null, for example when
        // external storage is unavailable.
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "assets")
        dir.mkdirs()
        return dir.absolutePath
    }
}
