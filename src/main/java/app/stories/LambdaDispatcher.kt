/*
 * Maps a single argument to a result chosen by caseIndex, covering navigation option setters, id
 * and key extractors, list registration, a canvas drawing and settings updates. Most cases cast p1
 * to one type and return one of its fields, and a few set a property on p1 and return Unit. Cases
 * 9 and 11 create dispatchers with index 8 and 12 to turn each list element into its Content id,
 * so those two indices must stay id extractors. Any index outside 0 to 28 lands in the last
 * branch, which expects a MatchResult.
 */
package app.stories

import com.alrerio.app.domain.ClassroomVideo
import com.alrerio.app.domain.Content
import com.alrerio.app.domain.JourneyUnit
import com.alrerio.app.domain.MediaFile
import com.alrerio.app.domain.PlacementBand
import com.alrerio.app.domain.UltimateSettings
import com.alrerio.app.domain.AlrerioMission
import com.alrerio.app.domain.AlrerioMistake
import com.alrerio.app.domain.AlrerioNote
import com.alrerio.app.domain.AlrerioStory
import com.alrerio.app.domain.AlrerioStoryPart
import com.alrerio.app.domain.Word

/**
 * Single-argument lambdas of the screens, selected by [caseIndex].
 */
class LambdaDispatcher(@JvmField val caseIndex: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Every branch except 0 casts p1 without a check, so a wrong argument type for the chosen
        // index throws a ClassCastException.
        return when (caseIndex) {
            0 -> Unit
            // Cases 1 and 2 are identical: both make navigation reuse a destination already on top
            // of the back stack instead of adding another copy.
            1 -> {
                (p1 as androidx.navigation.NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            2 -> {
                (p1 as androidx.navigation.NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            // Makes the popUpTo target itself be popped too, not only the entries above it.
            3 -> {
                (p1 as androidx.navigation.PopUpToBuilder).inclusive = true
                Unit
            }
            // Byte as two lowercase hex digits
            4 -> String.format("%02x", p1 as Byte)
            // Negative bytes in case 4 come out as their unsigned value, so -1 gives "ff" and 10
            // gives "0a".
            5 -> (p1 as ClassroomVideo).id
            6 -> {
                (p1 as F2.F).setPlayer(null)
                Unit
            }
            7 -> (p1 as Content).id
            8 -> (p1 as Content).id
            // Joins the Content ids of the list with "|" through case 8, so ids "a" and "b" give
            // "a|b" and an empty list gives an empty string.
            9 -> (p1 as List<*>).joinToString("|", transform = LambdaDispatcher(8) as (Any?) -> CharSequence)
            10 -> (p1 as PlacementBand).level
            // Same join through case 12 with a prefix, so the same two ids give "level-row-a|b".
            11 -> "level-row-" +
                (p1 as List<*>).joinToString("|", transform = LambdaDispatcher(12) as (Any?) -> CharSequence)
            12 -> (p1 as Content).id
            13 -> (p1 as Content).id
            14 -> (p1 as MediaFile).id
            15 -> (p1 as Word).id
            16 -> (p1 as AlrerioMission).id
            17 -> (p1 as AlrerioNote).id
            18 -> (p1 as AlrerioMistake).id
            19 -> (p1 as AlrerioStory).id
            20 -> (p1 as AlrerioStoryPart).text
            21 -> {
                // Registers nine entries on the scope in fixed order, screenLambda9 through
                // screenLambda17, each with null as the second argument and 3 as the last.
                val listScope = v.f_2.of(p1)
                v.f_2.a(listScope, null, ComposableLambdaSpecs.screenLambda9, 3)
                v.f_2.a(listScope, null, ComposableLambdaSpecs.screenLambda10, 3)
                v.f_2.a(listScope, null, ComposableLambdaSpecs.screenLambda11, 3)
                v.f_2.a(listScope, null, ComposableLambdaSpecs.screenLambda12, 3)
                v.f_2.a(listScope, null, ComposableLambdaSpecs.screenLambda13, 3)
                v.f_2.a(listScope, null, ComposableLambdaSpecs.screenLambda14, 3)
                v.f_2.a(listScope, null, ComposableLambdaSpecs.screenLambda15, 3)
                v.f_2.a(listScope, null, ComposableLambdaSpecs.screenLambda16, 3)
                v.f_2.a(listScope, null, ComposableLambdaSpecs.screenLambda17, 3)
                Unit
            }
            // The key of a Plus plan in the store list.
            22 -> (p1 as BillingPlanUi).basePlanId
            23 -> c4.p_2.d0((p1 as JourneyUnit).lessons)
            24 -> {
                // Draws a glow and two filled shapes whose corners are given as fractions passed
                // with width and height to buildPolygon.
                val drawScope = g0.d_2.of(p1)
                // The size is packed as width in the high and height in the low 32 bits
                val width = Float.fromBits((drawScope.d() shr 32).toInt())
                val height = Float.fromBits((drawScope.d() and 0xffffffffL).toInt())
                val glowBrush = e0.E_2(listOf(e0.p_2(e0.F.c(1148087039)), e0.p_2(e0.p_2.f)))
                // The glow center is packed like the size, with half the width in the high 32 bits
                // and half the height in the low 32; a 200 by 100 canvas gives the point 100, 50
                // and 0.6 × 200 = 120 as the second argument.
                val centerX = (width * 0.5f).toRawBits().toLong()
                drawScope.T(
                    glowBrush,
                    width * 0.6f,
                    (0xffffffffL and (0.5f * height).toRawBits().toLong()) or (centerX shl 32),
                    g0.g_2.a
                )
                // The left and right shapes share the corner at 0.43, 0.92.
                val leftPath = buildPolygon(
                    width, height,
                    Pair(0.1f, 0.16f),
                    Pair(0.34f, 0.16f),
                    Pair(0.54f, 0.6f),
                    Pair(0.43f, 0.92f)
                )
                g0.d_2.s0(
                    drawScope,
                    leftPath,
                    S3.a_2.u(listOf(e0.p_2(e0.F.d(4294373375L)), e0.p_2(e0.F.d(4287852779L)))),
                    0.0f,
                    null,
                    60
                )
                val rightPath = buildPolygon(
                    width, height,
                    Pair(0.72f, 0.16f),
                    Pair(0.96f, 0.16f),
                    Pair(0.57f, 0.92f),
                    Pair(0.43f, 0.92f)
                )
                g0.d_2.s0(
                    drawScope,
                    rightPath,
                    S3.a_2.u(
                        listOf(
                            e0.p_2(e0.F.d(4290703359L)),
                            e0.p_2(e0.F.d(4283549670L)),
                            e0.p_2(e0.F.d(4287066356L))
                        )
                    ),
                    0.0f,
                    null,
                    60
                )
                // Each highlight reuses the two top corners of its shape plus one inner point, and
                // both are drawn after the shapes, with 0.9 and 0.7 passed alongside the same
                // highlightColor.
                val leftHighlight = buildPolygon(
                    width, height,
                    Pair(0.1f, 0.16f),
                    Pair(0.34f, 0.16f),
                    Pair(0.3f, 0.29f)
                )
                val highlightColor = e0.p_2.c
                g0.d_2.g(drawScope, leftHighlight, e0.p_2.b(0.9f, highlightColor), null, 60)
                g0.d_2.g(
                    drawScope,
                    buildPolygon(
                        width, height,
                        Pair(0.72f, 0.16f),
                        Pair(0.96f, 0.16f),
                        Pair(0.77f, 0.3f)
                    ),
                    e0.p_2.b(0.7f, highlightColor),
                    null,
                    60
                )
                Unit
            }
            25 -> "favorite-" + (p1 as Word).id
            // An empty themePalettes list would make the modulo divide by zero and throw an
            // ArithmeticException.
            26 -> {
                val settings = p1 as UltimateSettings
                // The skin index wraps around, so with 3 skins 2 becomes 0.
                settings.copy(skin = (settings.skin + 1) % StudyScreens.themePalettes.size)
            }
            // Returns a copy with reducedMotion flipped, so applying it twice gives back the
            // original flag value.
            27 -> {
                val settings = p1 as UltimateSettings
                settings.copy(reducedMotion = !settings.reducedMotion)
            }
            // Returns the id of the unit nested in the JourneyUnit, not an id of the JourneyUnit
            // itself.
            28 -> (p1 as JourneyUnit).unit.id
            // Wraps the match in first-strong isolate marks
            else -> "\u2066" + (p1 as MatchResult).value + "\u2069"
        }
    }
}
