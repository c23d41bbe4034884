/*
 * Shows a season's chapters, received through the fragment arguments, in a vertical RecyclerView,
 * or shows a "none available" message when the list is empty. onCreateView inflates the data
 * binding. onViewCreated then reads the title noun and the serialized chapter list, builds a
 * ChapterBySeasonPresenter from the application component, registers it as a lifecycle observer
 * with this fragment as its view, and calls showEpisodes. Tapping a chapter opens
 * ExoPlayerActivity only when its stream URL has a playable suffix.
 */
package app.ui2

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EpisodesBaseBinding
import adapters.ChapterAdapter
import app.usecase.OttVodChaptersUseCase
import cl.ned.firestream.TreceNowApp
import cl.ned.firestream.presentation.view.activities.ExoPlayerActivity
import cl.ned.firestream.presentation.view.presenter.ChapterBySeasonPresenter
import cl.ned.firestream.presentation.view.presenter.Presenter
import cl.ned.firestream.presentation.view.viewModel.ChapterViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestreamtv.canal10.R
import app.datasource.ChapterDataSourceFactory
import app.repository.ChapterRepositoryProvider

/**
 * Implements Presenter.PresenterView so that the presenter built in onViewCreated can hold this
 * fragment as its view.
 */
class ChapterBySeasonFragment : Fragment(), Presenter.PresenterView {
    private var pageTitle :String = ""
    private lateinit var myAdapter: ChapterAdapter
    /**
     * Replaced in onViewCreated by the list passed under the "STRING" argument.
     */
    private var episodesList = arrayListOf<ChapterViewModel>()
    private val logTag = "ChapterSeasonFragment"
    private lateinit var binding: EpisodesBaseBinding
    private val _viewModel = ProgramDetailViewModel()

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Until the fragment reaches RESUMED, this call reschedules itself every 200 ms on the main
     * looper; it stops once the fragment is removed.
     */
    public fun showEpisodes(episodes: List<ChapterViewModel>){
        // RESUMED is the highest lifecycle state, so this check is true only while the fragment is
        // resumed; in any other state control goes to the retry branch.
        if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            if (episodes.isEmpty()) {
                binding.noVideosMessage.visibility = View.VISIBLE
                // pageTitle supplies the noun here, e.g. "No hay videos disponibles." when no
                // PAGE_NUM argument was given.
                binding.noVideosMessage.text = "No hay $pageTitle disponibles."
                Log.d(logTag, "obtiene lista sin capitulos")
            } else {
                Log.d(logTag, "obtiene lista sin capitulos")
                // Each successful call creates a new layout manager and adapter, so a later call
                // replaces the shown list instead of adding to it.
                binding?.episodesRecyclerView?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                // The adapter calls this lambda for the tapped chapter; item.url is only logged,
                // and item.streamUrl is what gets played.
                myAdapter = ChapterAdapter { item ->
                    Log.d(logTag, "Aqui entraria al Episodio: " + item.url)
                    val intent = Intent(context, ExoPlayerActivity::class.java)
                    // NEW_TASK combined with MULTIPLE_TASK starts the player in a new task on
                    // every tap.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    val playBundle = Bundle()
                    // The suffix check is case-sensitive. For example, ".../ep1.m3u8" plays, but
                    // ".../ep1.MP4", ".../ep1.html" or an empty URL does nothing.
                    if (item.streamUrl.endsWith(".mp3")||item.streamUrl.endsWith(".mp4")||item.streamUrl.endsWith(".m3u8")){
                        // The player reads the keys nombreCanal, liveCanal and urlCanal; the news
                        // launchers fill the same keys.
                        playBundle.putString("nombreCanal", item.title)
                        playBundle.putBoolean("liveCanal", false)
                        playBundle.putString("urlCanal", item.streamUrl)
                        intent.putExtras(playBundle)
                        startActivity(intent)
                    }
                }
                //Cargar lista
                myAdapter.submitList(episodes)
                binding?.episodesRecyclerView?.adapter = myAdapter
            }
        } else if (isAdded) {
            // Reintenta más tarde, cuando el fragmento ya esté en RESUMED
            Handler(Looper.getMainLooper()).postDelayed({ showEpisodes(episodes) }, 200)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding has to exist before onViewCreated calls showEpisodes, because showEpisodes
        // writes to binding.noVideosMessage and binding.episodesRecyclerView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chapter_by_season,container,false) as EpisodesBaseBinding
        binding?.executePendingBindings()
        Log.d(logTag,"onCreateView ChapterFragment")
        return binding?.root!!
    }

    override fun onResume() {
        super.onResume()
        Log.d(logTag, "onResume")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments; a missing
        // "PAGE_NUM" falls back to "videos".
        pageTitle = requireArguments().getString("PAGE_NUM")?:"videos"
        // If the "STRING" argument is missing or is not an ArrayList, this cast throws.
        episodesList = requireArguments().getSerializable("STRING") as ArrayList<ChapterViewModel>
        // Requires the application to be TreceNowApp with a non-null appComponent; otherwise this
        // line throws.
        val appComp = ((requireActivity().application) as TreceNowApp).appComponent!!
        // The presenter gets the component's chapter use case and an OttVodChaptersUseCase built
        // from the component's module and data provider.
        val presenter = ChapterBySeasonPresenter(
            appComp.chapterUseCase(),
            OttVodChaptersUseCase(
                ChapterDataSourceFactory.create(appComp.appModule),
                ChapterRepositoryProvider.provide(appComp.appModule),
                appComp.dataProvider.get()
            )
        )
        // addObserver delivers the current lifecycle state right away, so the view is set inside
        // apply before the presenter is registered.
        lifecycle.addObserver(presenter.apply { this.view = this@ChapterBySeasonFragment })
        // The fragment is not yet RESUMED at this point, so this first call takes the 200 ms retry
        // path.
        showEpisodes(episodesList)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Log.d(logTag, "onViewStatedRestored")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
