package com.zenvara.platform

import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenvara.R
import com.zenvara.databinding.ActivityHomeNewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    @Test
    fun homeBindingInflatesWithItsInclude() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        val b: ActivityHomeNewBinding = DataBindingUtil.setContentView(activity, R.layout.activity_home_new)
        assertSame(b, DataBindingUtil.getBinding<ViewDataBinding>(b.root))
        assertSame(b.bottomNavigation, b.root.findViewById(R.id.bottomNavigation))
        assertSame(b.tvCoins, b.root.findViewById(R.id.tvCoins))
        assertEquals(4, b.bottomNavigation.menu.size())
        assertSame(b.layEmptyView.tvNoData, b.layEmptyView.root.findViewById(R.id.tvNoData))
        assertSame(b.layEmptyView, DataBindingUtil.getBinding<ViewDataBinding>(b.layEmptyView.root))
    }
}
