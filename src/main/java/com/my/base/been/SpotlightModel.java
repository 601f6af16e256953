/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.my.base.been;

public class SpotlightModel {
}
