/*
 * Builds the programs screen in a fixed order. onCreateView inflates the layout and caches the
 * host activity, then onViewCreated creates the presenter, registers it on the view lifecycle and
 * starts the first load. A pull-to-refresh repeats that same load. Every result rebuilds the list
 * and the adapter from scratch rather than updating the previous ones. onPause and onStop both
 * hand the activity to ImageUtils.finishGlide.
 */
package cl.ned.firestream.presentation.view.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ProgramsFragmentBaseBinding
import app.ui2.HighlightSpanSizeLookup
import app.ui2.ProgramasRetryClickListener
import app.ui2.ProgramasRefreshStopRunnable
import app.ui2.ProgramasItemClick
import app.usecase.ImageUseCase
import app.usecase.ProgramationScheduleUseCase
import app.usecase.WPProgramsUseCase
import adapters.ProgramDetailAdapter
import cl.ned.firestream.TreceNowApp
import cl.ned.firestream.presentation.view.presenter.ProgramasFragmentPresenter
import cl.ned.firestream.presentation.view.utils.ImageUtils
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramViewModel
import cl.ned.firestream.presentation.view.viewModel.mapper.ProgramCategoriesToViewModelMapper
import cl.ned.firestreamtv.canal10.R
import analytics.AnalyticsTracker
import app.datasource.ChapterDataSourceFactory
import app.repository.ChapterRepositoryProvider

/**
 * Shows every program from every category flattened into one two-column grid. The presenter
 * answers with showPrograms on success or showError on failure.
 */
class ProgramasFragment : Fragment(), ProgramasFragmentPresenter.ProgramsView {

    private lateinit var binding: ProgramsFragmentBaseBinding
    private lateinit var myProgramCategoryViewModel: ArrayList<ProgramDetailViewModel>
    private lateinit var myAdapter: ProgramDetailAdapter
    private lateinit var presenter: ProgramasFragmentPresenter
    /**
     * This is set in onCreateView. Inside this class the name activity means this field, so code
     * that needs the Fragment's host calls getActivity() or requireActivity() directly.
     */
    private lateinit var activity: FragmentActivity

    /** The retry and refresh runnables reach the views and the presenter through these. */
    fun getBinding(): ProgramsFragmentBaseBinding = binding

    fun getPresenter(): ProgramasFragmentPresenter = presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_programas, container, false)
        // This forces pending data-binding updates to apply now instead of at the next frame.
        binding.executePendingBindings()
        activity = requireActivity()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val app = requireActivity().application as TreceNowApp
        // The !! throws NullPointerException when the application has no component yet, so the
        // fragment fails here before any presenter is built.
        val component = app.appComponent!!
        // Three of the use cases are built here rather than taken from the component. Each makes
        // its own create and provide calls, and they differ in the repository passed last.
        presenter = ProgramasFragmentPresenter(
            component.sessionUseCase(),
            component.programsUseCase(),
            component.categoriesUseCase(),
            WPProgramsUseCase(ChapterDataSourceFactory.create(component.appModule), ChapterRepositoryProvider.provide(component.appModule), component.programsRepositoryProvider.get()),
            ProgramCategoriesToViewModelMapper(),
            ProgramationScheduleUseCase(ChapterDataSourceFactory.create(component.appModule), ChapterRepositoryProvider.provide(component.appModule), component.programsRepositoryProvider.get()),
            component.newsUseCase(),
            ImageUseCase(ChapterDataSourceFactory.create(component.appModule), ChapterRepositoryProvider.provide(component.appModule), component.imageRepositoryProvider.get()),
            AnalyticsTracker()
        )
        // The presenter observes the view lifecycle, not the fragment's, so it is tied to this
        // view's lifetime. The also block sets the view before addObserver, so any callback the
        // presenter receives already has a view to answer to.
        viewLifecycleOwner.lifecycle.addObserver(presenter.also {
            it.view = this
        })
        // Loading starts only after the presenter is wired. Results come back through showPrograms
        // or showError.
        presenter.loadPrograms(requireActivity())
        val swipeRefresh = binding.swipeRefresh
        // A pull reloads the programs, then stops the refresh indicator.
        swipeRefresh.setOnRefreshListener {
            // requireActivity throws IllegalStateException if the refresh fires after the fragment
            // is detached.
            presenter.loadPrograms(requireActivity())
            swipeRefresh.post(ProgramasRefreshStopRunnable(this))
        }
    }

    override fun showPrograms(programsAndCategories: MutableList<ProgramViewModel>) {
        binding.programsProgressBar.visibility = View.GONE
        // A reload after an error (a pull) hides the retry views, as the retry button does.
        binding.retryButton.visibility = View.INVISIBLE
        binding.noPodcastsImage.visibility = View.INVISIBLE
        binding.noPodcastsText.visibility = View.INVISIBLE
        val tempPosition = ArrayList<Int>()
        // A new list is made on every call, so a reload replaces the grid instead of appending to
        // it. For example, categories of 3 and 2 programs give 5 cells in category order.
        myProgramCategoryViewModel = ArrayList()
        for (progsByCat in programsAndCategories) {
            // The !! throws NullPointerException if any category arrives with a null list, so one
            // such category fails the whole display.
            for (program in progsByCat.programs!!) {
                // Every entry is flagged as not a title. The change is made on the very objects
                // the presenter passed in, not on copies.
                program.isTitle = false
                myProgramCategoryViewModel.add(program)
            }
        }
        Log.d("programas", "la lista completa es: $myProgramCategoryViewModel")
        // The fragment's host activity, not the one cached in onCreateView
        val layoutManager = GridLayoutManager(getActivity(), 2)
        layoutManager.setSpanSizeLookup(HighlightSpanSizeLookup(tempPosition))
        binding.programsRecycler.layoutManager = layoutManager
        // A fresh adapter is created for each result, so nothing of the previous list carries
        // over.
        myAdapter = ProgramDetailAdapter(requireActivity(), ProgramasItemClick(this))
        myAdapter.submitList(myProgramCategoryViewModel)
        binding.programsRecycler.setAdapter(myAdapter)
    }

    override fun onPause() {
        super.onPause()
        // finishGlide runs on both pause and stop, so going from resumed to stopped calls it
        // twice.
        ImageUtils.finishGlide(requireActivity())
    }

    override fun onStop() {
        super.onStop()
        ImageUtils.finishGlide(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showError() {
        binding.programsProgressBar.visibility = View.GONE
        binding.retryButton.visibility = View.VISIBLE
        binding.noPodcastsImage.visibility = View.VISIBLE
        binding.noPodcastsText.visibility = View.VISIBLE
        // A second error replaces the earlier click listener rather than adding another.
        binding.retryButton.setOnClickListener(ProgramasRetryClickListener(this))
    }

    companion object {
        const val initialIndex = 0
    }
}
