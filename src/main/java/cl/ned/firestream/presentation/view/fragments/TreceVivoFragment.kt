/*
 * Shows live signals as a two-column grid and starts the player for the one tapped. onCreateView
 * inflates a retry-panel layout and wires the primary button. onViewCreated builds the presenter,
 * mostly from use cases constructed here, keeps the root view, gives the presenter the activity
 * and asks it to load channels. The presenter answers with showChannels, which stores the list and
 * rebuilds the grid, or with showEmptyState, which shows the retry panel.
 */
package cl.ned.firestream.presentation.view.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RetryPanelBaseBinding
import app.ui2.TreceVivoRetryClickListener
import adapters.NowLiveSignalAdapter
import app.usecase.FirebaseRepositoryHolder
import app.usecase.RadioSignalChannelsUseCase
import app.usecase.TVLiveSignalsUseCase
import app.usecase.TransmissionDetailsUseCase
import app.usecase.TransmissionIdsUseCase
import app.usecase.UserLocationUseCase
import cl.ned.firestream.TreceNowApp
import cl.ned.firestream.presentation.view.presenter.TreceVivoFragmentPresenter
import cl.ned.firestream.presentation.view.viewModel.MultiSignalViewModel
import cl.ned.firestream.presentation.view.viewModel.mapper.MultiSignalViewModelMapper
import cl.ned.firestreamtv.canal10.R
import analytics.AnalyticsTracker
import app.datasource.ChapterDataSourceFactory
import listeners.ModeClickListener
import app.repository.ChapterRepositoryProvider

class TreceVivoFragment : Fragment(), TreceVivoFragmentPresenter.MultiSignalView {

    lateinit var binding: RetryPanelBaseBinding
    lateinit var presenter: TreceVivoFragmentPresenter
    /** The channels shown last; the "watch now" button plays the first. */
    var channels: List<MultiSignalViewModel> = emptyList()
    private lateinit var mSignalAdapter: NowLiveSignalAdapter
    private lateinit var mSignalsRecyclerView : RecyclerView
    private lateinit var myView : View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trece_vivo, container, false)
        // The listener is set before any loading starts, so a tap can arrive while channels is
        // still the empty list.
        binding.primaryButton.setOnClickListener(ModeClickListener(this, 1))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val app = requireActivity().application as TreceNowApp
        val component = app.appComponent!!
        // Only sessionUseCase comes ready-made from the component. The other use cases and the
        // Firebase holder are built here, each with its own create and provide calls and a
        // repository taken from a provider.
        presenter = TreceVivoFragmentPresenter(component.sessionUseCase(),
            TransmissionIdsUseCase(
                ChapterDataSourceFactory.create(component.appModule),
                ChapterRepositoryProvider.provide(component.appModule),
                component.transmissionRepositoryProvider.get()
            ),
            TransmissionDetailsUseCase(
                ChapterDataSourceFactory.create(component.appModule),
                ChapterRepositoryProvider.provide(component.appModule),
                component.transmissionRepositoryProvider.get()
            ),
            FirebaseRepositoryHolder(component.firebaseRepositoryProvider.get()),
            RadioSignalChannelsUseCase(
                ChapterDataSourceFactory.create(component.appModule),
                ChapterRepositoryProvider.provide(component.appModule),
                component.programsRepositoryProvider.get()
            ),
            TVLiveSignalsUseCase(
                ChapterDataSourceFactory.create(component.appModule),
                ChapterRepositoryProvider.provide(component.appModule),
                component.firebaseRepositoryProvider.get()
            ),
            UserLocationUseCase(
                ChapterDataSourceFactory.create(component.appModule),
                ChapterRepositoryProvider.provide(component.appModule),
                component.programsRepositoryProvider.get()
            ),
            MultiSignalViewModelMapper(),
            AnalyticsTracker())
        viewLifecycleOwner.lifecycle.addObserver(presenter.also {
            it.view = this
        })
        // showChannels finds the recycler through this stored root view, so it depends on
        // onViewCreated having run first.
        myView = view
        // The activity is handed over before loadChannels, so it is already set when that load
        // runs.
        presenter.activity = requireActivity()
        presenter.loadChannels()
    }

    override fun showChannels(multiSignals: List<MultiSignalViewModel>) {
        binding.progress.visibility = View.INVISIBLE
        channels = multiSignals
        // The recycler is looked up through myView rather than the binding. Its layout manager and
        // adapter are created anew on every result.
        mSignalsRecyclerView = myView.findViewById(R.id.multi_signal_recycler_view)
        // setHasFixedSize tells RecyclerView that adapter changes never alter its own size, so it
        // can skip relayout of the whole view on item changes.
        mSignalsRecyclerView.setHasFixedSize(true)
        // Here activity is the Fragment's own property, which is null once detached, unlike
        // requireActivity, which throws.
        val layoutManagerUno = GridLayoutManager(activity, 2)
        mSignalsRecyclerView.layoutManager = layoutManagerUno
        mSignalAdapter = NowLiveSignalAdapter(requireActivity()) { multiSignalViewModel: MultiSignalViewModel ->
            Log.d(
                "TreceVIVO",
                "Presionado canal: " + multiSignalViewModel.name
            )
            val intent = TreceNowApp.createPlayerIntent(
                requireActivity(), context
            ).apply {
                // addFlags keeps any flags createPlayerIntent already set, unlike the flags
                // assignment in ProgramsByTopicsFragment.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            // The extras carry the name, a live marker that is always true here, the stream URL
            // and the geo-block flag. urlCanal is the same key ProgramsByTopicsFragment reads its
            // URL from.
            val bundle = Bundle()
            bundle.putString("nombreCanal", multiSignalViewModel.name)
            bundle.putBoolean("liveCanal", true)
            bundle.putString("urlCanal", multiSignalViewModel.url)
            bundle.putBoolean("geo_blocked", multiSignalViewModel.isBlocked)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        mSignalAdapter.submitList(multiSignals)
        mSignalsRecyclerView.adapter = mSignalAdapter
    }

    /**
     * channels keeps its old value, so the primary button still sees the last list shown, or the
     * empty list if none arrived. A repeated call replaces the retry listener.
     */
    override fun showEmptyState() {
        binding.progress.visibility = View.INVISIBLE
        binding.secondaryButton.visibility = View.VISIBLE
        binding.icon.visibility = View.VISIBLE
        binding.message.visibility = View.VISIBLE
        binding.secondaryButton.setOnClickListener(TreceVivoRetryClickListener(this))
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val initialIndex = 0
    }
}
