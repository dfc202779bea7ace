package com.lanvitec.lib.internal.exceptions;

import app.tree.runtime.system.types.InvalidOperationError;

public class InvalidStateException extends InvalidOperationError {
    public InvalidStateException() {
        super();
    }

    public InvalidStateException(String message) {
        super(message);
    }
}
