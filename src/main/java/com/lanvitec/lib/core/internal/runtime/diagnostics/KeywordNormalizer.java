package com.lanvitec.lib.core.internal.runtime.diagnostics;

/**
 * String helpers of the SVG code.
 */
public class KeywordNormalizer extends app.diagnostics.KeywordNormalizer
{
}
