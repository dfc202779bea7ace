/*
 * Combines processing one record with indexed reads; Palettes uses only size and get.
 */
package com.lanvitec.engine.api.raster;

import app.model.NumericBase;

/**
 * The frames (records) handed to an image, in order; process takes one and gives its result.
 */
public interface FrameCallback
{
    int process(NumericBase record);

    int size();

    Object get(int index);
}
