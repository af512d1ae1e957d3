/*
 * Renders many small settings and search screen fragments through one three-argument function
 * object, and the index given at construction picks which fragment it draws. Every fragment reads
 * the single state holder and casts its value to the type it expects: String, Boolean, List,
 * AlrerioPlannerSettings or nullable PhraseTopic. Each index therefore has to be paired with a
 * holder of the matching type, or the cast throws. Text fields and chips get cached callbacks,
 * built in a keyed block over that holder, through which they write back. Several indices nest
 * another index of this class: 27 wraps 26, 10 wraps 9, 21 wraps 20, and any unmatched index wraps
 * 28.
 */
package app.stories

import com.alrerio.app.domain.PhraseTopic
import com.alrerio.app.domain.AlrerioPlannerSettings
import app.lesson.ui.LessonUiKt as GlassCardKt
import topics.TopicChipLabel

/**
 * state is the one holder shared by every fragment, and index picks the fragment. The class
 * implements the (scope, composer, changed) function type itself, so an instance can be passed as
 * content to T.j_2.d, as the nested PlannerSettingsLambda calls in this file do. Every path
 * through invoke returns Unit.
 */
class PlannerSettingsLambda(
	val state: L.Y_2<Any?>,
	val index: Int
) : (Any?, Any?, Any?) -> Any {

	/**
	 * Body for index 24: a full-width text field bound to a String state, with an 18-unit corner
	 * shape and label and placeholder from SettingsUpdateAction. TextChangeCallback with mode 1 is
	 * the change handler. It is built anew only when composer.g reports the holder as changed or
	 * composer.I() returns the L.k_2.a marker. Otherwise the instance read back from composer.I()
	 * is reused.
	 */
	private fun renderInputField(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
		val composer = composerArg as L.o_2
		val intValue = (changedArg as Number).toInt()
		// The mask keeps bits 0 and 4 of changedArg. Only when the result is exactly 16 (bit 4
		// set, bit 0 clear) and composer.x() is true does the body call composer.O() and emit
		// nothing else. For example, 16 can take that path, while 0, 1 or 17 always build the
		// field. Every body in this file starts with this same test.
		if ((intValue and 17) == 16 && composer.x()) {
			composer.O()
		} else {
			val mutableState = state
			// Throws ClassCastException if this instance was built with a holder whose value is
			// not a String.
			val value = mutableState.value as String
			val modifier = androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f)
			val shape = z.e_2.a(18)
			// U(5004770) opens the keyed block that composer.p(false) closes once the callback is
			// stored. The same key and pairing recur in every single-callback body below, so a new
			// callback must stay between the two calls.
			composer.U(5004770)
			val changed = composer.g(mutableState)
			var remembered = composer.I()
			if (changed || remembered === L.k_2.a) {
				remembered = TextChangeCallback(mutableState, 1)
				composer.f0(remembered)
			}
			val onValueChange = remembered as Function1<*, *>
			composer.p(false)
			I.T0_2.a(value, onValueChange, modifier, false, null, SettingsUpdateAction.inputLabel, null, SettingsUpdateAction.inputPlaceholder, null, false, null, null, null, true, 0, 0, shape, null, composer, 102236544, 12582912, 6160056)
		}
		return Unit
	}

	/**
	 * Body for index 27: places the index-26 study time card inside a full-width GlassCard. It
	 * forwards the same holder, so that holder must carry AlrerioPlannerSettings.
	 */
	private fun renderStudyTimeSection(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
		val composer = composerArg as L.o_2
		val intValue = (changedArg as Number).toInt()
		if ((intValue and 17) == 16 && composer.x()) {
			composer.O()
		} else {
			GlassCardKt.GlassCard(androidx.compose.foundation.layout.c_2.c(X.o_2.a, 1.0f), null, T.j_2.d(-1644597514, PlannerSettingsLambda(state, 26), composer), composer, 390, 2)
		}
		return Unit
	}

	/**
	 * Body for index 26: a padded column with a heading, then a row of daily-duration chips, a row
	 * of weekday chips and a weekly total line. All of them are read from the
	 * AlrerioPlannerSettings in state. Duration chips write through MinutesSelectAction and
	 * weekday chips through StudyDayToggle. The summary is recomputed from the same settings on
	 * each pass, so it shows whatever those callbacks last stored.
	 */
	private fun renderStudyTimeCard(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
		val composer = composerArg as L.o_2
		val intValue = (changedArg as Number).toInt()
		// This is the negation of the test the other bodies use. The card is built unless the
		// masked changedArg equals 16 and composer.x() is true; only the branch order differs.
		if ((intValue and 17) != 16 || !composer.x()) {
			val paddedModifier = androidx.compose.foundation.layout.a_2.i(X.o_2.a, 16)
			// Column with 14 units between children, inside the 16-unit padding.
			val columnPolicy = t.s_2.a(t.g_2(14), X.c_2.u, composer, 6)
			val columnHash = composer.P
			val columnLocals = composer.m()
			val columnModifier = X.a_2.c(composer, paddedModifier)
			val nodeConstructor = w0.j_2.b
			// Emit the column layout node
			composer.Y()
			// composer.O picks between composer.l with the node factory and composer.i0, and
			// exactly one of them runs before the property writes that follow.
			if (composer.O) {
				composer.l(nodeConstructor)
			} else {
				composer.i0()
			}
			val setMeasurePolicy = w0.j_2.f
			// The sequence of Y, then l or i0, then w writes for policy, locals and modifier with
			// a conditional hash write between them, is repeated for every row and column in this
			// file. Each such sequence is later closed by composer.p(true), so adding or removing
			// a container must keep those pairs balanced.
			L.b_2.w(composer, columnPolicy, setMeasurePolicy)
			val setLocals = w0.j_2.e
			L.b_2.w(composer, columnLocals, setLocals)
			val setCompositeKeyHash = w0.j_2.g
			// The hash is written when composer.O is true or when the value from composer.I()
			// differs from columnHash read earlier. On other passes it is left as it is.
			if (composer.O || composer.I() != columnHash) {
				d0.d_2.n(columnHash, composer, columnHash, setCompositeKeyHash)
			}
			val setModifier = w0.j_2.d
			L.b_2.w(composer, columnModifier, setModifier)
			// Heading for this card, using the style object read through composer.k(I.t2_2.a).
			I.r2.b("۳. زمان و روزهای مطالعه", null, 0L, 0L, L0.t_2.q, 0L, null, 0L, 0, false, 0, 0, (composer.k(I.t2_2.a) as I.s2_2).h, composer, 196614, 0, 65502)
			val scrollModifier = Q2.a_2.z(Q2.a_2.J(composer))
			val rowSpacing = t.g_2(8)
			val rowAlignment = X.c_2.r
			// Row with 8-unit spacing. rowAlignment is also reused by the weekday row below.
			val rowPolicy = t.c0_2.a(rowSpacing, rowAlignment, composer, 6)
			val rowHash = composer.P
			val rowLocals = composer.m()
			val rowModifier = X.a_2.c(composer, scrollModifier)
			composer.Y()
			if (composer.O) {
				composer.l(nodeConstructor)
			} else {
				composer.i0()
			}
			L.b_2.w(composer, rowPolicy, setMeasurePolicy)
			L.b_2.w(composer, rowLocals, setLocals)
			if (composer.O || composer.I() != rowHash) {
				d0.d_2.n(rowHash, composer, rowHash, setCompositeKeyHash)
			}
			L.b_2.w(composer, rowModifier, setModifier)
			// U(-1907941730) wraps the whole duration loop. The first composer.p(false) after the
			// loop closes it, and the p(true) that follows ends the row.
			composer.U(-1907941730)
			val mutableState = state
			val emptyMarker = L.k_2.a
			// One chip per selectable daily duration
			for (minutes in listOf(10, 20, 30, 45, 60)) {
				// A chip is selected only when the stored minutesPerDay equals its value exactly.
				// A stored value outside 10, 20, 30, 45 and 60, such as 25, leaves every duration
				// chip unselected.
				val selected = (mutableState.value as AlrerioPlannerSettings).minutesPerDay == minutes
				composer.U(-1633490746)
				// The key is only the minutes value, so each of the five chips keeps its own
				// MinutesSelectAction. The holder is not part of this key.
				val changed = composer.e(minutes)
				var remembered = composer.I()
				if (changed || remembered === emptyMarker) {
					remembered = MinutesSelectAction(minutes, mutableState, 1)
					composer.f0(remembered)
				}
				val onClick = remembered as Function0<*>
				composer.p(false)
				// The label is StatusLabelLambda in mode 3 with the chip's minutes.
				I.b0_2.c(selected, onClick, T.j_2.d(338759643, StatusLabelLambda(minutes, 3), composer), null, false, null, null, null, null, null, composer, 384, 4088)
			}
			composer.p(false)
			composer.p(true)
			I.r2.b("روزهای فعال", null, 0L, 0L, L0.t_2.p, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038)
			val daysScrollModifier = Q2.a_2.z(Q2.a_2.J(composer))
			// The weekday row's policy comes from A1.b_2.p with 7 and the shared alignment, not
			// from the t.c0_2 call used for the duration row.
			val daysRowPolicy = A1.b_2.p(7, rowAlignment, composer, 6)
			val daysRowHash = composer.P
			val daysRowLocals = composer.m()
			val daysRowModifier = X.a_2.c(composer, daysScrollModifier)
			val daysNodeConstructor = w0.j_2.b
			composer.Y()
			if (composer.O) {
				composer.l(daysNodeConstructor)
			} else {
				composer.i0()
			}
			L.b_2.w(composer, daysRowPolicy, w0.j_2.f)
			L.b_2.w(composer, daysRowLocals, w0.j_2.e)
			val setDaysRowHash = w0.j_2.g
			if (composer.O || composer.I() != daysRowHash) {
				d0.d_2.n(daysRowHash, composer, daysRowHash, setDaysRowHash)
			}
			L.b_2.w(composer, daysRowModifier, w0.j_2.d)
			composer.U(615620019)
			// One chip per weekday, numbered 1 to 7
			val days = IntRange(1, 7).iterator()
			while (days.hasNext()) {
				val day = days.nextInt()
				// The membership test on studyDays decides both the chip's selected flag and the
				// value captured by StudyDayToggle.
				val contains = (mutableState.value as AlrerioPlannerSettings).studyDays.contains(day)
				composer.U(-1746271574)
				// The key combines contains and day. When a day flips on or off, the cached
				// StudyDayToggle is replaced by one that captures the new contains value. Keying
				// on day alone would keep a callback that still holds the old flag.
				val changed = composer.h(contains) or composer.e(day)
				var remembered = composer.I()
				if (changed || remembered === emptyMarker) {
					remembered = StudyDayToggle(mutableState, contains, day)
					composer.f0(remembered)
				}
				val onClick = remembered as Function0<*>
				composer.p(false)
				val label = T.j_2.d(332942034, StatusLabelLambda(day, 4), composer)
				I.b0_2.c(contains, onClick, label, null, false, null, null, null, null, null, composer, 384, 4088)
			}
			composer.p(false)
			composer.p(true)
			val size = (mutableState.value as AlrerioPlannerSettings).studyDays.size
			val minutesPerDay = (mutableState.value as AlrerioPlannerSettings).minutesPerDay
			val size1 = (mutableState.value as AlrerioPlannerSettings).studyDays.size
			val summary = "$size روز × $minutesPerDay دقیقه = حدود ${(mutableState.value as AlrerioPlannerSettings).minutesPerDay * size1} دقیقه در هفته"
			val bodyStyle = (composer.k(I.t2_2.a) as I.s2_2).l
			// The body line uses colour .f from composer.k(I.e0_2.a) and style .l. The p(true)
			// after it closes the outer column.
			I.r2.b(summary, null, (composer.k(I.e0_2.a) as I.c0_2).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530)
			composer.p(true)
		} else {
			composer.O()
		}
		return Unit
	}

	/**
	 * Body for index 28: a padded column, 8 units between children, with a heading and a rule
	 * paragraph whose limit comes from minutesPerDay. Any index that the when in invoke does not
	 * match shows this card inside a GlassCard.
	 */
	private fun renderCatchUpCard(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
		val composer = composerArg as L.o_2
		val intValue = (changedArg as Number).toInt()
		if ((intValue and 17) == 16 && composer.x()) {
			composer.O()
		} else {
			val paddedModifier = androidx.compose.foundation.layout.a_2.i(X.o_2.a, 16)
			val columnPolicy = t.s_2.a(t.g_2(8), X.c_2.u, composer, 6)
			val columnHash = composer.P
			val columnLocals = composer.m()
			val columnModifier = X.a_2.c(composer, paddedModifier)
			val nodeConstructor = w0.j_2.b
			composer.Y()
			if (composer.O) {
				composer.l(nodeConstructor)
			} else {
				composer.i0()
			}
			L.b_2.w(composer, columnPolicy, w0.j_2.f)
			L.b_2.w(composer, columnLocals, w0.j_2.e)
			val setCompositeKeyHash = w0.j_2.g
			if (composer.O || composer.I() != columnHash) {
				d0.d_2.n(columnHash, composer, columnHash, setCompositeKeyHash)
			}
			L.b_2.w(composer, columnModifier, w0.j_2.d)
			I.r2.b("قانون جبران عقب‌افتادگی", null, 0L, 0L, L0.t_2.p, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038)
			val mutableState = state
			// A1.b_2.g receives the text before the limit, the limit minutesPerDay + 10, and the
			// text after it. For 30 minutes per day the paragraph caps daily volume at 40 minutes;
			// for 10 it caps it at 20.
			val ruleText = A1.b_2.g("اگر یک روز کامل نشد، لومیکو کارهای عقب‌افتاده را روی روز بعد انباشته نمی‌کند. فقط مهم‌ترین کارِ انجام‌نشده را به اولین روز فعال بعدی منتقل کن؛ حجم روزانه نباید از ", (mutableState.value as AlrerioPlannerSettings).minutesPerDay + 10, " دقیقه بیشتر شود.")
			val bodyStyle = (composer.k(I.t2_2.a) as I.s2_2).l
			// The paragraph colour is .s from the same colour source whose .f the weekly summary
			// uses.
			I.r2.b(ruleText, null, (composer.k(I.e0_2.a) as I.c0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530)
			composer.p(true)
		}
		return Unit
	}

	// Each index selects one of the composable bodies sharing this class
	override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
		// noResultsMessage is shared by indices 11 and 25 when the query is not blank.
		// baseModifier and emptyMarker are read once here for all branches.
		val noResultsMessage = "نتیجه‌ای برای این جست‌وجو پیدا نشد."
		val baseModifier = X.o_2.a
		val emptyMarker = L.k_2.a
		val mutableState = state
		// Indices 0 to 28 each have a branch. 24 and 26 to 28 delegate to the private methods
		// above, and any other value, negative or above 28, falls to else.
		when (index) {
			0 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					// Section header followed by a theme picker bound to a String state, with
					// SetStateCallback mode 0 cached as its change handler.
					ClassroomScreens.SectionHeader("ظاهر لومیکوی تو", "رنگ و روشنایی دلخواهت را انتخاب کن.", composer, 54, 0)
					val value = mutableState.value as String
					composer.U(5004770)
					val changed = composer.g(mutableState)
					var remembered = composer.I()
					if (changed || remembered === emptyMarker) {
						remembered = SetStateCallback(mutableState, 0)
						composer.f0(remembered)
					}
					val onValueChange = remembered as Function1<*, *>
					composer.p(false)
					ClassroomScreens.ThemeModePicker(value, onValueChange, composer, 6)
				}
				return Unit
			}
			1 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					// Text for a Boolean state: true shows the replay text, false the
					// listen-to-lesson text.
					I.r2.b(if ((mutableState.value as Boolean)) "پخش دوباره" else "شنیدن متن درس", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
				}
				return Unit
			}
			2 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					// Four fixed prompt chips. Each gets a ChipTextAction carrying its own string,
					// keyed on both the holder and the string so the four cached callbacks stay
					// apart.
					for (s in listOf("توضیح گرامر", "اصلاح جمله", "تمرین مکالمه", "ترجمهٔ متن")) {
						composer.U(-1633490746)
						val changed = composer.g(mutableState) or composer.g(s)
						var remembered = composer.I()
						if (changed || remembered === emptyMarker) {
							remembered = ChipTextAction(s, mutableState, 1)
							composer.f0(remembered)
						}
						val onClick = remembered as Function0<*>
						composer.p(false)
						I.b0_2.e(onClick, T.j_2.d(-780175849, ChipLabelContent(s, 1), composer), null, false, null, null, null, null, composer, 48)
					}
				}
				return Unit
			}
			3 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					composer.U(5004770)
					val changed = composer.g(mutableState)
					var remembered = composer.I()
					if (changed || remembered === emptyMarker) {
						// FlagSetter mode 15 becomes the click handler of the I.j1_2.o call, whose
						// content is ColorTokens.buttonContent.
						remembered = FlagSetter(mutableState, 15)
						composer.f0(remembered)
					}
					val onClick = remembered as Function0<*>
					composer.p(false)
					I.j1_2.o(onClick, null, false, null, null, null, ColorTokens.buttonContent, composer, 805306368, 510)
				}
				return Unit
			}
			4 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					// Full-width search field over a String state with ColorTokens label and
					// placeholder and SetStateCallback mode 5, and no custom shape.
					val value = mutableState.value as String
					val modifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
					composer.U(5004770)
					val changed = composer.g(mutableState)
					var remembered = composer.I()
					if (changed || remembered === emptyMarker) {
						remembered = SetStateCallback(mutableState, 5)
						composer.f0(remembered)
					}
					val onValueChange = remembered as Function1<*, *>
					composer.p(false)
					I.T0_2.a(value, onValueChange, modifier, false, null, ColorTokens.searchLabel, null, ColorTokens.searchPlaceholder, null, false, null, null, null, true, 0, 0, null, null, composer, 102236544, 12582912, 8257208)
				}
				return Unit
			}
			5 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					// The all chip is selected only when the String state has length 0. A query of
					// one space leaves it unselected, unlike the isBlank checks in the
					// empty-message bodies.
					val selected = (mutableState.value as String).length == 0
					composer.U(5004770)
					val changed = composer.g(mutableState)
					var remembered = composer.I()
					if (changed || remembered === emptyMarker) {
						remembered = FlagSetter(mutableState, 16)
						composer.f0(remembered)
					}
					val onClick = remembered as Function0<*>
					composer.p(false)
					I.b0_2.c(selected, onClick, ColorTokens.allChipLabel, null, false, null, null, null, null, null, composer, 384, 4088)
				}
				return Unit
			}
			6 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					val spacing = t.g_2(8)
					composer.U(5004770)
					val changed = composer.g(mutableState)
					var remembered = composer.I()
					if (changed || remembered === emptyMarker) {
						remembered = SetStateCallback(mutableState, 6)
						composer.f0(remembered)
					}
					val content = remembered as Function1<*, *>
					composer.p(false)
					// SetStateCallback mode 6 goes to Q2.n_2.b as its last content argument,
					// alongside 8-unit spacing, not as an input handler.
					Q2.n_2.b(null, null, null, spacing, null, null, false, null, content, composer, 24576)
				}
				return Unit
			}
			7 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					// Same rule as index 5: selected only for an empty string. Here FlagSetter
					// mode 17 and noFilterChipLabel are used.
					val selected = (mutableState.value as String).length == 0
					composer.U(5004770)
					val changed = composer.g(mutableState)
					var remembered = composer.I()
					if (changed || remembered === emptyMarker) {
						remembered = FlagSetter(mutableState, 17)
						composer.f0(remembered)
					}
					val onClick = remembered as Function0<*>
					composer.p(false)
					I.b0_2.c(selected, onClick, ColorTokens.noFilterChipLabel, null, false, null, null, null, null, null, composer, 384, 4088)
				}
				return Unit
			}
			8 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					val spacing = t.g_2(8)
					composer.U(5004770)
					val changed = composer.g(mutableState)
					var remembered = composer.I()
					if (changed || remembered === emptyMarker) {
						remembered = SetStateCallback(mutableState, 7)
						composer.f0(remembered)
					}
					val content = remembered as Function1<*, *>
					composer.p(false)
					// Same layout as index 6, with SetStateCallback mode 7 as the content
					// argument.
					Q2.n_2.b(null, null, null, spacing, null, null, false, null, content, composer, 24576)
				}
				return Unit
			}
			9 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					// Full-width column with 26-unit padding, centred children and 10 units
					// between an image, a title and a hint line.
					val paddedModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 26)
					val centerAlignment = X.c_2.v
					val columnPolicy = t.s_2.a(t.g_2(10), centerAlignment, composer, 54)
					val columnHash = composer.P
					val columnLocals = composer.m()
					val columnModifier = X.a_2.c(composer, paddedModifier)
					val nodeConstructor = w0.j_2.b
					composer.Y()
					if (composer.O) {
						composer.l(nodeConstructor)
					} else {
						composer.i0()
					}
					L.b_2.w(composer, columnPolicy, w0.j_2.f)
					L.b_2.w(composer, columnLocals, w0.j_2.e)
					val setCompositeKeyHash = w0.j_2.g
					if (composer.O || composer.I() != columnHash) {
						d0.d_2.n(columnHash, composer, columnHash, setCompositeKeyHash)
					}
					L.b_2.w(composer, columnModifier, w0.j_2.d)
					AppImages.Image(2131165319, 48, composer, androidx.compose.foundation.layout.c_2.h(baseModifier, 94))
					// The title depends on the List state: an empty list shows the
					// nothing-published-yet text, and any non-empty list shows the no-match text.
					I.r2.b(if ((mutableState.value as List<*>).isEmpty()) "هنوز آموزشی منتشر نشده است" else "آموزشی با این انتخاب پیدا نشد", null, 0L, 0L, L0.t_2.p, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
					I.r2.b(
						"کلاس‌های منتشرشده از پنل مدرس اینجا نمایش داده می‌شوند.",
						null,
						0L,
						0L,
						null,
						0L,
						null,
						0L,
						0,
						false,
						0,
						0,
						(composer.k(I.t2_2.a) as I.s2_2).l,
						composer,
						6,
						0,
						65534
					)
					// Closes the column opened for this body.
					composer.p(true)
				}
				return Unit
			}
			10 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					// Wraps index 9 in a full-width GlassCard and passes the same List holder.
					GlassCardKt.GlassCard(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), null, T.j_2.d(624192012, PlannerSettingsLambda(mutableState, 9), composer), composer, 390, 2)
				}
				return Unit
			}
			11 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					// A blank or whitespace-only query shows the nothing-published text; any other
					// query shows noResultsMessage.
					ClassroomScreens.EmptyMessage(if ((mutableState.value as String).isBlank()) "هنوز محتوایی منتشر نشده است." else noResultsMessage, composer, 0)
				}
				return Unit
			}
			12 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					val value = mutableState.value as String
					val shape = z.e_2.a(16)
					val modifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
					composer.U(5004770)
					val changed = composer.g(mutableState)
					var remembered = composer.I()
					if (changed || remembered === emptyMarker) {
						remembered = SetStateCallback(mutableState, 8)
						composer.f0(remembered)
					}
					val onValueChange = remembered as Function1<*, *>
					composer.p(false)
					// Unit search field with a 16-unit shape and SetStateCallback mode 8. It is
					// the only text field in this file that fills the ninth argument, here a
					// ComposeSceneLambda in mode 2 over the same holder.
					I.T0_2.a(value, onValueChange, modifier, false, null, TypographyTokens.unitSearchLabel, null, TypographyTokens.unitSearchPlaceholder, T.j_2.d(1332172785, ComposeSceneLambda(mutableState, 2), composer), false, null, null, null, true, 0, 0, shape, null, composer, 907542912, 12582912, 6159544)
				}
				return Unit
			}
			13 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					// A blank query shows the no-units-for-this-level text; otherwise the user is
					// told to change the search term.
					ClassroomScreens.EmptyMessage(if ((mutableState.value as String).isBlank()) "یونیتی برای این سطح پیدا نشد." else "نتیجه‌ای پیدا نشد؛ عبارت جست‌وجو را تغییر بده.", composer, 0)
				}
				return Unit
			}
			14 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					val value = mutableState.value as String
					val shape = z.e_2.a(16)
					val modifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
					composer.U(5004770)
					val changed = composer.g(mutableState)
					var remembered = composer.I()
					if (changed || remembered === emptyMarker) {
						remembered = SetStateCallback(mutableState, 9)
						composer.f0(remembered)
					}
					val onValueChange = remembered as Function1<*, *>
					composer.p(false)
					// Lesson search field with a 16-unit shape and SetStateCallback mode 9. Its
					// labels come from TypographyTokens.
					I.T0_2.a(value, onValueChange, modifier, false, null, TypographyTokens.lessonSearchLabel, null, TypographyTokens.lessonSearchPlaceholder, null, false, null, null, null, true, 0, 0, shape, null, composer, 102236544, 12582912, 6160056)
				}
				return Unit
			}
			15 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					// A blank query shows the no-lessons-yet text; any other query shows the
					// no-lesson-with-this-title text.
					ClassroomScreens.EmptyMessage(if ((mutableState.value as String).isBlank()) "هنوز درسی در این واحد در دسترس نیست." else "درسی با این عنوان پیدا نشد.", composer, 0)
				}
				return Unit
			}
			16 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					// true shows the stop-audio text, false the listen-to-question text.
					I.r2.b(if ((mutableState.value as Boolean)) "توقف صوت" else "شنیدن سؤال", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
				}
				return Unit
			}
			17 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					val value = mutableState.value as String
					composer.U(5004770)
					val changed = composer.g(mutableState)
					var remembered = composer.I()
					if (changed || remembered === emptyMarker) {
						remembered = SetStateCallback(mutableState, 11)
						composer.f0(remembered)
					}
					val onValueChange = remembered as Function1<*, *>
					composer.p(false)
					// InputSection is bound to a String state, with SetStateCallback mode 11 as
					// its handler.
					ExerciseKt.InputSection(value, onValueChange, composer, 0)
				}
				return Unit
			}
			18 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					// true shows the show-less text, false the show-all-ranks text.
					I.r2.b(if ((mutableState.value as Boolean)) "نمایش کمتر" else "نمایش همه رتبه‌ها", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
				}
				return Unit
			}
			19 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					val value = mutableState.value as String
					val modifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
					composer.U(5004770)
					val changed = composer.g(mutableState)
					var remembered = composer.I()
					if (changed || remembered === emptyMarker) {
						remembered = SetStateCallback(mutableState, 25)
						composer.f0(remembered)
					}
					val onValueChange = remembered as Function1<*, *>
					composer.p(false)
					// Phrase search field with StoryDetailContent labels and SetStateCallback mode
					// 25.
					I.T0_2.a(value, onValueChange, modifier, false, null, StoryDetailContent.phraseSearchLabel, null, StoryDetailContent.phraseSearchPlaceholder, null, false, null, null, null, true, 0, 0, null, null, composer, 102236544, 12582912, 8257208)
				}
				return Unit
			}
			20 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					// For a nullable PhraseTopic state, null selects the all-topics chip, whose
					// handler is FlagSetter mode 27. Each enum entry then gets a chip that is
					// selected when it equals the state.
					val noTopicSelected = (mutableState.value as PhraseTopic?) == null
					composer.U(5004770)
					val changed = composer.g(mutableState)
					var remembered = composer.I()
					if (changed || remembered === emptyMarker) {
						remembered = FlagSetter(mutableState, 27)
						composer.f0(remembered)
					}
					val onClick = remembered as Function0<*>
					composer.p(false)
					I.b0_2.c(noTopicSelected, onClick, StoryDetailContent.allTopicsChipLabel, null, false, null, null, null, null, null, composer, 384, 4088)
					for (topic in PhraseTopic.entries) {
						val topicSelected = (mutableState.value as PhraseTopic?) == topic
						composer.U(-1633490746)
						// The key joins the holder and topic.ordinal, so every entry keeps its own
						// cached ActionRunner2 with mode 10.
						val topicChanged = composer.g(mutableState) or composer.e(topic.ordinal)
						var rememberedTopic = composer.I()
						if (topicChanged || rememberedTopic === emptyMarker) {
							rememberedTopic = ActionRunner2(10, topic, mutableState)
							composer.f0(rememberedTopic)
						}
						val onTopicClick = rememberedTopic as Function0<*>
						composer.p(false)
						I.b0_2.c(topicSelected, onTopicClick, T.j_2.d(1284872332, TopicChipLabel(9, topic), composer), null, false, null, null, null, null, null, composer, 384, 4088)
					}
				}
				return Unit
			}
			21 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					// Lays out the index-20 chips through t.c_2.b with 8-unit spacing and passes
					// the same nullable PhraseTopic holder.
					t.c_2.b(null, t.g_2(8), null, null, 0, 0, T.j_2.d(-1169173794, PlannerSettingsLambda(mutableState, 20), composer), composer, 1572912)
				}
				return Unit
			}
			22 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					val value = mutableState.value as String
					val modifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
					composer.U(5004770)
					val changed = composer.g(mutableState)
					var remembered = composer.I()
					if (changed || remembered === emptyMarker) {
						remembered = SetStateCallback(mutableState, 27)
						composer.f0(remembered)
					}
					val onValueChange = remembered as Function1<*, *>
					composer.p(false)
					// Query field with SettingsUpdateAction labels and SetStateCallback mode 27.
					I.T0_2.a(value, onValueChange, modifier, false, null, SettingsUpdateAction.queryLabel, null, SettingsUpdateAction.queryPlaceholder, null, false, null, null, null, true, 0, 0, null, null, composer, 102236544, 12582912, 8257208)
				}
				return Unit
			}
			23 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					// Row with 8-unit spacing holding an off chip and an on chip for a Boolean
					// state. Off is selected for false and on for true, so exactly one shows as
					// selected.
					val rowPolicy = t.c0_2.a(t.g_2(8), X.c_2.r, composer, 6)
					val rowHash = composer.P
					val rowLocals = composer.m()
					val rowModifier = X.a_2.c(composer, baseModifier)
					val nodeConstructor = w0.j_2.b
					composer.Y()
					if (composer.O) {
						composer.l(nodeConstructor)
					} else {
						composer.i0()
					}
					L.b_2.w(composer, rowPolicy, w0.j_2.f)
					L.b_2.w(composer, rowLocals, w0.j_2.e)
					val setCompositeKeyHash = w0.j_2.g
					if (composer.O || composer.I() != rowHash) {
						d0.d_2.n(rowHash, composer, rowHash, setCompositeKeyHash)
					}
					L.b_2.w(composer, rowModifier, w0.j_2.d)
					val offSelected = !(mutableState.value as Boolean)
					composer.U(5004770)
					val offChanged = composer.g(mutableState)
					var rememberedOff = composer.I()
					if (offChanged || rememberedOff === emptyMarker) {
						rememberedOff = StateSetterAction(mutableState, 0)
						composer.f0(rememberedOff)
					}
					val onOffClick = rememberedOff as Function0<*>
					composer.p(false)
					I.b0_2.c(offSelected, onOffClick, SettingsUpdateAction.offChipLabel, null, false, null, null, null, null, null, composer, 384, 4088)
					// Each chip opens its own U(5004770) and p(false) pair, and builds its
					// StateSetterAction (mode 0 for off, 1 for on) when composer.g reports the
					// holder as changed.
					val booleanValue = mutableState.value as Boolean
					composer.U(5004770)
					val onChanged = composer.g(mutableState)
					var rememberedOn = composer.I()
					if (onChanged || rememberedOn === emptyMarker) {
						rememberedOn = StateSetterAction(mutableState, 1)
						composer.f0(rememberedOn)
					}
					val onOnClick = rememberedOn as Function0<*>
					composer.p(false)
					I.b0_2.c(booleanValue, onOnClick, SettingsUpdateAction.onChipLabel, null, false, null, null, null, null, null, composer, 384, 4088)
					composer.p(true)
				}
				return Unit
			}
			24 -> return renderInputField(scope, composerArg, changedArg)
			25 -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					// A blank query shows the no-notes-in-this-section text; any other query shows
					// noResultsMessage.
					ClassroomScreens.EmptyMessage(if ((mutableState.value as String).isBlank()) "هنوز یادداشتی در این بخش نداری." else noResultsMessage, composer, 0)
				}
				return Unit
			}
			26 -> return renderStudyTimeCard(scope, composerArg, changedArg)
			27 -> return renderStudyTimeSection(scope, composerArg, changedArg)
			28 -> return renderCatchUpCard(scope, composerArg, changedArg)
			else -> {
				val composer = composerArg as L.o_2
				val intValue = (changedArg as Number).toInt()
				if ((intValue and 17) == 16 && composer.x()) {
					composer.O()
				} else {
					// Every index without its own branch, including negatives and values above 28,
					// renders the index-28 catch-up card in a full-width GlassCard. Such an
					// instance therefore needs an AlrerioPlannerSettings holder.
					GlassCardKt.GlassCard(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), null, T.j_2.d(1594028627, PlannerSettingsLambda(mutableState, 28), composer), composer, 390, 2)
				}
				return Unit
			}
		}
	}
}
