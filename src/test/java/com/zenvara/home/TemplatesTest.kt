/*
 * Drives the template-browsing screens under Robolectric against the test backend, following the
 * path from a location fix to state-filtered category groups and on into their sub-category and
 * template lists. PlacedGeocoder turns whatever position the app reads into the state held in its
 * companion, and located sets that state before any activity is built. open primes the activity's
 * own LocationManager before setup, so the first lifecycle pass already finds location on and a
 * last fix. fault arms an error for a backend path, so it has to be called before the screen that
 * makes that call is opened. Host.runUntil polls until the asynchronous loads have landed.
 */
package com.zenvara.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.activity.CategoryListActivity
import com.zenvara.activity.ChooseBGActivity
import com.zenvara.activity.TemplateListActivity
import com.zenvara.model.DataGetTemplateListBySubCategoryId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.net.URL
import java.util.Locale

/** The device's geocoder: places every position at [address]. */
@Implements(Geocoder::class)
class PlacedGeocoder {
    /**
     * Shared static state, read on every geocode call. When it is null, listOfNotNull yields an
     * empty list, so the listener is told there is no result.
     */
    companion object { var address: Address? = null }

    /**
     * Robolectric routes the listener overload of Geocoder.getFromLocation here. The coordinates
     * and max are ignored, and the listener is called at once on the caller's thread.
     */
    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int, listener: Geocoder.GeocodeListener) = listener.onGeocode(listOfNotNull(address))
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacedGeocoder::class])
class TemplatesTest {
    /** The device's part: a signed-in user, permissions granted, location on, a position the geocoder places in Gujarat. */
    @Before
    fun located() {
        Home.signIn()
        // Resets a static that outlives activities, so a group selected in an earlier test is not
        // carried over. Index 0 is the first group.
        ChooseBGActivity.selectedCatPosition = 0
        shadowOf(Home.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS)
        // Only the state is filled in, because that is the field the checks below expect the
        // screen to read back.
        PlacedGeocoder.address = Address(Locale.US).apply { adminArea = "Gujarat" }
    }

    /** Builds ChooseBGActivity with location on and a known position on its own LocationManager, then starts it. */
    private fun open(intent: Intent = Intent(Home.app, ChooseBGActivity::class.java)): ChooseBGActivity {
        // buildActivity only constructs the activity. Its LocationManager is taken from that
        // unstarted instance so the shadow can be primed before setup runs onCreate.
        val c = Robolectric.buildActivity(ChooseBGActivity::class.java, intent)
        val lm = c.get().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The coordinates themselves do not matter, because PlacedGeocoder ignores them. The test
        // only needs some last fix to be present.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.17; longitude = 72.83; time = 1 })
        // setup drives create, start and resume, so the activity begins its location and category
        // requests with the primed manager.
        return c.setup().get()
    }

    /**
     * Goes through the real entry point. It taps the templates button on Home and builds the
     * screen from the intent Home actually started, so any extras Home adds are kept.
     */
    private fun chooseBG(): ChooseBGActivity {
        val (home, _) = Home.start()
        home.findViewById<View>(R.id.imgTemplates).performClick()
        return open(Home.started(ChooseBGActivity::class.java))
    }

    /** The backend answers [code] to this user's next call of [path]; "no answer" (0) holds for OkHttp's one retry too. */
    private fun fault(path: String, code: Int) =
        URL("http://templates-api.example/api/_test/fault?token=${Home.token}&path=$path&code=$code&count=${if (code == 0) 2 else 1}").readText()

    /** The user's state from location; the groups and their tiles from the backend; search by tag. */
    @Test
    fun browseCategoriesByStateAndTag() {
        val a = chooseBG()
        val b = a.binding
        assertTrue(Host.runUntil { b.categoriesAdapter != null })
        // stateName is private and is read by reflection. It must equal the geocoder's adminArea,
        // which shows that the fix-to-state path ran.
        assertEquals("Gujarat", ChooseBGActivity::class.java.getDeclaredField("stateName").apply { isAccessible = true }.get(a))
        // Checks the backend call log: the categories request must carry the state as a query
        // parameter, not just be made.
        assertTrue(Host.runUntil { Home.log().any { "get_all_template_categories" in it && "state_name=Gujarat" in it } })
        // Three groups for this user. The third group, at index 2, is the one named Months.
        assertEquals(3, b.categoriesAdapter!!.itemCount)
        assertTrue(Host.text(Home.row(b.rvCategories, 2)).contains("Months"))
        assertTrue(Host.text(Home.row(b.rvCatTemplates, 0)).contains("Kids Birthday"))

        // Setting the text alone does nothing. The IME search action runs the tag query, which
        // narrows the groups to one.
        b.etSearch.setText("diwali")
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(Host.runUntil { b.categoriesAdapter!!.itemCount == 1 })
        assertTrue(Host.text(Home.row(b.rvCategories, 0)).contains("Festival"))
        assertEquals(1, b.catTemplatesAdapter!!.itemCount)
        assertTrue(Host.text(Home.row(b.rvCatTemplates, 0)).contains("Diwali"))
    }

    /** Error paths: a 5xx or no answer shows the offline groups from the assets; a 4xx shows the empty view. */
    @Test
    fun offlineTemplatesOnServerErrorOrNoAnswer() {
        // Runs the same checks for a 5xx and for no answer at all. The fault is armed again on
        // each pass because each call uses it up.
        for (code in listOf(503, 0)) {
            fault("template-category/get_all_template_categories", code)
            val b = open().binding
            assertTrue("code $code", Host.runUntil { b.catTemplatesAdapter != null })
            // Joins the text of every tile so that a failing assert prints all of them.
            val tiles = (0 until b.catTemplatesAdapter!!.itemCount).joinToString { Host.text(Home.row(b.rvCatTemplates, it)) }
            assertTrue(tiles, tiles.contains("Beach") && tiles.contains("Half Birthday"))
            // In the offline fallback the search icon is hidden and the category strip is removed,
            // since only the asset groups are shown.
            assertEquals(View.INVISIBLE, b.imgSearch.visibility)
            assertEquals(View.GONE, b.layCategories.visibility)
        }
        // TemplateListActivity also has to cope with a 5xx. The list becomes visible with tiles
        // even though the backend failed.
        fault("template/get_template_list_by_sub_category_id", 502)
        val t = Robolectric.buildActivity(TemplateListActivity::class.java, Intent(Home.app, TemplateListActivity::class.java)
            .putExtra("SUB_CATEGORY_ID", 99).putExtra("CATEGORY_NAME", "Beach")).setup().get().findViewById<RecyclerView>(R.id.rvTemplatesList)
        assertTrue(Host.runUntil { t.visibility == View.VISIBLE })
        assertTrue(t.adapter!!.itemCount > 0)

        // A 4xx is handled differently from a 5xx: the empty view shows, and no tile adapter is
        // ever made.
        fault("template-category/get_all_template_categories", 404)
        val e = open().binding
        assertTrue(Host.runUntil { e.layEmptyView.root.visibility == View.VISIBLE })
        assertNull(e.catTemplatesAdapter)
    }

    /** A group of 27 ends in a "view more" tile that opens all its sub-categories; paging stops at total_pages; search. */
    @Test
    fun viewMoreTileOpensAllSubCategoriesPaged() {
        val b = open().binding
        assertTrue(Host.runUntil { b.categoriesAdapter != null })
        // Before any group is switched, the second tile of the first group is not a view more
        // tile, so smaller groups get none.
        assertFalse(Host.text(Home.row(b.rvCatTemplates, 1)).contains(Home.app.getString(R.string.view_more)))
        Home.row(b.rvCategories, 2).performClick()
        // Checked without waiting, so the group tap fills the tile adapter synchronously. The
        // group gives 27 items, and only the last one, at index 26, is the view more tile.
        assertEquals(27, b.catTemplatesAdapter!!.itemCount)
        val more = Home.row(b.rvCatTemplates, 26)
        assertTrue(Host.text(more).contains(Home.app.getString(R.string.view_more)))
        assertFalse(Host.text(Home.row(b.rvCatTemplates, 25)).contains(Home.app.getString(R.string.view_more)))
        more.performClick()
        val next = shadowOf(Home.app).nextStartedActivity
        assertEquals(CategoryListActivity::class.java.name, next.component!!.className)
        // MAIN_CAT_ID 3 is the tapped group's id, passed on to CategoryListActivity.
        assertEquals(3, next.getIntExtra("MAIN_CAT_ID", 0))

        val c = Robolectric.buildActivity(CategoryListActivity::class.java, next).setup().get()
        val rv = c.findViewById<RecyclerView>(R.id.rvCategoryList)
        val search = c.findViewById<android.widget.EditText>(R.id.etSearch)
        // The first page holds 10 sub-categories.
        assertTrue(Host.runUntil { rv.adapter!!.itemCount == 10 })
        @Suppress("UNCHECKED_CAST")
        val listeners = RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }.get(rv) as List<RecyclerView.OnScrollListener>
        // Home.row makes sure the list is laid out. Each listener then gets a drag state and a 50
        // px downward scroll, which the paging code takes as reaching the end.
        fun scrollToEnd() { Home.row(rv, 0); listeners.forEach { it.onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_DRAGGING); it.onScrolled(rv, 0, 50) } }
        scrollToEnd()
        assertTrue(Host.runUntil { rv.adapter!!.itemCount == 20 })
        scrollToEnd()
        // The list grows from 10 to 20 to 28, so the third page has 8 items and is the last one.
        assertTrue(Host.runUntil { rv.adapter!!.itemCount == 28 })
        scrollToEnd()
        // The wait condition never holds, so this waits the full 1.5 s. That gives a fourth page
        // request time to happen if one were going to.
        Host.runUntil(1500) { false }
        assertEquals(28, rv.adapter!!.itemCount)
        // No request for current_page=4 is logged, so paging stopped once total_pages was reached.
        assertFalse(Home.log().any { "get_template_categories_by_id?main_cat_id=3&tags=&current_page=4" in it })

        // A search starts paging over: the list goes back to 10 items, every one of them matching.
        search.setText("Month 2")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(Host.runUntil { rv.adapter!!.itemCount == 10 })
        assertTrue((0 until 10).all { Host.text(Home.row(rv, it)).contains("Month 2") })
        Home.row(rv, 0).performClick()
        assertEquals(TemplateListActivity::class.java.name, shadowOf(Home.app).nextStartedActivity.component!!.className)
    }

    /** A tile opens its templates, each with its free, premium or paid badge. */
    @Test
    fun subCategoryTemplatesWithBadges() {
        val b = open().binding
        assertTrue(Host.runUntil { b.catTemplatesAdapter != null })
        // The first tile of the first group opens its templates with SUB_CATEGORY_ID 1.
        Home.row(b.rvCatTemplates, 0).performClick()
        val next = shadowOf(Home.app).nextStartedActivity
        assertEquals(1, next.getIntExtra("SUB_CATEGORY_ID", 0))
        val t = Robolectric.buildActivity(TemplateListActivity::class.java, next).setup().get()
        val rv = t.findViewById<RecyclerView>(R.id.rvTemplatesList)
        assertTrue(Host.runUntil { rv.adapter!!.itemCount == 3 })
        assertEquals("Kids Birthday", t.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
        // Maps each template's name to the resource its badge was drawn from. The name is read
        // from the model bound on the holder's data binding.
        val badges = (0 until 3).associate { i ->
            val row = Home.row(rv, i)
            (rv.getChildViewHolder(row).let { (it as TemplateListActivity.TemplatesListAdapter.FramesHolder).binding.template as DataGetTemplateListBySubCategoryId }).name to
                shadowOf(row.findViewById<android.widget.ImageView>(R.id.imgFreePaid).drawable).createdFromResId
        }
        // Comparing maps ignores row order, so only the name-to-badge pairing counts.
        assertEquals(mapOf("Balloons" to R.drawable.ic_template_free, "Cake" to R.drawable.ic_template_paid, "Crown" to R.drawable.ic_template_premium), badges)
    }
}
