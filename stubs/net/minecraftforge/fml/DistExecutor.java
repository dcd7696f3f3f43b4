// Stand-in for Forge's net.minecraftforge.fml.DistExecutor: runs the code for the running Dist.
package net.minecraftforge.fml;

import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {

	/** The running Dist, read once from the system property forge.dist (CLIENT or DEDICATED_SERVER). */
	public static final Dist DIST = Dist.valueOf(System.getProperty("forge.dist", "CLIENT"));

	public static <T> T unsafeRunForDist(Supplier<Supplier<T>> client, Supplier<Supplier<T>> server) {
		return (DIST == Dist.CLIENT ? client : server).get().get();
	}
}
