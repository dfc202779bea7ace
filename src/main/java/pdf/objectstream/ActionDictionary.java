/*
 * Every new instance already holds its Type entry, so callers add only the action's own keys.
 */
package pdf.objectstream;

/** An action dictionary (/Type /Action) owned by the given document. */
public class ActionDictionary extends DictionaryObject {

	public ActionDictionary(Location owner) {
		super(owner);
		put("Type", new NameObject(this, "Action"));
	}
}
