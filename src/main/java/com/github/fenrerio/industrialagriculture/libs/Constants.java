/*
 * Holds the mod identifier shared as the namespace for resources.
 */
package com.github.fenrerio.industrialagriculture.libs;

public class Constants {
	public static final String MODID = "industrialagriculture";
}
