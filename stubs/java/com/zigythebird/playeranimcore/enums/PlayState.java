// Stand-in for Player Animation Library's play states.
package com.zigythebird.playeranimcore.enums;

public enum PlayState {
	/**
	 * Only STOP exists here; the library also has CONTINUE.
	 */
	STOP
}
