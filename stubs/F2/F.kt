// Stands for androidx.media3.ui.PlayerView.
package F2

import android.content.Context
import androidx.media3.ui.PlayerView

/**
 * Only the Context constructor is offered; PlayerView also has AttributeSet constructors.
 */
open class F(context: Context) : PlayerView(context)
