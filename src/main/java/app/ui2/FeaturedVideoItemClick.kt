/*
 * Handles a tap on a featured video by turning its ProgramDetailViewModel into JSON with Gson and
 * navigating from home to the news web view with that JSON in the arguments.
 */
package app.ui2

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import cl.ned.firestream.presentation.view.fragments.FeaturedVideoFragment
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestreamtv.canal10.R
import com.google.gson.Gson

/**
 * Navegación a NewsWebViewFragment al seleccionar video desde FeaturedVideo.
 */
internal class FeaturedVideoItemClick(private val f: FeaturedVideoFragment) : Function1<ProgramDetailViewModel, Unit> {
    override fun invoke(item: ProgramDetailViewModel) {
        Log.d(f.logTag, "Presionada la noticia: ${item.name}")
        // The whole item goes as one JSON string under "News_web", so the destination has to parse
        // it back into the same model.
        val webData = Gson().toJson(item)
        val bundle: Bundle? = bundleOf("News_web" to webData)
        // If the fragment has no view, the safe calls skip the navigation without throwing.
        f.view?.findNavController()?.navigate(R.id.action_homeFragment_to_newsWebViewFragment, bundle)
    }
}
