package pdf.engine.core;

/**
 * Encryption state a registry keeps for its document: the handler that decrypts loaded objects.
 */
public class Encryption {
	private final Object handler;

	public Encryption(Object handler) {
		this.handler = handler;
	}

	public Object getHandler() {
		return handler;
	}
}
