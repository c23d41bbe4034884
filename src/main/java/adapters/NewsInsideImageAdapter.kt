/*
 * Displays ProgramDetailViewModel items as bare images in NewsInsideBaseBinding rows, with no text
 * and no progress bar. Each bind loads the item's imageUrl through ImageUtils.addImageToImageView,
 * passing the same URL as image and thumbnail. A tap on the image calls the constructor's
 * clickListener directly with that row's item, with no listener class in between.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewsInsideBaseBinding
import cl.ned.firestream.presentation.view.utils.ImageUtils
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel

class NewsInsideImageAdapter(val clickListener: (ProgramDetailViewModel) -> Unit) :
    ListAdapter<Any, RecyclerView.ViewHolder>(NewsInsideImageAdapter.DiffCallback()) {

    class NewsInsideViewHolder(val binding: NewsInsideBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): NewsInsideViewHolder {
                val context = parent.context
                val layoutInflater = LayoutInflater.from(context)
                // The row is not attached to parent here; RecyclerView adds it when it places the
                // row.
                val binding =
                    NewsInsideBaseBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                return NewsInsideViewHolder(binding)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This smart-casts holder so binding is reachable; a list entry that is not a
        // ProgramDetailViewModel throws ClassCastException on the next line.
        holder as NewsInsideViewHolder
        val item = getItem(position) as ProgramDetailViewModel
        val imageUrl = item.imageUrl
        val thumbnailUrl = item.imageUrl
        ImageUtils.addImageToImageView(
            holder.itemView.context.applicationContext,
            holder.binding.newsInsideImage,
            imageUrl,
            thumbnailUrl
        )
        // The lambda captures item, so rebinding a recycled holder replaces it with a listener for
        // the new row.
        holder.binding.newsInsideImage.setOnClickListener { clickListener(item) }
    }

    class DiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            // Rows are matched by id, and the contents of matched rows are then compared by full
            // equality.
            return ((oldItem as ProgramDetailViewModel).id == (newItem as ProgramDetailViewModel).id)
        }

        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            return ((oldItem as ProgramDetailViewModel) == (newItem as ProgramDetailViewModel))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NewsInsideViewHolder.from(
            parent
        )
    }
}
