/*
 * Runs the operation synchronously, so its exceptions reach the caller directly.
 */
package com.lanvitec.engine.api.internal.shared.tasks;

/**
 * Runs an operation on the calling thread.
 */
public class TaskRunner
{
    public void run(Runnable operation) { operation.run(); }
}
