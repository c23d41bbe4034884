/*
 * Shows a screen with two lists: rows of podcast categories, and a two-column grid of radio
 * programs grouped under section titles. onCreateView inflates the binding. onViewCreated then
 * builds the presenter from the app component, attaches it to the view lifecycle and asks it for
 * both data sets, and the presenter answers through the PodcastsView methods. Each success method
 * turns a grouped ProgramViewModel list into adapter rows. Each error method reveals retry views
 * whose click listeners are built with this fragment, and the presenter and binding are exposed
 * through getters.
 */
package cl.ned.firestream.presentation.view.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import adapters.ProgramAndTitleAdapter
import adapters.ProgramDetailAdapter
import app.databinding.PodcastsFragmentBinding
import app.ui2.PodcastPlaybackHandler
import app.ui2.PodcastsProgramClick
import app.ui2.PodcastsRetryClickListener
import app.ui2.RadioRetryClickListener
import app.ui2.SectionSpanSizeLookup
import cl.ned.firestream.TreceNowApp
import cl.ned.firestream.presentation.view.presenter.PodcastsFragmentPresenter
import cl.ned.firestream.presentation.view.presenter.PodcastsFragmentPresenter.PodcastsView
import cl.ned.firestream.presentation.view.utils.ImageUtils
import cl.ned.firestream.presentation.view.viewModel.ProgramAndTitleViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramViewModel
import cl.ned.firestreamtv.canal10.R

class PodcastsFragments: Fragment(), PodcastsView {

    private val fragmentCache: MutableMap<*, *> = mutableMapOf<Any, Any>()
    private lateinit var binding: PodcastsFragmentBinding
    private lateinit var myAdapter: ProgramDetailAdapter
    /**
     * Flat row list for the programs grid; a new list replaces it on every showRadioPrograms call.
     */
    private lateinit var myPodcastsViewModelList: ArrayList<ProgramDetailViewModel>
    /**
     * Created empty in onViewCreated and only appended to by showPodcasts, so it keeps earlier
     * rows until the view is created again.
     */
    private lateinit var myProgramCategoryViewModel: ArrayList<ProgramAndTitleViewModel>
    private lateinit var latestPodcastsAdapter: ProgramAndTitleAdapter
    private lateinit var presenter: PodcastsFragmentPresenter

    val logTag = "PodcastFragment"


    fun getPresenter(): PodcastsFragmentPresenter = presenter

    fun getBinding():PodcastsFragmentBinding = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // appComponent is force-unwrapped, so this throws if the application has no component.
        // binding already exists here because onCreateView runs before onViewCreated.
        val component = (requireActivity().application as TreceNowApp).appComponent!!
        presenter = PodcastsFragmentPresenter(
            podcastRepository = component.podcastUseCase(),
            tokenProvider = component.radioUseCase(),
            radioRepository = component.navigatorRadio()
        )
        // The view is assigned and the observer added before either load starts, so the presenter
        // has a view to report back to.
        presenter.view = this
        viewLifecycleOwner.lifecycle.addObserver(presenter)


        myProgramCategoryViewModel = ArrayList()
        getPresenter().loadPodcasts(requireActivity())
        Log.d("ProgramasFragment","ira a buscar los programas")
        getPresenter().loadRadioPrograms(requireActivity())
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_podcasts, container, false)
        binding.executePendingBindings()
        requireActivity()

        return binding.root
    }

    override fun showPodcasts(podcasts: List<ProgramViewModel>) {

        var listOfTitles: ArrayList<Int> = ArrayList()

        // Each category becomes one row carrying its name, its type and its programs, which are
        // appended one by one.
        for (i in podcasts) {
            // initial with is also a title


            val tempListInProgramAndTitle = ProgramAndTitleViewModel()
            tempListInProgramAndTitle.title = i.name
            tempListInProgramAndTitle.type = i.type

            listOfTitles.add(myProgramCategoryViewModel.size - 1)

            // programs must not be null for any category; the !! throws otherwise.
            for (j in i.programs!!) {

                tempListInProgramAndTitle.programs.add(j)

            }

            myProgramCategoryViewModel.add(tempListInProgramAndTitle)
        }

        // A new adapter is built on each call, and it gets the activity and root view before the
        // list is submitted.
        latestPodcastsAdapter = ProgramAndTitleAdapter(PodcastPlaybackHandler(this))
        val activity = requireActivity()
        val view = requireView()
        latestPodcastsAdapter.currentView = view
        latestPodcastsAdapter.activity = activity
        latestPodcastsAdapter.submitList(myProgramCategoryViewModel)
        binding.latestPodcastsRecycler.adapter = latestPodcastsAdapter
    }

    override fun showPodcastsError() {
        // The three error views are only made visible here; nothing in this class hides them
        // again.
        binding.noPodcastsNewsButtonRetry.visibility = View.VISIBLE
        binding.noPodHighlightNewsImage.visibility = View.VISIBLE
        binding.noPodNewsTopicsText.visibility = View.VISIBLE

        binding.noPodcastsNewsButtonRetry.setOnClickListener(PodcastsRetryClickListener(this))
    }
    override fun showRadioPrograms(programs: List<ProgramViewModel>) {

        binding.programsProgressBar.visibility = View.GONE
        var listOfTitles: ArrayList<Int> = ArrayList()
        myPodcastsViewModelList = ArrayList()


        // Flattens the sections into one list: a synthetic title row, then that section's programs
        // with isTitle cleared. For section A with two programs and section B with one, the rows
        // are [A, a1, a2, B, b1] and listOfTitles is [0, 3].
        for (i in programs) {
            // initial with is also a title
            val tempTitleList = ProgramDetailViewModel()
            tempTitleList.isTitle = true
            tempTitleList.name = i.name
            Log.d("programas", "titulo encontrado: ${i.name}")


            myPodcastsViewModelList.add(tempTitleList)
            listOfTitles.add(myPodcastsViewModelList.size - 1)
            for (j in i.programs!!) {

                j.isTitle = false
                myPodcastsViewModelList.add(j)

            }

        }

        Log.d("programas", "la lista completa es: $myProgramCategoryViewModel")
        val gridLayoutManager = GridLayoutManager(activity, 2)
        // The title row positions collected above are passed to the span lookup of this two-column
        // grid.
        gridLayoutManager.spanSizeLookup = SectionSpanSizeLookup(listOfTitles)

        binding.programsRecycler.layoutManager = gridLayoutManager

        val activity = requireActivity()
        myAdapter = ProgramDetailAdapter(activity, PodcastsProgramClick(this))

        //After the adapter set the data
        myAdapter.submitList(myPodcastsViewModelList)
        //To let recyclerview know the adapter
        binding.programsRecycler.adapter = myAdapter


    }

    override fun showRadioError() {



        // The spinner is hidden on failure too, as it is on success, so it never stays up next to
        // the retry views.
        binding.programsProgressBar.visibility = View.GONE
        binding.noPodProgramsNewsButtonRetry.visibility = View.VISIBLE
        binding.noPodProgramsHighlightNewsImage.visibility = View.VISIBLE
        binding.noPodProgramsNewsTopicsText.visibility = View.VISIBLE
        binding.noPodProgramsNewsButtonRetry.setOnClickListener(RadioRetryClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentCache.clear()
    }

    override fun onPause() {
        super.onPause()

        ImageUtils.finishGlide(requireActivity())
    }

    override fun onStop() {
        super.onStop()

        ImageUtils.finishGlide(requireActivity() )
    }
    companion object {
        const val defaultIndex = 0
    }

}
