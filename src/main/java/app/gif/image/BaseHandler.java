package app.gif.image;

/**
 * The Class BaseHandler.
 */
public abstract class BaseHandler implements Callback {
}
