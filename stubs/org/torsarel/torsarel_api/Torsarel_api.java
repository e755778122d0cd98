package org.torsarel.torsarel_api;

/** Stand-in for the maker's API, written from its callers: its log flags. */
public class Torsarel_api
{
    public static boolean dev_mode = false;
    public static boolean debug_mode = false;
}
