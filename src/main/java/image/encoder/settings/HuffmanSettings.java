/*
 * Holds header-like numeric parameters (version, depth, channels, mode, format, limit), two flags
 * and a list of PsdResource tables. The fields start from fixed defaults and are exposed only
 * through getters. clone uses a private copy constructor. That constructor copies the scalars
 * directly and moves the tables across as an array: getTables on the source, then setTables into
 * this instance's own list.
 */
package image.encoder.settings;

import app.geom.rect.BaseSettings;
import app.palette.PsdResource;
import imaging.lib.core.image.system.runtime.collections.ArrayUtils;
import imaging.lib.core.image.containers.BlockList;

public class HuffmanSettings extends BaseSettings
{
    /**
     * The list object itself is final and owned by this instance, so copies refill it through
     * setTables instead of sharing it.
     */
    private final BlockList<PsdResource> tables = new BlockList<>();
    private int version = 0x0006;
    private short depth = 0x0008;
    private short channels = 0x0004;
    private short mode = 0x0003;
    private short limit;
    private byte format = 0x0001;
    private boolean compressed = false;
    private boolean interlaced = true;

    public HuffmanSettings() { super(); }
    private HuffmanSettings(HuffmanSettings other)
    {
        super(other);

        this.depth = other.depth;
        this.channels = other.channels;
        this.mode = other.mode;
        this.version = other.version;
        this.format = other.format;
        this.limit = other.limit;

        setTables(other.getTables());

        compressed = other.compressed;
        interlaced = other.interlaced;
        this.config = other.config;
    }

    /**
     * Clears first so the list ends up holding exactly the given tables; a null array leaves it
     * empty instead of failing.
     */
    private void setTables(PsdResource[] tables) {
        this.tables.clear();
        if (tables != null)
        {
            this.tables.addAll(ArrayUtils.asList(tables));
        }
    }

    public final int getVersion() { return version; }
    public final short getLimit() { return limit; }
    public final short getMode() { return mode; }
    public final short getDepth() { return depth; }
    public final boolean isInterlaced() { return interlaced; }
    public final byte getFormat() { return format; }
    public final boolean isCompressed() { return compressed; }
    /**
     * Each call builds an array from the current list, which is how the copy constructor reads
     * another instance's tables.
     */
    public final PsdResource[] getTables() { return tables.toArray(new PsdResource[0]); }
    public final short getChannels() { return channels; }

    @Override protected final Object clone() { return new HuffmanSettings(this); }
}
