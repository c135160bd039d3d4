package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's configuration values (from the platform's configuration and local settings), kept in
 * SharedPreferences. A missing value reads as "".
 */
object ConfigStore {
    private fun prefs(): SharedPreferences =
        AppContextHolder2.getContext().getSharedPreferences("config_store", Context.MODE_PRIVATE)

    fun getConfigValue(key: String): String = prefs().getString(key, "") ?: ""

    fun putString(key: String, value: String?) {
        prefs().edit().putString(key, value ?: "").apply()
    }

    fun remove(key: String) {
        prefs().edit().remove(key).apply()
    }
}
