/*
 * Lists people with their name and two document fields. submitList replaces the rows, and a click
 * passes the row's person to the listener set through defineOnClickListener.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.databinding.PeopleSelectorItemBinding
import com.dorreto.monimobile.model.virtualconcierge.People

/**
 * The people of the people selector with their documents; a click hands the person on.
 */
class PeopleSelectorAdapter : RecyclerView.Adapter<PeopleSelectorAdapter.ViewHolder>() {

    private val list = mutableListOf<People>()
    /**
     * Null until defineOnClickListener is called; a click before then is ignored.
     */
    private var onClickListener: ((People) -> Unit)? = null

    class ViewHolder(val binding: PeopleSelectorItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun defineOnClickListener(listener: (People) -> Unit) {
        onClickListener = listener
    }

    fun submitList(peoples: List<People>) {
        list.clear()
        list.addAll(peoples)
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(PeopleSelectorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val people = list[position]
        holder.binding.tvPeople.text = people.name
        holder.binding.tvCPF.text = people.cpf
        holder.binding.tvRG.text = people.rg
        // Captures the person rather than the position, so the click hands on the person this row
        // was last bound to.
        holder.binding.root.setOnClickListener { onClickListener?.invoke(people) }
    }
}
