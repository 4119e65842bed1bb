package cn.dorvoria.app.digitalhealthcare_patient.app.util

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/** Measures and clears the app's external cache folder for the settings screen. */
object DataCleanManager {

    /** The size of everything under dir, e.g. "0.0Byte", "12.3KB", "1.2MB". */
    fun getCacheSize(dir: File): String = formatSize(folderSize(dir).toDouble())

    /** Empties the external cache folder (the one the settings screen measures); none when storage is absent. */
    fun cleanExternalCache(context: Context) {
        context.externalCacheDir?.let { deleteContents(it) }
    }

    private fun folderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0L else file.length()

    private fun deleteContents(dir: File) {
        dir.listFiles()?.forEach {
            if (it.isDirectory) deleteContents(it)
            it.delete()
        }
    }

    private fun formatSize(size: Double): String {
        val units = arrayOf("Byte", "KB", "MB", "GB", "TB")
        var value = size
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(1, RoundingMode.HALF_UP).toPlainString() + units[unit]
    }
}
