/*
 * Passes its message unchanged to the imaging library's exception of the same name.
 */
package com.lanvitec.lib.core.errors;

/**
 * An SVG image that cannot be set up from its data.
 */
public class ImageLoadException extends imaging.exceptions.ImageLoadException
{
    public ImageLoadException(String message) { super(message); }
}
