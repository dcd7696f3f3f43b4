// Stand-in for Forge's net.minecraftforge.fml.ModLoadingContext: nothing of it is called.
package net.minecraftforge.fml;

public class ModLoadingContext {

	private static final ModLoadingContext INSTANCE = new ModLoadingContext();

	public static ModLoadingContext get() {
		return INSTANCE;
	}
}
