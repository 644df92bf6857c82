/*
 * A runtime annotation naming one of five orientation choices for a container class; a subclass
 * without its own tag takes its superclass's.
 */
package com.zenrino.core.ui.state;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The screen orientation an activity container asks for.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActivityOrientationTag {

	enum O {
		Native,
		ForcedPortrait,
		ForcedLandscape,
		Auto,
		Random
	}

	O value();
}
