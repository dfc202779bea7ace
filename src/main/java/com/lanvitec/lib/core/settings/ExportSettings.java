package com.lanvitec.lib.core.settings;

import app.geom.rect.BaseSettings;

/**
 * Export options that keep an SVG image as SVG.
 */
public class ExportSettings extends BaseSettings
{
}
