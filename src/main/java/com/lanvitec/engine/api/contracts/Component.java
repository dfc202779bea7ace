package com.lanvitec.engine.api.contracts;

/**
 * A part of an engine image.
 */
public interface Component
{
}
