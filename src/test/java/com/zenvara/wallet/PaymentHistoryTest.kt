/*
 * Builds a payment history for a fresh user through the backend, then drives the payment
 * transaction screen. The screen first shows one active ads plan with its validity progress. The
 * sort popup switches between All, Failed and Successful, and the shown lists are cross-checked
 * against backend counts. With automatic time off, a filter is refused. The second test renews the
 * unpaid watermark plan; the payment fails and a further unpaid record appears.
 */
package com.zenvara.wallet

import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.databinding.ActivityPaymentTransactionBinding
import com.zenvara.databinding.RowPaymentTransactionHistoryBinding
import com.zenvara.paymenttransaction.PaymentTransactionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaymentHistoryTest {
    /**
     * Set by payments(), which each test must call before count() is used.
     */
    private lateinit var tok: String

    /** A paid 4-week ads plan and an unpaid 1-week watermark plan for a fresh user. */
    private fun payments() {
        tok = W.signIn().first
        // The first insert returns its table id. The second call sends that id with a unique
        // transaction id, which turns the ads plan into a paid one.
        val id = W.api("POST", "payment_transaction/insert_payment_transaction_pt", tok, json = """{"iPlanId":3,"paymentAmount":99}""").getAsJsonObject("data").get("paymentTableId").asInt
        W.api("POST", "payment_transaction/insert_payment_transaction_pt", tok, json = """{"id":$id,"transaction_id":"w${System.nanoTime()}","iPlanId":3}""")
        // No transaction id follows this insert, so it stays unpaid.
        W.api("POST", "payment_transaction/insert_payment_transaction_pt", tok, json = """{"iPlanId":1,"paymentAmount":49}""")
    }

    private fun count(status: Int) = W.api("GET", "payment_transaction/get_payment_transaction", tok, mapOf("iPaymentStatus" to status)).get("total_records").asInt

    private fun rows(rv: RecyclerView): List<RowPaymentTransactionHistoryBinding> {
        // Rows exist as child views only after layout; each child is read back through its data
        // binding.
        W.layout(rv)
        return (0 until rv.childCount).map { androidx.databinding.DataBindingUtil.getBinding<RowPaymentTransactionHistoryBinding>(rv.getChildAt(it))!! }
    }

    private fun filter(a: PaymentTransactionActivity, pick: Int) {
        W.binding<ActivityPaymentTransactionBinding>(a).imgSort.performClick()
        // The sort icon opens a popup, and the option with the given id is clicked in the latest
        // popup window.
        val popup = shadowOf(W.app).latestPopupWindow
        popup.contentView.findViewById<View>(pick).performClick()
    }

    @Test
    fun historyFiltersAndValidity() {
        payments()
        val a = Robolectric.buildActivity(PaymentTransactionActivity::class.java).setup().get()
        val b = W.binding<ActivityPaymentTransactionBinding>(a)
        // The default view lists only the one active plan.
        assertTrue(Host.runUntil { a.historyList.size == 1 })
        val active = rows(b.rvPaymentTransactionList).single()
        assertEquals("Active", active.tvPaymentStatus.text.toString())
        assertEquals("₹99", active.tvAmount.text.toString())
        // A 4-week plan spans 28 × 24 = 672 hours. A just-paid plan is expected near 672, with up
        // to two hours of drift allowed.
        assertEquals(28 * 24, active.progressBar.max)
        assertTrue("progress " + active.progressBar.progress, active.progressBar.progress in 670..672)
        // Each filter is listed with its option id, the label the screen shows, and the expected
        // row count.
        for ((pick, label, n) in listOf(Triple(R.id.layAll, "All", 2), Triple(R.id.layFailed, "Failed", 1), Triple(R.id.laySuccessful, "Successful", 1))) {
            filter(a, pick)
            assertTrue(label, Host.runUntil { a.historyList.size == n && b.tvLabel.text == label })
        }
        assertEquals(listOf(1, 1, 2), listOf(count(0), count(1), count(2)))
        // without automatic date and time the filter is refused
        Settings.Global.putInt(W.app.contentResolver, Settings.Global.AUTO_TIME, 0)
        filter(a, R.id.layAll)
        assertEquals(a.getString(R.string.msg_date_incorrect), ShadowToast.getTextOfLatestToast())
        // After the refusal, the label stays at the last accepted filter.
        assertEquals("Successful", b.tvLabel.text.toString())
    }

    @Test
    fun renewWatermarkPlanUnpaid() {
        payments()
        // The watermark plan is marked inactive before the screen opens.
        W.prefs.edit().putInt("is_water_mark_plan_active", 0).commit()
        val a = Robolectric.buildActivity(PaymentTransactionActivity::class.java).setup().get()
        val b = W.binding<ActivityPaymentTransactionBinding>(a)
        assertTrue(Host.runUntil { a.historyList.size == 1 })
        filter(a, R.id.layFailed)
        // Under Failed, the single row is the watermark plan, with planType 0.
        assertTrue(Host.runUntil { a.historyList.size == 1 && a.historyList[0].planType == 0 })
        val row = rows(b.rvPaymentTransactionList).single()
        assertEquals(View.VISIBLE, row.imgRenew.visibility)
        row.imgRenew.performClick()
        // Renew opens a bottom sheet; the test waits until it is showing.
        assertTrue(Host.runUntil { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.isShowing == true })
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // The sheet's prompt is msg_select_plan formatted with the watermark label.
        assertTrue(Host.text(sheet.window!!.decorView).contains(a.getString(R.string.msg_select_plan, a.getString(R.string.watermark))))
        val plans = W.find<RecyclerView>(sheet.window!!.decorView).single()
        assertTrue(Host.runUntil { plans.adapter?.itemCount == 2 })
        // Lays out the plan list so its two rows exist as views before one is clicked.
        W.layout(plans, 600)
        plans.getChildAt(0).findViewById<TextView>(R.id.btnPay).performClick()
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == a.getString(R.string.payment_failed) })
        // The failed payment adds a second unpaid record; before this, count(0) was 1.
        assertTrue(Host.runUntil { count(0) == 2 })
        // A failed payment leaves the watermark flag at 0.
        assertEquals(0, W.prefs.getInt("is_water_mark_plan_active", -1))
    }
}
