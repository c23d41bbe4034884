/*
 * Lists program chapters as cards showing a title, a description and an image, and passes the
 * tapped chapter to the constructor's callback. Rows are created by ChapterViewHolder.from and
 * filled by ChapterViewHolder.bind with the item ListAdapter holds at that index.
 * ChapterDiffCallback decides how a newly submitted list maps onto the old one.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgramCardBinding
import cl.ned.firestream.presentation.view.utils.ImageUtils
import cl.ned.firestream.presentation.view.viewModel.ChapterViewModel

// ============================================================================
// ADAPTER DE CAPÍTULOS DE PROGRAMA
// ============================================================================
class ChapterAdapter(
    val clickListener:  (ChapterViewModel) -> Unit
) : ListAdapter<ChapterViewModel, RecyclerView.ViewHolder>(ChapterDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val viewHolder: ChapterViewHolder = holder as ChapterViewHolder
        val item = getItem(index)
        viewHolder.bind(item, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChapterViewHolder.from(parent)
    }

    class ChapterViewHolder(val binding: ProgramCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ChapterViewModel, clickListener:  (ChapterViewModel) -> Unit) {
            with(binding) {
                titleText.text = model.title
                descriptionText.text = model.description

            }
            // The image goes into the play icon view, with the same URL passed for both URL
            // arguments, and the application context is used rather than the row's own context.
            ImageUtils.addImageToImageView(
                itemView.context.applicationContext,
                binding.chapterIconPlay,
                model.image,
                model.image
            )

            // The card and the play icon both call the same callback with the same model, so a tap
            // on either does the same thing.
            binding.cardView.setOnClickListener {
                clickListener(model)

            }
            binding.chapterIconPlay.setOnClickListener {
                clickListener(model)

            }


        }

        companion object {
            fun from(parent: ViewGroup): ChapterViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ProgramCardBinding.inflate(layoutInflater, parent, false)
                return ChapterViewHolder(binding)
            }
        }
    }

    class ChapterDiffCallback : DiffUtil.ItemCallback<ChapterViewModel>() {
        override fun areItemsTheSame(
            oldItem: ChapterViewModel,
            newItem: ChapterViewModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ChapterViewModel,
            newItem: ChapterViewModel
        ): Boolean {
            // Contents are judged by id, the same test areItemsTheSame uses, so every matched pair
            // counts as unchanged and DiffUtil asks for no rebind when only the title, description
            // or image differs.
            return oldItem.id == newItem.id
        }
    }
}
