/*
 * Runs HomeFragment inside Robolectric host activities against a ShopServer started for each test,
 * with HttpService pointed at that server's base URL. open and the Host class build the activity
 * and add the fragment. feed, firstBannerPicture and the layout calls in the tests measure and lay
 * out views by hand, so that pager pages and RecyclerView holders exist to be read. Each test
 * waits on view or server state, then asserts on what the tab shows. tearDown finishes requests
 * and then stops the server, so each test starts a fresh one.
 */
package com.syledor.lib_home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.backend.ShopServer
import com.syledor.centreColour
import com.syledor.data_base.http.HttpService
import com.syledor.data_base.utils.SPUtils
import com.syledor.finishRequests
import com.syledor.lib_home.homefragment.HomeFragment
import com.syledor.lib_home.homefragment.view.HomeIndexTabView
import com.syledor.logIn
import com.syledor.texts
import com.syledor.toast
import com.syledor.waitFor
import com.zhpan.bannerview.BannerViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The home tab (HomeProvider's fragment) in a plain host activity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    @After
    fun tearDown() {
        // Requests are finished before the server stops, the reverse of the order in which open
        // starts the server and then the fragment.
        finishRequests()
        ShopServer.stop()
    }

    /** The home tab (HomeProvider's fragment) in a plain host activity. */
    private fun open(): HomeFragment {
        // HttpService is pointed at the server before the fragment is made and added, so
        // everything the tab requests goes to this server.
        HttpService.instance.init(ShopServer.start().baseUrl())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        // The frame takes the id android.R.id.custom, which the transaction below uses as the
        // container to add the fragment into.
        val frame = FrameLayout(host).apply { id = android.R.id.custom }
        host.setContentView(frame)
        // The cast throws ClassCastException if HomeProvider hands back anything other than a
        // HomeFragment.
        val fragment = HomeProvider.instance.getFragment() as HomeFragment
        // commitNow runs the add at once, so requireView can be called on the returned fragment.
        host.supportFragmentManager.beginTransaction().add(android.R.id.custom, fragment).commitNow()
        return fragment
    }

    /** The goods list of the feed tab the pager shows, once it holds goods. */
    private fun feed(root: View, advance: Boolean = false): RecyclerView {
        // vp_goods is the pager of feed tabs, and its adapter count is the number of tabs.
        val pager = root.findViewById<SwitchViewPager>(R.id.vp_goods)
        // This waits for both feed tabs. The advance flag maps to 20 when true and 0 when false,
        // for both waits in this helper.
        waitFor(advance = if (advance) 20 else 0) { pager.adapter?.count == 2 }
        root.findViewById<MagicIndicator>(R.id.magic_indicator).measure(1080, 100)
        // Without a measure and layout the pager has no child pages, so getChildAt(0) below would
        // find nothing.
        pager.measure(1080, 1500)
        pager.layout(0, 0, 1080, 1500)
        // A lambda, so that each check reads the current first page, which can be replaced while
        // waiting.
        val list = { pager.getChildAt(0)?.findViewById<RecyclerView>(R.id.rv_car_list) }
        waitFor(advance = if (advance) 20 else 0) { (list()?.adapter?.itemCount ?: 0) > 0 }
        // Returns whatever list the last check found, which is the one that held goods.
        return list()!!
    }

    @Test
    fun homeTabShowsFunctionTabsSitesAndTheFirstFeedTab() {
        val root = open().requireView()

        val tabs = root.findViewById<LinearLayout>(R.id.ll_jin_gang_wei1)
        // The function row is expected to fill with four tabs, the first named "mercari".
        waitFor { tabs.childCount == 4 }
        assertEquals("mercari", (tabs.getChildAt(0) as HomeIndexTabView).findViewById<TextView>(R.id.tv_tab_name).text.toString())
        // Two site entries, and five goods on the first feed page, are expected from the server's
        // data.
        waitFor { root.findViewById<LinearLayout>(R.id.ll_site).childCount == 2 }
        assertEquals(5, feed(root).adapter!!.itemCount)
    }

    /** A host that lays out its frame again when the system recreates it. */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, so the AppCompat theme is in place both at
            // the first creation and when recreate builds the activity again.
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            // The container is rebuilt in onCreate, so the fragment that the fragment manager
            // restores after recreate finds android.R.id.custom again.
            setContentView(FrameLayout(this).apply { id = android.R.id.custom })
        }
    }

    @Test
    fun theHomeTabRecreatedWithItsActivityShowsItsFeedAgain() {
        HttpService.instance.init(ShopServer.start().baseUrl())
        val host = Robolectric.buildActivity(Host::class.java).setup()
        // The fragment is added here rather than through open, because this test needs the Host
        // activity, which can be recreated.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.custom, HomeProvider.instance.getFragment()).commitNow()
        // Waiting for the first feed list before recreating means the rotation happens after the
        // feed has loaded.
        feed(host.get().supportFragmentManager.fragments.first().requireView())
        // a rotation: the feed pages are made again, and the shown one lists its goods
        host.recreate()
        // After recreate, the fragment list belongs to the new activity, and first { it is
        // HomeFragment } picks the restored home fragment.
        val pager = host.get().supportFragmentManager.fragments.first { it is HomeFragment }.requireView().findViewById<SwitchViewPager>(R.id.vp_goods)
        // The shown page is reached through BasePagerAdapter.getItem(currentItem).view rather than
        // the pager's children, and the lambda reads it again on each check.
        val list = { (pager.adapter as BasePagerAdapter?)?.let { it.getItem(pager.currentItem).view?.findViewById<RecyclerView>(R.id.rv_car_list) } }
        waitFor { list()?.adapter?.itemCount == 5 }
    }

    @Test
    fun eachSiteEntryOpensTheSitePageOfItsSite() {
        // The site page is for a logged-in user.
        UserProvider.getInstance().token = "token-10001"
        val fragment = open()
        val sites = fragment.requireView().findViewById<LinearLayout>(R.id.ll_site)
        waitFor { sites.childCount == 2 }
        // Each of the two entries is clicked in order. nextStartedActivity takes that click's
        // Intent off Robolectric's queue, and the site name is read from its "data" bundle.
        val opened = (0 until 2).map {
            sites.getChildAt(it).performClick()
            shadowOf(fragment.requireActivity()).nextStartedActivity.getBundleExtra("data")!!.getString("site")
        }
        // The sites the site page knows (its yahoo tab colour).
        assertEquals(listOf("mercari", "yahoo"), opened)
    }

    /** The picture of the banner's first page (the pager stopped on it), once the banner shows it. */
    private fun firstBannerPicture(root: View): ImageView {
        val banner = root.findViewById<ViewGroup>(R.id.banner)
        // The first page's picture, not a neighbour's the pager still holds.
        val page = { ((banner.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.img_banner) }
        // The banner's data is expected to hold two banners before the loop is stopped and the
        // pager is moved to page 0.
        waitFor { (banner as BannerViewPager<*>).data.size == 2 }
        (banner as BannerViewPager<*>).stopLoop()
        (banner.getChildAt(0) as ViewPager2).setCurrentItem(0, false)
        waitFor {
            // EXACTLY specs of 1080 by 400 are applied on every check, because the holder for
            // position 0 only exists once the RecyclerView has been laid out.
            banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            banner.layout(0, 0, 1080, 400)
            page() != null
        }
        return page()!!
    }

    @Test
    fun tappingABannerWithALinkAsksBeforeOpeningItsOutsidePage() {
        // The first banner (a link, jump_type 2) is the page shown.
        val page = firstBannerPicture(open().requireView())
        // Not yet told to stop asking before outside pages.
        SPUtils.getInstance().init("syledor_user").saveValue("is_show_jump_web_remind", false)
        // Clicking the picture of page 0 taps the first banner.
        page.performClick()
        // Idling the main looper runs the posted work, so a dialog the click asks for is shown
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog naming the banner's link shows, whenever the feed's loading dialog comes and goes.
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && "https://store.example/activity/1" in texts(it.window!!.decorView) })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBannerAndTheFeedsGoodsShowTheirPictures() {
        val root = open().requireView()
        val banner = firstBannerPicture(root)
        // The banner's centre colour must equal the colour ShopServer.COLOURS lists for "banner",
        // so the loaded picture is the one drawn.
        waitFor { centreColour(banner) == ShopServer.COLOURS["banner"] }
        val goods = feed(root)
        waitFor {
            // The goods list is laid out again on each check, so the holder at position 0 is bound
            // and its img_icon is drawn.
            goods.layout(0, 0, 1080, 1500)
            goods.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.img_icon)?.let { centreColour(it) } == ShopServer.COLOURS["goods"]
        }
        // Each site entry's picture has a colour of its own.
        val sites = root.findViewById<LinearLayout>(R.id.ll_site)
        waitFor {
            // measure(0, 0) passes UNSPECIFIED specs, so the row takes its wanted size, and the
            // layout below then uses that measured size.
            sites.measure(0, 0)
            sites.layout(0, 0, sites.measuredWidth, sites.measuredHeight)
            (0 until sites.childCount).map { centreColour(sites.getChildAt(it)) }.let { it.size == 2 && 0 !in it && it.toSet().size == 2 }
        }
    }

    @Test
    fun bannersMissingFromTheFirstLoadShowAfterAPull() {
        // data is the server's JSON store. Swapping home_banners for an empty array makes the
        // first load return no banners.
        val data = ShopServer.start().data
        val banners = data.remove("home_banners")
        data.add("home_banners", JsonArray())
        val root = open().requireView()
        val banner = root.findViewById<BannerViewPager<*>>(R.id.banner)
        // With an empty list, the banner is expected to be hidden as GONE.
        waitFor { banner.visibility == View.GONE }
        // The original array is put back before the pull, so the refresh's request gets both
        // banners.
        data.add("home_banners", banners)
        root.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
        // advance = 20 is passed while waiting for the pulled data to reach the banner, which is
        // then expected to show again.
        waitFor(advance = 20) { banner.data.size == 2 }
        assertEquals(View.VISIBLE, banner.visibility)
    }

    @Test
    fun aTopicCardOfFivePicturesShowsTheFirstFour() {
        // A widget of type 3 is added before the tab opens. Its data field is a JSON string,
        // escaped inside the JSON, holding one entry with five pictures.
        ShopServer.start().data.getAsJsonArray("home_widgets").add(JsonParser.parseString(
            """{"id": 2, "title": "专题", "type": 3, "data": "[{\"title\": \"t\", \"follows_pic\": [\"1\", \"2\", \"3\", \"4\", \"5\"]}]"}"""))
        val cards = open().requireView().findViewById<LinearLayout>(R.id.ll_activities)
        // Two cards are expected: the one the server already holds and the one added above.
        waitFor { cards.childCount == 2 }
        val pictures = listOf(R.id.rimg_activities_pic_1, R.id.rimg_activities_pic_2, R.id.rimg_activities_pic_3, R.id.rimg_activities_pic_4)
        // Only four picture slots exist, so exactly four visible slots means the fifth picture is
        // dropped.
        assertEquals(4, pictures.count { cards.findViewById<View>(it).visibility == View.VISIBLE })
    }

    @Test
    fun theSelectedFeedTabsWhiteTitleStandsOnAFilledBackground() {
        val root = open().requireView()
        feed(root)
        // Collects every TextView under v, depth first. Views that are not ViewGroups and are not
        // TextViews add nothing.
        fun titles(v: View): List<TextView> = if (v is TextView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { titles(g.getChildAt(it)) } } ?: emptyList()
        // The selected tab is found as the first title whose text colour is white.
        val selected = titles(root.findViewById(R.id.magic_indicator)).first { it.currentTextColor == Color.WHITE }
        assertEquals("推荐", selected.text.toString())
        val background = (selected.background as ColorDrawable).color
        // The message is the background in hex. The check requires full alpha (255) and a colour
        // other than white, so the white title stays readable.
        assertTrue(Integer.toHexString(background), Color.alpha(background) == 255 && background != Color.WHITE)
    }

    @Test
    fun pullToRefreshShowsTheFirstPageOfEachFeedTabAgain() {
        // logIn runs before open, so the tab loads as a logged-in user.
        logIn()
        val root = open().requireView()
        // before keeps the first list instance, so the later wait can tell when the refresh has
        // replaced it.
        val before = feed(root)
        // The pull's answers held back until the banner drags on to its next page, frame by frame.
        ShadowChoreographer.setPaused(true)
        val banner = root.findViewById<ViewGroup>(R.id.banner).getChildAt(0) as ViewPager2
        val refresh = root.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
        // The refresh is started, and the test waits until it reports finished and the banner
        // starts a fake drag, all while holding the lock of the object ShopServer.start() returns.
        synchronized(ShopServer.start()) {
            refresh.autoRefresh()
            waitFor(advance = 20) { refresh.state == RefreshState.RefreshFinish }
            waitFor(advance = 20) { banner.isFakeDragging }
        }
        // Once the lock is released, the clock is advanced one step at a time until the banner's
        // drag ends.
        waitFor(advance = 1) { !banner.isFakeDragging }
        // !== compares identity, so the wait ends only once a different RecyclerView stands on the
        // first feed page.
        waitFor(advance = 20) { root.findViewById<SwitchViewPager>(R.id.vp_goods).getChildAt(0)?.findViewById<RecyclerView>(R.id.rv_car_list) !== before }
        // The new list must list five goods again, and no toast must have been shown.
        assertEquals(5, feed(root, true).adapter!!.itemCount)
        assertEquals(null, toast())
    }
}
