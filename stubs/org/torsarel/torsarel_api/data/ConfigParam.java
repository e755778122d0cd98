package org.torsarel.torsarel_api.data;

/** Stand-in for the maker's API, written from its callers: one config key. */
public class ConfigParam
{
    public final String comment;
    public final Object defaultValue;

    public ConfigParam(Class<?> type, String comment, Object defaultValue, Object min, Object max) {
        this.comment = comment;
        this.defaultValue = defaultValue;
    }
}
