/*
 * Handles a tap in the Podcasts tab by opening the program detail with the tapped item's bundle as
 * arguments.
 */
package app.ui2

import android.os.Bundle
import androidx.navigation.findNavController
import cl.ned.firestream.presentation.view.fragments.PodcastsFragments
import cl.ned.firestreamtv.canal10.R

/**
 * Navegación al detalle de Programa desde la tab Podcasts.
 */
class PodcastsProgramClick(private val f: PodcastsFragments) : Function2<Bundle, String, Unit> {
    override fun invoke(item: Bundle, name: String) {
        // Only the name "Programa" navigates; any other name is ignored.
        when (name) {
            "Programa" -> f.requireView().findNavController()
                .navigate(R.id.action_podcastsFragments_to_programDetailFragment, item)
        }
    }
}
