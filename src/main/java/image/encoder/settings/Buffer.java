package image.encoder.settings;

/**
 * Working buffer of an encoder; EncoderSettings only holds and copies the reference.
 */
public class Buffer
{
}
