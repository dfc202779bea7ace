package imaging.lib.core.image.config;

/** Configuration attached to settings objects; it is handed on by reference when settings are copied. */
public class Config
{
}
