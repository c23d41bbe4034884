/*
 * Does the same navigation as NewsImageNavigationHandler but takes a LatestNewsViewHolder. It
 * serializes the tapped item to JSON and opens the news web view from the home screen with it.
 */
package app.ui

import android.util.Log
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestreamtv.canal10.R
import com.google.gson.Gson

// Manejador de navegación para noticias
 class NewsNavigationHandler(private val holder: LatestNewsViewHolder) : (ProgramDetailViewModel) -> Unit {
    override fun invoke(model: ProgramDetailViewModel) {
        Log.d("Noticia", "Noticia presionada : ${model.name}")
        // The receiver gets JSON, not the object, and must decode it with a matching type.
        val urlNews = Gson().toJson(model)
        val bundle = bundleOf("News_web" to urlNews)
        // This throws if the root view is not inside a navigation host.
        holder.binding.root?.findNavController()?.navigate(
            R.id.action_homeFragment_to_newsWebViewFragment,
            bundle
        )
    }
}
