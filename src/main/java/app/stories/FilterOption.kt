package app.stories

/** The story list's filter; ALL is where a list starts (DefaultStateSupplier). */
enum class FilterOption { ALL }
