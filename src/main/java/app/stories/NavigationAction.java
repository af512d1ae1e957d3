package app.stories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import navigation.NavigationController;

/**
 * Variant 0 opens the "profile" route. Every other variant, including unknown ones, navigates
 * back.
 */
public final class NavigationAction implements Function0 {
	public final NavigationController session;

	public final int variant;

	@Override
	public final Object invoke() {
		int variant = this.variant;
		NavigationController session = this.session;
		switch (variant) {
			case 0: {
				NavigationController.navigateTo(session, "profile", null, 6);
				return Unit.INSTANCE;
			}
			case 1: {
				session.navigateBack();
				return Unit.INSTANCE;
			}
			case 2: {
				session.navigateBack();
				return Unit.INSTANCE;
			}
			case 3: {
				session.navigateBack();
				return Unit.INSTANCE;
			}
			default: {
				session.navigateBack();
				return Unit.INSTANCE;
			}
		}
	}

	public NavigationAction(NavigationController session, int variant) {
		this.variant = variant;
		this.session = session;
	}

}
