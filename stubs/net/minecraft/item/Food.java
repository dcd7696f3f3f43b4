// Stand-in for Minecraft's net.minecraft.item.Food: its hunger points.
package net.minecraft.item;

public class Food {

	private final int hunger;

	public Food(int hunger) {
		this.hunger = hunger;
	}

	public int func_221466_a() {
		return hunger;
	}
}
