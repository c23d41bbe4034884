/*
 * Shows a program's detail as one list that mixes section titles and image rows, with each
 * ProgramDetailViewModel choosing its row kind through isTitle. getItemViewType maps that flag to
 * TITLE_ITEM or CONTENT_ITEM, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * looks the type up again to cast and bind. Title rows show only a name. Image rows size their
 * image from the adapter's FragmentActivity, load it with a progress bar, render the name as HTML
 * and report taps through a callback taking a Bundle and a String. ProgramDetailDiffCallback maps
 * a new list onto the old one.
 */
package adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgramItemBinding
import app.databinding.TitleBaseBinding
import cl.ned.firestream.presentation.view.utils.ImageUtils
import cl.ned.firestream.presentation.view.utils.ScreenUtils
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel

/**
 * The activity is kept only to be handed to PodcastImageViewHolder.bind, which uses it to size the
 * image.
 */
class ProgramDetailAdapter(val activity: FragmentActivity,
                           val clickListener: (Bundle, String) -> Unit
) : ListAdapter<ProgramDetailViewModel, RecyclerView.ViewHolder>(ProgramDetailDiffCallback()) {
    // View types: regular image rows and section titles
    private val CONTENT_ITEM = 1
    private val TITLE_ITEM = 2

        override fun getItemViewType(index: Int): Int {
            // For example, an item with isTitle true at index 0 gets 2 and builds a
            // TitleViewHolder, while one with isTitle false gets 1 and an image row.
            return if (getItem(index).isTitle) TITLE_ITEM else CONTENT_ITEM

        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
            // The type is read again from getItemViewType so the cast below matches the holder
            // onCreateViewHolder made for this position.
            when (getItemViewType(index)) {
                TITLE_ITEM -> {
                    val viewHolder: TitleViewHolder = holder as TitleViewHolder
                    val item = getItem(index)
                    viewHolder.bind(item)
                }

                else -> {
                    val viewHolder: PodcastImageViewHolder = holder as PodcastImageViewHolder
                    val item = getItem(index)
                    viewHolder.bind(item, clickListener, activity)
                }
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                // Any type other than TITLE_ITEM, CONTENT_ITEM included, yields an image row.
                TITLE_ITEM -> TitleViewHolder.from(parent)
                else -> PodcastImageViewHolder.from(parent)
            }
        }

/**
 * Rows are matched by description, and the contents of matched rows are compared as whole objects.
 */
class ProgramDetailDiffCallback : DiffUtil.ItemCallback<ProgramDetailViewModel>() {
        override fun areItemsTheSame(
            oldItem: ProgramDetailViewModel,
            newItem: ProgramDetailViewModel
        ): Boolean {
            return oldItem.description == newItem.description
        }

        override fun areContentsTheSame(
            oldItem: ProgramDetailViewModel,
            newItem: ProgramDetailViewModel
        ): Boolean {
            return oldItem == newItem
        }
    }


    class TitleViewHolder(val binding: TitleBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ProgramDetailViewModel) {
            // Only name is shown on a title row; its other fields are not read.
            binding.titleTextView.text = model.name
        }

        companion object {
            fun from(parent: ViewGroup): TitleViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    TitleBaseBinding.inflate(layoutInflater, parent, false)

                return TitleViewHolder(binding)
            }
        }

    }

    class PodcastImageViewHolder(@JvmField val binding: ProgramItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(
            model: ProgramDetailViewModel,
            clickListener: (Bundle, String) -> Unit,
            activity: FragmentActivity
        ) {
            // The width comes from ScreenUtils.calcSize with 50.0 and the activity. It is written
            // into the existing layout params on each bind, before the image load, so every
            // recycled row gets the same width.
            val width = ScreenUtils.calcSize(50.0, activity)
            binding.radioImagePortrait.layoutParams.width = width
            ImageUtils.addImageWithProgressBar(
                itemView.context.applicationContext,
                binding.radioImagePortrait,
                model.backgroundImage,
                model.backgroundImage,
                binding.programByTopicsProgressBar
            )
            // Markup in the result is rendered instead of being shown as literal tags.
            binding.titleText.text =
                HtmlCompat.fromHtml(model.name.trim(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Only the image is clickable. The bundle carries what program detail reads, and the
            // name "Programa".
            binding.radioImagePortrait.setOnClickListener(RadioProgramBundleClickListener(this, model, clickListener))
        }
        companion object {
            fun from(parent: ViewGroup): PodcastImageViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ProgramItemBinding.inflate(layoutInflater, parent, false)

                return PodcastImageViewHolder(binding)
            }
        }
    }
}
