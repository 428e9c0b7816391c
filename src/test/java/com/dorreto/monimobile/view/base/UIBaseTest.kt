package com.dorreto.monimobile.view.base

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.dorreto.monimobile.R
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.about.VMAbout
import com.dorreto.monimobile.viewmodel.main.VMMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UIBaseTest {

    class RestrictedScreen : UIBase<VMAbout>() {
        override fun getVMClass() = VMAbout::class.java
        override fun hideTopBar() = true
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = View(inflater.context)
    }

    /** A screen shown after the login hides the bars it asks to, and goes back to the login once the session is no longer authenticated. */
    @Test
    fun restrictedScreenLeavesOnLogoff() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val navController = host.navController
        val fragments = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        navController.graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(fragments.createDestination().apply { id = R.id.UILogin; setClassName(Fragment::class.java.name) })
            addDestination(fragments.createDestination().apply { id = R.id.UIHome; setClassName(RestrictedScreen::class.java.name) })
            setStartDestination(R.id.UILogin)
        }
        CurrentSession.instance.setState(CurrentSession.Authentication.Authenticated())

        navController.navigate(R.id.UIHome)
        shadowOf(Looper.getMainLooper()).idle()
        val vmMain = ViewModelProvider(activity)[VMMainActivity::class.java]
        assertEquals(VMMainActivity.BarsVisibility.HIDE, vmMain.currentFragmentTopBarVisibility.value!!.last().barsVisibility)

        CurrentSession.instance.setState(CurrentSession.Authentication.Unauthenticated)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.UILogin, navController.currentDestination?.id)
        assertTrue(vmMain.currentFragmentTopBarVisibility.value!!.none { it.fragment is RestrictedScreen })
    }
}
