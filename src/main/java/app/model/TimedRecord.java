/*
 * Holds one int and two shorts whose accessor names differ from their field names. Count maps to
 * timeStamp_Hours, level to timeStamp_Seconds2, and code to timeStamp_Minutes.
 */
package app.model;

public class TimedRecord extends NumericBase {

    private short timeStamp_Seconds2;
    private int timeStamp_Hours;
    private short timeStamp_Minutes;

    public final short getLevel() {
        return timeStamp_Seconds2;
    }

    public final int getCount() {
        return timeStamp_Hours;
    }

    public final void setCount(int i) {
        timeStamp_Hours = i;
    }

    public final void setLevel(short s) {
        timeStamp_Seconds2 = s;
    }

    public final short getCode() {
        return timeStamp_Minutes;
    }

    public final void setCode(short s) {
        timeStamp_Minutes = s;
    }
}
