/*
 * Exposes an integer action code, which `EventDispatcher` uses to pick a listener.
 */
package app.chat.event;

public interface ChatEvent {

    int getAction();

}
