/*
 * TagWriter.decode pushes its flag into processors that implement this.
 */
package state;

public interface FlagSetter 
{
	void setFlag(boolean flagged);
}
