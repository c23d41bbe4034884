/*
 * Shows live signals, as MultiSignalViewModel items, as image buttons inflated from
 * SignalBaseBinding. On each bind, an empty imageUrl gives the bundled placeholder drawable, and
 * any other value is loaded through ImageUtils.addSignalToImageView. The button's click is then
 * wired to MultiSignalClickListener, built from the holder, the constructor's clickListener and
 * the item. There is a single view type, so onCreateViewHolder always returns
 * NowLiveSignalViewHolder.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SignalBaseBinding
import cl.ned.firestream.presentation.view.utils.ImageUtils
import cl.ned.firestream.presentation.view.viewModel.MultiSignalViewModel
import cl.ned.firestreamtv.canal10.R

class NowLiveSignalAdapter(activity: FragmentActivity, val clickListener: (MultiSignalViewModel) -> Unit) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback()) {

    class NowLiveSignalViewHolder(val binding: SignalBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): NowLiveSignalViewHolder {
                val context = parent.context
                val layoutInflater = LayoutInflater.from(context)
                val binding =
                    SignalBaseBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                return NowLiveSignalViewHolder(
                    binding
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as NowLiveSignalViewHolder
        // Every list entry must be a MultiSignalViewModel; anything else throws ClassCastException
        // here.
        val item = getItem(position) as MultiSignalViewModel
        holder.apply {
            val imageUrl = item.imageUrl
            val thumbnailUrl = item.imageUrl
            // Signals without an image fall back to the bundled placeholder
            if(item.imageUrl.isEmpty()) {
                // Setting the image in both branches means a recycled button never keeps the
                // previous signal's picture.
                holder.binding.signalImageButton.setImageDrawable(
                    holder.itemView.context.resources.getDrawable(
                        R.mipmap.radio_base_placeholder
                    )
                )
            } else {
                ImageUtils.addSignalToImageView(
                    holder.itemView.context.applicationContext,
                    holder.binding.signalImageButton,
                    imageUrl,
                    thumbnailUrl
                )
            }
        }
        // This is set on every bind, outside the apply block, so the listener always carries the
        // item now shown.
        holder.binding.signalImageButton.setOnClickListener(MultiSignalClickListener(holder, clickListener, item))
    }


    class DiffCallback : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            return ((oldItem as MultiSignalViewModel) == (newItem as MultiSignalViewModel))
        }

        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            return ((oldItem as MultiSignalViewModel).name == (newItem as MultiSignalViewModel).name)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return NowLiveSignalAdapter.NowLiveSignalViewHolder.from(
            parent
        )
    }
}
