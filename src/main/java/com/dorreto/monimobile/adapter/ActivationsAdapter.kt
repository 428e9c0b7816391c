/*
 * Shows activation holders in rows through data binding. Each row's binding gets the holder and
 * the given lifecycle owner, so the row's live values keep updating. submitList replaces the whole
 * list, and a tap on a row passes its holder to the view model's execute.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.databinding.ActivationsRecyclerItemBinding
import com.dorreto.monimobile.holder.ActivationHolder
import com.dorreto.monimobile.viewmodel.activations.VMActivations

/**
 * The rows of the activations screen; a tap on a row runs its activation.
 */
class ActivationsAdapter(
    private val viewModel: VMActivations,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<ActivationsAdapter.ViewHolder>() {

    /**
     * The adapter's own copy of the submitted rows; submitList replaces it in full and nothing
     * edits it in place.
     */
    private val list = mutableListOf<ActivationHolder>()

    class ViewHolder(val binding: ActivationsRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null list empties the rows.
     */
    fun submitList(holders: List<ActivationHolder>?) {
        list.clear()
        list.addAll(holders ?: emptyList())
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ActivationsRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val activation = list[position]
        holder.binding.holder = activation
        holder.binding.lifecycleOwner = lifecycleOwner
        // Applies the holder at once rather than on the next frame, so a recycled row does not
        // briefly show the previous holder's values.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { viewModel.execute(activation) }
    }
}
