package cl.ned.firestream.presentation.view.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ProgramCarouselBaseBinding
import app.ui2.FeaturedVideoItemClick
import app.usecase.FirebaseRepositoryHolder
import adapters.FeaturedVideosAdapter
import cl.ned.firestream.TreceNowApp
import cl.ned.firestream.presentation.view.presenter.FeaturedVideoFragmentPresenter
import cl.ned.firestream.presentation.view.utils.ImageUtils
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestream.presentation.view.viewModel.mapper.TVRadioNewsToProgramDetailViewModelMapper
import cl.ned.firestreamtv.canal10.R
import analytics.AnalyticsTracker
import di.AppComponent

class FeaturedVideoFragment : androidx.fragment.app.Fragment(),
    FeaturedVideoFragmentPresenter.FeaturedVideoView {

    private lateinit var binding: ProgramCarouselBaseBinding
    private lateinit var presenter: FeaturedVideoFragmentPresenter
    private lateinit var myAdapter: FeaturedVideosAdapter

    private lateinit var details : ArrayList<ProgramDetailViewModel>
    private val logTag = "FeaturedVideoFragment"

    init {
        // Starts empty so the property is always set, even before showVideos runs.
        details = ArrayList()
    }


    override fun showVideos(featuredVideo: MutableList<ProgramDetailViewModel>) {
        Log.d(logTag,"Asignando FeaturedVideoViewModel")
        // The cast needs the presenter to pass an ArrayList; any other MutableList throws
        // ClassCastException here.
        details = featuredVideo as ArrayList<ProgramDetailViewModel>
        // Reads element 0, so the list must have at least one video or this line throws.
        Log.d(logTag,"Revisando datos : Nombre: "+details[0].getName() + " y url: "+ details[0].getWebUrl())
        myAdapter = FeaturedVideosAdapter(FeaturedVideoItemClick(this))
        myAdapter.submitList(details)
        binding.carouselRecyclerView.setAdapter(myAdapter)
        // Attached after the adapter is set on the same RecyclerView.
        binding.pagerIndicator.attachToRecyclerView(binding.carouselRecyclerView!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_featured_video,
            container,
            false
        )


        binding.executePendingBindings()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // This runs on both pause and stop, so it is called twice on the way to the background.
        // requireActivity throws if the fragment is already detached.
        ImageUtils.finishGlide(requireActivity())
    }

    override fun onStop() {
        super.onStop()
        ImageUtils.finishGlide(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The application's component must be built before this view is created; `!!` throws
        // otherwise.
        val appComponent: AppComponent =
            (requireActivity().application as TreceNowApp).appComponent!!
        presenter = FeaturedVideoFragmentPresenter(
            appComponent.programRepository(),
            appComponent.videosRepository(),
            appComponent.userVideoRepository(),
            appComponent.channelRepository(),
            AnalyticsTracker(),
            FirebaseRepositoryHolder(appComponent.firebaseRepositoryProvider.get()),
            TVRadioNewsToProgramDetailViewModelMapper(),
            appComponent.playMapperProvider.get()
        )
        val viewLifecycleOwner = getLifecycle()
        presenter.view = this
        // addObserver delivers earlier lifecycle events right away, so view is set before the
        // presenter is registered.
        viewLifecycleOwner.addObserver(presenter)
        val activity = requireActivity()
        // The activity is set before the request starts, so the callback has it when results
        // arrive.
        presenter.activity = activity

        Log.d(presenter.tag,"Obtendremos los datos del video llendo a la capa data")

        // The package name is read but not used
        presenter.activity!!.applicationContext.packageName
        presenter.videoRepository.setUrl(presenter.programRepository.getVideosUrl(activity), true)
        // The URL is taken from the program repository on each view creation. The result comes
        // back through the presenter's callback, not through a return value.
        presenter.videoRepository.execute(presenter.FeaturedVideoCallback())

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
