/*
 * Shows one news item parsed from a JSON fragment argument: onViewCreated fills the title, intro
 * and HTML body, then builds image, audio and video lists, each wrapped in one
 * ProgramAndTitleViewModel and handed to its own ProgramAndTitleAdapter. It then creates a
 * NewsWebviewPresenter from the app component, makes itself the presenter's view and starts the
 * radio repository request. The showAds callback saves the ad data, adds two banner AdViews to
 * containers in the host activity, loads an interstitial and, after three seconds, asks
 * HomeActivity once to display interstitials. Sharing goes through the companion's shareNews,
 * which opens a chooser that reports the picked target to ApplicationSelectorReceiver. The
 * companion's hostActivity is set in onCreateView and cleared in onDestroyView.
 */
package cl.ned.firestream.presentation.view.fragments

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cl.ned.firestream.TreceNowApp
import cl.ned.firestream.presentation.view.activities.HomeActivity
import cl.ned.firestream.presentation.view.presenter.NewsWebviewPresenter
import cl.ned.firestream.presentation.view.utils.Config
import cl.ned.firestream.presentation.view.utils.shareButton.ApplicationSelectorReceiver
import cl.ned.firestream.presentation.view.viewModel.AdsTVRadioViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramAndTitleViewModel
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestream.presentation.view.viewModel.mapper.AdsTvRadioViewModelMapper
import cl.ned.firestreamtv.canal10.R
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.gson.Gson
import app.databinding.NewsDetailBaseBinding
import adapters.ProgramAndTitleAdapter
import app.ui2.NewsScrollDepthListener
import app.ui2.NewsWebAudioLauncher
import app.ui2.NewsWebRadioProgramClick
import app.ui2.NewsWebVideoLauncher
import app.ui2.NewsWebViewBackClickListener
import app.ui2.NewsShareClickListener

/**
 * The constructor takes no parameters, so the news item reaches the fragment only through the
 * "News_web" argument.
 */
class NewsWebViewFragment() : Fragment(), NewsWebviewPresenter.NewsWebView {

    /**
     * Empty until onViewCreated copies programDetail.referenceId into it; shareNews sends this
     * value as the shared text.
     */
    private var referenceUrl: String = ""
    /**
     * Replaced by the Gson result in onViewCreated; shareNews also hands it to
     * HomeActivity.sharedProgram.
     */
    var programDetail = ProgramDetailViewModel()
    val TAG = "NewsWebviewFragment"

    private lateinit var presenter: NewsWebviewPresenter
    lateinit var binding: NewsDetailBaseBinding
    private lateinit var imagesAdapter: ProgramAndTitleAdapter
    private lateinit var audioAdapter: ProgramAndTitleAdapter
    /**
     * Initialized only when the item has videos, so reading it for an item without videos throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoAdapter: ProgramAndTitleAdapter

    /**
     * Each list is rebuilt in onViewCreated and holds at most one category.
     */
    private lateinit var imgCategory: ArrayList<ProgramAndTitleViewModel>
    private lateinit var audioCategory: ArrayList<ProgramAndTitleViewModel>
    private lateinit var videoCategory: ArrayList<ProgramAndTitleViewModel>


    /**
     * Filled asynchronously by the load callback in showAds, and set back to null if loading
     * fails.
     */
    @JvmField var interstitialAd: AdManagerInterstitialAd? = null
    var isAdLoading = false
    /**
     * Set by the first delayed runnable, so repeated showAds calls trigger displayInterstitialAds
     * only once per fragment instance.
     */
    var isAdShown = false
    var isPageLoaded = false
    @JvmField var scrolled25 = false
    @JvmField var scrolled50 = false
    @JvmField var scrolled75 = false
    @JvmField val viewCache = LinkedHashMap<Int, View>()



    override fun showAds(ad: AdsTVRadioViewModel) {
        // Persists the ad data, reverse-mapped by the presenter's mapper, before any ad view is
        // built.
        presenter.adsRepository.saveAdsTVRadio(requireActivity(),presenter.adsMapper.reverseMap(ad))

        //table Ad Bottom
        val AdtableLayout: View = requireActivity().findViewById(R.id.homeFragmentAdView)
        // Built with the application context and added to a container looked up in the activity
        // rather than in this fragment's binding; the cast throws ClassCastException if that
        // container is not a RelativeLayout.
        val homeadView = AdView(requireActivity().applicationContext)
        homeadView.setAdSize(AdSize.BANNER)
        homeadView.adUnitId = ad.adUnit
        (AdtableLayout as RelativeLayout).addView(homeadView)

        // Only the first key and the first value are used: keyTag ["section","x"] with valueTag
        // ["news"] gives the single targeting pair section=news. If either list is empty, the
        // request carries no targeting.
        val adRequest = if (ad.keyTag.isNotEmpty() && ad.valueTag.isNotEmpty()) {
            AdManagerAdRequest.Builder().addCustomTargeting(ad.keyTag[0],ad.valueTag[0]).build()
        } else {
            AdManagerAdRequest.Builder().build()
        }
        homeadView.loadAd(adRequest)

        //table ad Text
        val adTextView: View = requireActivity().findViewById(R.id.afterTextAdView)
        val textAdView = AdView(requireActivity().applicationContext)
        // Uses the same ad unit and the same targeting rule as the bottom banner, but in a medium
        // rectangle size.
        textAdView.setAdSize(AdSize.MEDIUM_RECTANGLE)
        textAdView.adUnitId = ad.adUnit
        (adTextView as RelativeLayout).addView(textAdView)

        val adTextRequest = if (ad.keyTag.isNotEmpty() && ad.valueTag.isNotEmpty()) {
            AdManagerAdRequest.Builder().addCustomTargeting(ad.keyTag[0],ad.valueTag[0]).build()
        } else {
            AdManagerAdRequest.Builder().build()
        }
        textAdView.loadAd(adTextRequest)

        //Intersticial Ad
        val adRequestInterstitial = AdManagerAdRequest.Builder().build()
        // Uses the separate interstitialAd unit with an untargeted request; the callback only
        // stores or clears the interstitialAd field.
        AdManagerInterstitialAd.load(requireActivity(), ad.interstitialAd, adRequestInterstitial,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.toString())
                    interstitialAd = null
                }

                override fun onAdLoaded(interstitialAdLoad: AdManagerInterstitialAd) {
                    Log.d(TAG, "Ad was loaded.")
                    interstitialAd = interstitialAdLoad
                }
            }
        )

        // Temporizador para mostrar el anuncio intersticial
        Handler(Looper.myLooper()!!).postDelayed({
            when (activity) {
                is HomeActivity -> {
                    if (!isAdShown) {
                        isAdShown = true
                        (activity as? HomeActivity)?.displayInterstitialAds()
                    }
            }
        }
    }, 3000)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview_news, container, false)
        binding.executePendingBindings()
        binding.buttonBack.setOnClickListener(NewsWebViewBackClickListener(this))
        // Stored in the companion, so it outlives this instance until onDestroyView clears it.
        hostActivity = requireActivity()
        // The scroll listener is attached through the ViewTreeObserver of scrollManager and
        // receives the fragment itself.
        binding.scrollManager.viewTreeObserver.addOnScrollChangedListener(NewsScrollDepthListener(this))
        return binding.root
    }


    companion object NewsWebViewFragmentCompanion {
        /**
         * There is one field for all instances, so any instance's onDestroyView clears it for
         * every other instance as well.
         */
        var hostActivity: FragmentActivity? = null
        /**
         * Shares referenceUrl as plain text with a fixed subject, through a chooser whose
         * selection result goes to the broadcast receiver.
         */
        fun shareNews(fragment: NewsWebViewFragment) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, fragment.referenceUrl)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Mira lo que estoy leyendo!")
            shareIntent.type = "text/plain"

            // This cast yields null when the fragment is detached; in that case sharedProgram is
            // not updated.
            var homeActivity: HomeActivity? = fragment.activity as HomeActivity?
            if (homeActivity != null) {
                homeActivity!!.sharedProgram = fragment.programDetail
            }

            val receiver = Intent(fragment.requireActivity(), ApplicationSelectorReceiver::class.java)
            // Request code 0 with the same receiver intent makes every share reuse the same
            // PendingIntent; FLAG_MUTABLE gives it the explicit mutability flag that API 31 and
            // higher require.
            val pendingIntent = PendingIntent.getBroadcast(
                fragment.requireActivity(),
                0,
                receiver,
                PendingIntent.FLAG_MUTABLE
            )

            val chooserIntent: Intent?
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                TODO("VERSION.SDK_INT < LOLLIPOP_MR1")
            } else {
                // createChooser with an IntentSender needs API 22. ApplicationSelectorReceiver is
                // told which target the user picked through the mutable broadcast PendingIntent.
                chooserIntent = Intent.createChooser(shareIntent, null,
                    pendingIntent.intentSender
                )
            }

            if (chooserIntent != null) {
                fragment.startActivity(chooserIntent)
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is required, because a missing string makes the non-null assignment below
        // fail.
        val newsString = requireArguments().getString("News_web")
        val gson = Gson()
        programDetail = gson.fromJson(newsString, ProgramDetailViewModel::class.java)

        // Requires the application to be TreceNowApp with a non-null appComponent.
        val appComponent = (requireActivity().application as TreceNowApp).appComponent!!
        presenter = NewsWebviewPresenter(
            appComponent.adsRepository(),
            appComponent.radioRepository(),
            AdsTvRadioViewModelMapper()
        )

        // The view is set before the presenter is registered as an observer, so the presenter
        // already has its view when lifecycle events reach it; it is tied to viewLifecycleOwner,
        // so it follows the view rather than the fragment.
        presenter.view = this
        viewLifecycleOwner.lifecycle.addObserver(presenter)

        referenceUrl = programDetail.referenceId

        binding.newsTitle.text = programDetail.name
        binding.newsTextIntro.text = programDetail.description
        // Renders the HTML markup of textBody as styled text.
        binding.newsTextBody.text = Html.fromHtml(programDetail.textBody)
        binding.webviewLoaderProgressBar.visibility=  View.INVISIBLE

        (activity as HomeActivity?)?.logEvent("news_visited", programDetail.name, programDetail.type,programDetail)

        imgCategory = ArrayList()
        // Without gallery images, the main imageUrl is shown alone, in an image category.
        // imgCategory therefore always has exactly one entry.
        if(programDetail.tvNewsImgs.size > 0){
            val newsImg = ProgramAndTitleViewModel()
            newsImg.type = Config.tvRadioNewsImage
            programDetail.tvNewsImgs.forEach {
                val program = ProgramDetailViewModel()
                program.imageUrl = it.url
                newsImg.programs.add(program)
            }
            imgCategory.add(newsImg)
        }else{
            val imgProgramTitle = ProgramAndTitleViewModel()
            imgProgramTitle.type = Config.tvRadioNewsImage
            val program = ProgramDetailViewModel()
            program.imageUrl = programDetail.imageUrl
            imgProgramTitle.programs.add(program)
            imgCategory.add(imgProgramTitle)
        }

        // currentView and activity are set before submitList, so the adapter has them when it
        // binds rows.
        imagesAdapter = ProgramAndTitleAdapter(NewsWebRadioProgramClick(this))
        imagesAdapter.currentView = requireView()
        imagesAdapter.activity = requireActivity()
        imagesAdapter.submitList(imgCategory)
        binding.imgRecyclerView.adapter = imagesAdapter
        Log.d(TAG, "Encontradas: ${programDetail.tvNewsImgs.size} imagenes")

        audioCategory = ArrayList()
        // Created and added even when there is no audio; in that case an untyped, empty category
        // is submitted to a list that is hidden.
        val audioProgramTitle = ProgramAndTitleViewModel()
        if(programDetail.tvNewsAudio.size >0) {
            audioProgramTitle.type = Config.tvRadioNewsAudio
            // Example: two audio entries give two programs that share the item's main imageUrl,
            // each taking its name from nombre.
            programDetail.tvNewsAudio.forEach {
                val program = ProgramDetailViewModel()
                program.audioUrl = it.url
                program.name = it.nombre
                program.imageUrl = programDetail.imageUrl
                audioProgramTitle.programs.add(program)
            }
        }else{
            binding.audioRecyclerView.visibility = View.GONE
        }
        audioCategory.add(audioProgramTitle)
        audioAdapter = ProgramAndTitleAdapter(NewsWebAudioLauncher(this))
        audioAdapter.currentView = requireView()
        audioAdapter.activity = requireActivity()
        audioAdapter.submitList(audioCategory)
        binding.audioRecyclerView.adapter = audioAdapter
        Log.d(TAG, "Encontrados: ${programDetail.tvNewsAudio.size} audios")

        videoCategory = ArrayList()
        if(programDetail.tvNewsVideo.size > 0) {
            val videoProgramTitle = ProgramAndTitleViewModel()
            videoProgramTitle.type = Config.tvRadioNewsVideo
            programDetail.tvNewsVideo.forEach {
                val program = ProgramDetailViewModel()
                // Video URLs also go into audioUrl, alongside the main imageUrl and the entry's
                // nombre.
                program.audioUrl = it.url
                program.imageUrl = programDetail.imageUrl
                program.name = it.nombre
                videoProgramTitle.programs.add(program)
            }
            videoCategory.add(videoProgramTitle)
            videoAdapter = ProgramAndTitleAdapter(NewsWebVideoLauncher(this))
            videoAdapter.currentView = requireView()
            videoAdapter.activity = requireActivity()
            videoAdapter.submitList(videoCategory)
            binding.videoRecyclerView.adapter = videoAdapter
        }else{
            // No adapter is assigned here, which leaves videoAdapter uninitialized.
            binding.videoRecyclerView.visibility = View.GONE
        }
        Log.d(TAG, "Encontrados: ${programDetail.tvNewsVideo.size} videos")


        // The stored ads URL serves as the radio id; the !! requires that a value has already been
        // saved.
        val radioId = presenter.adsRepository.userDefaultRepository.getAdsUrl(requireActivity())!!
        // The radio id must be set before execute, so the repository request uses the stored id.
        // The result goes to the presenter's NewsWebAdsSubscriber.
        presenter.radioRepository.url = radioId
        presenter.radioRepository.execute(presenter.NewsWebAdsSubscriber())

        // The share listener is attached only after programDetail and referenceUrl are set, so
        // shareNews reads the parsed item.
        binding.shareButton.setOnClickListener(NewsShareClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the companion's reference so it no longer holds the activity once this view is
        // destroyed.
        hostActivity = null
    }
}
