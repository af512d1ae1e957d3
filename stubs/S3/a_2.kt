// Stands for the R8-merged class constructed as androidx.sqlite.db.framework
// .FrameworkSQLiteOpenHelperFactory (class id 4).
package S3

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class a_2(classId: Int) : SupportSQLiteOpenHelper.Factory by FrameworkSQLiteOpenHelperFactory()
