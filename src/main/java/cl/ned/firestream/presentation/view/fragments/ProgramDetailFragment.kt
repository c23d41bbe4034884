/*
 * Shows one program's detail screen: the title, description and background image from the fragment
 * arguments, a banner ad, and a pager with two chapter tabs. onViewCreated fills a
 * ProgramViewModel from the arguments and wires the presenter with its use cases. It then posts a
 * delayed load and, in the same pass, loads and shows the ad. loadProgramDetail either configures
 * and runs the presenter's chapter use case or, when offline, schedules up to three delayed
 * retries counted in the companion. showChapters splits the chapters it receives into two lists
 * and builds one ChapterBySeasonFragment page per list.
 */
package cl.ned.firestream.presentation.view.fragments

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import adapters.TabPagerAdapter
import analytics.AnalyticsTracker
import app.datasource.ChapterDataSourceFactory
import app.repository.ChapterRepositoryProvider
import app.databinding.ProgramDetailBinding
import app.ui2.ChapterBySeasonFragment
import app.ui2.ProgramDetailRetryRunnable
import app.ui2.ProgramDetailBackClickListener
import app.ui2.ProgramDetailLoadRunnable
import app.usecase.ProgramChaptersUseCase
import app.usecase.RadioChaptersUseCase
import cl.ned.firestream.TreceNowApp
import cl.ned.firestream.presentation.view.presenter.ProgramDetailActivityPresenter
import cl.ned.firestream.presentation.view.presenter.ProgramDetailActivityPresenter.ProgramDetailView
import cl.ned.firestream.presentation.view.utils.ImageUtils
import cl.ned.firestream.presentation.view.viewModel.AdsTVRadioViewModel
import cl.ned.firestream.presentation.view.viewModel.ChapterViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramViewModel
import cl.ned.firestream.presentation.view.viewModel.mapper.AdsTvRadioViewModelMapper
import cl.ned.firestreamtv.canal10.R
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class ProgramDetailFragment: Fragment(), ProgramDetailView {


    lateinit var binding: ProgramDetailBinding
    private lateinit var backgroundImage: String
    private var logTag = "ProgramDetailActivity"

    /**
     * Set to null in onCreateView and created at the end of onViewCreated; showChapters adds pages
     * only while it is non-null.
     */
    private var tabAdapter: TabPagerAdapter? = null
    private lateinit var presenter: ProgramDetailActivityPresenter
    private lateinit var programDetail: ProgramViewModel
    private val fragmentCache: MutableMap<*, *> = mutableMapOf<Any, Any>()

    fun getPresenter(): ProgramDetailActivityPresenter = presenter



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        programDetail = ProgramViewModel()
        // Each screen gets its own reconnection attempts.
        retryCount = 0
        // The id argument is required: a missing value throws on !!, and a non-numeric one throws
        // in toInt. The other arguments go through toString on a nullable value, so a missing one
        // becomes the text "null" instead of failing.
        programDetail.id = arguments?.getString("id")!!.toInt()
        programDetail.name = arguments?.getString("programName").toString()
        programDetail.description = arguments?.getString("programInfo").toString()
        programDetail.referenceId = arguments?.getString("urlId").toString()
        val image = arguments?.getString("image")
        backgroundImage = arguments?.getString("background_image").toString()
        binding.titleText.text = programDetail.name
        binding.descriptionText.text = programDetail.description

        if (ImageUtils.isValidContextForGlide(requireActivity()) ) {
            ImageUtils.addImageWithProgressBar(
                this.requireContext().applicationContext,
                binding.programDetailBackgroundImage,
                backgroundImage,
                backgroundImage,
                binding.detailProgramProgressBar
            )
        }


        val component = (requireActivity().application as TreceNowApp).appComponent!!
        val userReader = component.radioUseCase()
        // Both chapter use cases are built from the same data source and repository and differ
        // only in the third provider passed in.
        val programChaptersUseCase = ProgramChaptersUseCase(
            ChapterDataSourceFactory.create(component.appModule),
            ChapterRepositoryProvider.provide(component.appModule),
            component.wpRepositoryProvider.get()
        )
        val radioChaptersUseCase = RadioChaptersUseCase(
            ChapterDataSourceFactory.create(component.appModule),
            ChapterRepositoryProvider.provide(component.appModule),
            component.radiosRepositoryProvider.get()
        )
        presenter = ProgramDetailActivityPresenter(
            tokenManager = userReader,
            programChaptersUseCase = programChaptersUseCase,
            radioChaptersUseCase = radioChaptersUseCase,
            chapterUseCase = component.chapterUseCase(),
            adsRepository = component.adsRepository(),
            mapper = AdsTvRadioViewModelMapper(),
            analytics = AnalyticsTracker()
        )
        presenter.view = this
        viewLifecycleOwner.lifecycle.addObserver(presenter)

        // The runnable waits on the main thread, so the ad code and the tab adapter creation below
        // both finish before it runs, 100 ms later at the earliest.
        android.os.Handler(Looper.getMainLooper()).postDelayed(ProgramDetailLoadRunnable(this), 100)


        // The ad data is loaded synchronously and routed through presenter.view, which was set to
        // this fragment above, so it lands in onAdsTvRadio.
        val adsData = getPresenter().adsRepository.loadAdsTVRadio(requireActivity())
        val adModel = getPresenter().mapper.map(adsData)
        getPresenter().view?.onAdsTvRadio(adModel)

        tabAdapter = TabPagerAdapter(childFragmentManager)

    }
    override fun onAdsTvRadio(ad: AdsTVRadioViewModel) {
        // The container is looked up in the activity rather than the binding and cast to
        // RelativeLayout, so a missing or differently typed view throws. A new AdView is added on
        // every call.
        val adContainer = requireActivity().findViewById<View>(R.id.programDetailAdView)
        val mAdView = AdView(requireActivity().applicationContext)
        mAdView.setAdSize(AdSize.BANNER)
        mAdView.adUnitId = ad.adUnit
        (adContainer as RelativeLayout).addView(mAdView)

        // Targeting is added only when keyTag and valueTag are both non-empty, with the first
        // element of keyTag as the key. Otherwise the request is built without targeting.
        val adRequest = if (ad.keyTag.isNotEmpty() && ad.valueTag.isNotEmpty()) {
            @Suppress("DEPRECATION")
            AdManagerAdRequest
                .Builder()
                .addCustomTargeting(ad.keyTag[0], ad.valueTag)
                .build()

        } else {
            @Suppress("DEPRECATION")
            AdManagerAdRequest
                .Builder()
                .build()
        }

        mAdView.loadAd(adRequest)
    }



    override fun showChapters(episodes: List<ChapterViewModel>) {

        var clips =ArrayList<ChapterViewModel>()
        var emissions =ArrayList<ChapterViewModel>()

        // Only an exact "capitulo" type (a full episode) goes to the first page. Every other value
        // goes to Clips.
        for(c in episodes){
            // The match is case-sensitive: the types "capitulo", "clip" and "Capitulo" give one
            // emission and two clips.
            if(c.videoType == "capitulo") {
                emissions.add(c)
            }else{
                clips.add(c)
            }
        }

        binding.progressBar.visibility = View.INVISIBLE
        // Two pages: full episodes first, all other chapters second
        if(this.tabAdapter!=null) {
            val frag = ChapterBySeasonFragment()
            val args = Bundle()
            args.putString("PAGE_NUM", "Emisiones")
            args.putSerializable("STRING", emissions)
            frag.arguments = args
            tabAdapter!!.addFragment(frag, "Emisiones")
        }

        if(this.tabAdapter!=null) {
            val frag = ChapterBySeasonFragment()
            val args = Bundle()
            args.putString("PAGE_NUM", "Clips")
            args.putSerializable("STRING", clips)
            frag.arguments = args
            tabAdapter!!.addFragment(frag, "Clips")

        }
        binding.viewPager.adapter = tabAdapter
        // setupWithViewPager builds the tabs from the adapter's page titles, so disableAllCaps
        // runs after it, once the tab text views exist.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.viewPager.adapter!!.notifyDataSetChanged()

        disableAllCaps(binding.tabLayout)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.activity_detail_program, container,
            false
        )

        binding.executePendingBindings()
        // Cleared so a recreated view does not start with the previous view's pages; onViewCreated
        // creates the new adapter.
        tabAdapter = null
        binding.buttonBack.setOnClickListener(ProgramDetailBackClickListener(this))
        return binding.root
    }

    fun loadProgramDetail(activity: Activity) {
        // Se cargan los programas apenas ingre
        if(getPresenter().analytics.isConnected(activity)){
            binding.icon.visibility = View.GONE

            // The topic comes from the program's referenceId argument, and programId comes from
            // tokenManager.readUserDefault. Both are stored on the presenter and passed into
            // configure, with its current page, before execute starts the observer.
            getPresenter().topic=programDetail.referenceId
            getPresenter().programId = getPresenter().tokenManager.readUserDefault(activity)

            //set configuration for the page, call the use case factory and start the chapters observer
            getPresenter().chapterUseCase.configure(getPresenter().programId, false, getPresenter().topic, getPresenter().page)
            getPresenter().chapterUseCase.execute(getPresenter().ChaptersObserver())


        }else{
            Toast.makeText(requireActivity(), getString(R.string.internet_connection), Toast.LENGTH_SHORT).show()
            binding.icon.visibility = View.VISIBLE


            // retryCount lives in the companion and is reset when a screen opens. Once it reaches
            // 3, offline loads only show the toast and icon.
            if(retryCount<3){
                // Schedules another attempt 5 seconds later on the main looper, using the same
                // activity.
                Handler(Looper.getMainLooper()).postDelayed(ProgramDetailRetryRunnable(this,activity, 0), 5000)
                retryCount++
                Log.d(logTag, "Reintentando conexion "+ retryCount)
            }
        }
    }
    /**
     * Walks the view tree depth-first: every ViewGroup is recursed into, and every TextView,
     * including subclasses, has all-caps turned off. Other views are left alone.
     */
    private fun disableAllCaps(view: View) {
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                val nextChild: View = view.getChildAt(index)
                disableAllCaps(nextChild)
            }
        } else if (view is TextView) {
            view.isAllCaps = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentCache.clear()
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onStop() {
        ImageUtils.finishGlide(requireActivity())
        super.onStop()

    }

    /**
     * retryCount is shared by every instance of this fragment, and each onViewCreated resets it,
     * so opening another detail screen also restarts the count seen by later offline loads.
     */
    companion object {
        // we will try to reconnect at most 3 times
        var retryCount = 0

    }
}
