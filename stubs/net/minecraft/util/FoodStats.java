// Stand-in for Minecraft's net.minecraft.util.FoodStats: the food level alone.
package net.minecraft.util;

public class FoodStats {

	/** 0 to 20; the host sets it. */
	public int foodLevel = 20;

	public int func_75116_a() {
		return foodLevel;
	}
}
