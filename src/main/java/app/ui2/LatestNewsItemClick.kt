/*
 * Handles a tap on a latest-news item by turning it into JSON under "News_web" and navigating to
 * the news fragment.
 */
package app.ui2

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import cl.ned.firestream.presentation.view.fragments.LatestNewsFragment
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestreamtv.canal10.R
import com.google.gson.Gson

/**
 * Navegación al fragmento de noticias al seleccionar una noticia desde LatestNews.
 */
internal class LatestNewsItemClick(private val f: LatestNewsFragment) : Function1<ProgramDetailViewModel, Unit> {
    override fun invoke(item: ProgramDetailViewModel) {
        // Gson writes every serializable field of the item, so the destination can rebuild the
        // full model from this string.
        val webData = Gson().toJson(item)
        val bundle: Bundle? = bundleOf("News_web" to webData)
        // Navigation is skipped without error when the fragment has no view.
        f.view?.findNavController()?.navigate(R.id.action_latestNewsFragment_to_noticiasFragment, bundle)
    }
}
