/*
 * Value type for one planned task, with equality, hashing and text built by hand over all four
 * fields.
 */
package app.stories

class PlannerTask(
    val skill: String,
    val minutes: Int,
    val title: String,
    val detail: String,
) {
    /**
     * Fields are compared skill, title, minutes, detail, and the first difference returns false.
     * Two tasks are equal only if all four match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlannerTask) {
            return false
        }
        if (skill != other.skill) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (minutes != other.minutes) {
            return false
        }
        if (detail != other.detail) {
            return false
        }
        return true
    }

    /**
     * The hash uses the same four fields as equals, so equal tasks always hash alike. For example
     * skill "a", title "b" gives ("a".hashCode()*31 + "b".hashCode())*31 + minutes, and so on.
     */
    override fun hashCode(): Int {
        var result = skill.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + minutes.hashCode()
        return result * 31 + detail.hashCode()
    }

    /**
     * Fields appear in comparison order, not constructor order.
     */
    override fun toString(): String =
        "PlannerTask(skill=$skill, title=$title, minutes=$minutes, detail=$detail)"
}
