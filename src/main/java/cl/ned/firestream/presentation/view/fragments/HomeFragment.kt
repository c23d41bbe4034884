/*
 * Shows a banner ad in the home header. onViewCreated builds a HomeFragmentPresenter, reads the
 * stored ads URL through the ads repository's user defaults, assigns it as the radio repository's
 * url and runs that repository with the presenter's HomeAdsSubscriber. The ad data comes back
 * through showAds, which first saves the ad, mapped back with reverseMap, through the ads
 * repository. It then creates a banner AdView, adds it to the container and loads it.
 */
package cl.ned.firestream.presentation.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.HomeHeaderBinding
import cl.ned.firestream.TreceNowApp
import cl.ned.firestream.presentation.view.presenter.HomeFragmentPresenter
import cl.ned.firestream.presentation.view.viewModel.AdsTVRadioViewModel
import cl.ned.firestream.presentation.view.viewModel.mapper.AdsTvRadioViewModelMapper
import cl.ned.firestreamtv.canal10.R
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import di.AppComponent

class HomeFragment : androidx.fragment.app.Fragment(),
    HomeFragmentPresenter.HomeView {
    private lateinit var binding: HomeHeaderBinding
    private lateinit var presenter: HomeFragmentPresenter

    /**
     * Each call creates a new AdView and adds it to the container.
     */
    override fun showAds(ad: AdsTVRadioViewModel) {
        val activity = requireActivity()
        presenter.adsRepository.saveAdsTVRadio(activity,presenter.adsMapper.reverseMap(ad))
        val adContainer = binding.homeFragmentAdView
        // The AdView is built with the application context rather than the activity.
        val adView = AdView(requireActivity().applicationContext)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = ad.adUnit
        adContainer.addView(adView)
        // Custom targeting is added only when both the key and value lists are non-empty, and only
        // their first entries are used; for keys [a, b] and values [x], the request targets a = x.
        val adRequestBuilder = if (!ad.keyTag.isEmpty() && !ad.valueTag.isEmpty()) {
            AdManagerAdRequest.Builder().addCustomTargeting(ad.keyTag[0], ad.valueTag[0]).build()
        } else {
            AdManagerAdRequest.Builder().build()
        }
        adView.loadAd(adRequestBuilder)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_home, container, false)



            binding.executePendingBindings()

            requireActivity()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appComponent: AppComponent =
            (requireActivity().application as TreceNowApp).appComponent!!
        presenter = HomeFragmentPresenter(
            appComponent.adsRepository(),
            appComponent.radioRepository(),
            AdsTvRadioViewModelMapper()
        )
        presenter.view = this
        viewLifecycleOwner.lifecycle.addObserver(presenter)
        val activity = requireActivity()
        // The value read here is the stored ads URL, and the !! below throws if none is stored.
        val adUnitId = presenter.adsRepository.userDefaultRepository.getAdsUrl(activity)
        // The url must be set before execute runs on the next line.
        presenter.radioRepository.url = adUnitId!!
        presenter.radioRepository.execute(presenter.HomeAdsSubscriber())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
