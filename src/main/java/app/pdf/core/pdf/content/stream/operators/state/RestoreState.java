package app.pdf.core.pdf.content.stream.operators.state;

/**
 * Restores the graphics state (Q).
 */
public class RestoreState extends lib.pdf.core.model.page.content.operators.state.RestoreState {
}
