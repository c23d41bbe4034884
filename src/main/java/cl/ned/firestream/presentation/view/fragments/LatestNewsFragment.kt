/*
 * Shows the latest news as one vertical list built from several programs, with a progress bar and
 * an error panel that has a retry button. onViewCreated builds a LatestNewsPresenter from the
 * AppComponent, sets this fragment as its view and registers it on the view lifecycle. It then
 * asks the presenter to load the latest news and runs the channel repository with the presenter's
 * ChannelsSubscriber. The results arrive through showLatestNews, showChannels or showError, and
 * each of these hides the progress bar.
 */
package cl.ned.firestream.presentation.view.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LatestNewsFragmentBaseBinding
import app.ui2.LatestNewsRetryClickListener
import app.ui2.LatestNewsItemClick
import app.usecase.MultiSignalChannelsUseCase
import adapters.LatestNewsWpAdapter
import cl.ned.firestream.TreceNowApp
import cl.ned.firestream.presentation.view.presenter.LatestNewsPresenter
import cl.ned.firestream.presentation.view.viewModel.MultiSignalViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramViewModel
import cl.ned.firestream.presentation.view.viewModel.mapper.MultiSignalViewModelMapper
import cl.ned.firestream.presentation.view.viewModel.mapper.NewsWPViewModelMapper
import cl.ned.firestream.presentation.view.viewModel.mapper.TVRadioNewsToProgramDetailViewModelMapper
import cl.ned.firestreamtv.canal10.R
import app.datasource.ChapterDataSourceFactory
import di.AppComponent
import app.repository.ChapterRepositoryProvider

class LatestNewsFragment : androidx.fragment.app.Fragment(),
    LatestNewsPresenter.LatestNewsView {

    lateinit var binding: LatestNewsFragmentBaseBinding
    lateinit var presenter: LatestNewsPresenter

    private lateinit var myAdapter : LatestNewsWpAdapter
    private lateinit var myProgramCategoryViewModel: ArrayList<ProgramDetailViewModel>

    /**
     * Hides the progress bar and reveals the retry button, image and text; the button's listener
     * holds this fragment.
     */
    override fun showError() {
        binding.progressBar.visibility = View.GONE
        binding.actionButton.visibility = View.VISIBLE
        binding.image.visibility = View.VISIBLE
        binding.titleText.visibility = View.VISIBLE
        binding.actionButton.setOnClickListener(
            LatestNewsRetryClickListener(this)
        )
    }

    /**
     * The programs' items are flattened into one list in the given order; for program A with items
     * A1 and A2 and program B with B1, the adapter receives A1, A2, B1.
     */
    override fun showLatestNews(programs: List<ProgramViewModel>) {
        binding.progressBar.visibility = View.GONE
        val posicionTitulos = ArrayList<Int>()
        myProgramCategoryViewModel = ArrayList<ProgramDetailViewModel>()
        for(program : ProgramViewModel in programs){
            val programDetail = ProgramDetailViewModel()
            programDetail.isTitle = true
            programDetail.name = program.name
            Log.d("programas","titulo encontrado: "+program.name)
            posicionTitulos.add(myProgramCategoryViewModel.size -1)
            // The !! throws if any program has a null programs list.
            for(item : ProgramDetailViewModel in program.programs!!){
                // The flag is set on the presenter's own item objects, which are added to the list
                // directly.
                item.isTitle = false
                myProgramCategoryViewModel.add(item)
            }
        }
        Log.d("programas","la lista completa es: "+myProgramCategoryViewModel)

        val layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)


         // A new layout manager and a new adapter are made on every call, so the list is rebuilt
         // each time.
         binding.recyclerView!!.setLayoutManager(layoutManager)


        myAdapter = LatestNewsWpAdapter(LatestNewsItemClick(this))
        // toList hands the adapter a separate list, so later changes to the field do not reach the
        // adapter's list.
        myAdapter.submitList(myProgramCategoryViewModel.toList())
        binding.recyclerView!!.setAdapter(myAdapter)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_latest_news, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appComponent: AppComponent =
            (requireActivity().application as TreceNowApp).appComponent!!
        presenter = LatestNewsPresenter(
            appComponent.userVideoRepository(),
            appComponent.channelRepository(),
            MultiSignalChannelsUseCase(ChapterDataSourceFactory.provideProgramsApi(appComponent.appModule), ChapterRepositoryProvider.provideGalleryApi(appComponent.appModule), appComponent.firebaseRepositoryProvider.get()),
            appComponent.programRepository(),
            MultiSignalViewModelMapper(),
            TVRadioNewsToProgramDetailViewModelMapper(),
            NewsWPViewModelMapper()
        )
        presenter.view = this
        viewLifecycleOwner.lifecycle.addObserver(presenter)
        // The news load and the channel request both report back through callbacks, and whichever
        // callback runs first hides the progress bar.
        presenter.loadLatestNews(requireActivity())
        presenter.channelRepository.execute(presenter.ChannelsSubscriber())
    }

    /**
     * Only hides the progress bar; the channel list itself is not displayed.
     */
    override fun showChannels(updatedList: List<MultiSignalViewModel>) {
        binding.progressBar.visibility = View.GONE

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
