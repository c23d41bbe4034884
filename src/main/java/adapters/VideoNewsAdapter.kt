/*
 * Shows news videos as rows holding just a background image, and passes the tapped
 * ProgramDetailViewModel to the constructor's callback. VideoNewsViewHolder.from inflates each
 * row, and bind loads the image from imageUrl and sets the tap handler. VideoNewsDiffCallback
 * works out the changes when ListAdapter receives a new list.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoBackgroundBaseBinding
import cl.ned.firestream.presentation.view.utils.ImageUtils
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel

// ============================================================================
// ADAPTER DE VIDEOS DE NOTICIAS
// ============================================================================
class VideoNewsAdapter(
    val clickListener: (ProgramDetailViewModel) -> Unit
) : ListAdapter<ProgramDetailViewModel, RecyclerView.ViewHolder>(
    VideoNewsDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return VideoNewsViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        // Every holder comes from VideoNewsViewHolder.from, the only view type, so this cast
        // always holds.
        val viewHolder: VideoNewsAdapter.VideoNewsViewHolder =
            holder as VideoNewsAdapter.VideoNewsViewHolder
        val item = getItem(index)
        viewHolder.bind(item, clickListener)
    }

    class VideoNewsViewHolder(@JvmField val binding: VideoBackgroundBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            model: ProgramDetailViewModel,
            clickListener: (ProgramDetailViewModel) -> Unit
        ) {
            // Only the background image is bound. No title or other text from the model is shown
            // in this row.
            // The same URL fills both URL arguments of addImageToImageView.
            ImageUtils.addImageToImageView(
                itemView.context.applicationContext,
                binding.videoBackgroundImage, model.imageUrl, model.imageUrl
            )

            // The whole row is the tap target, and the lambda captures this bind's model, so a
            // recycled row reports the item it now shows.
            binding.rootLayout.setOnClickListener {
                clickListener(model)

            }
        }

        companion object {
            fun from(parent: ViewGroup): VideoNewsViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Passing parent with attachToRoot false lets the row's layout params come from
                // the parent, while the RecyclerView attaches the view itself.
                val binding = VideoBackgroundBaseBinding.inflate(layoutInflater, parent, false)
                return VideoNewsViewHolder(binding)
            }
        }


    }

    /**
     * Items match by id; a matched item whose object is not equal is updated in place.
     */
    class VideoNewsDiffCallback : DiffUtil.ItemCallback<ProgramDetailViewModel>() {
        override fun areItemsTheSame(
            oldItem: ProgramDetailViewModel,
            newItem: ProgramDetailViewModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ProgramDetailViewModel,
            newItem: ProgramDetailViewModel
        ): Boolean {
            // DiffUtil calls this only for pairs that areItemsTheSame matched by id; a false
            // result makes the row rebind with the new object.
            return oldItem == newItem
        }
    }
}
