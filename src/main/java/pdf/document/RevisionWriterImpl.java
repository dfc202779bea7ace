package pdf.document;

import app.tree.runtime.system.types.ArgumentNullError;
import app.asyncstream.AsyncStream;
import app.factory.PdfParserFactory;
import app.stream.tokens.Output;
import pdf.document.writer.StructureWriter;

/**
 * Each instance owns the output it creates and closes it in dispose, so one instance serves one
 * save.
 */
public class RevisionWriterImpl
        implements
        RevisionWriter {

    /// <summary>
    /// Provides the output to the document writer.
    /// </summary>
    private Output writer;

    /// <summary>
    /// The underlying pdf structure.
    /// </summary>
    private Structure structure;

    /// <summary>
    /// Initializes a new instance of the RevisionWriterImpl class.
    /// </summary>
    /// <param name="target">The target to write to.</param>
    /// <param name="structure">The underlying structure to access to.</param>
    public RevisionWriterImpl(final AsyncStream target, final Structure structure) {
        this(structure);
        this.writer = PdfParserFactory.createOutput(target);
        // All writes through this output run in lenient mode.
        this.writer.getContext().setLenient(true);
    }

    /// <summary>
    /// Initializes a new instance of the RevisionWriterImpl class.
    /// </summary>
    /// <param name="structure">The underlying structure to access to.</param>
    private RevisionWriterImpl(final Structure structure) {
        // This check runs before the public constructor creates the output, so a null structure
        // fails without opening the target.
        if (structure == null) {
            throw new ArgumentNullError("structure");
        }
        this.structure = structure;
    }

    /// <summary>
    /// Writes a complete revision of the pdf document to a specified stream.
    /// </summary>
    @Override
    public void writeFull() {
        // Writing starts at offset 0, so a full write overwrites the target from its beginning
        // using the factory serializer.
        writer.seek(0L, 0);
        PdfParserFactory.createSerializer(getStructure()).write(writer, getStructure());
    }

    @Override
    public void dispose() {
        // Closes the target output, so neither write method can be used afterwards.
        writer.close();
    }

    /// <summary>
    /// Gets the underlying structure.
    /// </summary>
    public Structure getStructure() {
        return structure;
    }

    /// <summary>
    /// Updates the pdf stream of the pdf document. The stream must be identical to
    /// the stream the pdf document was opened from.
    /// </summary>
    @Override
    public void update() {
        // This starts at the end of the target so the revision is appended, and it writes through
        // StructureWriter directly instead of the factory serializer.
        writer.seek(0L, 2);
        new StructureWriter().write(writer, getStructure());
    }
}
