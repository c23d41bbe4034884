/*
 * Wraps a ProgramByTopicsTitleItemBinding row for the latest-podcast list items.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgramByTopicsTitleItemBinding

class LatestPodcastViewHolder(val binding: ProgramByTopicsTitleItemBinding) : RecyclerView.ViewHolder(binding.root)
