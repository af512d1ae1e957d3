// Stands for the R8-merged lambda that LazyListScope.items(items, key) (LazyDsl) builds for its
// key: index -> key(items[index]); the class id is R8's.
package A

@Suppress("UNUSED_PARAMETER")
class Y_2(classId: Int, private val key: Any, private val items: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (key as (Any?) -> Any)(items[index])
}
