package app.repository

import android.content.Context
import android.content.SharedPreferences

/**
 * What the app keeps between runs, in the shared preferences file "firesport_two": the public
 * token the backend calls carry, the URL of the ads configuration and that configuration as JSON.
 */
class UserDefaultRepository {

    /**
     * The public token, or "" when none was written.
     */
    fun readUserDefault(context: Context): String = preferences(context).getString(TOKEN, "")!!

    fun writeUserDefault(token: String, context: Context) {
        preferences(context).edit().putString(TOKEN, token).apply()
    }

    /**
     * The ads configuration URL, or null when none was saved.
     */
    fun getAdsUrl(context: Context): String? = preferences(context).getString(ADS_URL, null)

    fun saveUrl(context: Context, url: String) {
        preferences(context).edit().putString(ADS_URL, url).apply()
    }

    /**
     * The ads configuration as JSON, or "" when none was saved.
     */
    fun getAdsConfig(context: Context): String = preferences(context).getString(ADS_CONFIG, "")!!

    fun saveAdsConfig(context: Context, json: String) {
        preferences(context).edit().putString(ADS_CONFIG, json).apply()
    }

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    private companion object {
        const val FILE = "firesport_two"
        const val TOKEN = "public_token"
        const val ADS_URL = "ads_base_url"
        const val ADS_CONFIG = "ads_config"
    }
}
