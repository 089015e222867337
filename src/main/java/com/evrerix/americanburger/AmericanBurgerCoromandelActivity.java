/*
 * Subclasses Titanium's root activity without adding or overriding anything.
 */
package com.evrerix.americanburger;

import org.appcelerator.titanium.TiRootActivity;

public final class AmericanBurgerCoromandelActivity
	extends TiRootActivity
{
}
