package com.dorreto.monimobile.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of a pager, each made by its creator when the pager first shows it. Pages added after
 * a [clear] are new ones, never those made before.
 */
class CreatorPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val creators = mutableListOf<Pair<Long, () -> Fragment>>()
    private var nextId = 0L

    fun addCreator(creator: () -> Fragment) {
        creators += nextId++ to creator
        notifyItemInserted(creators.lastIndex)
    }

    fun clear() = creators.clear()

    override fun getItemCount() = creators.size

    override fun createFragment(position: Int) = creators[position].second()

    override fun getItemId(position: Int) = creators[position].first

    override fun containsItem(itemId: Long) = creators.any { it.first == itemId }
}
