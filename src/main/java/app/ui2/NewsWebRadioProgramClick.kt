/*
 * Handles a radio-program event from the news web view by navigating from home to the program
 * detail, passing the received bundle unchanged as the destination arguments.
 */
package app.ui2

import android.os.Bundle
import androidx.navigation.findNavController
import cl.ned.firestream.presentation.view.fragments.NewsWebViewFragment
import cl.ned.firestream.presentation.view.utils.Config
import cl.ned.firestreamtv.canal10.R

/**
 * Navegación al detalle de programa Radio desde NewsWebViewFragment.
 */
class NewsWebRadioProgramClick(private val f: NewsWebViewFragment) : Function2<Bundle, String, Unit> {
    override fun invoke(item: Bundle, name: String) {
        when (name) {
            // Only Config.radioProgram navigates; any other name does nothing.
            Config.radioProgram -> f.requireView().findNavController()
                .navigate(R.id.action_homeFragment_to_programDetailFragment, item)
        }
    }
}
