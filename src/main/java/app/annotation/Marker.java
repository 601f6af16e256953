/*
 * Declares an empty annotation type with no members, for use as a plain tag; with no retention
 * set, it is kept in class files but cannot be read by reflection at run time.
 */
package app.annotation;

public @interface Marker {
}
