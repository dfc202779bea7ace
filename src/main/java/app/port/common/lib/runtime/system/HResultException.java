/*
 * Runtime error with a settable result code; the constructor leaves the code at 0 until setHResult
 * is called.
 */
package app.port.common.lib.runtime.system;

/**
 * An error that carries a numeric result code.
 */
public class HResultException extends RuntimeException {

    private int hResult;

    public HResultException(String message) {
        super(message);
    }

    public int getHResult() {
        return hResult;
    }

    public void setHResult(int hResult) {
        this.hResult = hResult;
    }
}
