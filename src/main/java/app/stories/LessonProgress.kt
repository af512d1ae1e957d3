package app.stories

/** The journey card's progress bar (LessonListContent): done lessons over the published ones, never empty. */
class LessonProgress(private val done: Int, private val lessons: List<*>) : () -> Float {
    override fun invoke(): Float = done.toFloat() / lessons.size
}
