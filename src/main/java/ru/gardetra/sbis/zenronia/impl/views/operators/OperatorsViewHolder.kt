package ru.gardetra.sbis.zenronia.impl.views.operators

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView.ViewHolder
 */
internal class OperatorsViewHolder(
    val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root)
