package com.zenrino.factory.impl;

import com.zenrino.config.StartUpConfig;
import com.zenrino.config.WhiteLabelAppConfig;
import com.zenrino.factories.IConfigClassFactory;

import java.lang.reflect.Type;

/**
 * The white-label config classes: the start-up config shipped with the app and the white-label
 * app config downloaded at start.
 */
public class WhiteLabelDroidConfigFactory implements IConfigClassFactory {

	@Override
	public Type startUpConfigType() {
		return StartUpConfig.class;
	}

	@Override
	public Type remoteConfigType() {
		return WhiteLabelAppConfig.class;
	}
}
