package app.ui2

import android.os.Bundle
import androidx.navigation.findNavController
import cl.ned.firestream.presentation.view.fragments.FeaturedProgramsFragment
import cl.ned.firestreamtv.canal10.R

/**
 * Navegación al detalle de Programa desde 'Programas destacados' el Home.
 */
internal class FeaturedProgramsItemClick(private val f: FeaturedProgramsFragment) : Function1<Bundle, Unit> {
    /**
     * The click bundle becomes the destination's arguments unchanged; requireView throws if the
     * fragment has no view.
     */
    override fun invoke(item: Bundle) {
        f.requireView().findNavController().navigate(R.id.action_homeFragment_to_programDetailFragment, item)
    }
}
