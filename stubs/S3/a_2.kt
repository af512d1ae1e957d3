// Stands for the R8-merged class constructed as androidx.sqlite.db.framework
// .FrameworkSQLiteOpenHelperFactory (class id 4), merged with the Brush.Companion statics t
// horizontalGradient(colors) and u verticalGradient(colors), the colours boxed.
package S3

import androidx.compose.ui.graphics.Brush
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class a_2(classId: Int) : SupportSQLiteOpenHelper.Factory by FrameworkSQLiteOpenHelperFactory() {
    companion object {
        @JvmStatic fun t(colors: List<*>): Brush = Brush.horizontalGradient(e0.p_2.colors(colors))

        @JvmStatic fun u(colors: List<*>): Brush = Brush.verticalGradient(e0.p_2.colors(colors))
    }
}
