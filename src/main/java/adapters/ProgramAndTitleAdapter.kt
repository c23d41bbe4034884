/*
 * Renders a vertical list of titled sections, each holding its own horizontal RecyclerView of
 * items. getItemViewType maps each ProgramAndTitleViewModel's type string to one of six row kinds.
 * onCreateViewHolder inflates the same title layout for every kind, and onBindViewHolder picks the
 * inner adapter and click handler for that kind. Radio program, podcast, audio and video rows
 * forward taps to the constructor's clickListener through handler wrappers. Latest-news and
 * news-image rows give their handler the holder instead.
 */
package adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgramByTopicsTitleItemBinding
import app.ui.NewsVideoViewHolder
import app.ui.AudioClickHandler
import app.ui.LatestPodcastClickHandler
import app.ui.NewsNavigationHandler
import app.ui.LatestNewsViewHolder
import app.ui.NewsAudioViewHolder
import app.ui.NewsImageNavigationHandler
import app.ui.NewsImageViewHolder
import app.ui.VideoClickHandler
import app.ui.LatestPodcastViewHolder
import cl.ned.firestream.presentation.view.utils.Config
import cl.ned.firestream.presentation.view.viewModel.ProgramAndTitleViewModel

/**
 * clickListener receives a Bundle of arguments and a type string; this adapter never calls it
 * itself and only passes it into the per-row click handlers.
 */
class ProgramAndTitleAdapter(private val clickListener: (Bundle, String) -> Unit) : ListAdapter<ProgramAndTitleViewModel, RecyclerView.ViewHolder>(ProgramAndTitleAdapter.ProgramAndTitleDiffCallback()) {
    /**
     * Both must be assigned before the first bind, because onBindViewHolder reads activity for
     * every row type and currentView for radio program rows.
     */
    lateinit var activity: FragmentActivity
    lateinit var currentView: View
    /**
     * Row kinds start at 1 so that 0 can stand for a type string getItemViewType does not
     * recognise.
     */
    private val viewTypeRadioProgram = 1
    private val viewTypeLatestPodcast = 2
    private val viewTypeLatestNews = 3
    private val viewTypeNewsImage = 4
    private val viewTypeNewsAudio = 5
    private val viewTypeNewsVideo = 6

    /**
     * Checks the item's type against each Config constant in order; for example, a type equal to
     * Config.latestNews yields 3. Any other string yields 0. onCreateViewHolder builds a radio
     * program holder for 0, but no branch of onBindViewHolder matches it, so that row keeps its
     * freshly inflated layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            Config.radioProgram -> viewTypeRadioProgram
            Config.latestPodcast -> viewTypeLatestPodcast
            Config.latestNews -> viewTypeLatestNews
            Config.tvRadioNewsImage -> viewTypeNewsImage
            Config.tvRadioNewsAudio -> viewTypeNewsAudio
            Config.tvRadioNewsVideo -> viewTypeNewsVideo
            else -> 0
        }
    }

    /**
     * Each branch recomputes the view type and casts the holder to the class onCreateViewHolder
     * built for that same type, so the two mappings must stay in step or the cast throws
     * ClassCastException. A new inner adapter is created on every bind, so a recycled row never
     * shows the previous section's list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(getItemViewType(position)==viewTypeRadioProgram){
            val myHolder = holder as RadioProgramHolder
            val item = getItem(position)
            // Reading the lateinit properties fails fast when they were never set
            activity
            currentView

            myHolder.binding.titleTextView.text = item.title
            // ProgramClickHandler turns a tapped program into a Bundle and calls clickListener
            // tagged Config.radioProgram.
            val itemListProgramsAdapter = ProgramByTopicsImagesAdapter(ProgramClickHandler(clickListener))
            itemListProgramsAdapter.submitList(item.programs)
            myHolder.binding.horizontalProgramsRecycler.adapter = itemListProgramsAdapter

        }

        if(getItemViewType(position)==viewTypeLatestPodcast){
            val myHolder = holder as LatestPodcastViewHolder
            val item = getItem(position)
            // Only activity is read here, so unlike radio rows this row kind still binds while
            // currentView is unset.
            activity

            myHolder.binding.titleTextView.text = item.title
            val itemProgramsAdapter = PodcastChapterAdapter(LatestPodcastClickHandler(clickListener))
            // toList submits a separate list object, so the inner adapter never shares the item's
            // own list instance.
            itemProgramsAdapter.submitList(item.programs.toList())
            myHolder.binding.horizontalProgramsRecycler.adapter = itemProgramsAdapter

        }

        if(getItemViewType(position)==viewTypeLatestNews){
            val myHolder = holder as LatestNewsViewHolder
            val item = getItem(position)
            activity

            myHolder.binding.titleTextView.text = item.title
            // The handler is built from the holder, and clickListener is not passed to it.
            val itemProgramsAdapter = LatestNewsByTopicsAdapter(NewsNavigationHandler(myHolder))
            itemProgramsAdapter.submitList(item.programs.toList())
            myHolder.binding.horizontalProgramsRecycler.adapter = itemProgramsAdapter

        }

        if(getItemViewType(position)==viewTypeNewsImage){
            val myHolder = holder as NewsImageViewHolder
            val item = getItem(position)
            activity

            myHolder.binding.titleTextView.text = item.title
            val itemProgramsAdapter = NewsInsideImageAdapter(NewsImageNavigationHandler(myHolder))
            itemProgramsAdapter.submitList(item.programs.toList())
            myHolder.binding.horizontalProgramsRecycler.adapter = itemProgramsAdapter

        }

        if(getItemViewType(position)==viewTypeNewsAudio){
            val myHolder = holder as NewsAudioViewHolder
            val item = getItem(position)
            activity

            myHolder.binding.titleTextView.text = item.title
            val itemListProgramsAdapter = AudioNewsAdapter(AudioClickHandler(clickListener))
            // Audio and video rows submit item.programs directly, without the toList copy used by
            // the podcast and news rows.
            itemListProgramsAdapter.submitList(item.programs)
            myHolder.binding.horizontalProgramsRecycler.adapter = itemListProgramsAdapter

        }

        if(getItemViewType(position)==viewTypeNewsVideo){
            val myHolder = holder as NewsVideoViewHolder
            val item = getItem(position)
            activity

            myHolder.binding.titleTextView.text = item.title
            val itemListProgramsAdapter = VideoNewsAdapter(VideoClickHandler(clickListener))
            itemListProgramsAdapter.submitList(item.programs)
            myHolder.binding.horizontalProgramsRecycler.adapter = itemListProgramsAdapter

        }


    }

    /**
     * Every kind inflates ProgramByTopicsTitleItemBinding with attachToRoot false, since
     * RecyclerView attaches the row view itself. The kinds differ only in holder class, which the
     * casts in onBindViewHolder rely on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            viewTypeRadioProgram -> RadioProgramHolder.from(parent)

            viewTypeLatestPodcast -> LatestPodcastViewHolder(ProgramByTopicsTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            viewTypeLatestNews -> LatestNewsViewHolder(ProgramByTopicsTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            viewTypeNewsImage -> NewsImageViewHolder(ProgramByTopicsTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            viewTypeNewsAudio -> NewsAudioViewHolder(ProgramByTopicsTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            viewTypeNewsVideo -> NewsVideoViewHolder(ProgramByTopicsTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            else -> RadioProgramHolder.from(parent)
        }
    }

    /**
     * Holds radio program rows and also any row whose type was not recognised.
     */
    class RadioProgramHolder(val binding: ProgramByTopicsTitleItemBinding):RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): RadioProgramHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ProgramByTopicsTitleItemBinding.inflate(layoutInflater, parent, false)
                return RadioProgramHolder(binding)
            }
        }
    }

    /**
     * Two items count as the same row only when fully equal, so an item with any changed field is
     * treated as a removal plus an insertion, not an update. areContentsTheSame then compares
     * titles only for pairs already found equal.
     */
    class ProgramAndTitleDiffCallback : DiffUtil.ItemCallback<ProgramAndTitleViewModel>() {
        override fun areItemsTheSame(oldItem: ProgramAndTitleViewModel, newItem: ProgramAndTitleViewModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ProgramAndTitleViewModel, newItem: ProgramAndTitleViewModel): Boolean {
            return oldItem.title == newItem.title
        }

    }

}
