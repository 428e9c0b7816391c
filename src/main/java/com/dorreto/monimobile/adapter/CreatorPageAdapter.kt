package com.dorreto.monimobile.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of a ViewPager2, each made by its creator when the pager first shows it.
 */
class CreatorPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val creators = mutableListOf<() -> Fragment>()

    fun addCreator(creator: () -> Fragment) {
        creators.add(creator)
        notifyItemInserted(creators.lastIndex)
    }

    override fun getItemCount(): Int = creators.size

    override fun createFragment(position: Int): Fragment = creators[position]()
}
