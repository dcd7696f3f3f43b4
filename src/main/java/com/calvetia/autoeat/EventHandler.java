/*
 * Keeps two food slots per player on the server, keyed by the player's UUID string in
 * `foodInventory`. `c_foodInventory` holds the client's two-entry copy, drawn and read by the GUI
 * classes. On each server tick of a player, both slots are sent to that player, and the food in
 * the first filled slot is eaten when the hunger check allows it. Slots are written to and read
 * from a per-player "-food.dat" file beside the player's save data, under the tags "item1" and
 * "item2".
 */
package com.calvetia.autoeat;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.NonNullList;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = AutoEatMod.MODID)
public class EventHandler {

	/**
	 * Server-side store, one two-entry list per UUID string; entries are created on the first tick
	 * or load that finds none.
	 */
	public static Map<String, NonNullList<ItemStack>> foodInventory = new HashMap<String, NonNullList<ItemStack>>();
	/**
	 * Client-side copy of the local player's two slots, starting as two empty stacks.
	 */
	public static NonNullList<ItemStack> c_foodInventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);

	@SubscribeEvent
	static public void onPlayerUpdate(LivingEvent.LivingUpdateEvent evt) {
		// Skips the client world, so only the server runs this. Living entities that are players
		// are then cast to `ServerPlayerEntity`.
		if (!evt.getEntity().field_70170_p.field_72995_K && evt.getEntityLiving() instanceof PlayerEntity) {
			ServerPlayerEntity player = (ServerPlayerEntity) evt.getEntityLiving();
			String key = player.func_110124_au().toString();
			if (!foodInventory.containsKey(key)) {
				foodInventory.put(key, NonNullList.func_191197_a(2, ItemStack.field_190927_a));
			}
			// Both slots are sent to this player on every tick, whether or not they changed.
			NetworkUtils.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new PacketSyncFood(foodInventory.get(key).get(0), foodInventory.get(key).get(1)));
			// Slot 0 is tried first; slot 1 is used only when slot 0 passes the emptiness check.
			ItemStack foodToEat = foodInventory.get(key).get(0);
			if (foodToEat.func_190926_b()) {
				foodToEat = foodInventory.get(key).get(1);
			}
			if (!foodToEat.func_190926_b()) {

				// Any throwable from the check or the eat call is swallowed, so the tick event
				// carries on.
				try {
					// eat only when the food fits without wasting hunger points
					float hungerAmount = 20 - player.func_71024_bL().func_75116_a() - foodToEat.func_77973_b().func_219967_s().func_221466_a();
					// For example, a level of 14 with food worth 6 gives 20 - 14 - 6 = 0, so the
					// player eats; at a level of 15 the result is -1 and nothing happens.
					if (hungerAmount >= 0) {
						player.func_213357_a(player.field_70170_p, foodToEat);
					}
				} catch (Throwable t) {

				}
			}
		}
	}

	@SubscribeEvent
	public static void onPlayerSave(PlayerEvent.SaveToFile event) {
		// Same suffix as in `onPlayerLoad`, so saving and loading use one file per player.
		File file = event.getPlayerFile("-food.dat");
		file.getParentFile().mkdirs();
		try {
			CompoundNBT c = new CompoundNBT();
			CompoundNBT c1 = new CompoundNBT();
			CompoundNBT c2 = new CompoundNBT();
			// `getPlayerUUID` gives the same UUID string that `onPlayerUpdate` uses as its map
			// key.
			foodInventory.get(event.getPlayerUUID()).get(0).func_77955_b(c1);
			foodInventory.get(event.getPlayerUUID()).get(1).func_77955_b(c2);
			c.func_218657_a("item1", c1);
			c.func_218657_a("item2", c2);
			// The file is opened only once both slots are read, so a failure before it keeps the old file.
			try (BufferedOutputStream dos = new BufferedOutputStream(new FileOutputStream(file))) {
			CompressedStreamTools.func_74799_a(c, dos);
			dos.flush();
			}
		} catch (Exception ex) {
			Logger.getLogger(EventHandler.class.getName()).log(Level.SEVERE, null, ex);
		}

	}

	@SubscribeEvent
	public static void onPlayerLoad(PlayerEvent.LoadFromFile event) {
		File file = event.getPlayerFile("-food.dat");
		file.getParentFile().mkdirs();
		if (file.exists()) {
			try (BufferedInputStream dis = new BufferedInputStream(new FileInputStream(file))) {
				CompoundNBT c = CompressedStreamTools.func_74796_a(dis);

				// Tag names must match the "item1" and "item2" written by `onPlayerSave`.
				CompoundNBT c1 = c.func_74775_l("item1");
				CompoundNBT c2 = c.func_74775_l("item2");

				// Creates the entry when absent, so a load before the first tick still fills both
				// slots.
				if (!foodInventory.containsKey(event.getPlayerUUID())) {
					foodInventory.put(event.getPlayerUUID(), NonNullList.func_191197_a(2, ItemStack.field_190927_a));
				}
				foodInventory.get(event.getPlayerUUID()).set(0, ItemStack.func_199557_a(c1));
				foodInventory.get(event.getPlayerUUID()).set(1, ItemStack.func_199557_a(c2));
			} catch (Exception ex) {
				Logger.getLogger(EventHandler.class.getName()).log(Level.SEVERE, null, ex);
			}
		}

	}
}
