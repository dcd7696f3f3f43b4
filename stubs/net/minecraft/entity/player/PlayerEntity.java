// Stand-in for Minecraft's net.minecraft.entity.player.PlayerEntity: inventory, game mode, food and eating.
package net.minecraft.entity.player;

import java.util.UUID;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {

	public final PlayerInventory field_71071_by = new PlayerInventory();
	/** Whether the player is in creative mode; the host sets it. */
	public boolean creative;
	private final FoodStats foodStats = new FoodStats();

	public PlayerEntity(World world, UUID uuid) {
		super(world, uuid);
	}

	public boolean func_184812_l_() {
		return creative;
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	/** Eats one of the stack: its hunger points go to the food level, at most 20. */
	public ItemStack func_213357_a(World world, ItemStack food) {
		foodStats.foodLevel = Math.min(20, foodStats.foodLevel + food.func_77973_b().func_219967_s().func_221466_a());
		if (!creative) {
			food.shrink(1);
		}
		return food;
	}
}
