/*
 * Lets any enum act as an action, since every enum already supplies name().
 */
package com.torrevio.mobile;

public interface CoreAction {
	String name();
}
