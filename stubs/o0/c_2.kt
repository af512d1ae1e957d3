// Stands for an R8-merged holder of material-icons getters (Icons.*), the backing field the
// PrivacyTip getter caches its ImageVector in, and dagger.internal.Preconditions'
// checkNotNullFromProvides (j); B is the app's own isGuestPlayable, merged into it.
package o0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Timer
import androidx.compose.ui.graphics.vector.ImageVector
import app.lessons.isGuestPlayable
import com.alrerio.app.domain.Content
import dagger.internal.Preconditions

object c_2 {
    /** Icons.Filled.PrivacyTip's cache */
    @JvmField var i: ImageVector? = null

    @JvmStatic fun <T> j(value: T): T = Preconditions.checkNotNullFromProvides(value)

    @JvmStatic fun B(lesson: Content): Boolean = isGuestPlayable(lesson)

    /** a highlighted header, or a unit without lessons */
    @JvmStatic fun w(): ImageVector = Icons.Filled.Star

    /** a completed header */
    @JvmStatic fun z(): ImageVector = Icons.Filled.CheckCircle

    /** the quiz timer chip */
    @JvmStatic fun x(): ImageVector = Icons.Filled.Timer

    /** the exercise-length help */
    @JvmStatic fun u(): ImageVector = Icons.AutoMirrored.Filled.Help
}
