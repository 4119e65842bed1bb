package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import android.content.Context

/** Reads a text file from the app's assets. */
class GetJsonDataUtil {

    fun getJson(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
