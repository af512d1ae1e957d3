/*
 * Performs one navigation step on a NavHostController when invoked. Variant 0 navigates to the
 * "profile" route, and every other variant pops the back stack.
 */
package app.stories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
	public final androidx.navigation.NavHostController session;

	public final int variant;

	@Override
	public final Object invoke() {
		int variant = this.variant;
		androidx.navigation.NavHostController session = this.session;
		// Cases 1 through 3 and the default behave identically; variant 9, for example, also pops.
		switch (variant) {
			case 0: {
				session.navigate("profile");
				return Unit.INSTANCE;
			}
			case 1: {
				session.popBackStack();
				return Unit.INSTANCE;
			}
			case 2: {
				session.popBackStack();
				return Unit.INSTANCE;
			}
			case 3: {
				session.popBackStack();
				return Unit.INSTANCE;
			}
			default: {
				session.popBackStack();
				return Unit.INSTANCE;
			}
		}
	}

	public NavigationAction(androidx.navigation.NavHostController session, int variant) {
		this.variant = variant;
		this.session = session;
	}

}
