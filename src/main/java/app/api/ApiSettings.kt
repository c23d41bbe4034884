package app.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The backend's addresses, the settings api_base_url and location_url. AppModule copies them from
 * the resources when the app starts, before any API client is built.
 */
object ApiSettings {
    var baseUrl: String = ""
    var locationUrl: String = ""

    /**
     * A Retrofit over baseUrl whose calls are Observables; a String answer is taken as it is, any
     * other one is read as JSON.
     */
    fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
