/*
 * Shows a list of ProgramDetailViewModel items as audio cards, each reporting its item to the
 * constructor's callback when tapped. ListAdapter holds the list and runs AudioDiffCallback to
 * work out row changes when a new list is submitted. onCreateViewHolder inflates a row through
 * AudioViewHolder.from, and onBindViewHolder hands the item at that position to
 * AudioViewHolder.bind. There is one view type, so every holder is an AudioViewHolder.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewsInsideAudioBaseBinding
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel

// ============================================================================
// ADAPTER DE AUDIOS DE NOTICIAS
// ============================================================================
class AudioNewsAdapter(
    val clickListener: (ProgramDetailViewModel) -> Unit
) : ListAdapter<ProgramDetailViewModel, RecyclerView.ViewHolder>(
    AudioDiffCallback()
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot fail because onCreateViewHolder is the only place holders come from, and
        // it builds nothing else.
        val actual = holder as AudioNewsAdapter.AudioViewHolder
        val item = getItem(position)
        actual.bind(item, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AudioViewHolder.from(parent)
    }

    class AudioViewHolder(@JvmField val binding: NewsInsideAudioBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            model: ProgramDetailViewModel,
            clickListener: (ProgramDetailViewModel) -> Unit
        ) {
            // The listener is set again on each bind so recycled rows stay correct: the lambda
            // captures this bind's model, so a reused card reports its current item and not the
            // one it showed before.
            binding.audioCard.setOnClickListener {
                clickListener(model)
            }
        }

        companion object {
            fun from(parent: ViewGroup): AudioViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = NewsInsideAudioBaseBinding.inflate(layoutInflater, parent, false)
                return AudioViewHolder(binding)
            }
        }
    }

    /**
     * Items match by id; a matched item whose object is not equal is updated in place.
     */
    class AudioDiffCallback : DiffUtil.ItemCallback<ProgramDetailViewModel>() {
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
            return oldItem == newItem
        }
    }

}
