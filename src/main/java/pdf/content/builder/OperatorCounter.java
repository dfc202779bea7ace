/*
 * Reports how many operators are currently queued.
 */
package pdf.content.builder;

public interface OperatorCounter {
   int operatorCount();
}
