/*
 * Fills a lazy list for one story screen. It first adds five fixed entries, each built from the
 * given layout values, story, repository, onSelect or itemCount. It then adds one row per pair of
 * study sections, rendered with listState and onSelect.
 */
package app.stories

import T.d_2 as ComposeLambda
import com.alrerio.app.data.SignatureStore
import com.alrerio.app.domain.AlrerioStory

class StoryListBuilder(
    val spacing: Float, val header: HeaderModel, val startPadding: Int, val endPadding: Int,
    val horizontalPadding: Int, val verticalSpacing: Int, val itemCount: Int,
    val story: AlrerioStory, val repository: SignatureStore, val onSelect: Function1<*, *>, val listState: LessonViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        with(v.f_2.of(p1)) {
            item(null, ComposeLambda(-921148815, ComposeItemRenderer(spacing, header, startPadding, endPadding, horizontalPadding, 1), true))
            item(null, ComposeLambda(2096886184, DayCountRow(verticalSpacing, itemCount), true))
            item(null, ComposeLambda(-1496146519, HomeScreenRenderer(story, repository, onSelect, 19), true))
            item(null, ComposeLambda(-794211926, LessonRendererBridge(onSelect, itemCount, 3), true))
            item(null, HomeComponents.sectionFooter)
            val sections = StudyScreens.sections
            // Sections are split into non-overlapping pairs, and a short last window is kept: 5
            // sections give 3 rows, the last holding one.
            val chunkedFlat = sections.windowed(2, 2, true)
            val size = chunkedFlat.size
            // The row count, the item types and the row renderer all use the same chunked list, so
            // each index maps to exactly one pair.
            items(size, null, ListItemTypes(4, chunkedFlat), ComposeLambda(-632812321, StoryRowsContent(chunkedFlat, listState, onSelect), true))
        }
    }
}
