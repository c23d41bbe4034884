/*
 * Shows programs grouped into titled sections, one per category, for a topic id that the
 * presenter's token manager reads. onViewCreated builds the presenter and then drives the chapter
 * use case directly with the presenter's PodcastsObserver; results come back through showSections
 * or showError. showSections packs each category into one ProgramAndTitleViewModel and passes
 * control to submitPrograms. submitPrograms attaches the adapter only when the fragment is
 * resumed; otherwise it schedules a ProgramsByTopicsSubmitRunnable after 200 ms. Taps on an item
 * either navigate inside the app or open the player, depending on the item's type and URL.
 */
package cl.ned.firestream.presentation.view.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import app.databinding.ProgramsByTopicsBinding
import app.ui2.ProgramsByTopicsSubmitRunnable
import adapters.ProgramAndTitleAdapter
import cl.ned.firestream.TreceNowApp
import cl.ned.firestream.presentation.view.presenter.ProgramsByTopicsFragmentPresenter
import cl.ned.firestream.presentation.view.utils.Config
import cl.ned.firestream.presentation.view.viewModel.ProgramAndTitleViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramViewModel
import cl.ned.firestream.presentation.view.viewModel.mapper.ProgramCategoriesToViewModelMapper
import cl.ned.firestream.presentation.view.viewModel.mapper.TVRadioNewsToProgramDetailViewModelMapper
import cl.ned.firestreamtv.canal10.R
import com.google.gson.Gson
import listeners.ProgramsDelayedClickListener

class ProgramsByTopicsFragment : Fragment(), ProgramsByTopicsFragmentPresenter.TopicsView {

    /**
     * Reading binding or presenter before onCreateView or onViewCreated has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProgramsByTopicsBinding
    private lateinit var myProgramCategoryViewModel: ArrayList<ProgramAndTitleViewModel>
    private lateinit var myAdapter: ProgramAndTitleAdapter
    lateinit var presenter: ProgramsByTopicsFragmentPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_program_by_topics, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val app = requireActivity().application as TreceNowApp
        val component = app.appComponent!!
        presenter = ProgramsByTopicsFragmentPresenter(
            component.sessionUseCase(),
            component.categoriesUseCase(),
            component.podcastUseCase(),
            component.programsUseCase(),
            component.channelRepository(),
            component.chapterUseCase(),
            component.newsUseCase(),
            TVRadioNewsToProgramDetailViewModelMapper(),
            ProgramCategoriesToViewModelMapper()
        )
        viewLifecycleOwner.lifecycle.addObserver(presenter.also {
            it.view = this
        })
        val activity = requireActivity()
        Log.d(presenter.tag, "programas y categorias")
        // The topic id must be stored on the presenter before configure reads it. It comes from
        // the token manager for this activity.
        presenter.topicId = presenter.tokenManager.readUserDefault(activity)
        val temaFromToken = presenter.topicId
        // configure receives the topic id, true, an empty string and the presenter's current page,
        // in that order. execute is called after it so the request runs with these values.
        presenter.chapterUseCase.configure(temaFromToken, true, "", presenter.page)
        presenter.chapterUseCase.execute(presenter.PodcastsObserver())
    }

    override fun showSections(programsAndCategories: List<ProgramViewModel>) {
        val tempPosition = ArrayList<Int>()
        myProgramCategoryViewModel = ArrayList()
        for (progsByCat in programsAndCategories) {
            val viewModel = ProgramAndTitleViewModel().apply {
                title = progsByCat.name
                type = progsByCat.type
                // The index is taken before this entry is added, so it points at the previous
                // section. For three categories the list becomes [-1, 0, 1].
                tempPosition.add(myProgramCategoryViewModel.size - 1)
                // The !! throws NullPointerException on a category with a null list. Items are
                // added by reference to the section's own list.
                for (program in progsByCat.programs!!) {
                    programs.add(program)
                }
            }
            myProgramCategoryViewModel.add(viewModel)
        }
        submitPrograms(tempPosition)
    }

    fun submitPrograms(tempPosition: List<Int>) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // Each tap reports a Bundle and a type string. The two ifs are independent, so a type
            // matching neither constant does nothing.
            myAdapter = ProgramAndTitleAdapter { bundle: Bundle, type: String ->
                if (type == Config.radioProgram) {
                    // requireView throws IllegalStateException if the tap arrives after the view
                    // is gone, whereas the web branch below checks for null instead.
                    requireView().findNavController()
                        .navigate(R.id.action_homeFragment_to_programDetailFragment, bundle)
                }
                if (type == Config.latestPodcast) {
                    // If the key is missing, toString on null gives the text "null". That matches
                    // no extension and falls through to the lookup below.
                    val video_url = bundle["urlCanal"].toString()
                    // These are plain substring checks. A URL with one of the three extensions
                    // anywhere, such as x.mp4?token=1, goes to the player; all others go to the
                    // lookup.
                    if (video_url.contains(".mp3") || video_url.contains(".mp4") || video_url.contains(
                            ".m3u8"
                        )
                    ) {
                        val intent = TreceNowApp.createPlayerIntent(
                            requireActivity(), context
                        ).apply {
                            // Assigning flags replaces any flags the intent already carried,
                            // unlike addFlags.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            putExtras(bundle)
                        }
                        startActivity(intent)
                    } else {
                        // The tapped emission, found by its URL, is serialized with Gson and handed
                        // on as one string under "News_web".
                        val news_web = Gson().toJson(myProgramCategoryViewModel.flatMap { it.programs }.first { it.audioUrl == video_url })
                        // This bundle shadows the tapped item's bundle for the rest of the branch.
                        val bundle = bundleOf("News_web" to news_web)
                        val currentView = view
                        if (currentView != null) {
                            currentView.findNavController().navigate(R.id.action_homeFragment_to_newsWebViewFragment, bundle)
                        }
                    }
                }
            }.apply {
                currentView = requireView()
                activity = requireActivity()
            }
            myAdapter.submitList(myProgramCategoryViewModel)
            // Setting the adapter replaces any adapter attached by an earlier submit.
            binding.programByTopicsRecycler.adapter = myAdapter
        } else {
            // Not resumed yet: try again shortly
            Handler(Looper.getMainLooper()).postDelayed(ProgramsByTopicsSubmitRunnable(this, tempPosition, 0), 200L)
        }
    }

    override fun showError() {
        // This only reveals the empty-state views, since this layout has no progress bar to hide.
        // Calling it again replaces the retry listener.
        binding.retryButton.visibility = View.VISIBLE
        binding.noProgramsTopicsImage.visibility = View.VISIBLE
        binding.noProgramsTopicsText.visibility = View.VISIBLE
        binding.retryButton.setOnClickListener(ProgramsDelayedClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val initialIndex = 0
    }
}
