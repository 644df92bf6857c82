package com.zenrino.factories;

import java.lang.reflect.Type;

/**
 * The classes the start-up config and the downloaded (remote) app config are read into.
 */
public interface IConfigClassFactory {

	Type startUpConfigType();

	Type remoteConfigType();
}
