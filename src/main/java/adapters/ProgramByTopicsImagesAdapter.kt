/*
 * Binds program tiles in a horizontal list: each tile loads an image with a progress bar and
 * routes taps to the constructor's clickListener through one of two click listener classes. When
 * Config.appIdentifier is "Radio", the tile uses the item's own imageUrl and shows its name.
 * Otherwise the image URLs are built from the item id and the label is left unset.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgramByTopicsImageBaseBinding
import cl.ned.firestream.presentation.view.utils.Config
import cl.ned.firestream.presentation.view.utils.ImageUtils
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel
import cl.ned.firestreamtv.canal10.R

class ProgramByTopicsImagesAdapter(private val clickListener: (ProgramDetailViewModel) -> Unit) : ListAdapter<ProgramDetailViewModel, ProgramByTopicsImagesAdapter.ProgramDetailHolder>(ProgramDetailDiffCallback()) {

    override fun onBindViewHolder(holder: ProgramDetailHolder, position: Int) {

        val item = getItem(position)
        if(Config.appIdentifier == "Radio") {
            ImageUtils.addImageWithProgressBar(
                holder.itemView.context.applicationContext,
                holder.binding.image, item.imageUrl, item.imageUrl, holder.binding.progressBar)
            // The trimmed name is parsed as HTML and flattened to plain text, so a name like "Jazz
            // &amp; Blues" displays as "Jazz & Blues".
            holder.binding.actionButton.text = HtmlCompat.fromHtml(item.name.trim(),HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            holder.binding.image.setOnClickListener(RadioPortraitImageClickListener(holder, clickListener, item) )
        } else {
            // Two URLs are built from the same id, one at 360 by 400 and one at 160 by 90. No
            // label text is set in this branch, so actionButton keeps whatever the layout or an
            // earlier bind gave it.
            ImageUtils.addImageWithProgressBar(
                holder.itemView.context.applicationContext,
                holder.binding.image, ImageUtils.programWebByWidthAndHeight(item.id.toString(),360,400), ImageUtils.programWebByWidthAndHeight(item.id.toString(),160,90), holder.binding.progressBar)

            holder.binding.image.setOnClickListener(RadioPortraitCardClickListener(holder, clickListener, item))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramDetailHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The layout is inflated by explicit id, so it must generate
        // ProgramByTopicsImageBaseBinding or this typed inflate fails with a ClassCastException.
        val binding = DataBindingUtil.inflate<ProgramByTopicsImageBaseBinding>(layoutInflater, R.layout.program_by_topics_images_item_list, parent, false)
        return ProgramDetailHolder(binding)
    }

    class ProgramDetailHolder(val binding: ProgramByTopicsImageBaseBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Same item means the same id; same contents means equal as a whole object.
     */
    class ProgramDetailDiffCallback : DiffUtil.ItemCallback<ProgramDetailViewModel>() {
        override fun areItemsTheSame(oldItem: ProgramDetailViewModel, newItem: ProgramDetailViewModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ProgramDetailViewModel, newItem: ProgramDetailViewModel): Boolean {
            return oldItem == newItem
        }

    }

}
