package com.calvetia.autoeat;

/**
 * Client version of the MOD proxy
 */
public class ClientProxy extends CommonProxy {

	/**
	 * Adds nothing to CommonProxy yet; client-only setup belongs here.
	 */
	@Override
	public void setup() {
		super.setup();
	}

}
