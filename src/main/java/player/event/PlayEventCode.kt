/*
 * Declares the netEvent and playEvent codes as top-level read-only values.
 */
package player.event

val netEvent=1008

val playEvent=1009
