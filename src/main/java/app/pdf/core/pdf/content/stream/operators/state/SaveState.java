package app.pdf.core.pdf.content.stream.operators.state;

/**
 * Saves the graphics state (q).
 */
public class SaveState extends lib.pdf.core.model.page.content.operators.state.SaveState {
}
