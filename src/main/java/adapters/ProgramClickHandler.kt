/*
 * Turns a program tap into the (Bundle, String) callback: it copies the id, name, description and
 * image URL into a Bundle under fixed keys. It then sends the Bundle tagged Config.radioProgram
 * and logs the name.
 */
package adapters

import android.os.Bundle
import android.util.Log
import cl.ned.firestream.presentation.view.utils.Config
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel

class ProgramClickHandler(private val clickListener: (Bundle, String) -> Unit) : (ProgramDetailViewModel) -> Unit {
    override fun invoke(model: ProgramDetailViewModel) {

        val bundle = Bundle()
        bundle.putString("id", model.id.toString())
        bundle.putString("programName", model.name)
        bundle.putString("programInfo", model.description)
        bundle.putString("image", model.imageUrl)
        clickListener(bundle, Config.radioProgram)
        Log.d("Programas radio","Aqui he tocado a ${model.name}")
    }

}
