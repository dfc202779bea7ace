/*
 * Declares a single accessor that returns a PdfType; each implementor decides its value.
 */
package com.lanvitec.lib.core.content;

import app.lib.core.model.objects.PdfType;

/**
 * A descriptor item as the content code sees it: its operator is the item's key.
 */
public interface PdfObject {
    PdfType getOperator();
}
