package com.lanvitec.lib.internal.common.errors;

import app.tree.runtime.system.types.FormatError;

public class FormatBase extends FormatError {
    public FormatBase() {
        super();
    }

    public FormatBase(String message) {
        super(message);
    }
}
