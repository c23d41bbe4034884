package app.usecase

import android.content.Context
import app.repository.UserDefaultRepository
import cl.ned.firestream.domainlayer.domain.model.AdsTVRadio
import com.google.gson.Gson

class AdsTVRadioStore(val userDefaultRepository: UserDefaultRepository) {
    /**
     *
     * Função que lê objeto AdsTVRadio salvo nas UserDefaults interny
     * @param actividad Contexto da actividade ou tela
     * @return AdsTVRadio
     */
    fun loadAdsTVRadio(actividad: Context): AdsTVRadio {

        val gson = Gson()
        val adsTVRadioJson = userDefaultRepository.getAdsConfig(actividad)

        // An empty stored string yields a default AdsTVRadio instead of being parsed.
        return if(adsTVRadioJson.isNotEmpty())  gson.fromJson(adsTVRadioJson, AdsTVRadio::class.java)
               else  AdsTVRadio()
    }

    /**
     *
     *  Função que salva o objecto AdsTVRadio nas UserDefaults interny
     * @param context Contexto da actividade ou tela
     * @param ad AdsTVRadio
     */
    fun saveAdsTVRadio(context: Context, ad: AdsTVRadio) {
        // Stored as Gson JSON so that loadAdsTVRadio can read it back into the same class.
        val jsonAd = Gson().toJson(ad)
        userDefaultRepository.saveAdsConfig(context, jsonAd)
    }
}
