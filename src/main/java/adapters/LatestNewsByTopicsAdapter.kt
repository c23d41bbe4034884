/*
 * Binds ProgramDetailViewModel items into news cards from NewsCardBaseBinding through a
 * ListAdapter. onCreateViewHolder always builds the one holder type through its from factory.
 * onBindViewHolder casts both the holder and the item back to concrete types, so any other kind of
 * object in the submitted list throws a ClassCastException. The shared Config.appIdentifier picks
 * what a card shows and which view takes the click, so every row in one app takes the same branch.
 * Clicks reach the constructor's clickListener through a listener object built from the holder,
 * the callback and the item.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewsCardBaseBinding
import cl.ned.firestream.presentation.view.utils.Config
import cl.ned.firestream.presentation.view.utils.ImageUtils
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel

class LatestNewsByTopicsAdapter(val clickListener: (ProgramDetailViewModel) -> Unit) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback()) {
    class LatestNewsByTopicsViewHolder(@JvmField val binding: NewsCardBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): LatestNewsByTopicsViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the row itself, while passing
                // parent still lets the card's layout params resolve against the list.
                val binding =
                    NewsCardBaseBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                return LatestNewsByTopicsViewHolder(
                    binding
                )
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast smart-casts holder for the rest of the method, so binding is read without
        // further casts.
        holder as LatestNewsByTopicsViewHolder
        val item = getItem(position) as ProgramDetailViewModel
        // Radio apps show the item's own image and texts; others only a sized program image
        if(Config.appIdentifier == "Radio"){
            holder.apply {
                val imageUrl = item.imageUrl
                val thumbnail = item.imageUrl
                ImageUtils.addImageWithProgressBar(
                    holder.itemView.context.applicationContext,
                    binding.imageNews,
                    imageUrl,
                    thumbnail,
                    binding.newsProgressBar
                )
                binding.tagNewsType.text = item.type
                binding.bodyNewsText.text = item.name
            }
            holder.binding.newsCard.setOnClickListener(ProgramDetailNewsImageClickListener(holder, clickListener, item))
        } else {
            // Non-Radio images come from the item's id, not its imageUrl: for id 42 the string
            // "42" is sent with 360, 400 for the main image and with 160, 90 for the thumbnail.
            val imageUrl = ImageUtils.programWebByWidthAndHeight(item.id.toString(), 360, 400)
            val thumbnail = ImageUtils.programWebByWidthAndHeight(item.id.toString(), 160, 90)
            ImageUtils.addImageWithProgressBar(
                holder.itemView.context.applicationContext,
                holder.binding.imageNews,
                imageUrl,
                thumbnail,
                holder.binding.newsProgressBar
            )
            // This branch writes no text, and the tap is taken by the image rather than the whole
            // card.
            holder.binding.imageNews.setOnClickListener(ProgramDetailNewsImageSecondaryClickListener(holder, clickListener, item))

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
        return LatestNewsByTopicsViewHolder.from(
            parent
        )
    }
}
