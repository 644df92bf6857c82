/*
 * Supplies fixed backend settings for the PARTYPOKER brand: the same single host for real and play
 * money, port "443", and constant frontend, brand, product and channel ids.
 */
package com.zenrino.config;

import com.zenrino.pgbackend.IPGBackendConfig;

public class PARTYPOKERBackendConfig implements IPGBackendConfig {

	@Override
	public String[] getPgBackendHost() {
		return new String[] {"real.gamebackend.example"};
	}

	@Override
	public String[] getPgBackendPlayHost() {
		return new String[] {"real.gamebackend.example"};
	}

	@Override
	public String getPgBackendPort() {
		return "443";
	}

	@Override
	public String getPgFrontendId() {
		return "pp";
	}

	@Override
	public String getPgBrandId() {
		// Equals LocalBrandConfig.PARTY_POKER, which getLiquidityType maps to DOT_COM_LIQUIDITY.
		return "PARTYPOKER";
	}

	@Override
	public String getPgProductId() {
		return "POKER";
	}

	@Override
	public String getPgChannelId() {
		return "AN";
	}
}
