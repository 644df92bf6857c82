package com.zenrino.factories;

import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;

/**
 * The platform's ids of the default images: the lobby background and the table felts.
 */
public abstract class ResourceIdFactory {

	private static ResourceIdFactory instance;

	public static void registerFactory(ResourceIdFactory factory) {
		instance = factory;
	}


	public abstract Object defaultBackgroundImageId();

	public abstract Object defaultTableFeltId(TableFeltGameMode tableFeltMode);

	public abstract Object defaultBackgroundTableFeltId(TableFeltGameMode tableFeltMode);
}
