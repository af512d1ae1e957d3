/*
 * Produces the text for one learner field chosen by field: 0 is the first name, 1 the last name, 2
 * the age, 3 the language, 4 the level, 5 the goal, and any other value the minutes. Each branch
 * reads the value from details, converts numbers to strings and replaces a missing value with a
 * default. It then hands the result to L.b_2.q and returns what that call gives back.
 */
package app.stories;

import com.alrerio.app.domain.LearnerDetails;
import kotlin.jvm.functions.Function0;

public final class LearnerDetailsTextSupplier implements Function0 {
	public final LearnerDetails details;

	public final int field;

	@Override
	public final Object invoke() {
		int variant = field;
		LearnerDetails details = this.details;
		switch (variant) {
			case 0: {
				// Null details yields null here, which the next line turns into an empty string,
				// so a missing learner shows blank text instead of throwing.
				String value = details != null ? details.getFirstName() : null;
				value = value == null ? "" : value;
				return L.b_2.q(value);
			}
			case 1: {
				String value = details != null ? details.getLastName() : null;
				value = value == null ? "" : value;
				return L.b_2.q(value);
			}
			case 2: {
				String value = details != null ? Integer.valueOf(details.getAge()).toString() : null;
				value = value == null ? "" : value;
				return L.b_2.q(value);
			}
			case 3: {
				String value = details != null ? details.getLanguage() : null;
				value = value == null ? "" : value;
				return L.b_2.q(value);
			}
			case 4: {
				String value = details != null ? details.getLevel() : null;
				value = value == null ? "" : value;
				return L.b_2.q(value);
			}
			case 5: {
				String value = details != null ? details.getGoal() : null;
				value = value == null ? "" : value;
				return L.b_2.q(value);
			}
			default: {
				// Unlike the other fields, missing minutes fall back to "0"; for example, null
				// details yields "0", while a learner with 15 minutes yields "15".
				String value = details != null ? Integer.valueOf(details.getMinutes()).toString() : null;
				value = value == null ? "0" : value;
				return L.b_2.q(value);
			}
		}
	}

	public LearnerDetailsTextSupplier(LearnerDetails details, int field) {
		this.field = field;
		this.details = details;
	}

}
