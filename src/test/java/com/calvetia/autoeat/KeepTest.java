/*
 * Checks that the food slots are written when the player's data is saved and read back on joining,
 * and that joining with no saved file leaves the slots as they were.
 */
package com.calvetia.autoeat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.Example;
import org.junit.jupiter.api.Test;

class KeepTest extends SessionTest {

	@Test
	void slotsComeBackAfterSaveAndLoad() {
		slots.set(1, apples(5));
		Example.leave(player, playerData);
		// Dropping the entry means the join must rebuild it from the file alone.
		EventHandler.foodInventory.remove(player.func_110124_au().toString());
		Example.join(player.func_110124_au(), playerData);
		assertEquals("[0 air, 5 apple]", EventHandler.foodInventory.get(player.func_110124_au().toString()).toString());
	}

	@Test
	void withNoFileNothingChanges() {
		slots.set(0, apples(2));
		Example.join(player.func_110124_au(), playerData);
		assertEquals("[2 apple, 0 air]", EventHandler.foodInventory.get(player.func_110124_au().toString()).toString());
	}
}
