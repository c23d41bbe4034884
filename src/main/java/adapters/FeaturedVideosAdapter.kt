/*
 * Shows featured videos as cards with a background image and a title, passing the tapped
 * ProgramDetailViewModel to the constructor's callback. Holders come from
 * FeaturedVideoViewHolder.from and are filled by bind with the item at that index.
 * FeaturedVideoDiffCallback matches the old and new lists.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeaturedVideoBaseBinding
import cl.ned.firestream.presentation.view.utils.ImageUtils
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel

class FeaturedVideosAdapter(
    val clickListener: (ProgramDetailViewModel) -> Unit
) : ListAdapter<ProgramDetailViewModel, RecyclerView.ViewHolder>(
    FeaturedVideoDiffCallback()
) {


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val viewHolder: FeaturedVideoViewHolder = holder as FeaturedVideoViewHolder
        val item = getItem(index)
        viewHolder.bind(item, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FeaturedVideoViewHolder.from(parent)
    }

    //ViewHolders
    class FeaturedVideoViewHolder(@JvmField val binding: FeaturedVideoBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            model: ProgramDetailViewModel,
            clickListener: (ProgramDetailViewModel) -> Unit

        ) {
            // imageUrl fills both URL arguments, and a progress bar view is handed over along with
            // the target image view.
            ImageUtils.addImageWithProgressBar(
                itemView.context.applicationContext,
                binding.featuredBackgroundImage,
                model.imageUrl,
                model.imageUrl,
                binding.featuredVideoProgressbar
            )
            binding.title.text = model.name
            // The lambda captures this bind's model, so a recycled card reports the item it
            // currently shows.
            binding.cardView.setOnClickListener {
                clickListener(model)
            }

        }

        companion object {
            fun from(parent: ViewGroup): FeaturedVideoViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = FeaturedVideoBaseBinding.inflate(layoutInflater, parent, false)
                return FeaturedVideoViewHolder(binding)
            }
        }
    }

    //DIFF Callback
    class FeaturedVideoDiffCallback : DiffUtil.ItemCallback<ProgramDetailViewModel>() {
        override fun areItemsTheSame(
            oldItem: ProgramDetailViewModel,
            newItem: ProgramDetailViewModel
        ): Boolean {
            // Identity here is whole-object equality, not id, so a video whose object is not equal
            // to its old version is not matched: DiffUtil treats it as a removal plus an insertion
            // rather than an in-place change.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ProgramDetailViewModel,
            newItem: ProgramDetailViewModel
        ): Boolean {
            // Only pairs that already passed the equality test above reach this id check.
            return oldItem.id == newItem.id
        }
    }
}
