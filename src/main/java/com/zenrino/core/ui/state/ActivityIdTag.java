package com.zenrino.core.ui.state;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Ties an activity state and its container together by a string id. Subclasses inherit the id,
 * so a brand state resolves to the container mapped for its base state's id.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActivityIdTag {
	String value();
}
