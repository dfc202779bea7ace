/*
 * Declares a single method that returns a built content builder.
 */
package pdf.content.builder;

public interface BuilderSource {
   ContentBuilder build();
}
