package app.stories

import com.alrerio.app.domain.Content

/** The label of the journey card's lesson button (LessonListContent): the next lesson to start. */
class ContentLabel(private val content: Content, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as L.o_2
        if (((changedArg as Number).toInt() and 0x11) == 16 && composer.x()) {
            composer.O()
        } else {
            I.r2.b("شروع درس امروز: ${content.title}", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        return Unit
    }
}
