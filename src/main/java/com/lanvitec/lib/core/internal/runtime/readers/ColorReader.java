package com.lanvitec.lib.core.internal.runtime.readers;

import app.geom.rect.ArgbColor;
import app.lib.core.model.objects.DataObject;
import app.lib.core.model.structures.DoubleObject;
import app.lib.core.model.structures.ObjectGroup;

/**
 * Reads an opaque RGB colour from a descriptor group: its "Rd  ", "Grn " and "Bl  " items hold the
 * components as doubles from 0 to 255 (a missing one reads 0).
 */
public final class ColorReader
{
    private ColorReader() { }

    public static ArgbColor readColor(ObjectGroup group)
    {
        double[] rgb = new double[3];
        String[] keys = {"Rd  ", "Grn ", "Bl  "};
        for (DataObject child : group.getChildren())
        {
            for (int i = 0; i < keys.length; i++)
                if (child instanceof DoubleObject && keys[i].equals(child.getType().getName()))
                    rgb[i] = ((DoubleObject) child).getValue();
        }
        return ArgbColor.fromArgb(255, component(rgb[0]), component(rgb[1]), component(rgb[2]));
    }

    private static int component(double value) { return (int) Math.max(0, Math.min(255, Math.round(value))); }
}
