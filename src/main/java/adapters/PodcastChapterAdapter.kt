/*
 * Binds ProgramDetailViewModel items as podcast chapter rows from PodcastItemBinding.
 * onCreateViewHolder always builds PodcastChapterViewHolder, and onBindViewHolder casts holder and
 * item back, so the list must hold only ProgramDetailViewModel objects. Config.appIdentifier,
 * shared by all rows, chooses between a Radio layout with the item's image and three texts and a
 * layout with only an image fetched by id. The branch also decides which view takes the tap and
 * which listener class forwards it to the constructor's clickListener.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PodcastItemBinding
import cl.ned.firestream.presentation.view.utils.Config
import cl.ned.firestream.presentation.view.utils.ImageUtils
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel

class PodcastChapterAdapter(val clickListener: (ProgramDetailViewModel) -> Unit) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback()) {

    class PodcastChapterViewHolder(@JvmField val binding: PodcastItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): PodcastChapterViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the row itself, and parent
                // still supplies the layout params.
                val binding =
                    PodcastItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                return PodcastChapterViewHolder(
                    binding
                )
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast smart-casts holder, so binding is read directly below.
        holder as PodcastChapterViewHolder
        val item = getItem(position) as ProgramDetailViewModel
        // Radio apps show the item's own image and texts; others only a sized program image
        if(Config.appIdentifier == "Radio"){
            holder.apply {
                val imageUrl = item.imageUrl
                val thumbnail = item.imageUrl
                ImageUtils.addImageWithProgressBar(
                    holder.itemView.context.applicationContext,
                    binding.imageChapterPodcast,
                    imageUrl,
                    thumbnail,
                    binding.podcastProgressBar
                )
                binding.chapterText.text = item.name
                binding.titleText.text = item.type
                binding.subtitleText.text = item.description
            }
            // Radio rows take the tap on the whole card; PodcastCardClickListener receives the
            // item before the callback, the reverse of ChapterPodcastImageClickListener's argument
            // order.
            holder.binding.cardView.setOnClickListener(PodcastCardClickListener(holder, item, clickListener))
        } else {
            // For id 7 the string "7" is sent with 360, 400 for the main image and with 160, 90
            // for the thumbnail.
            val imageUrl = ImageUtils.programWebByWidthAndHeight(item.id.toString(), 360, 400)
            val thumbnail = ImageUtils.programWebByWidthAndHeight(item.id.toString(), 160, 90)
            ImageUtils.addImageWithProgressBar(
                holder.itemView.context.applicationContext,
                holder.binding.imageChapterPodcast,
                imageUrl,
                thumbnail,
                holder.binding.podcastProgressBar
            )
            // Non-Radio rows never write chapterText, titleText or subtitleText, so those keep
            // their inflated values, and only the image reacts to taps.
            holder.binding.imageChapterPodcast.setOnClickListener(ChapterPodcastImageClickListener(holder, clickListener, item))
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            return ((oldItem as ProgramDetailViewModel) == (newItem as ProgramDetailViewModel))
        }

        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            return ((oldItem as ProgramDetailViewModel).id == (newItem as ProgramDetailViewModel).id)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return PodcastChapterViewHolder.from(
            parent
        )
    }
}
