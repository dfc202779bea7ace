/*
 * Subclasses implement dispatch, which receives the sender and its EventArgs together.
 */
package com.lanvitec.lib.core.internal.runtime.diagnostics;

/**
 * Receives an event raised by a sender.
 */
public abstract class EventHandler
{
    public abstract void dispatch(Object sender, EventArgs args);
}
