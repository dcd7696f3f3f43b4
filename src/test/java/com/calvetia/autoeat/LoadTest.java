/*
 * Checks what loading the mod sets up: the client proxy, and message discriminators 0, 1 and 2 in
 * registration order, read as each encoded packet's first byte. Then a sync sent to the player
 * reaches the client copy once a frame runs the client's queued work.
 */
package com.calvetia.autoeat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.Example;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.network.PacketDistributor;
import org.junit.jupiter.api.Test;

class LoadTest extends SessionTest {

	@Test
	void loadingGivesTheClientProxyAndRegistersTheMessagesInOrder() {
		assertEquals(ClientProxy.class, AutoEatMod.proxy.getClass());
		assertEquals(0, NetworkUtils.INSTANCE.encode(new PacketSyncFood(apples(1), apples(1))).readByte());
		assertEquals(1, NetworkUtils.INSTANCE.encode(new PacketSlotClick(9)).readByte());
		assertEquals(2, NetworkUtils.INSTANCE.encode(new PacketSlotClickCreative(9, apples(1))).readByte());

		NetworkUtils.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new PacketSyncFood(apples(2), ItemStack.field_190927_a));
		Example.draw(new InventoryScreen(client), 0, 0);
		assertEquals("[2 apple, 0 air]", EventHandler.c_foodInventory.toString());
	}
}
