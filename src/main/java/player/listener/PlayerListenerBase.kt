/*
 * Declares a marker interface with no members, which PlayerListener.setBase accepts.
 */
package player.listener

interface PlayerListenerBase
