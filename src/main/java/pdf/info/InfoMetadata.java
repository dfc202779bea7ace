/*
 * Read and write access to the document information entries. Dates come in two forms, a PdfDate
 * and a TimeSource, each with its own getter and setter, while the producer has only a getter. The
 * modified flag is exposed as a plain property alongside the entries. getDictionary gives the
 * underlying dictionary the entries belong to.
 */
package pdf.info;

import app.tree.runtime.system.types.TimeSource;
import lib.pdf.core.common.system.types.PdfDate;
import pdf.objectstream.PdfDictionary;

/**
 * The document information entries: texts, dates and the modified flag.
 */
public interface InfoMetadata {
    String getTitle();

    void setTitle(String title);

    String getAuthor();

    void setAuthor(String author);

    String getSubject();

    void setSubject(String subject);

    String getKeywords();

    void setKeywords(String keywords);

    String getCreator();

    void setCreator(String creator);

    String getProducer();

    PdfDate getCreationDate();

    void setCreationDate(PdfDate date);

    TimeSource getCreationTime();

    void setCreationTime(TimeSource time);

    PdfDate getModificationDate();

    void setModificationDate(PdfDate date);

    TimeSource getModificationTime();

    void setModificationTime(TimeSource time);

    boolean isModified();

    void setModified(boolean modified);

    PdfDictionary getDictionary();
}
