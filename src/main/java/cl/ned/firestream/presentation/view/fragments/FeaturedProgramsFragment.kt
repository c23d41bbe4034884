/*
 * Shows a horizontal list of featured programs, or an empty-state panel with a retry button when
 * loading fails. onCreateView inflates the layout, and onViewCreated then builds a
 * FeaturedProgramsFragmentPresenter from the application's AppComponent, sets this fragment as its
 * view and registers it as an observer of the view lifecycle. The load only starts when the
 * presenter's analytics reports an internet connection; otherwise a short toast is shown. The
 * presenter reports back through showPrograms or showError, and both use binding, so they must not
 * run before onCreateView.
 */
package cl.ned.firestream.presentation.view.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.FeaturedProgramsAdapter
import app.databinding.NoProgramsBaseBinding
import app.ui2.FeaturedProgramsRetryClickListener
import app.ui2.FeaturedProgramsItemClick
import app.usecase.FeaturedTVProgramsUseCase
import app.usecase.UserDefaultHolder
import cl.ned.firestream.TreceNowApp
import cl.ned.firestream.presentation.view.presenter.FeaturedProgramsFragmentPresenter
import cl.ned.firestream.presentation.view.viewModel.ProgramViewModel
import cl.ned.firestream.presentation.view.viewModel.mapper.FeaturedProgramsToViewModelMapper
import cl.ned.firestreamtv.canal10.R
import analytics.AnalyticsTracker
import app.datasource.ChapterDataSourceFactory
import di.AppComponent
import app.repository.ChapterRepositoryProvider

class FeaturedProgramsFragment : androidx.fragment.app.Fragment(),
    FeaturedProgramsFragmentPresenter.FeaturedProgramsView {

    /**
     * Set in onCreateView and read by every callback from the presenter.
     */
    lateinit var binding: NoProgramsBaseBinding
    lateinit var presenter: FeaturedProgramsFragmentPresenter
    /**
     * Starts as an empty list when the view is created and is replaced by each showPrograms call.
     */
    private lateinit var myFeaturedProgramsListViewModel : List<ProgramViewModel>
    private lateinit var myAdapter: FeaturedProgramsAdapter
    private val logTag = "FeaturedProgramsFragment"


    /**
     * Reveals the retry button, image and text, and gives the button a listener that holds this
     * fragment.
     */
    override fun showError() {
        binding.noProgramsButtonRetry.visibility = View.VISIBLE
        binding.noProgramsImage.visibility = View.VISIBLE
        binding.noProgramsText.visibility = View.VISIBLE
        binding.noProgramsButtonRetry.setOnClickListener(
            FeaturedProgramsRetryClickListener(this)
        )
    }

    /**
     * Each call makes a new layout manager and a new adapter instead of updating the current
     * adapter, so the list is rebuilt from the given model.
     */
    override fun showPrograms(model: List<ProgramViewModel>) {
        myFeaturedProgramsListViewModel = model

        val layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.featuredProgramRecyclerView.setLayoutManager(layoutManager)

        // The item click handler holds this fragment, so clicks are routed back through it.
        myAdapter = FeaturedProgramsAdapter(FeaturedProgramsItemClick(this))
        myAdapter.submitList(myFeaturedProgramsListViewModel)
        binding.featuredProgramRecyclerView.setAdapter(myAdapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the container adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_featured_programs,
            container,
            false
        )
        binding.executePendingBindings()
        myFeaturedProgramsListViewModel = emptyList()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast requires the application to be TreceNowApp, and the !! throws if its component
        // has not been set yet.
        val appComponent: AppComponent =
            (requireActivity().application as TreceNowApp).appComponent!!
        // Repositories and providers come from the component, but the tracker, holder, use case
        // and mapper are created new each time the view is created.
        presenter = FeaturedProgramsFragmentPresenter(
            appComponent.programRepository(),
            AnalyticsTracker(),
            UserDefaultHolder(appComponent.userDefaultProvider.get()),
            appComponent.newsUseCase(),
            FeaturedTVProgramsUseCase(
                ChapterDataSourceFactory.provideProgramsApi(appComponent.appModule),
                ChapterRepositoryProvider.provideGalleryApi(appComponent.appModule),
                appComponent.firebaseUseCaseProvider.get()
            ),
            FeaturedProgramsToViewModelMapper()
        )
        presenter.view = this
        // Observing the view lifecycle ties the presenter to this view instance, and a new
        // presenter is built whenever the view is recreated.
        viewLifecycleOwner.lifecycle.addObserver(presenter)
        val activity = requireActivity()
        if (presenter.analytics.hasInternetConnection(activity)) {
            Log.d(logTag,"Obteniendo programas destacados desde ProgramFragment")
            presenter.loadPrograms(activity)
        } else {
            Toast.makeText(activity, getString(R.string.internet_connection), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {


        private const val INITIAL_INDEX = 0


    }
}
