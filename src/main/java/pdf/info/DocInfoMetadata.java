/*
 * Wraps a PDF document-information dictionary, reading and writing its text entries (title,
 * author, subject, keywords, creator, producer) and its creation and modification dates. Text
 * setters go through setEntry, which stores a PDF string or removes the key on null. Text getters
 * go through getStringValue and return null for absent keys. Date getters parse the stored entry
 * and throw ImageSaveException when the key is missing, and the PdfDate setters start from that
 * parsed time, so the entry must already exist. Writing the modification date raises a per-thread
 * modified flag.
 */
package pdf.info;

import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.ArgumentNullError;
import lib.pdf.core.common.system.types.PdfDate;
import app.tree.runtime.system.types.TimeSource;
import lib.pdf.core.common.util.PdfParserFactory;
import lib.pdf.core.document.dates.DateBuilder;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfObject;
import imaging.exceptions.ImageSaveException;

public class DocInfoMetadata implements InfoMetadata {
    // Per-thread flag, set when the modification date has been written.
    private static ThreadLocal<Boolean> modifiedFlag = new ThreadLocal<Boolean>();
    /**
     * Never null after construction; all getters and setters read and write this object directly,
     * and getDictionary returns the same object.
     */
    private PdfDictionary dictionary;

    public DocInfoMetadata(PdfDictionary dictionary) {
        if (dictionary == null) {
            throw new ArgumentNullError("dictionary");
        } else {
            this.dictionary = dictionary;
        }
    }

    // A null value removes the entry from the dictionary.
    private void setEntry(String key, String value) {
        if(value != null) {
            this.dictionary.put(key, PdfParserFactory.createString(value, this.dictionary));
        }
        else {
            this.dictionary.remove(key);
        }

    }

    /**
     * A thread that has never set the flag reads null from the ThreadLocal; storing false first
     * keeps the Boolean-to-boolean unboxing from throwing NullPointerException.
     */
    private static synchronized boolean isModifiedFlag() {
        if (modifiedFlag.get() == null) {
            modifiedFlag.set(false);
        }

        return modifiedFlag.get();
    }

    /**
     * The item type picks the read: a stream object gives its string value, a flushed object its
     * name, and any other object its toString text.
     */
    private String getStringValue(String key) {
        PdfObject obj = this.dictionary.getItem(key);
        if (obj != null) {
            if (obj.isStream()) {
                return obj.asString().getValue();
            } else {
                return obj.isFlushed() ? obj.asName().getName() : obj.toString();
            }
        } else {
            return null;
        }
    }

    @Override
    public PdfDate getModificationDate() {
        // Unlike the text getters, a missing date key is an error here rather than a null result.
        if(!dictionary.containsKey("ModDate")) {
            throw new ImageSaveException("ModDate value is empty");
        }
        else {
            // The same parse serves both date views: toDate gives a PdfDate here, while
            // getModificationTime takes getValue for a TimeSource.
            return PdfParserFactory.parseDate(this.dictionary.getEntry("ModDate").asString()).toDate();
        }

    }

    @Override
    public void setCreationTime(TimeSource time) {
        // A time kind of 1 is rejected before anything is written, so the dictionary stays
        // unchanged.
        if (time.getKind() == 1L) {
            throw new ArgumentError("Should be specified local time");
        } else {
            // The text follows the date format that getDateFormat derives from this dictionary;
            // unlike setModificationTime, the modified flag is left alone.
            this.setEntry("CreationDate", PdfParserFactory.formatDate(time.getTime(), PdfParserFactory.getDateFormat(this.dictionary)).toText().toString());
        }
    }

    @Override
    public String getCreator() {
        return this.getStringValue("Creator");
    }

    @Override
    public PdfDate getCreationDate() {
        if(!dictionary.containsKey("CreationDate")) {
            throw new ImageSaveException("CreationDate value is empty");
        }
        else {
            return PdfParserFactory.parseDate(this.dictionary.getEntry("CreationDate").asString()).toDate();
        }
    }

    @Override
    public TimeSource getCreationTime() {
        if(!dictionary.containsKey("CreationDate")) {
            throw new ImageSaveException("CreationDate value is empty");
        }
        else {
            return PdfParserFactory.parseDate((this.dictionary.getEntry("CreationDate").asString())).getValue();
        }
    }

    @Override
    public String getSubject() {
        return this.getStringValue("Subject");
    }

    @Override
    public String getProducer() {
        return this.getStringValue("Producer");
    }

    @Override
    public void setModificationDate(PdfDate date) {
        // The builder is seeded with the currently stored ModDate time, so with no ModDate entry
        // getModificationTime throws and nothing is written.
        DateBuilder builder = PdfParserFactory.formatDate(this.getModificationTime(), PdfParserFactory.getDateFormat(this.dictionary));
        builder.setDate(date);
        this.setEntry("ModDate", builder.toText().toString());
        // Set only after the entry is stored, so a failure earlier in the method leaves the flag
        // as it was.
        modifiedFlag.set(true);
    }

    @Override
    public PdfDictionary getDictionary() {
        return this.dictionary;
    }

    @Override
    public void setCreator(String creator) {
        this.setEntry("Creator", creator);
    }

    @Override
    public boolean isModified() {
        return isModifiedFlag();
    }

    @Override
    public void setCreationDate(PdfDate date) {
        // Needs an existing CreationDate entry for the same reason as setModificationDate, but it
        // does not raise the modified flag.
        DateBuilder builder = PdfParserFactory.formatDate(this.getCreationTime(), PdfParserFactory.getDateFormat(this.dictionary));
        builder.setDate(date);
        this.setEntry("CreationDate", builder.toText().toString());
    }

    @Override
    public String getKeywords() {
        return this.getStringValue("Keywords");
    }

    @Override
    public String getTitle() {
        return this.getStringValue("Title");
    }

    @Override
    public void setModified(boolean modified) {
        // Affects only the calling thread's value, for every instance on that thread.
        modifiedFlag.set(modified);
    }

    @Override
    public String getAuthor() {
        return this.getStringValue("Author");
    }

    @Override
    public void setModificationTime(TimeSource time) {
        if (time.getKind() == 1L) {
            throw new ArgumentError("Should be specified local time");
        } else {
            // Passing null never reaches setEntry's removal branch, because formatted text is
            // always given.
            this.setEntry("ModDate", PdfParserFactory.formatDate(time.getTime(), PdfParserFactory.getDateFormat(this.dictionary)).toText().toString());
            modifiedFlag.set(true);
        }
    }

    @Override
    public void setSubject(String subject) {
        this.setEntry("Subject", subject);
    }

    @Override
    public TimeSource getModificationTime() {
        if(!dictionary.containsKey("ModDate")) {
            throw new ImageSaveException("ModDate value is empty");
        }
        else {
            return PdfParserFactory.parseDate(this.dictionary.getEntry("ModDate").asString()).getValue();
        }
    }

    @Override
    public void setKeywords(String keywords) {
        this.setEntry("Keywords", keywords);
    }

    @Override
    public void setTitle(String title) {
        this.setEntry("Title", title);
    }

    @Override
    public void setAuthor(String author) {
        this.setEntry("Author", author);
    }

    public void setProducer(String producer) {
        this.setEntry("Producer", producer);
    }
}
