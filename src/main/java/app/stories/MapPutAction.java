/*
 * Stores the captured string under an integer key in a SnapshotStateMap when invoked, so Compose
 * code reading that map sees the change. Both variants box the key to Integer and make the same
 * put, and a repeated call overwrites the same entry.
 */
package app.stories;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapPutAction implements Function0 {
	public final SnapshotStateMap map;

	public final String value;

	public final int key;

	public final int variant;

	@Override
	public final Object invoke() {
		int variant = this.variant;
		SnapshotStateMap map = this.map;
		switch (variant) {
			case 0: {
				int key = this.key;
				Integer k = key;
				map.put(k, value);
				return Unit.INSTANCE;
			}
			default: {
				int key = this.key;
				Integer k = key;
				map.put(k, value);
				return Unit.INSTANCE;
			}
		}
	}

	public MapPutAction(SnapshotStateMap map, int key, String value, int variant) {
		this.variant = variant;
		this.map = map;
		this.key = key;
		this.value = value;
	}

}
