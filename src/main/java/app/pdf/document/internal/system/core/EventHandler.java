package app.pdf.document.internal.system.core;

/** Base of the event listener types. */
public abstract class EventHandler {
}
