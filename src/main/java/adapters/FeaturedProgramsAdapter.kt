/*
 * Shows featured programs as cards with an image, a name and a schedule, and turns a tap into a
 * call to the constructor's callback, which takes a Bundle. FeaturedProgramViewHolder.from
 * inflates each row, and bind fills it from the ProgramViewModel at that index. The tap is handled
 * by a ProgramFeaturedClickListener built on each bind from the holder, the model and the
 * callback; the adapter itself never builds a Bundle. FeaturedProgramDiffCallback compares items
 * by id.
 */
package adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeaturedProgramBaseBinding
import cl.ned.firestream.presentation.view.utils.ImageUtils
import cl.ned.firestream.presentation.view.viewModel.ProgramViewModel

// ============================================================================
// ADAPTERS DE PROGRAMAS DESTACADOS
// ============================================================================

class FeaturedProgramsAdapter(
    val clickListener: (Bundle) -> Unit

) : ListAdapter<ProgramViewModel, RecyclerView.ViewHolder>(
    FeaturedProgramDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FeaturedProgramViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val viewHolder: FeaturedProgramViewHolder = holder as FeaturedProgramViewHolder
        val item = getItem(index)
        viewHolder.bind(item, clickListener)

    }

    class FeaturedProgramViewHolder(@JvmField val binding: FeaturedProgramBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            model: ProgramViewModel,
            clickListener: (Bundle) -> Unit
        ) {
            // The same URL fills both URL arguments.
            ImageUtils.addImageWithProgressBar(
                itemView.context.applicationContext,
                binding.imageFeaturedProgram,
                model.image,
                model.image,
                binding.featuredProgramProgressBar
            )
            binding.featuredProgramTitle.text = model.name
            binding.featuredProgramSchedule.text = model.horario
            // A new click listener object is made on every bind, so the one on a recycled row
            // refers to the model now shown; the holder is passed in as well.
            binding.rootLayout.setOnClickListener(ProgramFeaturedClickListener(this, model, clickListener))
        }

        companion object {
            fun from(parent: ViewGroup): FeaturedProgramViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = FeaturedProgramBaseBinding.inflate(layoutInflater, parent, false)
                return FeaturedProgramViewHolder(binding)
            }

        }
    }

    class FeaturedProgramDiffCallback : DiffUtil.ItemCallback<ProgramViewModel>() {
        override fun areItemsTheSame(oldItem: ProgramViewModel, newItem: ProgramViewModel): Boolean
        {
            return oldItem.id == newItem.id

        }

        override fun areContentsTheSame(
            oldItem: ProgramViewModel,
            newItem: ProgramViewModel
        ): Boolean {
            // Both callbacks compare only id, so an item whose name, schedule or image changes
            // while its id stays the same is treated as unchanged and is not rebound.
            return oldItem.id == newItem.id
        }
    }
}
