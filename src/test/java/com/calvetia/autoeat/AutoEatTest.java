/*
 * Checks the mod's per-tick eating. A hungry player eats one item from the first food slot and
 * falls back to the second. No hunger points are wasted, the client copy of the slots follows, and
 * players in a client-side world are skipped.
 */
package com.calvetia.autoeat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import example.Example;
import java.util.UUID;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import org.junit.jupiter.api.Test;

class AutoEatTest extends SessionTest {

	/**
	 * Bread restores 6 points, so from food level 14 it fills exactly to 20.
	 */
	static final Item BREAD = new Item("bread", new Food(6));

	@Test
	void eachUpdateEatsFromSlot1AndTheClientCopyFollows() {
		slots.set(0, new ItemStack(BREAD, 3));
		player.func_71024_bL().foodLevel = 14;
		Example.tick(player);
		assertEquals(20, player.func_71024_bL().func_75116_a());
		assertEquals("2 bread", slots.get(0).toString());
		Example.tick(player);
		assertEquals("[2 bread, 0 air]", EventHandler.c_foodInventory.toString());
	}

	@Test
	void slot2IsTheFallbackAndNoHungerIsWasted() {
		slots.set(1, new ItemStack(BREAD, 3));
		// At 15, eating the 6-point bread would pass 20, so the stack is left whole; at 14 it fits
		// exactly.
		player.func_71024_bL().foodLevel = 15;
		Example.tick(player);
		assertEquals(15, player.func_71024_bL().func_75116_a());
		assertEquals("3 bread", slots.get(1).toString());
		player.func_71024_bL().foodLevel = 14;
		Example.tick(player);
		assertEquals(20, player.func_71024_bL().func_75116_a());
		assertEquals("2 bread", slots.get(1).toString());
	}

	@Test
	void clientSidePlayersAreIgnored() {
		// A player in a client-side world, posted straight on the bus rather than through
		// Example.tick; the handler must add no map entry for its UUID.
		PlayerEntity other = new PlayerEntity(new World(true), UUID.randomUUID());
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(other));
		assertFalse(EventHandler.foodInventory.containsKey(other.func_110124_au().toString()));
	}
}
