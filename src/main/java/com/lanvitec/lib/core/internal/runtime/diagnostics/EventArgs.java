package com.lanvitec.lib.core.internal.runtime.diagnostics;

/**
 * The data of an event; subclasses add their fields.
 */
public class EventArgs
{
}
