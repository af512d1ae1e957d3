package app.stories

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.StubServer

/** Sponsor banners (U40): the backend's ad passes the app's own checks; other pictures do not. */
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
        assertTrue(Regex("[0-9a-f]{32}").matches(ad.id))
        assertEquals("home", ad.slot)
        assertTrue(ad.ends > catalog.server_time)
        val image = SponsorBannerDecoder(ad).decode(this)!!
        assertEquals(960 to 384, image.width to image.height)
        // A PNG, or a JPEG of another size, is not shown.
        assertNull(SponsorBannerDecoder(ad.copy(image = encoded(960, 384, Bitmap.CompressFormat.PNG))).decode(this))
        assertNull(SponsorBannerDecoder(ad.copy(image = encoded(480, 192, Bitmap.CompressFormat.JPEG))).decode(this))
    }

    private fun encoded(width: Int, height: Int, format: Bitmap.CompressFormat): String {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(format, 90, out)
        return Base64.encodeToString(out.toByteArray(), 0)
    }
}
