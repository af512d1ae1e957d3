/*
 * Checks sponsor banners from the stub server through the app's decoding, loading and tap
 * handling. The first test signs in, fetches the home slot's ad, and feeds its image and altered
 * copies to SponsorBannerDecoder. The second runs SponsorAdLoader on the billing manager's scope
 * until it fills a display state, and checks links normalizeSponsorTarget must refuse. The third
 * calls ActionRunner directly on a set-up activity, with deadlines on either side of now. Native
 * graphics mode lets Bitmap actually encode and decode images.
 */
package app.stories

import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Base64
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.asImageBitmap
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.alrerio.app.data.AlrerioDb
import com.alrerio.app.data.DataStoreWriter
import com.alrerio.app.data.ProgressRepository
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.SponsorAd
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.StubServer

/** Sponsor banners: the backend's ad passes the app's own checks; other pictures do not. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SponsorTest {
    private val server = StubServer().start(0)

    @After
    fun stop() {
        server.stop()
        System.clearProperty("alrerio.api.url")
    }

    @Test
    fun servedBannerDecodesAndOtherPicturesAreRefused() = runBlocking {
        val catalog = AccountTestKit.repository(server).let { repo ->
            repo.verifyChallenge(repo.api.requestPhoneAuthChallenge(mapOf("phone" to "+989120001122")).challenge_id, server.lastCode("+989120001122")!!, "", false)
            repo.api.getSponsors("home")
        }
        val ad = catalog.item!!
        // The id must be exactly 32 lowercase hex characters.
        assertTrue(Regex("[0-9a-f]{32}").matches(ad.id))
        assertEquals("home", ad.slot)
        // The ad's end is compared with the catalog's server time, not the device clock.
        assertTrue(ad.ends > catalog.server_time)
        // decode takes this runBlocking scope; a null result means the picture was refused.
        val image = SponsorBannerDecoder(ad).decode(this)!!
        // The served banner is a 960 by 384 image.
        assertEquals(960 to 384, image.width to image.height)
        // A PNG, or a JPEG of another size, is not shown.
        assertNull(SponsorBannerDecoder(ad.copy(image = encoded(960, 384, Bitmap.CompressFormat.PNG))).decode(this))
        // Only the size differs from the served banner here, at half its width and height.
        assertNull(SponsorBannerDecoder(ad.copy(image = encoded(480, 192, Bitmap.CompressFormat.JPEG))).decode(this))
    }

    /**
     * Makes a blank bitmap of the given size and returns it compressed at quality 90 as base64;
     * flag 0 is Base64.DEFAULT.
     */
    private fun encoded(width: Int, height: Int, format: Bitmap.CompressFormat): String {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(format, 90, out)
        return Base64.encodeToString(out.toByteArray(), 0)
    }

    @Test
    fun loaderShowsTheSlotsAdWithItsHostAndDeadline() {
        val repository = AccountTestKit.repository(server)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // In-memory and allowed on the main thread, so the test needs no database file and can
        // query from its own thread.
        val db = Room.inMemoryDatabaseBuilder(context, AlrerioDb::class.java).allowMainThreadQueries().build()
        val vm = LessonViewModel(repository, DataStoreWriter(context), SignatureStore(context),
            BillingManager(context, repository), ProgressRepository(db.dao()))
        runBlocking { repository.verifyChallenge(repository.api.requestPhoneAuthChallenge(mapOf("phone" to "+989120003344")).challenge_id, server.lastCode("+989120003344")!!, "", false) }
        val ad = mutableStateOf<SponsorDisplay?>(null)
        val loading = mutableStateOf(true)
        // Run on the billing manager's scope and cancelled once the display state is filled.
        val job = vm.billingManager.scope.launch { SponsorAdLoader(vm, "home", ad, loading)() }
        AccountTestKit.awaitMain { ad.value != null }
        job.cancel()
        val shown = ad.value!!
        // The loader derives the host from the target link and keeps the 960-wide bitmap.
        assertEquals("example.com" to 960, shown.host to shown.bitmap.width)
        // The deadline is on the elapsedRealtime clock, so it must lie ahead of the current
        // reading.
        assertTrue(shown.deadline > SystemClock.elapsedRealtime())
        // Only an https link with a host is a target.
        assertNull(normalizeSponsorTarget("http://example.com/x"))
        assertNull(normalizeSponsorTarget("intent://example.com"))
    }

    @Test
    fun tapHidesTheBannerAndOpensTheTargetOnlyBeforeTheDeadline() {
        val activity = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val ad = SponsorAd(target = "https://example.com/offer")
        val picture = Bitmap.createBitmap(960, 384, Bitmap.Config.ARGB_8888).asImageBitmap()
        val visible = mutableStateOf(true)
        val failed = mutableStateOf(false)
        // With the deadline 60 s ahead, one tap hides the banner, leaves failed false and starts
        // an activity on the target link.
        ActionRunner(SponsorDisplay(ad, picture, "example.com", SystemClock.elapsedRealtime() + 60_000), activity, visible, failed).a()
        assertEquals(false to false, visible.value to failed.value)
        assertEquals("https://example.com/offer", shadowOf(activity).nextStartedActivity.dataString)
        // Once the deadline has passed the tap only closes the banner.
        visible.value = true
        // A deadline 1 ms in the past.
        ActionRunner(SponsorDisplay(ad, picture, "example.com", SystemClock.elapsedRealtime() - 1), activity, visible, failed).a()
        assertEquals(false, visible.value)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
