/*
 * Shows a carousel of featured videos with a page indicator attached to it. onViewCreated builds a
 * FeaturedVideoFragmentPresenter from the AppComponent, sets this fragment as its view, registers
 * it on the view lifecycle and gives it the activity. The presenter's video repository is then
 * configured and run with the presenter's VideosSubscriber, and the videos reach the screen
 * through showVideos. onPause and onStop both call ImageUtils.finishGlide with the activity.
 */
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

    /**
     * Filled in the init block, so the field holds an empty list before the first showVideos call.
     */
    private lateinit var details : ArrayList<ProgramDetailViewModel>
    val logTag = "FeaturedVideoFragment"

    init {
        details = ArrayList()
    }


    /**
     * The cast requires the presenter to pass an ArrayList; a null argument or another List class
     * fails the cast and throws.
     */
    override fun showVideos(featuredVideo: List<ProgramDetailViewModel?>?) {
        Log.d(logTag,"Asignando FeaturedVideoViewModel")
        details = featuredVideo as ArrayList<ProgramDetailViewModel>
        // firstOrNull keeps this log line from throwing when the list is empty.
        Log.d(logTag,"Revisando datos : Nombre: "+details.firstOrNull()?.name + " y url: "+ details.firstOrNull()?.webUrl)
        // A new adapter is built on each call, so the carousel shows exactly the latest list.
        myAdapter = FeaturedVideosAdapter(FeaturedVideoItemClick(this))
        myAdapter.submitList(details)
        binding.carouselRecyclerView.setAdapter(myAdapter)
        // The indicator is bound to the same recycler view that holds the carousel adapter.
        binding.pagerIndicator.attachToRecyclerView(binding.carouselRecyclerView!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the container adds the returned root itself.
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
        // The same cleanup also runs in onStop, so it happens on both pause and stop.
        ImageUtils.finishGlide(requireActivity())
    }

    override fun onStop() {
        super.onStop()
        ImageUtils.finishGlide(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast requires TreceNowApp, and the !! throws if its component is not set.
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
        presenter.view = this
        viewLifecycleOwner.lifecycle.addObserver(presenter)
        val activity = requireActivity()
        // Later steps read the activity back through presenter.activity!!, so this assignment must
        // come first.
        presenter.activity = activity

        Log.d(logTag,"Obtendremos los datos del video llendo a la capa data")

        // The package name is read but not used
        presenter.activity!!.applicationContext.packageName
        // The repository has to be configured with the stored token before execute is called on
        // the next lines.
        presenter.videoRepository!!.configure(presenter.tokenProvider!!.readUserDefault(activity), true)
        // The token is read from the stored settings on each view creation. The result comes
        // back through the presenter's callback, not through a return value.
        presenter.videoRepository!!.execute(presenter.VideosSubscriber())

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
