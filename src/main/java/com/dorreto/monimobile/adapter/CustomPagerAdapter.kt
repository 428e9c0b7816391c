package com.dorreto.monimobile.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * Fixed pages of a ViewPager2; [userInputEnabled] tells whether a finger swipes between them (else
 * only the tabs change the page).
 */
class CustomPagerAdapter(fragment: Fragment, private val userInputEnabled: Boolean) : FragmentStateAdapter(fragment) {

    private val fragments = mutableListOf<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        notifyItemInserted(fragments.lastIndex)
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.parent as? ViewPager2)?.isUserInputEnabled = userInputEnabled
    }
}
