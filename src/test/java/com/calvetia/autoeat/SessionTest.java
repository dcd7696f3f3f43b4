/*
 * Base for the tests. Before each one it loads the mod (Example.loadMod builds it only once),
 * joins a player with a new UUID and a fresh temporary data folder, and takes Minecraft's client
 * player. After one tick it keeps the server player's food slot list.
 */
package com.calvetia.autoeat;

import example.Example;
import java.io.File;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test plays in a new single-player session, joined as the example joins it, after one tick.
 */
abstract class SessionTest {

	@TempDir
	File playerData;
	ServerPlayerEntity player;
	PlayerEntity client;
	NonNullList<ItemStack> slots;

	@BeforeEach
	void join() throws Exception {
		Example.loadMod();
		player = Example.join(UUID.randomUUID(), playerData);
		client = Minecraft.func_71410_x().field_71439_g;
		Example.tick(player);
		// Tests set and read slots through this one reference across later ticks, and see the
		// handler's changes there.
		slots = EventHandler.foodInventory.get(player.func_110124_au().toString());
	}

	static ItemStack apples(int count) {
		return new ItemStack(Example.APPLE, count);
	}
}
