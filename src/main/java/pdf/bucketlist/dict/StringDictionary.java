package pdf.bucketlist.dict;

/**
 * Extra data a string object can carry.
 */
public interface StringDictionary {
}
