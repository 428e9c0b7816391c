package com.dorreto.monimobile.view.realty.base

import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorreto.monimobile.adapter.CreatorPageAdapter

/**
 * A record's screen in steps: its own toolbar with the menu and a back arrow, and the steps as
 * pages under tabs, each tab titled by its step's first.
 */
fun Fragment.configureSteps(toolbar: MaterialToolbar, menu: Int, onMenuItem: (MenuItem) -> Unit, onBack: () -> Unit,
                            tabs: TabLayout, pager: ViewPager2, steps: List<Pair<Int, () -> Fragment>>) {
    toolbar.inflateMenu(menu)
    toolbar.setOnMenuItemClickListener {
        onMenuItem(it)
        true
    }
    toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    toolbar.setNavigationOnClickListener { onBack() }
    val adapter = CreatorPageAdapter(this)
    steps.forEach { adapter.addCreator(it.second) }
    pager.adapter = adapter
    TabLayoutMediator(tabs, pager) { tab, position -> tab.setText(steps[position].first) }.attach()
}
