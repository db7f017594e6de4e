/*
 * Signs a new user up with a referral code, claims the daily reward, and checks that the backend
 * balance is 30. The wallet screen must then show 30 and two transactions from today under a
 * single sticky date header. Choosing a month with no transactions shows the empty view and
 * removes the header decoration. Returning to the current month brings back both rows and the one
 * decoration.
 */
package com.zenvara.wallet

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.NumberPicker
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.databinding.ActivityWalletBinding
import com.zenvara.walletdata.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @Test
    fun balanceAndMonthWithStickyHeadersAndPicker() {
        // The referral sign-up and the daily reward give 30 coins together; the two rows show 20
        // and 10.
        val (tok, _) = W.signIn(referral = "MIRA93")
        W.api("POST", "wallet/add_update_daily_rewards_count", tok)
        val coins = W.api("GET", "wallet/get_wallet", tok).getAsJsonObject("data").get("iAmount").asInt
        assertEquals(30, coins)
        val a = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        val b = W.binding<ActivityWalletBinding>(a)
        val rv = b.rvWalletTransactionList
        assertTrue(Host.runUntil { b.tvAmount.text == "30" && rv.adapter?.itemCount == 2 })
        W.layout(rv)
        // one date header, over the first row only (both rows are today's)
        val header = a.resources.getDimensionPixelSize(R.dimen._30sdp)
        // Only the first row carries the header height; the second row shares the date and gets
        // none.
        assertEquals(header, rv.layoutManager!!.getTopDecorationHeight(rv.getChildAt(0)))
        assertEquals(0, rv.layoutManager!!.getTopDecorationHeight(rv.getChildAt(1)))
        assertTrue(Host.text(rv).contains("20") && Host.text(rv).contains("10"))

        pickMonth(a, 0, 2020)
        assertTrue(Host.runUntil { b.layEmptyView.root.visibility == View.VISIBLE })
        assertEquals(a.getString(R.string.msg_no_transaction), b.layEmptyView.tvNoData.text.toString())
        // An empty month leaves no item decoration on the list.
        assertEquals(0, rv.itemDecorationCount)

        val now = java.util.Calendar.getInstance()
        pickMonth(a, now[java.util.Calendar.MONTH], now[java.util.Calendar.YEAR])
        assertTrue(Host.runUntil { rv.visibility == View.VISIBLE && rv.adapter?.itemCount == 2 })
        assertEquals(1, rv.itemDecorationCount)
    }

    private fun pickMonth(a: WalletActivity, month: Int, year: Int) {
        W.binding<ActivityWalletBinding>(a).ivCalender.performClick()
        // The result of this wait is not asserted; the cast on the next line fails if no dialog
        // was shown.
        Host.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        val (m, y) = W.find<NumberPicker>(d.window!!.decorView)
        m.value = month
        y.value = year
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
}
