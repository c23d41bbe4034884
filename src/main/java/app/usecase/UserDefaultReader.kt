package app.usecase

import android.content.Context
import app.repository.UserDefaultRepository

class UserDefaultReader(val userDefaultRepository: UserDefaultRepository) {

    /**
     * Returns whatever userDefaultRepository.readUserDefault gives for this context, unparsed.
     */
    fun readUserDefault(actividad : Context): String {
        return  userDefaultRepository.readUserDefault(actividad)
    }

}
