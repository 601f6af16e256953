/*
 * Declares no members, so it carries no data of its own.
 */
package com.my.base.been;

public class UpDataModel {
}
