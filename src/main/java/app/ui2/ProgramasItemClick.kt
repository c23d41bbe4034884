/*
 * Handles a tap in the Programación tab by opening the program detail with the item's bundle.
 */
package app.ui2

import android.os.Bundle
import androidx.navigation.findNavController
import cl.ned.firestream.presentation.view.fragments.ProgramasFragment
import cl.ned.firestreamtv.canal10.R

/**
 * Navegación al detalle de Programa desde la tab Programación.
 */
class ProgramasItemClick(private val f: ProgramasFragment) : Function2<Bundle, String, Unit> {
    override fun invoke(item: Bundle, name: String) {
        // The name is ignored, so every tap navigates.
        f.requireView().findNavController().navigate(R.id.action_programacionFragment_to_programDetailFragment, item)
    }
}
