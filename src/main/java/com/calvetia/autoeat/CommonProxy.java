package com.calvetia.autoeat;

/**
 * Server version of MOD proxy
 */
public class CommonProxy {

	/**
	 * Called once from common setup on both sides; empty by default.
	 */
	public void setup() {
	}

}
