/*
 * Shows ProgramDetailViewModel items as shaped cards from ShapedCardBaseBinding, with no per-app
 * branching. Every row shows the item's imageUrl, puts its type on the action button and uses its
 * name as the title. onCreateViewHolder always returns the single holder type, and
 * onBindViewHolder casts the holder and the item back, so the submitted list must hold only
 * ProgramDetailViewModel objects. A tap anywhere on the card goes through
 * ProgramDetailImageNewsClickListener, built from the holder, the constructor's clickListener and
 * the item.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShapedCardBaseBinding
import cl.ned.firestream.presentation.view.utils.ImageUtils
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel

class LatestNewsWpAdapter(val clickListener: (ProgramDetailViewModel) -> Unit) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback()) {

    class LatestNewsWpViewHolder(@JvmField val binding: ShapedCardBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): LatestNewsWpAdapter.LatestNewsWpViewHolder {
                val context = parent.context
                val layoutInflater = LayoutInflater.from(context)
                // attachToParent is false because RecyclerView attaches the row itself, and parent
                // is still passed so the card's layout params resolve against the list.
                val binding =
                    ShapedCardBaseBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                return LatestNewsWpAdapter.LatestNewsWpViewHolder(
                    binding
                )
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as LatestNewsWpViewHolder
        val item = getItem(position) as ProgramDetailViewModel
        holder.apply {
            val imageUrl = item.imageUrl
            // Image and thumbnail both get the item's single imageUrl.
            val thumbnail = item.imageUrl
            ImageUtils.addImageWithProgressBar(
                holder.itemView.context.applicationContext,
                binding.imageNews,
                imageUrl,
                thumbnail,
                binding.newsProgressBar
            )
            binding.actionButton.text = item.type
            binding.title.text = item.name
        }
        // The listener is set on every bind because recycled holders are rebound to other items,
        // and it must carry the item now shown.
        holder.binding.cardView.setOnClickListener(ProgramDetailImageNewsClickListener(holder, clickListener, item))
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
        return LatestNewsWpAdapter.LatestNewsWpViewHolder.from(
            parent
        )
    }
}
